package V;

import java.util.List;

/**
 * Preferences store over storage a; its connection j_2 and coordinator k open on first use.
 */
public final class N_2 {
    public final Q_2 a;
    public final List b;
    public final d_2 c;
    public final L5.t_2 d;
    public final q5.e j_2 = new q5.e(new k_2(this, 0));
    public final q5.e k = new q5.e(new k_2(this, 1));

    public N_2(Q_2 storage, List initializers, d_2 handler, L5.t_2 scope) {
        this.a = storage;
        this.b = initializers;
        this.c = handler;
        this.d = scope;
    }
}

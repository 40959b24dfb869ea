/*
 * Keeps what a preferences store is built from and builds its connection and coordinator through
 * k_2 kinds 0 and 1. The tests show connection.a() yields a U_2 carrying the coordinator that
 * coordinator.a() returns.
 */
package V;

import java.util.List;

/**
 * Preferences store over its storage; its connection and coordinator open on first use.
 */
public final class N_2 {
    public final Q_2 storage;
    public final List initializers;
    public final d_2 corruptionHandler;
    public final L5.t_2 scope;
    public final q5.e connection = new q5.e(new k_2(this, 0));
    public final q5.e coordinator = new q5.e(new k_2(this, 1));

    public N_2(Q_2 storage, List initializers, d_2 handler, L5.t_2 scope) {
        this.storage = storage;
        this.initializers = initializers;
        this.corruptionHandler = handler;
        this.scope = scope;
    }
}

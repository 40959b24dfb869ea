// Stand-in for the coroutine runtime's job: runs its block on its context's dispatcher.
package L5;

public abstract class a_2 implements t_2, t5.c_2 {
    public final t5.h_2 context;

    public a_2(t5.h_2 context) {
        this.context = context;
    }

    public final void Y(u_2 start, Object receiver, C5.p_2 block) {
        ((S5.e_2) context.k(t5.d_2.a)).execute(() -> block.i(receiver, this));
    }
}

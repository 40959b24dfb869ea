// Stand-in for the coroutine runtime's frame of a suspend lambda.
package v5;

public abstract class g_2 extends c_2 {
    /**
     * Arity is dropped, unlike the runtime, which keeps it.
     */
    public g_2(int arity, t5.c_2 completion) {
        super(completion);
    }

    public abstract t5.c_2 k(Object value, t5.c_2 completion);
}

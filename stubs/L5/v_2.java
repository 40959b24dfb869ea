// Stand-in for the coroutine runtime's context builders.
package L5;

public final class v_2 {
    public static t5.h_2 b(t5.h_2 scopeContext, t5.h_2 context, boolean newCoroutine) {
        return scopeContext.F(context);
    }

    /** withContext: runs block on the context's dispatcher, then resumes the caller with its result. */
    public static Object c(t5.h_2 context, C5.p_2 block, v5.c_2 caller) {
        ((S5.e_2) context.k(t5.d_2.a)).execute(() -> {
            Object result;
            try {
                result = block.i(null, caller);
            } catch (Throwable thrown) {
                result = thrown;
            }
            caller.n(result);
        });
        return u5.a.a;
    }
}

// Stand-in for the coroutine runtime's result check.
package l0;

public final class b_2 {
    /** Throws the failure when a resumed result is one. */
    public static void M(Object result) {
        if (result instanceof Throwable) {
            b_2.<RuntimeException>rethrow((Throwable) result);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

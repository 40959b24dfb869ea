// Stand-in for the coroutine runtime's frame of a suspend function.
package v5;

public abstract class c_2 implements t5.c_2 {
    private final t5.c_2 completion;

    public c_2(t5.c_2 completion) {
        this.completion = completion;
    }

    public abstract Object m(Object result);

    /** Runs m and, unless it suspended, resumes the completion with the outcome. */
    public final void n(Object result) {
        Object outcome;
        try {
            outcome = m(result);
        } catch (Throwable thrown) {
            outcome = thrown;
        }
        // Only frame completions are resumed, whereas the runtime resumes any completion.
        if (outcome != u5.a.a && completion instanceof c_2) {
            ((c_2) completion).n(outcome);
        }
    }
}

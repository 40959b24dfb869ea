// Stand-in for the coroutine runtime's dispatcher: a context element that runs blocks on its executor.
package S5;

import java.util.concurrent.Executor;

public class e_2 implements t5.h_2 {
    private final Executor executor;

    public e_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Object k(Object key) {
        return key == t5.d_2.a ? this : null;
    }

    public void execute(Runnable block) {
        executor.execute(block);
    }
}

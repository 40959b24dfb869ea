// Stand-in for the coroutine runtime's IO dispatcher.
package S5;

import java.util.concurrent.Executors;

public final class d_2 {
    public static final e_2 c = new e_2(Executors.newCachedThreadPool());
}

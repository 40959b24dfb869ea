// Stand-in for the coroutine runtime's default dispatcher.
package L5;

import java.util.concurrent.Executors;

public final class C_2 {
    public static final S5.e_2 a = new S5.e_2(Executors.newCachedThreadPool());
}

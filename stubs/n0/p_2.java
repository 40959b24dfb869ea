// Stand-in for the network-type observer: its executor and the network type it last read.
package n0;

import java.util.concurrent.Executor;

public class p_2 {
    public final Executor a;
    public volatile int b = -1;

    public p_2(Executor executor) {
        this.a = executor;
    }
}

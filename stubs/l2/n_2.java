// Stand-in for the network-availability owner's handler on the main looper.
package l2;

import android.os.Handler;
import android.os.Looper;

public final class n_2 {
    public static Handler f() {
        return new Handler(Looper.getMainLooper());
    }
}

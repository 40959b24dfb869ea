// Stand-in for the network-type observer's task: reads the active network's type into the observer.
package D0;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class d_2 implements Runnable {
    private final Object receiver;
    private final Object context;

    public d_2(Object receiver, int kind, Object context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
        NetworkInfo info = ((Context) context).getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        ((n0.p_2) ((J1.VpnEventReceiver) receiver).owner).b = info == null ? -1 : info.getType();
    }
}

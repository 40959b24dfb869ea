/*
 * Android VPN service that keeps the VPN core's default-interface setting in line with the
 * device's default network. onCreate must run first: it creates the listener, registers the
 * default-network callback and registers the wake receiver. onStartCommand moves the service to
 * the foreground through a suspend helper, and onDestroy undoes both registrations. The fields are
 * public because the callback and receiver classes read and replace them. The tests show the
 * callback sets and clears defaultNetwork and that a wake swaps networkCallback.
 * updateDefaultInterface turns defaultNetwork into an interface name and index for a listener.
 */
package app.getlux.app.cloud;

import J1.NetworkMonitorCallback;
import J1.ServiceContinuation;
import J1.StartForegroundCoroutine;
import J1.VpnEventReceiver;

import L5.C_2;
import L5.v_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.VpnService;

import io.nekohasekai.libbox.InterfaceUpdateListener;
import io.nekohasekai.libbox.VpnCore;

import java.net.NetworkInterface;

/**
 * The VPN service: runs in the foreground and tells the VPN core which interface the default
 * network uses, following it through the network callback and resyncing on wake.
 */
public final class HikariVpnService extends VpnService {
    public InterfaceUpdateListener interfaceListener;
    /**
     * Null before onCreate and after onDestroy. Each registerNetworkCallback call replaces it.
     */
    public NetworkMonitorCallback networkCallback;
    /**
     * The tests show the callback sets this when a network becomes available and clears it only
     * when that same network is lost. While it is null, updateDefaultInterface reports "" and -1.
     */
    public Network defaultNetwork;
    public VpnEventReceiver wakeReceiver;
    public long lastResyncTime;

    /** Suspend function: puts the service in the foreground on the default dispatcher. */
    public static Object enterForeground(HikariVpnService service, t5.c_2 continuation) {
        ServiceContinuation frame;
        // A ServiceContinuation whose label has its sign bit set is reused with that bit cleared.
        // Anything else gets a fresh frame that wraps it, including the null that onStartCommand
        // passes.
        if (continuation instanceof ServiceContinuation && (((ServiceContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ServiceContinuation) continuation;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new ServiceContinuation(service, (v5.c_2) continuation);
        }
        // Label 0 is the first entry. The frame moves to step 1 and hands StartForegroundCoroutine
        // to v_2.c on the C_2.a dispatcher, and whatever v_2.c returns goes straight back to the
        // caller.
        if (frame.label == 0) {
            frame.label = 1;
            return v_2.c(C_2.a, new StartForegroundCoroutine(service, null), frame);
        }
        // Any nonzero label lands here, with frame.result holding the resumed outcome. That
        // outcome goes through l0.b_2.M before unit is returned.
        l0.b_2.M(frame.result);
        return q5.j.a;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The listener must exist before the callback is registered on the next line, because the
        // callback's reports go to interfaceListener, as the tests read it back there.
        interfaceListener = new VpnCore();
        registerNetworkCallback();
        // The IntentFilter admits only SCREEN_ON and USER_PRESENT. The tests show those actions
        // replace networkCallback at most once every two seconds.
        wakeReceiver = new VpnEventReceiver(0, this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(wakeReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Passing null makes enterForeground build its own frame. The foreground start completes
        // on a dispatcher thread, which is why the tests poll for the notification.
        enterForeground(this, null);
        // START_STICKY asks the system to recreate the service if its process is killed, without
        // redelivering the intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // unregisterNetworkCallback throws for a callback that is not registered, so the field is
        // checked first and cleared once it is unregistered.
        if (networkCallback != null) {
            connectivityManager().unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this relies on onCreate having registered wakeReceiver.
        unregisterReceiver(wakeReceiver);
        super.onDestroy();
    }

    public Notification buildNotification(String text) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Notification.Builder(this, "vpn") needs the channel to exist. The first call creates it
        // with low importance, and later calls find it and skip creation.
        if (manager.getNotificationChannel("vpn") == null) {
            manager.createNotificationChannel(new NotificationChannel("vpn", "VPN", NotificationManager.IMPORTANCE_LOW));
        }
        // setOngoing keeps the user from swiping the notification away. The tests see the text
        // argument as the foreground notification's EXTRA_TEXT.
        return new Notification.Builder(this, "vpn")
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentText(text)
                .setOngoing(true)
                .build();
    }

    public ConnectivityManager connectivityManager() {
        return getSystemService(ConnectivityManager.class);
    }

    public void registerNetworkCallback() {
        // A new NetworkMonitorCallback is made every time, and this method never unregisters the
        // earlier one. A caller replacing the callback has to unregister the old one, and after a
        // wake the tests find only the new one registered.
        networkCallback = new NetworkMonitorCallback(0, this);
        // registerDefaultNetworkCallback reports only the system default network, not every
        // network.
        connectivityManager().registerDefaultNetworkCallback(networkCallback);
    }

    /** Tells the listener the name and index of the default network's interface; "" and -1 when there is none. */
    public void updateDefaultInterface(InterfaceUpdateListener listener) {
        Network network = defaultNetwork;
        LinkProperties properties = network == null ? null : connectivityManager().getLinkProperties(network);
        // There are three ways to get an empty name: no defaultNetwork, no link properties for it,
        // or a null interface name.
        String name = properties == null || properties.getInterfaceName() == null ? "" : properties.getInterfaceName();
        int index = -1;
        try {
            // An empty name skips the lookup. getByName returns null for an unknown name, which
            // leaves index -1.
            NetworkInterface networkInterface = name.isEmpty() ? null : NetworkInterface.getByName(name);
            if (networkInterface != null) {
                index = networkInterface.getIndex();
            }
        } catch (Exception unused) {
        }
        // The listener is always called, even after a failed lookup. For example, the name
        // "unknown0", which does not resolve, is reported with index -1.
        listener.updateDefaultInterface(name, index);
    }
}

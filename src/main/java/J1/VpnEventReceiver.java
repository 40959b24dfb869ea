/*
 * Dispatches broadcasts to one of five behaviours picked by kind, casting owner to the type each
 * behaviour needs. Kind 0 re-registers a HikariVpnService's network callback on SCREEN_ON or
 * USER_PRESENT, at most once per two seconds. Kind 1 finishes a WebViewActivity on "close action",
 * and kind 2 calls j on an A_2. Kind 3 hands a D0.d_2 task to execute on the p_2's field a, and
 * any other kind forwards non-sticky broadcasts to a t0.e_2.
 */
package J1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import app.getlux.app.cloud.HikariVpnService;

import h.A_2;

import io.flutter.plugins.urllauncher.WebViewActivity;

import n0.p_2;

public final class VpnEventReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public VpnEventReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    // Only react to SCREEN_ON and USER_PRESENT
                    int hashCode = action.hashCode();
                    // The hash comparison only narrows the candidates and equals then confirms the
                    // exact action, so any other action returns, including one whose hash
                    // collides.
                    if (hashCode != -1454123155) {
                        if (hashCode != 823795052 || !action.equals("android.intent.action.USER_PRESENT")) {
                            return;
                        }
                    } else if (action.equals("android.intent.action.SCREEN_ON")) {
                    } else {
                        return;
                    }
                    HikariVpnService hikariVpnService = (HikariVpnService) owner;
                    // A wake only refreshes an existing registration; while networkCallback is
                    // null nothing is re-registered.
                    if (hikariVpnService.networkCallback != null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Throttle resyncs to at most one every two seconds
                        if (elapsedRealtime - hikariVpnService.lastResyncTime >= 2000) {
                            // Example: a wake at 10,000 ms after one at 8,500 ms differs by 1,500
                            // and is skipped; lastResyncTime stays at 8,500, so a later event at
                            // 10,600 passes with 2,100.
                            hikariVpnService.lastResyncTime = elapsedRealtime;
                            Log.i("HikariVPN", "resyncNetworkOnWake: re-registering network callback");
                            NetworkMonitorCallback networkCallback = hikariVpnService.networkCallback;
                            if (networkCallback != null) {
                                try {
                                    // Unregistering can throw if the callback is no longer
                                    // registered; that is ignored so networkCallback is still cleared
                                    // and registerNetworkCallback() re-registers.
                                    hikariVpnService.connectivityManager().unregisterNetworkCallback(networkCallback);
                                } catch (Exception unused) {
                                }
                                hikariVpnService.networkCallback = null;
                            }
                            hikariVpnService.registerNetworkCallback();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if ("close action".equals(intent.getAction())) {
                    ((WebViewActivity) owner).finish();
                    return;
                }
                return;
            case 2:
                ((A_2) owner).j();
                return;
            case 3:
                ((p_2) owner).a.execute(new D0.d_2(this, 21, context));
                return;
            default:
                // Sticky broadcasts replayed when the receiver is registered are skipped, so only
                // new events reach target.a.
                if (!isInitialStickyBroadcast()) {
                    t0.e_2 target = (t0.e_2) owner;
                    target.a(t0.b_2.b(context, intent, target.i, target.h));
                    return;
                }
                return;
        }
    }
}

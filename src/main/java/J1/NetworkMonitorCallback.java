/*
 * Handles connectivity events in one of two modes chosen by kind. With kind 0 the owner is a
 * HikariVpnService: the callback records one tracked network in service.defaultNetwork, pins or
 * unpins the service's underlying networks to match, and launches a coroutine job that passes the
 * change to the service's InterfaceUpdateListener. Any other kind posts a p_2 task through
 * n_2.f(), with a flag of true on availability and false on loss, and leaves capability changes to
 * the base class.
 */
package J1;

import L5.C_2;
import L5.f0_2;
import L5.u_2;
import L5.v_2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import app.getlux.app.cloud.HikariVpnService;

import e2.p_2;

import io.nekohasekai.libbox.InterfaceUpdateListener;

import l2.n_2;

public final class NetworkMonitorCallback extends ConnectivityManager.NetworkCallback {
    /**
     * 0 selects the HikariVpnService handling and any other value selects the posting branch;
     * owner must have the type that kind's branch casts to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public NetworkMonitorCallback(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    public final void onAvailable(Network network) {
        switch (this.kind) {
            case 0:
                D5.h_2.e(network, "network");
                Log.d("HikariVPN", "onAvailable: network=" + network);
                HikariVpnService hikariVpnService = (HikariVpnService) this.owner;
                // Assigned unconditionally, so the newest available network replaces any earlier
                // one, and onCapabilitiesChanged and onLost then compare against it.
                hikariVpnService.defaultNetwork = network;
                try {
                    // Failures from setUnderlyingNetworks are swallowed so the listener update
                    // below still runs.
                    hikariVpnService.setUnderlyingNetworks(new Network[]{network});
                } catch (Exception unused) {
                }
                InterfaceUpdateListener interfaceUpdateListener = hikariVpnService.interfaceListener;
                // With no listener registered there is nothing to notify, and only the network is
                // recorded.
                if (interfaceUpdateListener != null && hikariVpnService.defaultNetwork != null) {
                    // Launch the listener update as a coroutine
                    ListenerUpdateCoroutine block = new ListenerUpdateCoroutine(hikariVpnService, interfaceUpdateListener, null);
                    // Each case-0 branch repeats this launch sequence: C_2.a is appended through F
                    // only when the combined context is not C_2.a itself and has no t5.d_2.a
                    // entry; keep the three copies in step.
                    t5.h_2 coroutineContext = v_2.b(t5.i.a, S5.d_2.c, true);
                    S5.e_2 defaultDispatcher = C_2.a;
                    t5.h_2 launchContext = coroutineContext != defaultDispatcher && coroutineContext.k(t5.d_2.a) == null ? coroutineContext.F(defaultDispatcher) : coroutineContext;
                    L5.a_2 job = new f0_2(launchContext, true);
                    // The job is not stored anywhere, so nothing here can cancel or await the
                    // update.
                    job.Y(u_2.DEFAULT, job, block);
                    return;
                }
                return;
            default:
                // true marks availability, pairing with the false posted from onLost.
                n_2.f().post(new p_2(this, true));
                return;
        }
    }

    public void onCapabilitiesChanged(final Network network, final NetworkCapabilities capabilities) {
        switch (this.kind) {
            case 0:
                D5.h_2.e(network, "network");
                D5.h_2.e(capabilities, "caps");
                HikariVpnService hikariVpnService = (HikariVpnService) this.owner;
                // Acts only when the incoming network matches service.defaultNetwork as set by
                // onAvailable; the capabilities are checked but not otherwise used.
                if (D5.h_2.a(hikariVpnService.defaultNetwork, network)) {
                    InterfaceUpdateListener interfaceUpdateListener = hikariVpnService.interfaceListener;
                    if (interfaceUpdateListener != null && hikariVpnService.defaultNetwork != null) {
                        // Launch the listener update as a coroutine
                        ListenerUpdateCoroutine block = new ListenerUpdateCoroutine(hikariVpnService, interfaceUpdateListener, null);
                        t5.h_2 coroutineContext = v_2.b(t5.i.a, S5.d_2.c, true);
                        S5.e_2 defaultDispatcher = C_2.a;
                        t5.h_2 launchContext = coroutineContext != defaultDispatcher && coroutineContext.k(t5.d_2.a) == null ? coroutineContext.F(defaultDispatcher) : coroutineContext;
                        L5.a_2 job = new f0_2(launchContext, true);
                        job.Y(u_2.DEFAULT, job, block);
                    }
                    return;
                }
                return;
            default:
                // Other kinds keep the framework's default behaviour for capability changes.
                super.onCapabilitiesChanged(network, capabilities);
                return;
        }
    }

    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                D5.h_2.e(network, "network");
                HikariVpnService hikariVpnService = (HikariVpnService) this.owner;
                // Losing a network other than the tracked one changes nothing here.
                if (D5.h_2.a(hikariVpnService.defaultNetwork, network)) {
                    // Cleared before anything else so that later capability events for this
                    // network fail the match above; passing null to setUnderlyingNetworks undoes
                    // the pin set in onAvailable.
                    hikariVpnService.defaultNetwork = null;
                    try {
                        hikariVpnService.setUnderlyingNetworks(null);
                    } catch (Exception unused) {
                    }
                    InterfaceUpdateListener interfaceUpdateListener = hikariVpnService.interfaceListener;
                    // Only the listener is checked, since defaultNetwork is now null; an h_2 block
                    // is launched instead of ListenerUpdateCoroutine.
                    if (interfaceUpdateListener != null) {
                        // Launch the listener notification as a coroutine
                        h_2 block = new h_2(interfaceUpdateListener, null);
                        t5.h_2 coroutineContext = v_2.b(t5.i.a, S5.d_2.c, true);
                        S5.e_2 defaultDispatcher = C_2.a;
                        t5.h_2 launchContext = coroutineContext != defaultDispatcher && coroutineContext.k(t5.d_2.a) == null ? coroutineContext.F(defaultDispatcher) : coroutineContext;
                        L5.a_2 job = new f0_2(launchContext, true);
                        job.Y(u_2.DEFAULT, job, block);
                    }
                    return;
                }
                return;
            default:
                n_2.f().post(new p_2(this, false));
                return;
        }
    }
}

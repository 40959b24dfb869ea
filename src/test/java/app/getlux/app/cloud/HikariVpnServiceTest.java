/*
 * Robolectric tests that drive HikariVpnService through its registered network callback, its
 * broadcasts and its lifecycle. Every test starts from a created service, so the callback and wake
 * receiver are already registered and the tracked network's link reports "lo". Interface updates
 * arrive on dispatcher threads, so told() polls the VpnCore. Main-looper work is flushed with
 * idle(). ShadowSystemClock moves time forward to cross the two-second wake limit.
 */
package app.getlux.app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;

import J1.NetworkMonitorCallback;

import io.nekohasekai.libbox.VpnCore;

import java.net.NetworkInterface;
import java.time.Duration;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class HikariVpnServiceTest {
    /**
     * tracked gets link properties and stands for the default network. other never does, and
     * stands for events about some other network.
     */
    private final Network tracked = ShadowNetwork.newInstance(100);
    private final Network other = ShadowNetwork.newInstance(101);
    private ServiceController<HikariVpnService> controller;
    private HikariVpnService service;
    private ShadowConnectivityManager connectivity;

    @Before
    public void setUp() {
        controller = Robolectric.buildService(HikariVpnService.class).create();
        service = controller.get();
        connectivity = shadowOf(service.getSystemService(ConnectivityManager.class));
        // Starts from "lo", a name the availability test expects NetworkInterface to resolve on
        // the machine running the tests.
        link("lo");
    }

    private void link(String interfaceName) {
        LinkProperties properties = new LinkProperties();
        properties.setInterfaceName(interfaceName);
        // Only tracked receives link properties. Calling link again replaces them, so later
        // lookups see the new name.
        connectivity.setLinkProperties(tracked, properties);
    }

    private ConnectivityManager.NetworkCallback callback() {
        // Takes the first registered callback. onCreate registers one, and a wake leaves one.
        return connectivity.getNetworkCallbacks().iterator().next();
    }

    /** Waits for the dispatcher threads to tell the VPN core about interfaceName. */
    private VpnCore told(String interfaceName) throws InterruptedException {
        VpnCore core = (VpnCore) service.interfaceListener;
        // Polls up to 400 times at 10 ms, about four seconds. VpnCore writes the index before the
        // volatile name, so once the name matches, the index read next belongs to the same update.
        for (int i = 0; i < 400 && !interfaceName.equals(core.interfaceName); i++) {
            Thread.sleep(10);
        }
        assertEquals(interfaceName, core.interfaceName);
        return core;
    }

    @Test
    public void startPutsTheServiceInTheForeground() throws InterruptedException {
        // startCommand runs onStartCommand. The foreground start finishes on another thread, so
        // the loop waits up to about four seconds for a notification.
        controller.startCommand(0, 1);
        for (int i = 0; i < 400 && shadowOf(service).getLastForegroundNotification() == null; i++) {
            Thread.sleep(10);
        }
        // The foreground notification id is expected to be 1, and its text the fixed string below.
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("已连接", shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void availableNetworkIsTrackedAndItsInterfaceTold() throws Exception {
        callback().onAvailable(tracked);
        // defaultNetwork is already set when onAvailable returns, while the interface report
        // arrives later.
        assertSame(tracked, service.defaultNetwork);
        // The index must equal the host's own index for "lo", which proves updateDefaultInterface
        // resolved the name.
        assertEquals(NetworkInterface.getByName("lo").getIndex(), told("lo").interfaceIndex);
    }

    @Test
    public void capabilityChangesRetellOnlyTheTrackedNetwork() throws Exception {
        callback().onAvailable(tracked);
        // Waits for the first report so that a late arrival cannot be mistaken for a new one.
        told("lo");
        // Renames the link, so any further report for tracked would carry "unknown0".
        link("unknown0");
        callback().onCapabilitiesChanged(other, new NetworkCapabilities());
        // A change on other must not retell. After 300 ms the core still holds "lo".
        Thread.sleep(300);
        told("lo");
        callback().onCapabilitiesChanged(tracked, new NetworkCapabilities());
        // A change on tracked retells with the new name. "unknown0" does not resolve, so the index
        // stays -1.
        assertEquals(-1, told("unknown0").interfaceIndex);
    }

    @Test
    public void losingTheTrackedNetworkClearsIt() throws Exception {
        callback().onAvailable(tracked);
        told("lo");
        // Losing a network that is not tracked leaves defaultNetwork alone.
        callback().onLost(other);
        assertSame(tracked, service.defaultNetwork);
        callback().onLost(tracked);
        // Losing the tracked network clears the field at once. The report of an empty name with
        // index -1 follows on another thread.
        assertNull(service.defaultNetwork);
        assertEquals(-1, told("").interfaceIndex);
    }

    private NetworkMonitorCallback wake(String action) {
        // The broadcast reaches wakeReceiver only when the main looper runs, hence the idle()
        // before networkCallback is read.
        service.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
        return service.networkCallback;
    }

    @Test
    public void wakeReregistersTheCallbackAtMostEveryTwoSeconds() {
        NetworkMonitorCallback first = service.networkCallback;
        // Ten seconds on puts the first wake well past any earlier resync, so it re-registers.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        NetworkMonitorCallback second = wake(Intent.ACTION_SCREEN_ON);
        assertNotSame(first, second);
        // Only the new callback is left registered, so the old one was unregistered along the way.
        assertEquals(Set.of(second), connectivity.getNetworkCallbacks());
        // A second wake at the same instant falls inside two seconds and keeps the callback.
        assertSame(second, wake(Intent.ACTION_USER_PRESENT));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        // Three seconds later the limit has passed, yet a non-wake action delivered straight to
        // onReceive still keeps the callback.
        service.wakeReceiver.onReceive(service, new Intent(Intent.ACTION_BATTERY_LOW));
        assertSame(second, service.networkCallback);
        // This wake comes three seconds after the last resync, so it replaces the callback again.
        assertNotSame(second, wake(Intent.ACTION_USER_PRESENT));
    }

    @Test
    public void destroyUnregistersCallbackAndReceiver() {
        Intent screenOn = new Intent(Intent.ACTION_SCREEN_ON);
        // onCreate registered the receiver, so a SCREEN_ON intent finds a match before destroy.
        assertTrue(shadowOf(service.getApplication()).hasReceiverForIntent(screenOn));
        // After destroy the field is null, no network callback remains and no receiver matches
        // SCREEN_ON.
        controller.destroy();
        assertNull(service.networkCallback);
        assertTrue(connectivity.getNetworkCallbacks().isEmpty());
        assertFalse(shadowOf(service.getApplication()).hasReceiverForIntent(screenOn));
    }
}

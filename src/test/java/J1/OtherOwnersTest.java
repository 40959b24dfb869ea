/*
 * Robolectric tests for the other kinds of VpnEventReceiver and NetworkMonitorCallback. Each test
 * builds an owner, wraps it with a kind number, delivers an intent or a network event, and checks
 * what reached the owner. Where the code defers work to an executor or the main looper, the owner
 * is checked before and after that work runs. This proves the deferral as well as the result.
 */
package J1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;

import io.flutter.plugins.urllauncher.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class OtherOwnersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void closeActionFinishesTheWebView() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        VpnEventReceiver receiver = new VpnEventReceiver(1, activity);
        // An action other than the close one leaves the activity running.
        receiver.onReceive(activity, new Intent("open action"));
        assertFalse(activity.isFinishing());
        receiver.onReceive(activity, new Intent("close action"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timeChangeReachesTheNightModeManager() {
        // h.A_2 counts each call of j in field a, so the expected 1 means exactly one delivery.
        h.A_2 manager = new h.A_2();
        new VpnEventReceiver(2, manager).onReceive(context, new Intent(Intent.ACTION_TIME_CHANGED));
        assertEquals(1, manager.a);
    }

    @Test
    public void connectivityChangeReadsTheNetworkTypeOnTheOwnersExecutor() {
        // Sets the active network to a connected Wi-Fi NetworkInfo, so the deferred read has a
        // known type to find.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        List<Runnable> tasks = new ArrayList<>();
        // The observer's executor only collects tasks, so nothing it is given runs until the test
        // runs it.
        n0.p_2 observer = new n0.p_2(tasks::add);
        new VpnEventReceiver(3, observer).onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A value of -1 before the task runs shows the receiver hands the read to the observer's
        // executor instead of doing it inline.
        assertEquals(-1, observer.b);
        tasks.get(0).run();
        assertEquals(ConnectivityManager.TYPE_WIFI, observer.b);
    }

    @Test
    public void hdmiPlugHandsTheTargetItsCapabilities() {
        // The plug extras are state 1 (plugged), one AC3 encoding and six channels. Each one is
        // checked back on target.c.
        Intent plug = new Intent(AudioManager.ACTION_HDMI_AUDIO_PLUG)
                .putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 1)
                .putExtra(AudioManager.EXTRA_ENCODINGS, new int[] {AudioFormat.ENCODING_AC3})
                .putExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 6);
        t0.e_2 target = new t0.e_2();
        new VpnEventReceiver(4, target).onReceive(context, plug);
        // t0.e_2.a stores what it is handed in c, so these checks read the capabilities the
        // receiver passed on.
        assertTrue(target.c.a);
        assertArrayEquals(new int[] {AudioFormat.ENCODING_AC3}, target.c.b);
        assertEquals(6, target.c.c);
    }

    @Test
    public void availabilityIsPostedToTheOwnerOnTheMainLooper() {
        List<Object> seen = new ArrayList<>();
        // The owner is a C5.l_2 that records every value it is given.
        NetworkMonitorCallback callback = new NetworkMonitorCallback(1, (C5.l_2) seen::add);
        Network network = ShadowNetwork.newInstance(7);
        // Three events arrive on one network: available, capabilities changed, then lost.
        callback.onAvailable(network);
        callback.onCapabilitiesChanged(network, new NetworkCapabilities());
        callback.onLost(network);
        // Nothing arrives before the main looper runs, because the callback posts its work instead
        // of calling the owner directly.
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Only two values arrive, not three, because kind 1 posts nothing for a capability change.
        assertEquals(List.of(true, false), seen);
    }
}

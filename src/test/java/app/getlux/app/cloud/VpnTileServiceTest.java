/*
 * Robolectric tests for VpnTileService. Listening sets the static instance and the application
 * label, stopping clears instance, and two clicks start and then stop HikariVpnService while
 * flipping the tile between active and inactive.
 */
package app.getlux.app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.service.quicksettings.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VpnTileServiceTest {
    private final VpnTileService tileService = Robolectric.buildService(VpnTileService.class).create().get();

    @Test
    public void listeningTileShowsTheAppLabel() {
        tileService.onStartListening();
        assertSame(tileService, VpnTileService.instance);
        // The label is compared with the application's own label as the package manager loads it.
        assertEquals(tileService.getApplicationInfo().loadLabel(tileService.getPackageManager()), tileService.getQsTile().getLabel());
        tileService.onStopListening();
        assertNull(VpnTileService.instance);
    }

    @Test
    public void clicksStartAndStopTheVpn() {
        Tile tile = tileService.getQsTile();
        // A new tile is not active, so the first click takes the start branch.
        tileService.onClick();
        // getNextStartedService also records startForegroundService calls, so the start is checked
        // by component class name.
        assertEquals(HikariVpnService.class.getName(), shadowOf(tileService.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals(Tile.STATE_ACTIVE, tile.getState());
        // The second click finds the tile ACTIVE, so it stops the same service and sets the tile
        // inactive.
        tileService.onClick();
        assertEquals(HikariVpnService.class.getName(), shadowOf(tileService.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertEquals(Tile.STATE_INACTIVE, tile.getState());
    }
}

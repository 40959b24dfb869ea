/*
 * Quick settings tile whose label comes from ProviderLambda kind 0 (the tests match it to the
 * application label) and whose click starts or stops HikariVpnService.
 */
package app.getlux.app.cloud;

import J1.ProviderLambda;

import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

/**
 * Quick settings tile that turns the VPN on and off; instance is the tile service while it listens.
 */
public final class VpnTileService extends TileService {
    public static VpnTileService instance;

    @Override
    public void onStartListening() {
        super.onStartListening();
        instance = this;
        Tile tile = getQsTile();
        tile.setLabel((String) new ProviderLambda(0, this).invoke());
        tile.updateTile();
    }

    @Override
    public void onStopListening() {
        instance = null;
        super.onStopListening();
    }

    @Override
    public void onClick() {
        Tile tile = getQsTile();
        Intent intent = new Intent(this, HikariVpnService.class);
        // The branch is chosen only by the tile's own state. If the service stops by other means,
        // the tile still shows active and the next click calls stopService.
        if (tile.getState() == Tile.STATE_ACTIVE) {
            stopService(intent);
            tile.setState(Tile.STATE_INACTIVE);
        } else {
            // startForegroundService requires the service to call startForeground soon.
            // HikariVpnService does this from onStartCommand.
            startForegroundService(intent);
            tile.setState(Tile.STATE_ACTIVE);
        }
        tile.updateTile();
    }
}

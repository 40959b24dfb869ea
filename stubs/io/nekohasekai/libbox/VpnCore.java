// Stand-in for the VPN core: keeps and logs the default interface it was last told.
package io.nekohasekai.libbox;

import android.util.Log;

public final class VpnCore implements InterfaceUpdateListener {
    public volatile String interfaceName;
    public volatile int interfaceIndex = -1;

    @Override
    public void updateDefaultInterface(String interfaceName, int interfaceIndex) {
        Log.i("HikariVPN", "updateDefaultInterface: " + interfaceName + " index " + interfaceIndex);
        this.interfaceIndex = interfaceIndex;
        this.interfaceName = interfaceName;
    }
}

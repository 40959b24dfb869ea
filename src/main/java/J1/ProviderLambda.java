/*
 * Supplies a value lazily through invoke, with kind deciding what owner is and what comes back.
 * Kind 0 returns the VpnTileService's application label. Kind 1 removes the path claim that k_2
 * recorded in Q_2.activePaths. Any other kind asks an X.a_2 for a file and returns its absolute
 * form only when the extension is preferences_pb, and otherwise throws.
 */
package J1;

import V.Q_2;

import app.getlux.app.cloud.VpnTileService;

import java.io.File;

public final class ProviderLambda implements C5.a_2 {
    public final int kind;
    public final Object owner;

    public ProviderLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VpnTileService vpnTileService = (VpnTileService) this.owner;
                return vpnTileService.getApplicationInfo().loadLabel(vpnTileService.getPackageManager()).toString();
            case 1:
                File file = (File) this.owner;
                // Release the file so another store may open it
                synchronized (Q_2.activePathsLock) {
                    // Must remove the same absolute path k_2 added, under activePathsLock, or
                    // the file stays claimed.
                    Q_2.activePaths.remove(file.getAbsolutePath());
                }
                return q5.j.a;
            default:
                File file2 = (File) ((X.a_2) this.owner).invoke();
                String name = file2.getName();
                // The extension is everything after the last dot, so "settings.preferences_pb"
                // gives "preferences_pb"; a name with no dot keeps the empty extension and fails
                // the check.
                int dotIndex = name.lastIndexOf('.');
                String extension = "";
                if (dotIndex != -1) {
                    extension = name.substring(dotIndex + 1);
                }
                if (extension.equals("preferences_pb")) {
                    return file2.getAbsoluteFile();
                }
                throw new IllegalStateException("File extension for file: " + file2 + " does not match required extension for Preferences file: preferences_pb");
        }
    }
}

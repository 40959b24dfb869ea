/*
 * Pairs a store file with its coordinator, and close() runs onClose. The tests show a second store
 * on the same file fails to connect before close() and connects after it.
 */
package V;

import java.io.File;

/**
 * Open connection to a store file; closing it frees the file for another store.
 */
public final class U_2 {
    public final File file;
    public final h0_2 coordinator;
    public final C5.a_2 onClose;

    public U_2(File file, h0_2 coordinator, C5.a_2 onClose) {
        this.file = file;
        this.coordinator = coordinator;
        this.onClose = onClose;
    }

    public final void close() {
        onClose.invoke();
    }
}

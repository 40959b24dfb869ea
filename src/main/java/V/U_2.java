package V;

import java.io.File;

/**
 * Open connection to a store file; closing it frees the file for another store.
 */
public final class U_2 {
    public final File a;
    public final h0_2 b;
    public final C5.a_2 c;

    public U_2(File file, h0_2 coordinator, C5.a_2 onClose) {
        this.a = file;
        this.b = coordinator;
        this.c = onClose;
    }

    public final void close() {
        c.invoke();
    }
}

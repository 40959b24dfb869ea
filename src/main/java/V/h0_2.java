package V;

import java.io.File;

/**
 * Coordinates the readers and writers of one store file within this process.
 */
public final class h0_2 {
    public final File a;

    public h0_2(File file) {
        this.a = file;
    }
}

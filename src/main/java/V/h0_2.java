/*
 * Holds only the File it was built for, with no further state.
 */
package V;

import java.io.File;

/**
 * Coordinates the readers and writers of one store file within this process.
 */
public final class h0_2 {
    public final File file;

    public h0_2(File file) {
        this.file = file;
    }
}

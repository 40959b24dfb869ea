// Stand-in for the preferences library's coordinator producer: one single-process coordinator a file.
package J5;

import java.io.File;

public final class h_2 implements C5.l_2 {
    public h_2(int kind) {
    }

    @Override
    public Object a(Object file) {
        return new V.h0_2((File) file);
    }
}

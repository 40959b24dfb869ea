// Stand-in for the coroutine runtime's list builder.
package a;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    public static List u(Object element) {
        return Collections.singletonList(element);
    }
}

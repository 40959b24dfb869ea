// Stand-in for the coroutine runtime's null checks.
package D5;

import java.util.Objects;

/**
 * Delegates each check to java.util.Objects.
 */
public final class h_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void b(Object value) {
        Objects.requireNonNull(value);
    }

    public static void e(Object value, String name) {
        Objects.requireNonNull(value, () -> "parameter " + name + " is null");
    }
}

// Stand-in for the coroutine runtime's context; its only elements are dispatchers.
package t5;

public interface h_2 {
    /** The element under key, or null. */
    Object k(Object key);

    /** This context combined with other; other's dispatcher wins. */
    default h_2 F(h_2 other) {
        return other.k(d_2.a) != null ? other : this;
    }
}

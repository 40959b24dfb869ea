// Stand-in for the coroutine runtime's two-argument function.
package C5;

public interface p_2 {
    Object i(Object first, Object second);
}

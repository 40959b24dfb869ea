// Stand-in for the coroutine runtime's one-argument function.
package C5;

public interface l_2 {
    Object a(Object value);
}

// Stand-in for the coroutine runtime's no-argument function.
package C5;

public interface a_2 {
    Object invoke();
}

// Stand-in for the coroutine runtime's continuation interface.
package t5;

public interface c_2 {
}

// Stand-in for the coroutine runtime's scope interface.
package L5;

public interface t_2 {
}

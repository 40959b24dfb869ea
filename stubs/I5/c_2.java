// Stand-in for the coroutine runtime's property interface.
package I5;

public interface c_2 {
}

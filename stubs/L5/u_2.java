// Stand-in for the coroutine runtime's start modes.
package L5;

public enum u_2 {
    DEFAULT
}

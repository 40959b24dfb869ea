// Stand-in for the coroutine runtime's marker that a suspend function suspended.
package u5;

public final class a {
    public static final Object a = new Object();
}

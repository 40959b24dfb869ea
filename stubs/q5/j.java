// Stand-in for the coroutine runtime's unit value.
package q5;

public final class j {
    public static final j a = new j();
}

// Stand-in for the coroutine runtime's dispatcher key.
package t5;

public final class d_2 {
    public static final d_2 a = new d_2();
}

// Stand-in for the coroutine runtime's empty context.
package t5;

public final class i implements h_2 {
    public static final i a = new i();

    @Override
    public Object k(Object key) {
        return null;
    }
}

// Stand-in for the coroutine runtime's lazy value: built once, under a lock, from its initializer.
package q5;

public final class e {
    private C5.a_2 initializer;
    private Object value;

    public e(C5.a_2 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object a() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}

// Stand-in for the preferences library's wrapper: a kind and the object it wraps.
package V1;

public final class z_2 {
    public final int a;
    public final Object b;

    public z_2(int kind, Object wrapped) {
        this.a = kind;
        this.b = wrapped;
    }
}

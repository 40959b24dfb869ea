package V;

import java.util.LinkedHashSet;

public final class Q_2 {
    /**
     * Absolute paths of files that have an active store; read and changed only under lock d.
     */
    public static final LinkedHashSet c = new LinkedHashSet();
    public static final Object d = new Object();
    public final J1.ProviderLambda b;
    public final C5.l_2 a;

    public Q_2(J1.ProviderLambda b) {
        J5.h_2 producer = new J5.h_2(6);
        this.a = producer;
        this.b = b;
    }
}

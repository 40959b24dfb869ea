package V;

import java.util.LinkedHashSet;

public final class Q_2 {
    /**
     * Absolute paths of files that have an active store; read and changed only under activePathsLock.
     */
    public static final LinkedHashSet activePaths = new LinkedHashSet();
    public static final Object activePathsLock = new Object();
    public final J1.ProviderLambda produceFile;
    public final C5.l_2 produceCoordinator;

    public Q_2(J1.ProviderLambda produceFile) {
        J5.h_2 producer = new J5.h_2(6);
        this.produceCoordinator = producer;
        this.produceFile = produceFile;
    }
}

/*
 * Runs once per launch and reports a blank interface name and index -1 to the listener. i asks k
 * for a fresh h_2 bound to the same listener and the given continuation, then runs that copy's m
 * directly. k ignores its value argument, so the scope i receives never reaches m.
 */
package J1;

import C5.p_2;

import io.nekohasekai.libbox.InterfaceUpdateListener;

/**
 * Coroutine block that tells the listener there is no default interface; NetworkMonitorCallback
 * launches it when the tracked network is lost.
 */
public final class h_2 extends v5.g_2 implements p_2 {
    public final InterfaceUpdateListener listener;

    public h_2(InterfaceUpdateListener interfaceUpdateListener, t5.c_2 completion) {
        super(2, completion);
        this.listener = interfaceUpdateListener;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        h_2 block = (h_2) k(scope, (t5.c_2) continuation);
        block.m(q5.j.a);
        return q5.j.a;
    }

    @Override
    public final t5.c_2 k(Object value, t5.c_2 completion) {
        return new h_2(this.listener, completion);
    }

    @Override
    public final Object m(Object receiver) {
        l0.b_2.M(receiver);
        this.listener.updateDefaultInterface("", -1);
        return q5.j.a;
    }
}

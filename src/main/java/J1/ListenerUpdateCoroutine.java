/*
 * Runs one coroutine step in three parts. k clones the block onto a new completion, carrying both
 * captured fields. i builds that clone and calls its m at once, and m does the actual work, so
 * every copy reaches the same service and listener pair.
 */
package J1;

import C5.p_2;

import app.getlux.app.cloud.HikariVpnService;

import io.nekohasekai.libbox.InterfaceUpdateListener;

/**
 * Coroutine block that hands the captured listener to the service's updateDefaultInterface method;
 * NetworkMonitorCallback launches it when the tracked network appears or its capabilities change.
 */
public final class ListenerUpdateCoroutine extends v5.g_2 implements p_2 {
    public final InterfaceUpdateListener listener;
    public final HikariVpnService service;

    public ListenerUpdateCoroutine(HikariVpnService hikariVpnService, InterfaceUpdateListener interfaceUpdateListener, t5.c_2 completion) {
        super(2, completion);
        this.service = hikariVpnService;
        this.listener = interfaceUpdateListener;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        ListenerUpdateCoroutine listenerUpdateCoroutine = (ListenerUpdateCoroutine) k(scope, (t5.c_2) continuation);
        listenerUpdateCoroutine.m(q5.j.a);
        return q5.j.a;
    }

    @Override
    public final t5.c_2 k(Object value, t5.c_2 completion) {
        // Only the completion differs between copies. value is ignored because the block takes
        // nothing from the scope.
        return new ListenerUpdateCoroutine(this.service, this.listener, completion);
    }

    @Override
    public final Object m(Object receiver) {
        l0.b_2.M(receiver);
        this.service.updateDefaultInterface(this.listener);
        return q5.j.a;
    }
}

/*
 * Coroutine block that puts a HikariVpnService into the foreground under notification id 1, using
 * a notification from buildNotification. k copies the block onto a new completion, and i builds
 * that copy and runs its m immediately.
 */
package J1;

import C5.p_2;

import app.getlux.app.cloud.HikariVpnService;

public final class StartForegroundCoroutine extends v5.g_2 implements p_2 {
    public final HikariVpnService service;

    public StartForegroundCoroutine(HikariVpnService hikariVpnService, t5.c_2 completion) {
        super(2, completion);
        this.service = hikariVpnService;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        StartForegroundCoroutine startForegroundCoroutine = (StartForegroundCoroutine) k(scope, (t5.c_2) continuation);
        startForegroundCoroutine.m(q5.j.a);
        return q5.j.a;
    }

    @Override
    public final t5.c_2 k(Object value, t5.c_2 completion) {
        return new StartForegroundCoroutine(this.service, completion);
    }

    @Override
    public final Object m(Object receiver) {
        l0.b_2.M(receiver);
        // The text passed to buildNotification is fixed here.
        this.service.startForeground(1, this.service.buildNotification("已连接"));
        return q5.j.a;
    }
}

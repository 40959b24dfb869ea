package J1;

import app.getlux.app.cloud.HikariVpnService;

/**
 * Continuation for the suspend function HikariVpnService.enterForeground; result holds the value it resumed with
 * and label its resume state.
 */
public final class ServiceContinuation extends v5.c_2 {
    public Object result;
    public final HikariVpnService service;
    public int label;

    public ServiceContinuation(HikariVpnService hikariVpnService, v5.c_2 completion) {
        super(completion);
        this.service = hikariVpnService;
    }

    @Override
    public final Object m(Object target) {
        result = target;
        // Mark the continuation as resumed before re-entering the suspend function
        label |= Integer.MIN_VALUE;
        return HikariVpnService.enterForeground(this.service, this);
    }
}

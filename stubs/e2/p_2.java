// Stand-in for the network-availability owner's task: hands the callback's owner whether a network is available.
package e2;

public final class p_2 implements Runnable {
    private final J1.NetworkMonitorCallback callback;
    private final boolean available;

    public p_2(J1.NetworkMonitorCallback callback, boolean available) {
        this.callback = callback;
        this.available = available;
    }

    @Override
    public void run() {
        ((C5.l_2) callback.owner).a(available);
    }
}

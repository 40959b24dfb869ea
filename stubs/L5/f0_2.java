// Stand-in for the coroutine runtime's standalone job.
package L5;

public class f0_2 extends a_2 {
    public f0_2(t5.h_2 context, boolean active) {
        super(context);
    }
}

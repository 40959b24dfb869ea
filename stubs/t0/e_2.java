// Stand-in for the audio capabilities receiver's target: keeps the capabilities it is handed.
package t0;

public class e_2 {
    public Object i;
    public Object h;
    public b_2 c;

    public void a(b_2 capabilities) {
        this.c = capabilities;
    }
}

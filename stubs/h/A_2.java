// Stand-in for the night-mode manager: counts the time and power changes that reach it.
package h;

public class A_2 {
    public int a;

    public void j() {
        a++;
    }
}

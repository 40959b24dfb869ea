// Stand-in for the preferences library's default corruption handler, which does nothing.
package F2;

public final class g_2 implements V.d_2 {
}

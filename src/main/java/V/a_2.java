package V;

/**
 * Corruption handler a delegate may be given in place of the default one.
 */
public final class a_2 implements d_2 {
}

package V;

/**
 * Handles a preferences file that cannot be read.
 */
public interface d_2 {
}

// Stand-in for the coroutine runtime's text search.
package K5;

public final class f_2 {
    /** Last index of ch; bit 2 of mask means startIndex was left out and the search starts at the end. */
    public static int e0(CharSequence text, char ch, int startIndex, int mask) {
        return text.toString().lastIndexOf(ch, (mask & 2) != 0 ? text.length() - 1 : startIndex);
    }
}

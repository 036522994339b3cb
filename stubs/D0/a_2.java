// Stand-in for Compose foundation's NearestRangeKeyIndexMap under the short name D0.a_2: the keys of a lazy list's
// items near its visible range, from the list's content (the plain host composes every item, so the whole range).
package D0;

public class a_2 {
    public final Z2.g_2 range;
    public final Object content;

    public a_2(Z2.g_2 range, Object content) {
        this.range = range;
        this.content = content;
    }
}

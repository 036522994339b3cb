// Hand-written stand-in for foundation's LazyListLayoutInfo under its short name: the visible items (k), the total item
// count (n) and the viewport size (e). The plain host composes a lazy list whole and keeps no layout of it, so it has no
// visible items to report.
package w;

public class n_2 {
    public final java.util.List k = java.util.Collections.emptyList();
    public final int n = 0;

    public long e() { return 0; }
}

// Stand-in for Compose UI's LayoutAwareModifierNode under its short name (c: onRemeasured, with the size packed width high, height low).
package M0;

public interface w_2 {
    void c(long size);
}

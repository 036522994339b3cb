// Stand-in for Compose foundation's TextContextMenuItem under its short name: its key, label, icon attribute (c; 0 for
// none) and onClick.
package F;

public class d_2 extends b_2 {
    public final Object key;
    public final String label;
    public int c;
    public final Object onClick;

    public d_2(Object key, String label, int iconAttr, N.k0_2 onClick) {
        this.key = key;
        this.label = label;
        this.c = iconAttr;
        this.onClick = onClick;
    }
}

// Stand-in for Compose foundation's context-menu data provider of a text field under the short name I.f_2: the node and
// the packed position where the menu was asked for.
package I;

public final class f_2 {
    public final g_2 node;
    public final long position;

    public f_2(g_2 node, long position) {
        this.node = node;
        this.position = position;
    }
}

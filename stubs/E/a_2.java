// Stand-in for Compose foundation's TextContextMenuBuilderScope under its short name: the items of a text context menu
// (a), in the order they are added, with a() adding a separator, and the filters (b) that later drop items.
package E;

public class a_2 {
    /** The separator item that a() adds. */
    public static final Object SEPARATOR = new Object();
    public final j.E_2 a = new j.E_2();
    public final j.E_2 b = new j.E_2();

    /** separator() */
    public void a() {
        a.a(SEPARATOR);
    }
}

// Stand-in for Compose foundation's keys of the text context menu's standard items under a short name: cut (a), copy
// (b), paste (c), select all (d) and autofill (e), each a key of its own.
package F;

public class e_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static final Object c = new Object();
    public static final Object d = new Object();
    public static final Object e = new Object();
}

// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazylist;

@SuppressWarnings({"unchecked", "unused"})
public class ListRestart {
    public ListRestart(modifiers.ModifierChain p0, lazylist.Navigator p1, Object p2, boolean p3, Object p4, boolean p5, overscroll.Overscroll p6, modifiers.HorizontalAlign p7, arrange.VerticalArrangement p8, modifiers.VerticalAlign p9, arrange.HorizontalArrangement p10, Object p11, int p12, int p13, int p14) { }
}

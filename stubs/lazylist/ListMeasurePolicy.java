// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazylist;

@SuppressWarnings({"unchecked", "unused"})
public class ListMeasurePolicy extends M0.Policy {
    public ListMeasurePolicy(lazylist.Navigator p0, boolean p1, Object p2, Object p3, arrange.VerticalArrangement p4, arrange.HorizontalArrangement p5, Object p6, graphics.GraphicsHost p7, lazylayout.ListSpec p8, modifiers.HorizontalAlign p9, modifiers.VerticalAlign p10) { super(M0.Policy.COLUMN, null); }
    public ListMeasurePolicy() { super(M0.Policy.COLUMN, null); }
}

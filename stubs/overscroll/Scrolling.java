// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package overscroll;

@SuppressWarnings({"unchecked", "unused"})
public class Scrolling {
    public static <R> R scrollable(Object p0, lazylist.Navigator p1, Object p2, overscroll.Overscroll p3, boolean p4, Object p5, java.lang.Object p6) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}

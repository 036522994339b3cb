// Hand-written stand-in for material3's Switch: a node whose click hands the other state to onCheckedChange.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class E2_2 {
    public static void a(boolean p0, Object p1, Object p2, boolean p3, Object p4, Object p5, int p6, int p7) { M0.Emit.layout(p5, M0.Emit.modifier(p2).c(new M0.ClickElement(onChecked(p1, !p0), (p7 & 8) != 0 || p3, null)), null, null); }

    static kotlin.jvm.functions.Function0<Object> onChecked(Object onCheckedChange, boolean value) {
        return () -> onCheckedChange == null ? null : ((kotlin.jvm.functions.Function1<Object, Object>) onCheckedChange).invoke(value);
    }
}

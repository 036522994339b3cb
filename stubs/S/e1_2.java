// Hand-written stand-in for material3's OutlinedTextField: a node with the field's value and its onValueChange (M0.InputElement),
// its label inside, and its placeholder while the value is empty.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class e1_2 {
    public static Object a;
    public static void b(java.lang.String p0, Object p1, Object p2, boolean p3, Object p4, Object p5, Object p6, Object p7, Object p8, c1.r p9, Object p10, Object p11, boolean p12, int p13, int p14, B.d_2 p15, S.F2_2 p16, Object p17, int p18, int p19, int p20) { app.canvas.TextFieldComposable.field(p0, p1, (p20 & 8) != 0 || p3, p2, p5, p6, p17); }
}

// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package material;

@SuppressWarnings({"unchecked", "unused"})
public class TextFields {
    public static void outlined(java.lang.String p0, Object p1, Object p2, boolean p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, input.KeyboardSettings p10, input.KeyboardCallbacks p11, boolean p12, int p13, int p14, shapes.RoundedShape p15, Object p16, Object p17, int p18, int p19, int p20) { app.canvas.TextFieldComposable.field(p0, p1, p3, p2, p5, p6, p17); }
    public static void textField(java.lang.String p0, Object p1, Object p2, boolean p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, boolean p12, int p13, int p14, Object p15, Object p16, Object p17, int p18, int p19, int p20) { M0.Emit.layout(p17, M0.Emit.modifier(p2).c(new M0.TextElement(p0 == null ? "" : p0, 0L, 0L)), null, p5); }
}

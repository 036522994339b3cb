// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package material;

@SuppressWarnings({"unchecked", "unused"})
public class Controls {
    public static void button(Object p0, ui.UiModifier p1, boolean p2, shapes.RoundedShape p3, material.ButtonPalette p4, Object p5, Object p6, Object p7, Object p8, Object p9, int p10, int p11) { }
    public static void divider(java.lang.Object p0, float p1, long p2, Object p3, int p4, int p5) { }
    public static void outlinedButton(Object p0, ui.UiModifier p1, boolean p2, shapes.RoundedShape p3, material.ButtonPalette p4, Object p5, Object p6, Object p7, Object p8, int p9, int p10) { }
    public static void textButton(Object p0, ui.UiModifier p1, boolean p2, Object p3, material.ButtonPalette p4, Object p5, Object p6, Object p7, int p8, int p9) { }
}

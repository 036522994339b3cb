// Hand-written stand-in for Compose foundation's HandlePopup under the later name app.render.Canvas: the handle's content
// in a box whose reference point (the alignment: its centre, else its top middle) sits at the offset the provider gives.
package app.render;

public final class Canvas {
    private Canvas() {
    }

    public static void draw(RenderSource position, Object alignment, Object content, Object composer, int changed) {
        boolean centred = alignment == app.modifier.Alignment.CENTER;
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> place = (scope, measurable, constraints) -> {
            K0.j0_2 placeable = ((K0.Q_2) measurable).d(constraints);
            long at = position.provideOffset();
            int x = (int) Float.intBitsToFloat((int) (at >> 32)) - placeable.width / 2;
            int y = (int) Float.intBitsToFloat((int) at) - (centred ? placeable.height / 2 : 0);
            return ((K0.U_2) scope).z(placeable.width, placeable.height, null, (kotlin.jvm.functions.Function1<Object, Object>) s -> {
                K0.i0_2.i((K0.i0_2) s, placeable, x, y);
                return kotlin.Unit.INSTANCE;
            });
        };
        M0.Emit.layout(composer, new M0.LayoutBlockElement(place), null, content);
    }
}

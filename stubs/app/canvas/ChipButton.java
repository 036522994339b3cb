// Hand-written stand-in for material3's Icon under the later name app.canvas.ChipButton: each name hands on to the
// short-named Icon (S.u0_2), a node carrying the content description.
package app.canvas;

public final class ChipButton {
    private ChipButton() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults) */
    public static void Icon(Object icon, Object description, Object modifier, Object tint, Object composer, int changed, int defaults) {
        S.u0_2.icon(composer, modifier, description);
    }

    public static void icon(Object icon, Object description, Object modifier, Object tint, Object composer, int changed, int defaults) {
        S.u0_2.icon(composer, modifier, description);
    }

    public static void Chip(Object icon, Object description, Object modifier, Object tint, Object composer, int changed, int defaults) {
        S.u0_2.icon(composer, modifier, description);
    }

    public static void show(Object icon, Object description, Object modifier, Object tint, Object composer, int changed, int defaults) {
        S.u0_2.icon(composer, modifier, description);
    }

    public static void drawIcon(Object icon, Object description, Object modifier, Object tint, Object composer, int changed, int defaults) {
        S.u0_2.icon(composer, modifier, description);
    }
}

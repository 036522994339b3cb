// Hand-written stand-in for material3's Icon under the later name app.canvas.ILVerifier: hands on to the short-named Icon
// (S.u0_2), a node carrying the content description.
package app.canvas;

public final class ILVerifier {
    private ILVerifier() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults) */
    public static void showIcon(Object icon, String description, Object modifier, long tint, Object composer, int changed, int defaults) {
        S.u0_2.icon(composer, modifier, description);
    }
}

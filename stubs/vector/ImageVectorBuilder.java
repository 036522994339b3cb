// Hand-written stand-in for Compose UI's ImageVector.Builder under the later name vector.ImageVectorBuilder: the short-named
// z0.e_2; a built vector answers to every ImageVector name.
package vector;

public class ImageVectorBuilder extends z0.e_2 {
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }

    /** addPath$default(builder, nodes, fill, ...): the plain host draws no vectors, so the path is not kept. */
    public static void addPath(Object builder, Object nodes, Object fill, Object stroke, float fillAlpha, int p5, int p6, int mask) {
    }

    public app.vector.ImageVector build() {
        return b();
    }
}

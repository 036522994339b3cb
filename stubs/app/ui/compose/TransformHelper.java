// Hand-written stand-in for Compose foundation's visual-transformation step of the core text field under the later name
// app.ui.compose.TransformHelper: VisualTransformation.filter(text). The stand-in transformation (c1.F_2) holds no
// filter, so the text stays as it is (an identity TransformedText, c1.D_2).
package app.ui.compose;

public final class TransformHelper {
    private TransformHelper() {
    }

    public static c1.D_2 transform(c1.F_2 visualTransformation, X0.g_2 text) {
        return new c1.D_2();
    }
}

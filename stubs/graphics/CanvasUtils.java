// Stand-in for Compose UI's nativeCanvas under a later name: the Android canvas under a draw context's canvas.
package graphics;

public final class CanvasUtils {
    private CanvasUtils() {
    }

    public static android.graphics.Canvas nativeCanvas(DrawState state) {
        return state.getFillStyle().canvas;
    }
}

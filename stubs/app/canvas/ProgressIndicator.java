// Hand-written stand-in for material3's CircularProgressIndicator under the later name app.canvas.ProgressIndicator:
// circular() is the indeterminate one, progress() the one that shows a fraction. The plain host draws nothing, so each
// emits one empty node with its modifier.
package app.canvas;

public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Object composer, int changed, int defaults) {
        M0.Emit.layout(composer, M0.Emit.modifier(modifier), null, null);
    }

    public static void progress(Object progress, Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Object composer, int changed) {
        M0.Emit.layout(composer, M0.Emit.modifier(modifier), null, null);
    }
}

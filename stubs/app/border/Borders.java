// Stand-in for Compose foundation's BorderStroke(width, color) factory under a later name.
package app.border;

public class Borders {
    public static StrokeSpec stroke(float width, long color) {
        return new StrokeSpec(width, color);
    }
}

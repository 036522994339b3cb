// Hand-written stand-in for a material3 component token set under the later name app.tokens.Drawable2: its
// colour-scheme keys (app.shape.Duration, one distinct key each) and its container shape.
package app.tokens;

import app.shape.CornerShape;
import app.shape.Duration;

public final class Drawable2 {
    public static final Duration primary = new Duration();
    public static final Duration secondary = new Duration();
    public static final Duration tertiary = new Duration();
    public static final Duration background = new Duration();
    public static final Duration surface = new Duration();
    public static final Duration outline = new Duration();
    public static final Duration variant = new Duration();
    public static final Duration onSurface = new Duration();
    public static final CornerShape page = new CornerShape(4.0f);

    private Drawable2() {
    }
}

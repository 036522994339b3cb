// Stand-in for the emoji library's default glyph checker under the later name app.text.LessonHandle: the Paint that
// is asked for glyphs and one string builder per thread to hold the text asked about.
package app.text;

import android.graphics.Paint;

public class LessonHandle implements GlyphChecker {
    public static final ThreadLocal builders = new ThreadLocal();

    public final Paint paint = new Paint();
}

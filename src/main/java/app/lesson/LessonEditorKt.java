package app.lesson;

import app.geometry.Rect2;

/**
 * Geometry of the lesson items on the canvas.
 */
public final class LessonEditorKt {
    private LessonEditorKt() {
    }

    /** The rect scaled by factor about its centre (the item menu's shrink and grow). */
    public static Rect2 scaleRect(Rect2 rect, double factor) {
        double width = rect.width * factor;
        double height = rect.height * factor;
        return new Rect2(rect.centerX() - width / 2, rect.centerY() - height / 2, width, height);
    }
}

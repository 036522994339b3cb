package app.lesson;

import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import app.callbacks.ViewCallback;
import app.editor.PageLayout;

/**
 * Draws the lesson previews of a page capture (ComposeLambda case 20): each preview view draws itself
 * on the capture's canvas, in list order. No file builds that case.
 */
public final class LessonUi {
    private LessonUi() {
    }

    public static void drawPreviews(Canvas canvas, LessonCaptureGeometry geometry, List previews, PageLayout layout, ViewCallback callback) {
        for (Object preview : previews) {
            ((View) preview).draw(canvas);
        }
    }
}

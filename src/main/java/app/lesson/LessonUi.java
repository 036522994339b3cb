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

    /** A title row (app.ui.compose.ComposeLambdaSimple kind 14 composes it again): the title over its subtitle. */
    public static void TitleRow(String title, String subtitle, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.COLUMN, null),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    app.editor2.SettingsComponents.textLabel(title, m0.n_2.a, (W.G_2) c, 0, 0);
                    app.editor2.SettingsComponents.textLabel(subtitle, m0.n_2.a, (W.G_2) c, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }
}

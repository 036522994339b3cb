package app.lesson;

import app.editor2.CanvasController;
import app.notes.model.LessonItem;

/** The expand button of a collapsed lesson block's title row on the infinite canvas: the block opens again. */
public final class CollapsedLessonClick implements T2.a_2 {
    public final CanvasController canvas;
    public final LessonItem lesson;

    public CollapsedLessonClick(CanvasController canvas, LessonItem lesson) {
        this.canvas = canvas;
        this.lesson = lesson;
    }

    @Override
    public final Object a() {
        canvas.deleteTextItem(lesson, () -> {
            lesson.collapsed = false;
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}

package app.lesson;

import java.util.IdentityHashMap;

import app.notes.model.LessonItem;

/**
 * The release of a lesson block's hosted view (ToolPanelContent's AndroidView): the view leaves the map of shown
 * lesson views that its update (CanvasDrawLambda kind 2) put it in, and its web view is destroyed.
 */
public final class LessonViewUpdate implements T2.c_2 {
    public final IdentityHashMap views;
    public final LessonItem lesson;
    public final int kind;

    public LessonViewUpdate(IdentityHashMap views, LessonItem lesson, int kind) {
        this.views = views;
        this.lesson = lesson;
        this.kind = kind;
    }

    @Override
    public final Object h(Object view) {
        if (views.get(lesson) == view) {
            views.remove(lesson);
        }
        ((LessonPreviewView) view).release();
        return kotlin.Unit.INSTANCE;
    }
}

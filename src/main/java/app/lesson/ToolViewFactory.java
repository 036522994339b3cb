package app.lesson;

import android.content.Context;

/** The floating teaching-aid panel's view (NoteListItemContent mode 1): a lesson view, kept in the panel's holder. */
public final class ToolViewFactory implements T2.c_2 {
    public final LessonPreviewView[] holder;
    public final int kind;

    public ToolViewFactory(LessonPreviewView[] holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object h(Object context) {
        LessonPreviewView view = new LessonPreviewView((Context) context);
        this.holder[0] = view;
        return view;
    }
}

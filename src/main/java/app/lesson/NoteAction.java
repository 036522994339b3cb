package app.lesson;

import android.content.SharedPreferences;

import java.util.Collections;

import app.notes.model.LessonItem;

/**
 * A teaching-aid row's buttons (NoteListItemContent mode 0), over the tool under its stored title: kind 0 previews it
 * (the state holds the previewed tool), kind 1 exports it alone as PPT (the state holds the list the export dialog shows,
 * as ActionDispatcher 17 fills it for the chosen tools).
 */
public final class NoteAction implements T2.a_2 {
    public final LessonItem item;
    public final SharedPreferences preferences;
    public final W.Z_2 state;
    public final int kind;

    public NoteAction(LessonItem item, SharedPreferences preferences, W.Z_2 state, int kind) {
        this.item = item;
        this.preferences = preferences;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        LessonItem titled = AiReplyParserKt.withStoredTitle(this.preferences, this.item);
        this.state.setValue(this.kind == 0 ? titled : Collections.singletonList(titled));
        return kotlin.Unit.INSTANCE;
    }
}

package app.ui.compose;

import org.json.JSONObject;

/**
 * The label over a shared note's thumbnail (NoteCardContent, kind 22 of the card lambdas): the note's status as the
 * notes service reports it (published, withdrawn). Only that kind is built.
 */
public final class PagePreviewContent implements kotlin.jvm.functions.Function2<Object, Object, Object>, T2.e_2 {
    public final int kind;
    public final JSONObject note;

    public PagePreviewContent(int kind, JSONObject note) {
        this.kind = kind;
        this.note = note;
    }

    @Override
    public Object e(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String status = note.optString("status");
        app.canvas.LabelText.text("withdrawn".equals(status) ? "已撤回" : "published".equals(status) ? "已发布" : status, null, 0L, 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}

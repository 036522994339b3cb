package app.ui.compose;

import org.json.JSONException;
import org.json.JSONObject;

/** A shared note's tag at an index of its "tags" (kind 26, as the note form joins the tags of the note it edits). */
public final class TagLabel implements T2.c_2 {
    public final int kind;
    public final JSONObject note;

    public TagLabel(int kind, JSONObject note) {
        this.kind = kind;
        this.note = note;
    }

    @Override
    public final Object h(Object index) {
        try {
            return note.getJSONArray("tags").getString(((Number) index).intValue());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

package app.canvas;

/**
 * A text field's label whose words follow a state. Kind 2, the comment box (CommentScreen): "写下评论", or "回复 " and the
 * author while a reply target (the comment's JSON) is held.
 */
public final class FieldLabel implements kotlin.jvm.functions.Function2<Object, Object, Object>, T2.e_2 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public FieldLabel(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        org.json.JSONObject reply = (org.json.JSONObject) state.getValue();
        LabelText.text(reply == null ? "写下评论" : "回复 " + reply.optString("author"), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}

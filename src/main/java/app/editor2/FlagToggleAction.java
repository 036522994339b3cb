package app.editor2;

import app.compose.StateHolder;
import app.settings.ChatSession;
import functions.Action;

/**
 * A settings row's click. Kind 0 picks the toolbar tool: the session with key as its toolbar tool
 * goes into the state first, then to the editor, as the other settings rows do.
 */
public final class FlagToggleAction implements Action {
    public final String key;
    public final StateHolder state;
    public final NoteEditor editor;
    public final int kind;

    public FlagToggleAction(String key, StateHolder state, NoteEditor editor, int kind) {
        this.key = key;
        this.state = state;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 0) {
            // Every mask bit but 24 (toolbarTool) keeps the session's own value.
            ChatSession updated = ChatSession.copy((ChatSession) state.getValue(), null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, key,
                    false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false,
                    null, null, null, null, null, false, false, null, false, false, false, false, null,
                    null, false, 0, false, false, false, false, ~(1 << 24), -1);
            state.setValue(updated);
            editor.applyToAll(updated);
        }
        return kotlin.Unit.INSTANCE;
    }
}

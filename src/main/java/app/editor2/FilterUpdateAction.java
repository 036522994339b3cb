/*
 * Runs one of three no-argument actions, chosen by kind, over a shared state holder and a
 * NoteEditor. Kinds 0 and 1 read the ChatSession held in the state, build a copy that carries
 * selectedTool, store that copy back and pass it to the editor. Any other kind either applies a
 * TextStyleUpdater to the editor or writes Boolean.TRUE into the state. The three-argument
 * constructor fixes the kind at 2, and the four-argument one takes the kind from its caller.
 */
package app.editor2;

import app.notes.model.Color2;
import app.settings.ChatSession;

public final class FilterUpdateAction implements T2.a_2 {
    public final int kind;
    public final Color2 selectedTool;
    public final W.Z_2 state;
    public final NoteEditor viewModel;

    /**
     * The kind is fixed at 2, so a() on this instance always takes the default branch.
     */
    public FilterUpdateAction(Color2 color2, NoteEditor noteEditor, W.Z_2 mutableState) {
        this.kind = 2;
        this.selectedTool = color2;
        this.viewModel = noteEditor;
        this.state = mutableState;
    }

    /**
     * A kind of 0 or 1 selects a settings copy in a(). Any other value takes the default branch.
     */
    public FilterUpdateAction(Color2 color2, W.Z_2 mutableState, NoteEditor noteEditor, int i) {
        this.kind = i;
        this.selectedTool = color2;
        this.state = mutableState;
        this.viewModel = noteEditor;
    }

    @Override
    public final Object a() {
        ChatSession chatSessionA;
        ChatSession chatSessionA2;
        switch (this.kind) {
            case 0:
                // The state must hold a ChatSession here, or the cast throws ClassCastException.
                // Kinds 0 and 1 put selectedTool in different argument slots of copy (the
                // fourteenth here, the second in kind 1) and pass different second-to-last values
                // (-8193 here, -3 there).
                chatSessionA = ChatSession.copy((ChatSession) this.state.getValue(), null, null, null, null, null, null,
                        null, null, null, null, null, null, this.selectedTool, null, null, null, 0.0d, 0.0d, false, null,
                        false, null, false, null, null, null, null, null, null, 0.0d, false, false, 0, false, 0, 0, false,
                        null, null, null, null, null, false, false, null, false, false, false, false, null, null, false,
                        0, false, false, false, false, -8193, 1073741823);
                // The state is written before updateSettings runs, so it already holds the new
                // copy when the editor receives it.
                this.state.setValue(chatSessionA);
                this.viewModel.updateSettings(chatSessionA);
                return kotlin.Unit.INSTANCE;
            case 1:
                chatSessionA2 = ChatSession.copy((ChatSession) this.state.getValue(), null, this.selectedTool, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, 0.0d, false, null,
                        false, null, false, null, null, null, null, null, null, 0.0d, false, false, 0, false, 0, 0, false,
                        null, null, null, null, null, false, false, null, false, false, false, false, null, null, false,
                        0, false, false, false, false, -3, 1073741823);
                this.state.setValue(chatSessionA2);
                this.viewModel.updateSettings(chatSessionA2);
                return kotlin.Unit.INSTANCE;
            default:
                // A non-null selectedTool leaves the state untouched. A null one stores
                // Boolean.TRUE, so in this branch the state takes a Boolean rather than a
                // ChatSession.
                if (this.selectedTool != null) {
                    this.viewModel.applyAction(new TextStyleUpdater(1, null));
                } else {
                    Boolean shown = Boolean.TRUE;
                    this.state.setValue(shown);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

package app.sync;

import androidx.compose.runtime.MutableState;

/**
 * ChatMessage under the name the toolbar, toolbox and page-setup rows build it by: the same
 * content lambdas over one state, picked by kind.
 */
public final class ToolbarSlot extends ChatMessage {

    public ToolbarSlot(Object state, int kind) {
        super((MutableState) state, kind);
    }
}

package app.ui.compose;

import androidx.compose.runtime.MutableState;

/**
 * The screens' one-state actions, picked by kind: kinds 6 to 9, 13, 17 and 23 flip a shown flag
 * (panel, sidebar, menu), kinds 5, 10, 11 and 12 clear it, kinds 25 and 29 set it, and kind 24 drops
 * the pending value (a reply that is being sent).
 */
public final class ItemSelectorAction implements functions.Action {
    public final MutableState state;
    public final int kind;

    public ItemSelectorAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 5:
            case 10:
            case 11:
            case 12:
                this.state.setValue(Boolean.FALSE);
                break;
            case 24:
                this.state.setValue(null);
                break;
            case 25:
            case 29:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(!(Boolean) this.state.getValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

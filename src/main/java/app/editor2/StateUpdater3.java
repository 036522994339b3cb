/*
 * Performs one state write when called: mode 0 swaps the color inside a NewNoteOptions page style,
 * and any other mode stores the color itself.
 */
package app.editor2;

import app.notes.model.Color2;
import app.notes.model.PageStyle;
import app.settings.NewNoteOptions;

public final class StateUpdater3 implements T2.a_2 {
    public final int mode;
    public final Color2 value;
    public final W.Z_2 state;

    public StateUpdater3(Color2 value, W.Z_2 state, int mode) {
        this.mode = mode;
        this.value = value;
        this.state = state;
    }

    @Override
    public Object a() {
        switch (this.mode) {
            case 0:
                W.Z_2 mutableState = this.state;
                // The options are rebuilt through NewNoteOptions.copy with a style from
                // PageStyle.copy that carries value; the other arguments, including 14 and 15, are
                // passed as given, and getValue is read twice.
                mutableState.setValue(
                        NewNoteOptions.copy((NewNoteOptions) mutableState.getValue(), null, null, 0.0, 0.0, PageStyle.copy(((NewNoteOptions) mutableState.getValue()).style, this.value, null, null, null, 14), 15));
                break;

            default:
                W.Z_2 mutableState2 = this.state;
                Color2 item = this.value;
                mutableState2.setValue(item);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

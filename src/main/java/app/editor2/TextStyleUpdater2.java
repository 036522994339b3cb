/*
 * Handles the new value of one margin control: kind picks the copy slot, and the rest of
 * FlowDefaults comes from whatever defaultsState holds at call time.
 */
package app.editor2;

import T2.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import com.belvalin.core.text.FlowDefaults;
import com.belvalin.core.text.FlowMargins;

/**
 * Each instance writes one incoming Double into one of the four FlowMargins values, picked by
 * kind, and passes the rebuilt FlowDefaults to CodeBlockUi.updateTextFlow. The other margins come
 * from this.margins, captured at construction, not from the current state.
 */
public final class TextStyleUpdater2 implements Function1 {

    /**
     * 0 sets the first slot, 1 the third, 2 the second, and every other value the fourth.
     */
    public final int kind;
    public final FlowMargins margins;
    public final MutableState defaultsState;
    public final NoteEditor editor;
    public final MutableState otherState;

    public TextStyleUpdater2(FlowMargins flowMargins, MutableState mutableState, NoteEditor noteEditor, MutableState mutableState2, int i) {
        this.kind = i;
        this.margins = flowMargins;
        this.defaultsState = mutableState;
        this.editor = noteEditor;
        this.otherState = mutableState2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                // A null or non-Double argument throws when it is cast and unboxed.
                double value = (Double) p0;
                MutableState mutableState = this.defaultsState;
                // The last argument of each copy is a mask of slots to keep: 14 is binary 1110, so
                // only slot one takes value. The FlowDefaults mask 15 keeps its first four
                // arguments and replaces only the margins.
                FlowDefaults updated = FlowDefaults.copy((FlowDefaults) mutableState.getValue(), null, null, 0.0d, null, FlowMargins.copy(this.margins, value, 0.0d, 0.0d, 0.0d, 14), 15);
                // Both state holders are passed on with the new defaults; this class never writes
                // defaultsState itself.
                CodeBlockUi.updateTextFlow(this.editor, (W.Z_2) mutableState, (W.Z_2) this.otherState, updated);
                break;
            case 1:
                double value2 = (Double) p0;
                MutableState mutableState2 = this.defaultsState;
                // Mask 11 is binary 1011, which clears bit 2, so the third slot receives value2.
                FlowDefaults updated2 = FlowDefaults.copy((FlowDefaults) mutableState2.getValue(), null, null, 0.0d, null, FlowMargins.copy(this.margins, 0.0d, 0.0d, value2, 0.0d, 11), 15);
                CodeBlockUi.updateTextFlow(this.editor, (W.Z_2) mutableState2, (W.Z_2) this.otherState, updated2);
                break;
            case 2:
                double value3 = (Double) p0;
                MutableState mutableState3 = this.defaultsState;
                // Mask 13 is binary 1101, which clears bit 1 for the second slot.
                FlowDefaults updated3 = FlowDefaults.copy((FlowDefaults) mutableState3.getValue(), null, null, 0.0d, null, FlowMargins.copy(this.margins, 0.0d, value3, 0.0d, 0.0d, 13), 15);
                CodeBlockUi.updateTextFlow(this.editor, (W.Z_2) mutableState3, (W.Z_2) this.otherState, updated3);
                break;
            default:
                double value4 = (Double) p0;
                MutableState mutableState4 = this.defaultsState;
                // Mask 7 is binary 0111, which clears bit 3 for the fourth slot.
                FlowDefaults updated4 = FlowDefaults.copy((FlowDefaults) mutableState4.getValue(), null, null, 0.0d, null, FlowMargins.copy(this.margins, 0.0d, 0.0d, 0.0d, value4, 7), 15);
                CodeBlockUi.updateTextFlow(this.editor, (W.Z_2) mutableState4, (W.Z_2) this.otherState, updated4);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Writes a fixed value into one MutableState when invoked, giving a UI element a ready-made
 * no-argument action. The kind chosen at construction picks what is written: true, false, 0, 1,
 * null or an empty string, or for kind 0 a call to StreamReader.setFlag with false. Both a() and
 * invoke() run the same switch and return Unit.
 */
package app.editor2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements T2.a_2, functions.Action {
    /**
     * Picks the value written: 0 to 28 have their own cases, and any other value, negatives
     * included, writes 1 like kind 2.
     */
    public final int kind;
    /**
     * The state is untyped, so the kind must match what readers of the state cast it to; nothing
     * here checks that.
     */
    public final MutableState state;

    public ResetAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    /** As invoke: the home header (NotesHomeContent) takes its menu toggles as T2.a_2 actions. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Boxed once and shared by kinds 1 and 28.
        Integer zero = 0;
        switch (this.kind) {
            case 0:
                // Kind 0 goes through StreamReader.setFlag rather than writing the state directly.
                StreamReader.setFlag(this.state, false);
                break;
            case 1:
                MutableState state = this.state;
                // Kind 1 writes 0 and kind 2 writes 1, so two actions on one state can switch it
                // between these integer values.
                state.setValue(zero);
                break;
            case 2:
                MutableState state2 = this.state;
                state2.setValue(Integer.valueOf(1));
                break;
            case 3:
                this.state.setValue(Boolean.TRUE);
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.TRUE);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                // Kinds 10, 11 and 25 clear the state to null.
                this.state.setValue(null);
                break;
            case 11:
                this.state.setValue(null);
                break;
            case 12:
                this.state.setValue(Boolean.TRUE);
                break;
            case 13:
                this.state.setValue(Boolean.FALSE);
                break;
            case 14:
                this.state.setValue(Boolean.TRUE);
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                break;
            case 16:
                this.state.setValue(Boolean.TRUE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19:
                this.state.setValue(Boolean.TRUE);
                break;
            case 20:
                // Kind 20 empties a text state.
                this.state.setValue("");
                break;
            case 21:
                this.state.setValue(Boolean.TRUE);
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                break;
            case 23:
                this.state.setValue(Boolean.TRUE);
                break;
            case 24:
                this.state.setValue(Boolean.FALSE);
                break;
            case 25:
                this.state.setValue(null);
                break;
            case 26:
                this.state.setValue(Boolean.TRUE);
                break;
            case 27:
                this.state.setValue(Boolean.FALSE);
                break;
            case 28:
                this.state.setValue(zero);
                break;
            default:
                // Reached by any kind outside 0 to 28, and writes the same value as kind 2.
                MutableState mutableState2 = this.state;
                Integer one = 1;
                mutableState2.setValue(one);
                break;
        }
        // For every kind except 0, a second call writes the same value again, so invoking twice
        // has the same effect as invoking once.
        return Unit.INSTANCE;
    }
}

/*
 * Applies one fixed operation to a single MutableState, chosen by the variant given at
 * construction. Depending on the variant it clears the state to null, invokes the Action the state
 * holds, stores TRUE or FALSE, flips the stored Boolean, or hands the state to
 * NoteToolbar.setEnabled. Every variant from 29 up stores FALSE. The caller must therefore pass a
 * state whose value type matches the variant.
 */
package app.editor2;

import androidx.compose.runtime.MutableState;
import functions.Action;
import kotlin.Unit;
import java.util.List;

public final class FlagUpdateAction implements Action {
    public final int variant;
    public final MutableState state;

    public FlagUpdateAction(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Shared by the toggle branch and the default branch, which both write it back as a
        // Boolean.
        boolean newValue;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue(null);
                break;
            case 1:
                List list = TableUiKt.borderPresets;
                ((Action) mutableState.getValue()).invoke();
                break;
            case 2:
                List list2 = TableUiKt.borderPresets;
                ((Action) mutableState.getValue()).invoke();
                break;
            case 3:
                // Variants 3 to 17 and 22 to 25 each store a fixed Boolean: TRUE for 3, 5, 7, 9,
                // 11, 15, 16, 22 and 25, and FALSE for the rest.
                mutableState.setValue(Boolean.TRUE);
                break;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 18:
                ((Action) mutableState.getValue()).invoke();
                break;
            case 19:
                ((Action) mutableState.getValue()).invoke();
                break;
            case 20:
                ((Action) mutableState.getValue()).invoke();
                break;
            case 21:
                ((Action) mutableState.getValue()).invoke();
                break;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 25:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 26:
                // Flips the stored Boolean, so TRUE becomes FALSE; a null value would fail the
                // unboxing.
                newValue = !((Boolean) mutableState.getValue()).booleanValue();
                mutableState.setValue(Boolean.valueOf(newValue));
                break;
            case 27:
                // Variants 27 and 28 delegate to NoteToolbar.setEnabled with true and false
                // respectively.
                NoteToolbar.setEnabled(mutableState, true);
                break;
            case 28:
                NoteToolbar.setEnabled(mutableState, false);
                break;
            default:
                newValue = false;
                mutableState.setValue(Boolean.valueOf(newValue));
                break;
        }
        return unit;
    }
}

/*
 * Bundles many one-shot state writes into a single Action: the constructor fixes the target
 * MutableState and a kind, and each run writes the value that kind selects, either directly or
 * through an AssistantComposables or AiReplyParserKt helper, then returns Unit. Running the same
 * instance again repeats the same call, except for kind 22, whose result flips on each run.
 */
package app.lesson;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableState;
import functions.Action;
import kotlin.Unit;

/**
 * One class for many small state updates, selected by kind. Most kinds store false, true, null or
 * an empty list.
 */
public final class ResetStateAction3 implements Action {
    public final int kind;
    public final MutableState state;

    /**
     * The state's value type is not checked here; the Boolean cast in kind 22 and whatever the
     * helpers expect can only fail later, when run is called.
     */
    public ResetStateAction3(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // functions.Action
    public final Object run() {
        int i = this.kind;
        MutableState mutableState = this.state;
        // Kinds 3 and 5 go through setExpanded, 8 and 11 through setVisibleFlag, 21 and 28 through
        // setBoolValue, and 26 through setFlag. The rest write the value directly.
        switch (i) {
            // Kinds 0, 1, 2, 4, 6, 7, 12, 13, 23 and 25 each write Boolean.FALSE directly, with no
            // helper.
            case 0:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 3:
                AssistantComposables.setExpanded(mutableState, false);
                break;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 5:
                AssistantComposables.setExpanded(mutableState, false);
                break;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 8:
                // Kinds 8 and 11 share a helper but pass opposite values, true here and false in
                // kind 11.
                AssistantComposables.setVisibleFlag(mutableState, true);
                break;
            case 9:
                // Kinds 9, 10, 20, 24 and 27 write Boolean.TRUE directly.
                mutableState.setValue(Boolean.TRUE);
                break;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 11:
                AssistantComposables.setVisibleFlag(mutableState, false);
                break;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 14:
                // Stores the shared empty list rather than null.
                mutableState.setValue(EmptyList.INSTANCE);
                break;
            case 15:
                // Kinds 15 through 19 all store null, so whatever reads this state afterwards must
                // accept null.
                mutableState.setValue(null);
                break;
            case 16:
                mutableState.setValue(null);
                break;
            case 17:
                mutableState.setValue(null);
                break;
            case 18:
                mutableState.setValue(null);
                break;
            case 19:
                mutableState.setValue(null);
                break;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 21:
                // Kinds 21 and 28 make the identical call with true.
                AiReplyParserKt.setBoolValue(mutableState, true);
                break;
            case 22:
                // Toggles the flag. The state must already hold a non-null Boolean, or the cast or
                // unboxing throws.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 26:
                AiReplyParserKt.setFlag(mutableState, true);
                break;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 28:
                AiReplyParserKt.setBoolValue(mutableState, true);
                break;
            // Any kind above 28 lands here and calls setBoolValue with false.
            default:
                // Negative kinds reach this branch as well.
                AiReplyParserKt.setBoolValue(mutableState, false);
                break;
        }
        // The returned Unit carries no result, so callers see only the state change.
        return Unit.INSTANCE;
    }
}

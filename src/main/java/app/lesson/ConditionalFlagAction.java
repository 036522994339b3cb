/*
 * Runs a click action that sets one boolean state to true, but only when the selector's current
 * result is the very Pair instance this action was built with; otherwise it does nothing. kind
 * picks which of four AiReplyParserKt setters writes the flag.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import functions.Action;
import F2.Pair;
import kotlin.Unit;

public final class ConditionalFlagAction implements Action {
    public final int kind;
    public final Pair entry;
    public final TemplateState selector;
    public final MutableState flag;

    public ConditionalFlagAction(Pair pair, TemplateState templateState, MutableState mutableState, int i) {
        this.kind = i;
        this.entry = pair;
        this.selector = templateState;
        this.flag = mutableState;
    }

    @Override // functions.Action
    public final Object run() {
        int i = this.kind;
        Pair pair = this.entry;
        TemplateState templateState = this.selector;
        MutableState mutableState = this.flag;
        switch (i) {
            case 0:
                // The comparison is by reference, so an equal but distinct Pair does not match.
                // Kinds 0 to 2 each have their own setter, and any kind above 2 falls to
                // setToggleValue.
                if (templateState.getResult() == pair) {
                    AiReplyParserKt.setFlagValue2(mutableState, true);
                }
                return Unit.INSTANCE;
            case 1:
                if (templateState.getResult() == pair) {
                    AiReplyParserKt.setToggleValue2(mutableState, true);
                }
                return Unit.INSTANCE;
            case 2:
                if (templateState.getResult() == pair) {
                    AiReplyParserKt.setFlagValue(mutableState, true);
                }
                return Unit.INSTANCE;
            default:
                if (templateState.getResult() == pair) {
                    AiReplyParserKt.setToggleValue(mutableState, true);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Checks a formula by running the evaluator on the names and item values collected from the input
 * state. The outcome goes into the error state: an empty string on success, or a message when
 * evaluation throws. Both kind values run the same steps.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import functions.Action;
import T2.Function2;
import kotlin.Unit;
import app.text.StringUtils;

public final class EvaluateFormulaAction implements Action {
    public final int kind;
    public final Function2 evaluator;
    public final MutableState inputState;
    public final MutableState errorState;

    public EvaluateFormulaAction(Function2 function2, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.evaluator = function2;
        this.inputState = mutableState;
        this.errorState = mutableState2;
    }

    @Override // functions.Action
    public final Object run() {
        int i = this.kind;
        Function2 function2 = this.evaluator;
        MutableState mutableState = this.inputState;
        MutableState mutableState2 = this.errorState;
        switch (i) {
            case 0:
                try {
                    // The evaluator's return value is discarded, since only whether it throws
                    // matters. Names are collected and passed before values.
                    function2.invoke(AiReplyParserKt.collectNames(mutableState), AiReplyParserKt.collectItemValues(mutableState));
                    mutableState2.setValue("");
                } catch (Exception e) {
                    String message = e.getMessage();
                    // A null exception message falls back to a fixed text, and a non-null one is
                    // passed through StringUtils.formatString together with 180. Only Exception is
                    // caught, so an Error still propagates.
                    mutableState2.setValue(message != null ? StringUtils.formatString(180, message) : "函数式无效，请检查后重试");
                }
                return Unit.INSTANCE;
            default:
                try {
                    function2.invoke(AiReplyParserKt.collectNames(mutableState), AiReplyParserKt.collectItemValues(mutableState));
                    mutableState2.setValue("");
                } catch (Exception e2) {
                    String message2 = e2.getMessage();
                    mutableState2.setValue(message2 != null ? StringUtils.formatString(180, message2) : "函数式无效，请检查后重试");
                }
                return Unit.INSTANCE;
        }
    }
}

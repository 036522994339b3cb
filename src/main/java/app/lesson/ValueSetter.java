/*
 * Writes a Boolean into a state only while a template still holds one particular result object.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import F2.Pair;
import kotlin.Unit;
import functions.Callback;

public final class ValueSetter implements Callback {
    public final /* synthetic */ int $onVisibilityChange;
    public final /* synthetic */ Pair $expected;
    public final /* synthetic */ TemplateState $templateState;
    public final /* synthetic */ MutableState $state;

    public /* synthetic */ ValueSetter(Pair pair, TemplateState templateState, MutableState mutableState, int i) {
        this.$onVisibilityChange = i;
        this.$expected = pair;
        this.$templateState = templateState;
        this.$state = mutableState;
    }

    @Override
    public final /* bridge */ /* synthetic */ Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        // Unboxing makes a null argument throw NullPointerException before the state is touched.
        value.booleanValue();
        switch (this.$onVisibilityChange) {
            case 0:
                // The check uses == between the result and the expected Pair, so only that very
                // object passes. A result replaced by another Pair, even an equal one, drops the
                // value.
                if (this.$templateState.getResult() == this.$expected) {
                    this.$state.setValue(value);
                }
                return Unit.INSTANCE;
            default:
                if (this.$templateState.getResult() == this.$expected) {
                    this.$state.setValue(value);
                }
                return Unit.INSTANCE;
        }
    }
}

package app.lesson;

import androidx.compose.runtime.MutableState;
import focus.Property;
import focus.PropertyValue;
import functions.Callback;
import U2.Intrinsics;
import kotlin.Unit;

/**
 * Callback that records value when the property is present, and also sets the flag when setFlag is
 * true.
 */
public final class UpdateOnSuccess implements Callback {
    public final int value;
    public final boolean setFlag;
    public final MutableState valueState;
    public final MutableState flagState;

    public UpdateOnSuccess(int i, boolean z, MutableState mutableState, MutableState mutableState2) {
        this.value = i;
        this.setFlag = z;
        this.valueState = mutableState;
        this.flagState = mutableState2;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        Property property = (Property) obj;
        Intrinsics.checkNotNullParameter("it", property);
        // An absent property leaves both states untouched. The flag is only ever set to true here,
        // never reset.
        if (((PropertyValue) property).isPresent()) {
            valueState.setValue(Integer.valueOf(value));
            if (setFlag) {
                flagState.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}

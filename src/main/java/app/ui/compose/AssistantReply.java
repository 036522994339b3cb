/*
 * Two editing callbacks share this class, and classId picks which one runs. Mode 0 takes a text
 * field value and stores it and its plain text in two states. It reports the text to
 * $onValueChange only when the text changed. Any other mode reacts to a focus property: it sets a
 * Boolean flag in the states, and when the flag drops it sends an empty string once.
 */
package app.ui.compose;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import functions.Callback;
import app.input.TextFieldValue;
import U2.Intrinsics;
import focus.Property;
import focus.PropertyValue;

/**
 * The two MutableState fields hold different types depending on classId: a TextFieldValue and a
 * String in mode 0, and two Booleans otherwise.
 */
public final class AssistantReply implements Callback {
    public final int classId;
    public final Callback $onValueChange;
    public final MutableState $pinnedText$delegate;
    public final MutableState $pinnedValue$delegate;

    /**
     * The second argument goes into $pinnedValue$delegate and the third into $pinnedText$delegate.
     */
    public AssistantReply(Callback callback, MutableState mutableState, MutableState mutableState2, int i) {
        this.classId = i;
        this.$onValueChange = callback;
        this.$pinnedValue$delegate = mutableState;
        this.$pinnedText$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                MutableState mutableState2 = this.$pinnedValue$delegate;
                mutableState2.setValue(textFieldValue);
                MutableState mutableState3 = this.$pinnedText$delegate;
                // The comparison has to run before the write below. If the order were swapped, the
                // two texts would always match and no change would ever be reported.
                boolean zAreEqual = Intrinsics.areEqual((String) mutableState3.getValue(), textFieldValue.item.text);
                mutableState3.setValue(textFieldValue.item.text);
                if (!zAreEqual) {
                    this.$onValueChange.invoke(textFieldValue.item.text);
                }
                return Unit.INSTANCE;
            default:
                Property property = (Property) obj;
                Intrinsics.checkNotNullParameter("it", property);
                boolean zIsSet = ((PropertyValue) property).isSet();
                MutableState mutableState = this.$pinnedValue$delegate;
                // When the property is unset, the empty string goes out only if the flag was true
                // before. Repeated unset events after the first therefore send nothing.
                if (zIsSet) {
                    mutableState.setValue(Boolean.TRUE);
                    this.$pinnedText$delegate.setValue(Boolean.FALSE);
                } else {
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        this.$onValueChange.invoke("");
                    }
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}

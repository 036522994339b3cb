/*
 * Immutable pair of an editor text value and an optional source index, with value-based equality,
 * hashing and a readable string form.
 */
package app.lesson;

import U2.NullChecks;
import app.textinput.EditorTextValue;

public final class FormulaDraft {
    public final EditorTextValue value;
    public final Integer sourceIndex;

    public FormulaDraft(EditorTextValue textFieldValue, Integer num) {
        this.value = textFieldValue;
        this.sourceIndex = num;
    }

    /**
     * Copies the draft with a new text value while keeping its sourceIndex; a null value throws.
     */
    public static FormulaDraft withValue(FormulaDraft formulaDraft, EditorTextValue textFieldValue) {
        Integer num = formulaDraft.sourceIndex;
        formulaDraft.getClass();
        NullChecks.requireNonNull("value", textFieldValue);
        return new FormulaDraft(textFieldValue, num);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormulaDraft)) {
            return false;
        }
        FormulaDraft formulaDraft = (FormulaDraft) obj;
        if (NullChecks.areEqual(this.value, formulaDraft.value)) {
            return NullChecks.areEqual(this.sourceIndex, formulaDraft.sourceIndex);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null sourceIndex adds 0; for example, a value hash of 5 and a sourceIndex of 3 give 5
        // * 31 + 3 = 158.
        return (this.value.hashCode() * 31) + (this.sourceIndex == null ? 0 : this.sourceIndex.hashCode());
    }

    @Override
    public final String toString() {
        return "FormulaDraft(value=" + this.value + ", sourceIndex=" + this.sourceIndex + ")";
    }
}

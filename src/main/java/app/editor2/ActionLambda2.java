/*
 * Wraps one call to CodeBlockUi.commitTableEdit with fixed arguments, so a table edit can run as a
 * no-argument action. kind only decides the final boolean: kinds 0 and 1 always pass false, and
 * any other kind passes true exactly when textField is null.
 */
package app.editor2;

import com.belvalin.core.text.TableSnapshot;
import com.belvalin.core.text.TableSpec;

public final class ActionLambda2 implements T2.a_2 {
    public final int kind;
    public final TableSpec textField;
    public final TableSnapshot style;
    public final NoteEditor valueState;
    public final T2.a_2 onAction;
    public final W.Z_2 leadingState;
    public final W.Z_2 trailingState;
    public final W.Z_2 errorState;

    public ActionLambda2(TableSpec textField, TableSnapshot style, NoteEditor valueState, T2.a_2 onAction, W.Z_2 leadingState, W.Z_2 trailingState, W.Z_2 errorState, int kind) {
        this.kind = kind;
        this.textField = textField;
        this.style = style;
        this.valueState = valueState;
        this.onAction = onAction;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
        this.errorState = errorState;
    }

    @Override
    public final Object a() {
        final boolean addRow;
        switch (kind) {
            default: {
                // addRow is true only when textField is null. With a non-null TableSpec this
                // branch behaves like kinds 0 and 1.
                addRow = textField == null;

                CodeBlockUi.commitTableEdit(textField, style, valueState, onAction, leadingState, trailingState, errorState, addRow);
                return kotlin.Unit.INSTANCE;
            }
            case 0 : {
                // Kinds 0 and 1 are identical and never pass true, even when textField is null.
                CodeBlockUi.commitTableEdit(textField, style, valueState, onAction, leadingState, trailingState, errorState, false);
                return kotlin.Unit.INSTANCE;
            }
            case 1 : {
                CodeBlockUi.commitTableEdit(textField, style, valueState, onAction, leadingState, trailingState, errorState, false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

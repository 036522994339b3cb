/*
 * A one-argument callback that replaces one field of the TableStyle held in flagState and then
 * applies the result. kind is fixed at construction and picks the field. kinds 0 and 3 or above
 * take a Boolean, and kinds 1 and 2 take a Color2. Each call copies the current style with
 * TableStyle.copyWith, passing the new value in its argument slot together with a kind-specific
 * mask. It then hands the copy to TableUiKt.applyTableStyle along with every captured object.
 */
package app.editor2;

import androidx.compose.runtime.MutableState;
import functions.Callback;
import kotlin.Unit;
import app.notes.model.Color2;
import com.belvalin.core.text.TableDefaults;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.text.TableStyle;

public final class TextStyleLambda implements T2.c_2 {

    public final int kind;
    public final MutableState flagState;
    public final TableSpec textStyle;
    public final NoteEditor stateHolder;
    public final TableDefaults textCallback;
    public final MutableState boldState;
    public final MutableState italicState;
    public final MutableState underlineState;

    /**
     * The last parameter, i, becomes kind. The rest are stored as given.
     */
    public TextStyleLambda(MutableState flagState, TableSpec textStyle, NoteEditor stateHolder, TableDefaults textCallback, MutableState boldState, MutableState italicState, MutableState underlineState, int i) {
        this.kind = i;
        this.flagState = flagState;
        this.textStyle = textStyle;
        this.stateHolder = stateHolder;
        this.textCallback = textCallback;
        this.boldState = boldState;
        this.italicState = italicState;
        this.underlineState = underlineState;
    }

    // Each kind updates one property of the current table style and applies it
    @Override public final Object h(Object a1) {
        // The style is read from flagState at call time, so consecutive calls build on whatever
        // value is current then.
        switch (kind) {
            case 0: {
                // A null argument fails when unboxed to boolean, and an argument of another type
                // fails the cast. The same holds in the default branch.
                boolean on = (Boolean) a1;

                TableStyle tSCopy = TableStyle.copyWith((TableStyle) flagState.getValue(), 0.0, null, 0.0, null, false, on, null, 95);
                // flagState is passed sixth here, after boldState and italicState, not in
                // constructor order. The same argument order repeats in every branch.
                TableUiKt.applyTableStyle(textStyle, stateHolder, textCallback, boldState, italicState, flagState, underlineState, 0, 0, tSCopy, 384);
                break;
            }
            case 1: {
                // kinds 1 and 2 expect a Color2 and put it in different positions of the
                // copy. A null is passed on into copyWith as it is.
                Color2 style = (Color2) a1;

                TableStyle tSCopy2 = TableStyle.copyWith((TableStyle) flagState.getValue(), 0.0, null, 0.0, null, false, false, style, 63);
                TableUiKt.applyTableStyle(textStyle, stateHolder, textCallback, boldState, italicState, flagState, underlineState, 0, 0, tSCopy2, 384);
                break;
            }
            case 2: {
                Color2 style2 = (Color2) a1;

                TableStyle tSCopy3 = TableStyle.copyWith((TableStyle) flagState.getValue(), 0.0, style2, 0.0, null, false, false, null, 125);
                TableUiKt.applyTableStyle(textStyle, stateHolder, textCallback, boldState, italicState, flagState, underlineState, 0, 0, tSCopy3, 384);
                break;
            }
            default: {
                boolean on2 = (Boolean) a1;

                // The default branch puts its Boolean one argument before the slot that kind 0
                // writes. So kind 0 with true and kind 3 with true change different fields.
                TableStyle tSCopy4 = TableStyle.copyWith((TableStyle) flagState.getValue(), 0.0, null, 0.0, null, on2, false, null, 111);
                TableUiKt.applyTableStyle(textStyle, stateHolder, textCallback, boldState, italicState, flagState, underlineState, 0, 0, tSCopy4, 384);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

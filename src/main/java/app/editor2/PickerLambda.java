/*
 * Each branch casts receiver to its own owner type, checks the dismiss and pick callbacks, folds
 * their change bits into the flags int and then either emits ChatActionButton.ColorPickerSheet or
 * calls X on the composer. The branches differ in where the starting colour and the palette come
 * from.
 */
package app.editor2;

import com.belvalin.core.text.FlowDefaults;

/** Four-argument composable lambda that shows the colour picker; kind selects which owner supplies its arguments. */
public final class PickerLambda implements T2.g_2 {
    public final int kind;
    public final Object receiver;
    public final W.Z_2 valueState;

    public PickerLambda(Object receiver, W.Z_2 valueState, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.valueState = valueState;
    }

@Override
public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
    // Kinds other than 0 and 1 all take the NoteEditor branch, so receiver must match the kind it
    // was built with.
    switch (this.kind) {
        case 0:
            PlaybackController playbackController = (PlaybackController) this.receiver;
            T2.a_2 action = (T2.a_2) obj;
            T2.c_2 callback = (T2.c_2) obj2;
            W.G_2 composer = (W.G_2) obj3;
            int i2 = (Integer) obj4;
            U2.j_2.f("dismiss", action);
            U2.j_2.f("pick", callback);
            int i3 = i2;
            // When bits 1 and 2 are clear the first callback's bit is computed, 4 if
            // composer.i(action) is true and 2 otherwise; bits 16 and 32 are set the same way for
            // the second callback.
            if ((i2 & 6) == 0) {
                i3 = i2 | (composer.i(action) ? 4 : 2);
            }
            if ((i2 & 48) == 0) {
                i3 |= composer.i(callback) ? 32 : 16;
            }
            // The second argument to U is false only when the bits under mask 147 (1, 2, 16, 128)
            // read exactly 146, for example flags 2|16|128 with bit 0 clear.
            if (composer.U(i3 & 1, (i3 & 147) != 146)) {
                // Shifting by six and masking with 8064 moves bits 1 to 6 up to bits 7 to 12 and
                // drops bit 0; flags 36 become 2304.
                ChatActionButton.ColorPickerSheet((app.notes.model.Color2) this.valueState.getValue(), playbackController.getQueue(), action, callback, composer, (i3 << 6) & 8064);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        case 1:
            ToolHost toolHost = (ToolHost) this.receiver;
            T2.a_2 action2 = (T2.a_2) obj;
            T2.c_2 callback2 = (T2.c_2) obj2;
            W.G_2 composer2 = (W.G_2) obj3;
            int i4 = (Integer) obj4;
            U2.j_2.f("d", action2);
            U2.j_2.f("p", callback2);
            int i6 = i4;
            if ((i4 & 6) == 0) {
                i6 = i4 | (composer2.i(action2) ? 4 : 2);
            }
            if ((i4 & 48) == 0) {
                i6 |= composer2.i(callback2) ? 32 : 16;
            }
            if (composer2.U(i6 & 1, (i6 & 147) != 146)) {
                app.notes.model.Color2 color2 = (app.notes.model.Color2) this.valueState.getValue();
                // A null state value is replaced by G2.o_2.Z0 over the owner's history and count,
                // whereas kind 0 passes a null straight through.
                ChatActionButton.ColorPickerSheet(color2 == null ? (app.notes.model.Color2) G2.o_2.Z0(toolHost.getHistory(), toolHost.getCount()) : color2, toolHost.getQueue(), action2, callback2, composer2, (i6 << 6) & 8064);
            } else {
                composer2.X();
            }
            return kotlin.Unit.INSTANCE;
        default:
            NoteEditor noteEditor = (NoteEditor) this.receiver;
            T2.a_2 action3 = (T2.a_2) obj;
            T2.c_2 callback3 = (T2.c_2) obj2;
            W.G_2 composer3 = (W.G_2) obj3;
            int i7 = (Integer) obj4;
            U2.j_2.f("d", action3);
            U2.j_2.f("p", callback3);
            int i8 = i7;
            if ((i7 & 6) == 0) {
                i8 = i7 | (composer3.i(action3) ? 4 : 2);
            }
            if ((i7 & 48) == 0) {
                i8 |= composer3.i(callback3) ? 32 : 16;
            }
            if (composer3.U(i8 & 1, (i8 & 147) != 146)) {
                // The state value itself must be non-null; its colour is used, else the document
                // style colour, else the background paper colour, taking the first that is not
                // null.
                app.notes.model.Color2 effectiveAccent = ((FlowDefaults) this.valueState.getValue()).color;
                if (effectiveAccent == null) {
                    effectiveAccent = noteEditor.canvasState.document.style.color;
                    if (effectiveAccent == null) {
                        effectiveAccent = noteEditor.getBackgroundColor().paperColor;
                    }
                }
                ChatActionButton.ColorPickerSheet(effectiveAccent, noteEditor.getDocumentState().palette, action3, callback3, composer3, (i8 << 6) & 8064);
            } else {
                composer3.X();
            }
            return kotlin.Unit.INSTANCE;
    }
}
}

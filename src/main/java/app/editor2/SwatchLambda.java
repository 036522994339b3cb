/*
 * A four-argument callback taking a dismiss action, a pick callback, a composer and a changed
 * Integer. It fills two flag fields for the two functions, then either calls
 * SettingsScreenKt.ColorPicker or calls composer.X.
 */
package app.editor2;

import app.document.CanvasBackground;
import app.notes.model.Color2;
import app.settings.ChatSession;

/**
 * Draws a color panel through SettingsScreenKt.ColorPicker. Kind 0 uses the paper color, kind 1 passes the
 * pattern color through Color2.of, and any other kind uses the ChatSession's session. state must
 * hold a CanvasBackground for kinds 0 and 1 and a ChatSession otherwise, or the cast fails.
 */
public class SwatchLambda implements T2.g_2 {
    public final int kind;
    public final W.Z_2 state;

    public SwatchLambda(W.Z_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object l(Object actionArg, Object callbackArg, Object composerArg, Object changedArg) {
        switch(kind) {
            case 0: {
                T2.a_2 action = (T2.a_2)actionArg;
                T2.c_2 callback = (T2.c_2)callbackArg;
                W.G_2 composer = (W.G_2) composerArg;
                int value = ((Integer) changedArg) ;
                U2.j_2.f("d", action);
                U2.j_2.f("p", callback);
                int i = value;
                // Bits 1-2 (mask 6) are filled only when the caller left them at zero: 4 if
                // composer.i(action) is true, otherwise 2.
                if ((value & 6) == 0) {
                    int i2 = composer.i(action) ? 4 : 2;
                    i = value | i2;
                }
                // Bits 4-5 (mask 0x30) are filled the same way from composer.i(callback), with 32
                // or 16.
                if ((value & 0x30) == 0) {
                    int i3 = composer.i(callback) ? 32 : 16;
                    i |= i3;
                }
                // The second argument is false only when bits 1, 4 and 7 are set and bit 0 is
                // clear. Example: value 0 with both checks false gives 2 | 16 = 18, and 18 & 0x93
                // = 18, which is not 146, so the test is true.
                if (composer.U((i & 1), (i & 0x93) != 146)) {
                    // Shifting left by 3 moves the action bits to 4-5 and the callback bits to
                    // 7-8, while bit 0 lands on bit 3 and 0x3f0 (bits 4 to 9) drops it. Example:
                    // 18 << 3 = 144, kept whole. state.getValue() is read on every call, so the
                    // picker shows the latest stored color.
                    SettingsScreenKt.ColorPicker(((CanvasBackground) state.getValue()).paperColor, action, callback, composer, (i << 3) & 0x3f0);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                T2.a_2 action = (T2.a_2)actionArg;
                T2.c_2 callback = (T2.c_2)callbackArg;
                W.G_2 composer = (W.G_2) composerArg;
                int value = ((Integer) changedArg) ;
                U2.j_2.f("d", action);
                U2.j_2.f("p", callback);
                int i = value;
                if ((value & 6) == 0) {
                    int i2 = composer.i(action) ? 4 : 2;
                    i = value | i2;
                }
                if ((value & 0x30) == 0) {
                    int i3 = composer.i(callback) ? 32 : 16;
                    i |= i3;
                }
                if (composer.U((i & 1), (i & 0x93) != 146)) {
                    // The pattern color passes through Color2.of with 0, 0, 0, 255 and 7 before
                    // reaching the picker, whereas kind 0 passes paperColor as stored.
                    SettingsScreenKt.ColorPicker(Color2.of(((CanvasBackground) state.getValue()).patternColor, 0, 0, 0, 255, 7), action, callback, composer, (i << 3) & 0x3f0);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                T2.a_2 action = (T2.a_2)actionArg;
                T2.c_2 callback = (T2.c_2)callbackArg;
                W.G_2 composer = (W.G_2) composerArg;
                int value = ((Integer) changedArg) ;
                U2.j_2.f("onDismiss", action);
                U2.j_2.f("onPick", callback);
                int i = value;
                if ((value & 6) == 0) {
                    int i2 = composer.i(action) ? 4 : 2;
                    i = value | i2;
                }
                if ((value & 0x30) == 0) {
                    int i3 = composer.i(callback) ? 32 : 16;
                    i |= i3;
                }
                if (composer.U((i & 1), (i & 0x93) != 146)) {
                    // Same flag handling as kinds 0 and 1. Here state must hold a ChatSession, and
                    // its session field goes to the picker.
                    SettingsScreenKt.ColorPicker(((ChatSession) state.getValue()).session, action, callback, composer, (i << 3) & 0x3f0);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

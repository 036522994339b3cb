/*
 * When a is called, applies a colour preset to a copy of baseStyle and reports the copy through
 * onChange. Mode 0 copies only the preset's accent. Any other mode copies both accent and surface,
 * and requires surface to be set.
 */
package app.editor2;

import app.notes.model.Color2;
import app.settings.ChatSession;

public final class StyleUpdateAction implements T2.a_2, functions.Action {
    public final int mode;
    public final T2.c_2 onChange;
    public final ChatSession baseStyle;
    public final ColourPreset source;

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                Color2 color2 = this.source.accent;
                // -257 has every bit set except bit 8. color2 sits in the ninth slot after
                // baseStyle, and the other slots pass null, 0 or false.
                ChatSession copy = ChatSession.copy(this.baseStyle, null, null, null, null, null, null, null, null, color2, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -257, 1073741823);
                this.onChange.h(copy);
                return kotlin.Unit.INSTANCE;
            default:
                ColourPreset colourPreset = this.source;
                Color2 color22 = colourPreset.accent;
                Color2 color23 = colourPreset.surface;
                // A null surface throws IllegalArgumentException before the copy is made, so
                // onChange is not called.
                if (color23 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // -2561 clears bits 9 and 11, matching the tenth and twelfth slots, which carry
                // accent and surface.
                ChatSession copy2 = ChatSession.copy(this.baseStyle, null, null, null, null, null, null, null, null, null, color22, null, color23, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -2561, 1073741823);
                this.onChange.h(copy2);
                return kotlin.Unit.INSTANCE;
        }
    }

    public StyleUpdateAction(T2.c_2 callback, ChatSession chatSession, ColourPreset colourPreset, int mode) {
        this.mode = mode;
        this.onChange = callback;
        this.baseStyle = chatSession;
        this.source = colourPreset;
    }
}

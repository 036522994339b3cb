/*
 * Edits text flow settings from a picker callback by reading the FlowDefaults currently in state,
 * copying it with one field changed, and passing editor, state, target and the copy to
 * CodeBlockUi.updateTextFlow.
 */
package app.editor2;

import app.notes.model.Color2;
import fonts.FontFace;
import com.belvalin.core.text.FlowDefaults;

/**
 * Each kind replaces one field of the current FlowDefaults and passes the copy to
 * CodeBlockUi.updateTextFlow. Kind 0 replaces a color, kinds 1 and 2 a FontFace in different positions, and
 * any other kind a double.
 */
public final class FontCallback implements T2.c_2 {
    public final int kind;
    public final W.Z_2 state;
    public final NoteEditor editor;
    public final W.Z_2 target;

    public FontCallback(W.Z_2 state, NoteEditor editor, W.Z_2 target, int kind) {
        this.kind = kind;
        this.state = state;
        this.editor = editor;
        this.target = target;
    }

    @Override
    public final Object h(Object valueArg) {
        switch(kind) {
            case 0: {
                Color2 color = (Color2)valueArg;
                U2.j_2.f("it", color);
                // In the last argument 23 (binary 10111) only bit 3 is clear, matching the one
                // argument supplied, the color in the fourth slot. Each case clears the bit of the
                // slot it fills, and state is read again on every call, so each edit builds on the
                // latest value.
                CodeBlockUi.updateTextFlow(editor, state, target, FlowDefaults.copy((FlowDefaults)state.getValue(), null, null, 0.0, color, null, 23));
                break;
            }
            case 1: {
                FontFace fontFace = (FontFace)valueArg;
                U2.j_2.f("it", fontFace);
                // 30 is binary 11110, so only bit 0 is clear, for the FontFace in the first slot.
                CodeBlockUi.updateTextFlow(editor, state, target, FlowDefaults.copy((FlowDefaults)state.getValue(), fontFace, null, 0.0, null, null, 30));
                break;
            }
            case 2: {
                FontFace fontFace = (FontFace)valueArg;
                U2.j_2.f("it", fontFace);
                // 29 is binary 11101, which clears bit 1 for the FontFace in the second slot.
                CodeBlockUi.updateTextFlow(editor, state, target, FlowDefaults.copy((FlowDefaults)state.getValue(), null, fontFace, 0.0, null, null, 29));
                break;
            }
            default: {
                // The unboxing cast throws if the argument is not a Double. 27 (binary 11011) then
                // clears bit 2 for the double in the third slot.
                double d = (Double)valueArg;
                CodeBlockUi.updateTextFlow(editor, state, target, FlowDefaults.copy((FlowDefaults)state.getValue(), null, null, d, null, null, 27));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Callback that changes one property of the CanvasBackground held in bgStyle and passes the result
 * to StreamReader.updateStyle with the canvas controller and editorActive. Each variant copies the
 * current background through Kotlin's copy$default, where a set mask bit keeps the current value.
 * Variant 0 replaces the fourth argument with the incoming Color2. Variant 1 replaces the pattern
 * colour while keeping its alpha. Variant 2 replaces the float. Any other variant replaces only
 * the pattern alpha, taken from a percentage.
 */
package app.editor2;

import app.document.CanvasBackground;
import app.notes.model.Color2;

public final class StyleUpdater implements T2.c_2 {
    public final int variant;
    public final W.Z_2 bgStyle;
    public final CanvasController canvasController;
    public final W.Z_2 editorActive;

    public StyleUpdater(int variant, W.Z_2 bgStyle, W.Z_2 editorActive, CanvasController canvasController) {
        this.variant = variant;
        this.bgStyle = bgStyle;
        this.canvasController = canvasController;
        this.editorActive = editorActive;
    }

    @Override
    public final Object h(Object object) {
        switch (variant) {
            case 0:
                {
                    Color2 color2 = (Color2) object;
                    W.Z_2 bgStyle = this.bgStyle;
                    // Mask 7 is binary 0111, so the first three arguments keep their current
                    // values and only the fourth, color2, is replaced.
                    CanvasBackground background = CanvasBackground.copy$default((CanvasBackground) bgStyle.getValue(),
                            null, null, 0.0, color2, 7);
                    StreamReader.updateStyle(canvasController, bgStyle, editorActive, background);
                    break;
                }
            case 1:
                {
                    Color2 color2 = (Color2) object;
                    W.Z_2 bgStyle = this.bgStyle;
                    // Mask 13 is binary 1101, so only the second argument changes. Its new colour
                    // takes the incoming colour's first three components, while the inner mask 7
                    // puts the current pattern alpha into the fourth.
                    CanvasBackground background = CanvasBackground.copy$default((CanvasBackground) bgStyle.getValue(),
                            null,
                            Color2.copy$default(color2, 0, 0, 0,
                                    ((CanvasBackground) bgStyle.getValue()).patternColor.alpha, 7),
                            0.0, null, 13);
                    StreamReader.updateStyle(canvasController, bgStyle, editorActive, background);
                    break;
                }
            case 2:
                {
                    float f = (Float) object;
                    W.Z_2 bgStyle = this.bgStyle;
                    CanvasBackground background = CanvasBackground.copy$default((CanvasBackground) bgStyle.getValue(),
                            null, null, f, null, 11);
                    StreamReader.updateStyle(canvasController, bgStyle, editorActive, background);
                    break;
                }
            default:
                {
                    // Percentage from the slider mapped onto a 0..255 channel value
                    int channel = Q.c_2.o(W2.a_2.c0((Float) object / 100.0F * 255.0F), 0, 255);
                    W.Z_2 bgStyle = this.bgStyle;
                    // The current pattern colour keeps its first three components, and only its
                    // fourth takes the new channel, using the same masks 13 and 7 as variant 1.
                    CanvasBackground background = CanvasBackground.copy$default((CanvasBackground) bgStyle.getValue(),
                            null,
                            Color2.copy$default(((CanvasBackground) bgStyle.getValue()).patternColor, 0, 0, 0,
                                    channel, 7),
                            0.0, null, 13);
                    StreamReader.updateStyle(canvasController, bgStyle, editorActive, background);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}

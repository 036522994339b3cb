/*
 * Zero-argument callbacks that build a page background and hand it to ActionDispatch.apply,
 * together with the CanvasController and two states. Kinds 0, 1 and 2 copy the background
 * currently held in state with the pattern set to LINES, DOTS or GRID. Any kind outside 0 to 4
 * copies it with NONE. Kind 3 copies it without passing a pattern, and kind 4 starts from a new
 * CanvasBackground. The second constructor always sets kind 4; the first accepts any kind.
 */
package app.editor2;

import com.belvalin.core.model.PagePattern;

import app.document.CanvasBackground;

public final class PatternSelector implements T2.a_2, functions.Action {
    public final int kind;
    public final W.Z_2 state;
    public final CanvasController pageSetting;
    public final W.Z_2 patternState;

    public PatternSelector(int i, W.Z_2 state, W.Z_2 patternState, CanvasController screen) {
        this.kind = i;
        this.state = state;
        this.pageSetting = screen;
        this.patternState = patternState;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        CanvasController screen = this.pageSetting;
        W.Z_2 mutableState = this.patternState;
        W.Z_2 mutableState2 = this.state;
        switch (i) {
            case 0:
                CanvasBackground withLines = CanvasBackground.copy((CanvasBackground) mutableState2.getValue(), PagePattern.LINES, null, 0.0, null, 14);
                ActionDispatch.apply(screen, mutableState2, mutableState, withLines);
                break;
            case 1:
                CanvasBackground withDots = CanvasBackground.copy((CanvasBackground) mutableState2.getValue(), PagePattern.DOTS, null, 0.0, null, 14);
                ActionDispatch.apply(screen, mutableState2, mutableState, withDots);
                break;
            case 2:
                CanvasBackground withGrid = CanvasBackground.copy((CanvasBackground) mutableState2.getValue(), PagePattern.GRID, null, 0.0, null, 14);
                ActionDispatch.apply(screen, mutableState2, mutableState, withGrid);
                break;
            case 3:
                // Unlike the pattern branches, this copy passes no PagePattern and uses mask 7
                // rather than 14.
                CanvasBackground keptPattern = CanvasBackground.copy((CanvasBackground) mutableState2.getValue(), null, null, 0.0, null, 7);
                ActionDispatch.apply(screen, mutableState2, mutableState, keptPattern);
                break;
            case 4:
                CanvasBackground defaults = new CanvasBackground();
                // This branch never reads the current background, because the new value does not
                // depend on it; this.state is the same object as mutableState2.
                ActionDispatch.apply(screen, this.state, mutableState, defaults);
                break;
            default:
                CanvasBackground withoutPattern = CanvasBackground.copy((CanvasBackground) mutableState2.getValue(), PagePattern.NONE, null, 0.0, null, 14);
                ActionDispatch.apply(screen, mutableState2, mutableState, withoutPattern);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public PatternSelector(CanvasController screen, W.Z_2 state, W.Z_2 patternState) {
        this.kind = 4;
        this.pageSetting = screen;
        this.state = state;
        this.patternState = patternState;
    }
}

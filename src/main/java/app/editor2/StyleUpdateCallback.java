/*
 * Receives one value from a colour control and applies a page style built from it. Both kinds copy
 * the base style with only its colour replaced. They pass it, with the repository and the four
 * states, to StreamReader.applyStyle. They differ in which part of the colour comes from the
 * input.
 */
package app.editor2;

import app.notes.model.Color2;
import app.notes.model.PageStyle;

public final class StyleUpdateCallback implements T2.c_2 {
    public final int kind;
    public final PageStyle base;
    public final W.Z_2 boldState;
    public final W.Z_2 colorState;
    public final Color2 style;
    public final NoteEditor repository;
    public final W.Z_2 alphaState;
    public final W.Z_2 sizeState;

    public StyleUpdateCallback(PageStyle pageStyle, Color2 color2, NoteEditor noteEditor, W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4, int kind) {
        this.kind = kind;
        this.base = pageStyle;
        this.style = color2;
        this.repository = noteEditor;
        this.alphaState = mutableState;
        this.sizeState = mutableState2;
        this.colorState = mutableState3;
        this.boldState = mutableState4;
    }

    @Override
    public final Object h(Object obj) {
        Color2 color;
        PageStyle copy;
        switch (this.kind) {
            case 0:
                // Kind 0 takes an opacity percent and replaces only style's alpha. For example, 50
                // gives 0.5 × 255 = 127.5 before W2.a_2.c0 and the 0 to 255 bounds.
                float floatValue = ((Float) obj).floatValue();
                color = Color2.copy(this.style, 0, 0, 0, Q.c_2.o(W2.a_2.c0((floatValue / 100.0f) * 255.0f), 0, 255), 7);
                // Only the colour of base is replaced before the whole style is applied through
                // StreamReader.applyStyle.
                copy = PageStyle.copy(this.base, null, null, color, null, 11);
                StreamReader.applyStyle(this.repository, this.alphaState, this.sizeState, this.colorState, this.boldState, copy);
                return kotlin.Unit.INSTANCE;
            default:
                // Any other kind takes a picked colour and keeps style's current alpha, so
                // choosing a colour leaves opacity as it was.
                Color2 picked = (Color2) obj;
                U2.j_2.f("it", picked);
                color = Color2.copy(picked, 0, 0, 0, this.style.alpha, 7);
                copy = PageStyle.copy(this.base, null, null, color, null, 11);
                StreamReader.applyStyle(this.repository, this.alphaState, this.sizeState, this.colorState, this.boldState, copy);
                return kotlin.Unit.INSTANCE;
        }
    }
}

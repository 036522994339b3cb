/*
 * One-argument callback that derives a new PageStyle from the captured one and applies it through
 * StreamReader.applyStyle, together with the editor and four state holders. Kind 0 expects a
 * Float, widened to Double, for the fourth copy argument; any other kind expects a Color2 for the
 * first.
 */
package app.editor2;

import app.notes.model.Color2;
import app.notes.model.PageStyle;

public final class SettingsUpdater implements T2.c_2 {
    public final int kind;
    public final PageStyle settings;
    public final NoteEditor repository;
    public final W.Z_2 titleState;
    public final W.Z_2 colourState;
    public final W.Z_2 pinnedState;
    public final W.Z_2 sortState;

    public SettingsUpdater(PageStyle pageStyle, NoteEditor noteEditor, W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4, int i) {
        this.kind = i;
        this.settings = pageStyle;
        this.repository = noteEditor;
        this.titleState = mutableState;
        this.colourState = mutableState2;
        this.pinnedState = mutableState3;
        this.sortState = mutableState4;
    }

    @Override
    public final Object h(Object obj) {
        switch (kind) {
            case 0:
                // Each call copies the settings captured at construction, not the last style
                // applied, so two calls in a row do not combine. A Float of 0.5 arrives as the
                // Double 0.5.
                PageStyle copy = PageStyle.copy(this.settings, null, null, null, Double.valueOf(((Float) obj).floatValue()), 7);
                StreamReader.applyStyle(this.repository, this.titleState, this.colourState, this.pinnedState, this.sortState, copy);
                return kotlin.Unit.INSTANCE;
            default:
                Color2 color2 = (Color2) obj;
                U2.j_2.f("it", color2);
                PageStyle copy2 = PageStyle.copy(this.settings, color2, null, null, null, 14);
                StreamReader.applyStyle(this.repository, this.titleState, this.colourState, this.pinnedState, this.sortState, copy2);
                return kotlin.Unit.INSTANCE;
        }
    }
}

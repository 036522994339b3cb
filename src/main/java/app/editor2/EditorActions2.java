/*
 * Single-argument callbacks for the note editor, chosen by kind. Kind 0 applies a text colour and
 * kind 1 applies a font, each through NoteEditor.applyAction, and both then set the shared state
 * to FALSE. Any other kind replaces the flow defaults, and in that branch the same shared state
 * supplies the current FlowDefaults value.
 */
package app.editor2;

import com.belvalin.core.text.FlowDefaults;

import app.plugin.LambdaDispatcher;
import fonts.FontFace;
import app.notes.model.Color2;
import app.render.SettingsHolder;
import app.settings.Settings2;

public final class EditorActions2 implements T2.c_2 {
    public final int kind;
    public final NoteEditor viewModel;
    public final W.Z_2 state;

    public EditorActions2(NoteEditor noteEditor, W.Z_2 mutableState, int i) {
        this.kind = i;
        this.viewModel = noteEditor;
        this.state = mutableState;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.kind;
        W.Z_2 mutableState = this.state;
        NoteEditor noteEditor = this.viewModel;
        switch (i) {
            case 0:
                Color2 color = (Color2) obj;
                U2.j_2.f("it", color);
                noteEditor.getClass();
                noteEditor.applyAction(new TextStyleUpdater(0, color));
                mutableState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                FontFace face = (FontFace) obj;
                noteEditor.getClass();
                noteEditor.applyAction(new LambdaDispatcher(10, face));
                mutableState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                // true keeps the currently edited defaults, false resets them
                FlowDefaults flowDefaults = ((Boolean) obj).booleanValue() ? (FlowDefaults) mutableState.getValue() : new FlowDefaults();
                noteEditor.getClass();
                U2.j_2.f("defaults", flowDefaults);
                // The store and the settings are changed only when U2.j_2.b returns false for the
                // stored defaults and the new ones, so passing the same defaults again writes
                // nothing.
                if (!U2.j_2.b((FlowDefaults) noteEditor.columnGapStore.getValue(), flowDefaults)) {
                    noteEditor.columnGapStore.setValue(flowDefaults);
                    // flowDefaults is passed into the copy alongside the 65011711 mask.
                    // sharedInstance is replaced before the next step, so the second
                    // loadSettings() call runs after the replacement.
                    SettingsHolder.sharedInstance = Settings2.copy$default(noteEditor.loadSettings(), null, null, null, null, 0, null, null, 0, null, null, null, false, false, null, null, null, null, null, 0.0, null, flowDefaults, null, null, null, 65011711);
                    noteEditor.settingsStore.apply(noteEditor.loadSettings());
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

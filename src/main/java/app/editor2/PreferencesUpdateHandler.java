/*
 * A one-argument function reference that takes a ChatSession, stores it in the given mutable state
 * and then applies it to the editor through applyToAll. Both kind branches do exactly the same
 * thing, so kind does not change the result.
 */
package app.editor2;

import app.settings.ChatSession;

// Function reference that stores new preferences and applies them to the editor.
public final class PreferencesUpdateHandler extends U2.h_2 implements T2.c_2 {
    public final int kind;
    public final NoteEditor editor;
    public final W.Z_2 state;

    public PreferencesUpdateHandler(NoteEditor noteEditor, W.Z_2 mutableState, int i) {
        // The super call passes arity 1, the name update and a JVM signature string; h does not
        // read any of them.
        super(1, U2.i_2.class, "update", "PreferencesPane$update(Lcom/belvalin/ui/Editor;Landroidx/compose/runtime/MutableState;Lcom/belvalin/settings/Preferences;)V", 0);
        this.kind = i;
        this.editor = noteEditor;
        this.state = mutableState;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                ChatSession preferences = (ChatSession) obj;
                U2.j_2.f("p0", preferences);
                // The same preferences object goes to the state first and then to applyToAll.
                this.state.setValue(preferences);
                this.editor.applyToAll(preferences);
                return kotlin.Unit.INSTANCE;
            default:
                ChatSession preferences2 = (ChatSession) obj;
                U2.j_2.f("p0", preferences2);
                this.state.setValue(preferences2);
                this.editor.applyToAll(preferences2);
                return kotlin.Unit.INSTANCE;
        }
    }
}

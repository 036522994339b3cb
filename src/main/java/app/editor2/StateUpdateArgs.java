package app.editor2;

import android.content.Context;

/**
 * The selection bar's Move to trash (ListScreenLambda): the selected entries go the way DrawerKt.loadNotesIntoState
 * sends them: staged for the trash sheet, or moved to the trash at once, by the library's import mode.
 */
public final class StateUpdateArgs implements functions.Action {
    public final k0.r selection;
    public final W.Z_2 settingsState;
    public final e3.u_2 scope;
    public final W.Z_2 pendingState;
    public final W.Z_2 resultState;
    public final Context context;
    public final NoteEditor editor;
    public final String folder;
    public final W.f0_2 refreshCounter;

    public StateUpdateArgs(Object selection, Object settingsState, Object scope, Object pendingState, Object resultState,
            Context context, NoteEditor editor, String folder, Object refreshCounter) {
        this.selection = (k0.r) selection;
        this.settingsState = (W.Z_2) settingsState;
        this.scope = (e3.u_2) scope;
        this.pendingState = (W.Z_2) pendingState;
        this.resultState = (W.Z_2) resultState;
        this.context = context;
        this.editor = editor;
        this.folder = folder;
        this.refreshCounter = (W.f0_2) refreshCounter;
    }

    @Override
    public final Object a() {
        DrawerKt.loadNotesIntoState(settingsState, selection, scope, pendingState, resultState, context, editor, folder,
                refreshCounter, new java.util.ArrayList(selection));
        return kotlin.Unit.INSTANCE;
    }
}

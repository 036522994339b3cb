package m2;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.editor2.BrowseEntry;
import app.editor2.DrawerKt;
import app.editor2.FileActionSet;
import app.editor2.NoteEditor;
import app.editor2.ScreenDependencies;

/**
 * Opening a library row (DrawerKt's row callbacks, the rows' file system): while entries are selected, the entry
 * joins or leaves the selection; a folder is entered (it goes onto the navigation path under its name, and the text
 * query, colour filter and library-wide search are left); a document becomes the focused note and is opened through
 * the library's open-file action with its uri.
 */
public final class n_2 implements ScreenDependencies.FileSystem, T2.c_2 {
    private final k0.r selection;
    private final W.Z_2 settingsState;
    private final W.Z_2 actionsState;
    private final W.Z_2 focusIdState;
    private final k0.r navStack;
    private final NoteEditor editor;
    private final W.Z_2 searchQueryState;
    private final W.Z_2 colorFilterState;
    private final W.Z_2 searchEverywhereState;
    private final e3.u_2 scope;
    private final Context context;
    private final String folder;
    private final W.Z_2 focusedNoteState;
    private final W.Z_2 actionNoteState;

    public n_2(k0.r selection, W.Z_2 settingsState, W.Z_2 actionsState, W.Z_2 focusIdState, k0.r navStack,
            NoteEditor editor, W.Z_2 searchQueryState, W.Z_2 colorFilterState, W.Z_2 searchEverywhereState,
            e3.u_2 scope, Context context, String folder, W.Z_2 focusedNoteState, W.Z_2 actionNoteState) {
        this.selection = selection;
        this.settingsState = settingsState;
        this.actionsState = actionsState;
        this.focusIdState = focusIdState;
        this.navStack = navStack;
        this.editor = editor;
        this.searchQueryState = searchQueryState;
        this.colorFilterState = colorFilterState;
        this.searchEverywhereState = searchEverywhereState;
        this.scope = scope;
        this.context = context;
        this.folder = folder;
        this.focusedNoteState = focusedNoteState;
        this.actionNoteState = actionNoteState;
    }

    @Override
    public final void open(BrowseEntry entry) {
        if (!selection.isEmpty()) {
            DrawerKt.toggleItemInList(selection, entry);
            return;
        }
        if (entry.isDir) {
            navStack.add(new F2.h_2(DocumentsContract.getDocumentId(Uri.parse(entry.documentUri)), entry.displayName));
            searchQueryState.setValue("");
            colorFilterState.setValue(null);
            searchEverywhereState.setValue(Boolean.FALSE);
            focusIdState.setValue(null);
            return;
        }
        focusedNoteState.setValue(entry);
        ((FileActionSet) actionsState.getValue()).openFile.h(entry.documentUri);
    }

    @Override
    public final Object h(Object entry) {
        open((BrowseEntry) entry);
        return kotlin.Unit.INSTANCE;
    }
}

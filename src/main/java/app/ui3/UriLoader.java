/*
 * Callback that receives a uri string and schedules an ImportFileTask through
 * WorkspaceScreenKt.runWhenReady, passing along the result state and an editor. classId picks
 * which editor is used and which ImportFileTask constructor builds the task.
 */
package app.ui3;

import android.content.ContentResolver;

import app.editor2.NoteEditor;

public final class UriLoader implements T2.c_2 {
    public final int classId;
    public final ContentResolver $resolver;
    public final W.Z_2 $result;
    public final e3.u_2 $scope;
    public final NoteEditor $viewModel;

    public UriLoader(NoteEditor noteEditor, e3.u_2 coroutineScope, ContentResolver contentResolver, W.Z_2 mutableState, int i) {
        this.classId = i;
        this.$viewModel = noteEditor;
        this.$scope = coroutineScope;
        this.$resolver = contentResolver;
        this.$result = mutableState;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.classId;
        String str = (String) obj;
        switch (i) {
            case 0:
                U2.j_2.f("uri", str);
                NoteEditor noteEditor = this.$viewModel;
                // classId 0 uses the view model itself as the editor, and runWhenReady gets the
                // same editor the task was built with.
                WorkspaceScreenKt.runWhenReady(new ImportFileTask(str, this.$scope, noteEditor, this.$resolver), this.$result, noteEditor);
                break;
            // Any other classId first asks the view model for importEnabledEditor() and uses that
            // editor for both the task and runWhenReady, with a different constructor argument
            // order.
            default:
                U2.j_2.f("uri", str);
                NoteEditor importEnabledEditor = this.$viewModel.importEnabledEditor();
                WorkspaceScreenKt.runWhenReady(new ImportFileTask(this.$scope, importEnabledEditor, str, this.$resolver), this.$result, importEnabledEditor);
                break;
        }
        // Both branches return Unit.
        return kotlin.Unit.INSTANCE;
    }
}

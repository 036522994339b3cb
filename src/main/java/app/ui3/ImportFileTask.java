/*
 * On each call, builds a ContentWriteTask from the stored repository, path and content resolver
 * and passes it to e3.w_2.r along with the stored scope. The constructor that takes the scope
 * first sets caseIndex 0 and the one that takes the path first sets caseIndex 1. That index is
 * passed as the last argument to the task, so the two constructors give two modes.
 */
package app.ui3;

import android.content.ContentResolver;

import app.editor2.NoteEditor;

public final class ImportFileTask implements T2.a_2, functions.Action {
    // Selects which mode is passed on to the launched write task.
    public final int caseIndex;
    public final e3.u_2 scope;
    public final NoteEditor repository;
    public final String filePath;
    public final ContentResolver contentResolver;

    public ImportFileTask(e3.u_2 scope, NoteEditor repository, String filePath, ContentResolver contentResolver) {
        caseIndex = 0;
        this.scope = scope;
        this.repository = repository;
        this.filePath = filePath;
        this.contentResolver = contentResolver;
    }

    @Override
    public final Object a() {
        switch (caseIndex) {
            case 0:
                {
                    ContentWriteTask task = new ContentWriteTask(repository, filePath, contentResolver, null, 0);
                    e3.w_2.r(scope, null, task, 3);
                    break;
                }
            default:
                {
                    ContentWriteTask task = new ContentWriteTask(repository, filePath, contentResolver, null, 1);
                    e3.w_2.r(scope, null, task, 3);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Only the order of the parameters tells the two constructors apart, so swapping scope and
     * filePath in a call selects the other mode.
     */
    public ImportFileTask(String filePath, e3.u_2 scope, NoteEditor repository, ContentResolver contentResolver) {
        caseIndex = 1;
        this.filePath = filePath;
        this.scope = scope;
        this.repository = repository;
        this.contentResolver = contentResolver;
    }
}

/*
 * Callback that takes a name string and starts one coroutine job in the captured scope through
 * e3.w_2.r, passing the editor, title, subtitle, name, context, request code and progress state.
 * The job is chosen in this order: a non-null doc selects a NoteOperation; otherwise useBatch
 * selects an ActionCoroutine built around onNavigate; otherwise a LoadFileJob runs, with final
 * argument 0 for FileKind.CANVAS and 1 for any other mode. Each call starts exactly one job and
 * returns Unit without waiting for it.
 */
package app.editor2;

import android.content.Context;
import app.notes.ActionCoroutine;
import app.notes.operation.NoteOperation;

public final class ExportLauncher implements T2.c_2 {
    public final PendingImport doc;
    public final e3.u_2 scope;
    public final boolean useBatch;
    public final FileKind mode;
    public final NoteEditor viewModel;
    public final String title;
    public final String subtitle;
    public final Context context;
    public final W.f0_2 requestCode;
    public final W.Z_2 importProgress;
    public final T2.c_2 onNavigate;
    public final FileActionSet snackbarHostState;

    public ExportLauncher(PendingImport doc, e3.u_2 scope, boolean useBatch, FileKind mode, NoteEditor viewModel,
            String title, String subtitle, Context context, W.f0_2 requestCode, W.Z_2 importProgress,
            T2.c_2 onNavigate, FileActionSet snackbarHostState) {
        this.doc = doc;
        this.scope = scope;
        this.useBatch = useBatch;
        this.mode = mode;
        this.viewModel = viewModel;
        this.title = title;
        this.subtitle = subtitle;
        this.context = context;
        this.requestCode = requestCode;
        this.importProgress = importProgress;
        this.onNavigate = onNavigate;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object h(Object object) {
        String name = (String) object;
        PendingImport doc = this.doc;
        e3.u_2 scope = this.scope;
        NoteEditor viewModel = this.viewModel;
        String title = this.title;
        String subtitle = this.subtitle;
        Context context = this.context;
        W.f0_2 requestCode = this.requestCode;
        W.Z_2 importProgress = this.importProgress;
        // Only whether doc is null matters here; the doc object itself is not passed to the job.
        if (doc != null) {
            e3.w_2.r(scope, null,
                    new NoteOperation(viewModel, title, subtitle, name, context, requestCode, importProgress, null, 5), 3);
        } else {
            T2.c_2 onNavigate = this.onNavigate;
            if (this.useBatch) {
                e3.w_2.r(scope, null, new ActionCoroutine(onNavigate, context, viewModel, title, subtitle, name,
                        requestCode, importProgress, null, 1), 3);
            } else {
                FileActionSet snackbarHostState = this.snackbarHostState;
                // The two LoadFileJob calls differ only in their last argument. Both cast
                // onNavigate to a Kotlin Function1 and importProgress to a Compose MutableState,
                // so those captured values must have these runtime types or a ClassCastException
                // is thrown.
                if (this.mode == FileKind.CANVAS) {
                    e3.w_2.r(scope, null, new LoadFileJob((kotlin.jvm.functions.Function1) onNavigate, snackbarHostState, context, viewModel, title,
                            subtitle, name, requestCode, (androidx.compose.runtime.MutableState) importProgress, null, 0), 3);
                } else {
                    e3.w_2.r(scope, null, new LoadFileJob((kotlin.jvm.functions.Function1) onNavigate, snackbarHostState, context, viewModel, title,
                            subtitle, name, requestCode, (androidx.compose.runtime.MutableState) importProgress, null, 1), 3);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

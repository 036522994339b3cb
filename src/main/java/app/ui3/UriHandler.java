/*
 * Handles a result value with the branch fixed by the constructor used. Kind 0 compares a document
 * uri string with the open document and returns a switch task only when they differ. The other
 * kinds take a picked Uri and first clear the shared holder. Each then starts a task on the scope:
 * a plugin task with a stored key, an export of one selected row, or an export of the whole
 * selection.
 */
package app.ui3;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.List;

import app.editor2.NoteEditor;

public final class UriHandler implements T2.c_2 {
    public final int kind;
    public final e3.u_2 scope;
    public final W.Z_2 state;
    public final ContentResolver resolver;
    public final NoteEditor editor;
    public final Context context;

    /**
     * Creates the kind 1 handler, which reads a string key from the holder.
     */
    public UriHandler(e3.u_2 scope, W.Z_2 state, ContentResolver resolver, NoteEditor editor, Context context) {
        this.kind = 1;
        this.scope = scope;
        this.state = state;
        this.resolver = resolver;
        this.editor = editor;
        this.context = context;
    }

    /**
     * Takes an explicit kind. Kind 2 exports one row, and any value other than 0, 1 or 2 exports
     * the whole selection.
     */
    public UriHandler(e3.u_2 scope, W.Z_2 state, NoteEditor editor, Context context, ContentResolver resolver, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.editor = editor;
        this.context = context;
        this.resolver = resolver;
    }

    /**
     * Creates the kind 0 handler for document uri strings.
     */
    public UriHandler(NoteEditor editor, e3.u_2 scope, Context context, ContentResolver resolver, W.Z_2 state) {
        this.kind = 0;
        this.editor = editor;
        this.scope = scope;
        this.context = context;
        this.resolver = resolver;
        this.state = state;
    }

    @Override
    public final Object h(Object p0) {
        switch (this.kind) {
            case 0: {
                String uri = (String) p0;
                U2.j_2.f("uri", uri);
                NoteEditor editor = this.editor;
                String currentUri = editor.getDocumentName();
                if (currentUri != null) {
                    if (!NoteEditor.isSameDocumentKey(currentUri, uri)) {
                        // Only a switch to a different document produces a task. The same
                        // document, or no open document, yields null.
                        return new BackgroundTask(currentUri, uri, editor, this.scope, this.context, this.resolver, this.state);
                    } else {
                        return null;
                    }
                }
                return null;
            }
            case 1: {
                Uri uri1 = (Uri) p0;
                String scopeKey = (String) this.state.getValue();
                // The holder is cleared before the uri is checked. A null uri still drops the
                // stored key, so a later result cannot reuse it.
                this.state.setValue(null);
                if (uri1 != null && scopeKey != null) {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = e3.E_2.a;
                    // The task is started on the handler's scope with l3.d_2.A and 2 as the last
                    // argument, and h returns without waiting for it.
                    e3.w_2.r(this.scope, l3.d_2.A, new PluginTaskCoroutine(this.resolver, uri1, this.editor, scopeKey, this.context, null, 2), 2);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // 只导出选中的第一项
                Uri uri2 = (Uri) p0;
                HomeView pending = (HomeView) this.state.getValue();
                this.state.setValue(null);
                Integer row = null;
                if (pending != null) {
                    List selection = pending.selection;
                    if (selection != null) {
                        row = (Integer) G2.o_2.Y0(selection);
                    }
                }
                // Nothing is started unless the uri, the pending view and a first selected row all
                // exist.
                if (uri2 != null && pending != null && row != null) {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = e3.E_2.a;
                    e3.w_2.r(this.scope, l3.d_2.A, new ExportWriter2(this.editor, this.context, pending, row, this.resolver, uri2, null), 2);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Uri uri3 = (Uri) p0;
                HomeView pending = (HomeView) this.state.getValue();
                this.state.setValue(null);
                // This branch reads the selection list without a null check and requires it to be
                // non-empty. The whole pending view is then handed to one BatchExportWriter.
                if (uri3 != null && pending != null && !pending.selection.isEmpty()) {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = e3.E_2.a;
                    e3.w_2.r(this.scope, l3.d_2.A, new BatchExportWriter(pending, this.editor, this.context, uri3, this.resolver, null), 2);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

package C;

import app.editor2.NoteEditor;
import app.plugin.Permission;
import app.plugin.PluginContribution;
import app.plugin.PluginManager;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.json.JSONObject;

/**
 * Suspend blocks picked by kind. Kind 11 is WorkspaceKt.activateContribution for a contribution
 * that is not an input: the plugin's function runs on an empty input and its output is offered
 * for confirming as the manager's pending result (the same path MigrateAction takes); a failure
 * shows as the manager's message. The form DrawerKt builds with a colour filter is the library's
 * colour search: it produces the documents of the library's tree whose colour is the filter's
 * (null while no filter is set).
 */
public final class X_2 extends L2.i_2 implements T2.e_2 {
    private final NoteEditor editor;
    private final PluginManager manager;
    private final PluginContribution contribution;
    private final int kind;
    private final W.Z_2 colorFilter;
    private final String folder;
    private Object scope;
    private int label;

    public X_2(NoteEditor editor, PluginManager manager, PluginContribution contribution, J2.c_2 completion, int kind) {
        super(2, completion);
        this.editor = editor;
        this.manager = manager;
        this.contribution = contribution;
        this.kind = kind;
        this.colorFilter = null;
        this.folder = null;
    }

    public X_2(W.Z_2 colorFilter, NoteEditor editor, String folder, J2.c_2 completion) {
        super(2, completion);
        this.editor = editor;
        this.manager = null;
        this.contribution = null;
        this.kind = -1;
        this.colorFilter = colorFilter;
        this.folder = folder;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((X_2) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        if (kind == -1) {
            X_2 search = new X_2(colorFilter, editor, folder, completion);
            search.scope = value;
            return search;
        }
        return new X_2(editor, manager, contribution, completion, kind);
    }

    @Override
    public Object p(Object result) {
        if (kind == -1) {
            Object color = colorFilter.getValue();
            java.util.List found = null;
            if (color != null && folder != null) {
                found = new java.util.ArrayList();
                for (Object entry : Z1.i_2.documentsUnder(editor, folder, NoteEditor.rootDocumentId(folder))) {
                    if (color.equals(((app.editor2.BrowseEntry) entry).color)) {
                        found.add(entry);
                    }
                }
            }
            ((W.o0_2) scope).setValue(found);
            return kotlin.Unit.INSTANCE;
        }
        try {
            Object output;
            if (label == 0) {
                label = 1;
                output = manager.executePlugin(contribution, new JSONObject(), Permission.DOCUMENT_WRITE, this);
                if (output == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return output;
                }
            } else if (result instanceof F2.Failure) {
                throw ((F2.Failure) result).exception;
            } else {
                output = result;
            }
            if (!(output instanceof JSONObject)) {
                throw new IllegalStateException("插件必须返回对象预览");
            }
            Object document = editor.isInfiniteCanvas() ? editor.getCanvasState().noteDocument : editor.document.document;
            manager.setPendingResult(manager.buildResult(contribution, output, document, null));
        } catch (java.util.concurrent.CancellationException cancelled) {
            throw cancelled;
        } catch (Throwable failure) {
            String message = failure.getMessage();
            manager.lastMessage.setValue(message == null ? failure.toString() : message);
        }
        return kotlin.Unit.INSTANCE;
    }
}

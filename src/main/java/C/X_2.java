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
 * shows as the manager's message. The colour-filter search that DrawerKt builds with four
 * arguments is not written: its body is not in the first commit.
 */
public final class X_2 extends L2.i_2 implements T2.e_2 {
    private final NoteEditor editor;
    private final PluginManager manager;
    private final PluginContribution contribution;
    private final int kind;
    private int label;

    public X_2(NoteEditor editor, PluginManager manager, PluginContribution contribution, J2.c_2 completion, int kind) {
        super(2, completion);
        this.editor = editor;
        this.manager = manager;
        this.contribution = contribution;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((X_2) m((J2.c_2) completion, scope)).p(F2.o_2.a);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new X_2(editor, manager, contribution, completion, kind);
    }

    @Override
    public Object p(Object result) {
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
        return F2.o_2.a;
    }
}

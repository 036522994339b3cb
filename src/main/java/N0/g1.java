package N0;

import app.editor2.NoteEditor;
import app.editor2.NoteTreeSuspendTask;

/**
 * The notes grid's new-note job (LaunchOnceAction, the 新建笔记 card): a blank note made in the library folder
 * (NoteTreeSuspendTask kind 6), then handed to the grid's open callback by its address. A failure's message goes
 * into the grid's message line; either way the card is free again (busy false) once the job ends.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class g1 implements T2.e_2 {
    public final NoteEditor editor;
    public final T2.c_2 onOpen;
    public final android.content.Context context;
    public final Object settings;
    public final W.Z_2 message;
    public final W.Z_2 busy;

    public g1(Object editor, Object onOpen, android.content.Context context, Object settings, Object message, Object busy,
            Object continuation) {
        this.editor = (NoteEditor) editor;
        this.onOpen = (T2.c_2) onOpen;
        this.context = context;
        this.settings = settings;
        this.message = (W.Z_2) message;
        this.busy = (W.Z_2) busy;
    }

    @Override
    public Object e(Object scope, Object completion) {
        try {
            String tree = this.editor.treeUri();
            if (tree == null) {
                throw new IllegalStateException("笔记创建失败");
            }
            Object uri = ((kotlin.jvm.functions.Function2) new NoteTreeSuspendTask(this.editor, tree, null, 6)).invoke(scope, completion);
            this.message.setValue("");
            this.onOpen.h(uri);
        } catch (RuntimeException e) {
            this.message.setValue(String.valueOf(e.getMessage()));
        } finally {
            this.busy.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

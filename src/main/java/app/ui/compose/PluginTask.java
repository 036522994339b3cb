package app.ui.compose;

/**
 * Several suspend blocks sharing one class; kind picks the body. Kind 14 is the tap-and-press gesture loop that
 * PointerInputLambda kind 0 runs in its pointer scope: first is the pointer scope, second the press handler, third
 * the tap handler and fourth the press scope, which the loop readies before each press and then releases or cancels.
 * Kind 23 saves the own model (AiReplyParserKt.saveOwnModel). Kind 20 produces a library column's documents (PageListContent2):
 * first is the list state, second the tree and third the folder, listed into the produce scope it runs in.
 * Kind 28 uninstalls a style skill (SkillActionsContent's confirm): first is the remove, second the skill, third the busy
 * flag, fourth the pending uninstall, which it clears, fifth the message, which a failure's text goes to.
 * Kind 27 shares a package file (UiActionTask 10/11, BackgroundTask 8): first is the context, second the busy flag,
 * third the file's name, fourth its JSON, fifth the message, which a failure's text goes to; the file is written into
 * the cache and offered through the share sheet. Kind 25 uninstalls a plugin (RenderConfig 15): first is the busy
 * flag, second the store, third the plugin, fourth the installed plugins, read again, fifth the message.
 * The bodies of the other kinds that callers build (12, 21, 29) are not in the first commit;
 * they finish without doing anything.
 */
public final class PluginTask extends L2.i_2 implements T2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public int label;
    /** The scope the block runs in (e's receiver). */
    public Object receiver;

    public PluginTask(Object first, Object second, Object third, Object continuation, int kind) {
        this(first, second, third, null, null, continuation, kind);
    }

    public PluginTask(Object first, Object second, Object third, Object fourth, Object continuation, int kind) {
        this(first, second, third, fourth, null, continuation, kind);
    }

    public PluginTask(Object first, Object second, Object third, Object fourth, Object fifth, Object continuation, int kind) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        return new PluginTask(first, second, third, fourth, fifth, completion, kind);
    }

    @Override
    public final Object p(Object result) {
        if (kind != 28) a.a_2.Z(result);
        if (kind == 20) ((W.o0_2) receiver).setValue(((app.editor2.FileListState) first).repository.notesIn((String) second, (String) third));
        if (kind == 23) app.lesson.AiReplyParserKt.saveOwnModel((app.lesson.AiRouteSettings) first, (T2.a_2) second, (String) third, (String) fourth, (String) fifth);
        if (kind == 28) {
            if (label == 0) ((androidx.compose.runtime.MutableState) third).setValue(Boolean.TRUE);
            boolean suspended = false;
            try {
                if (label == 0) {
                    label = 1;
                    suspended = ((kotlin.jvm.functions.Function2) first).invoke(second, this) == K2.a_2.COROUTINE_SUSPENDED;
                } else {
                    a.a_2.Z(result);
                }
                if (!suspended) ((androidx.compose.runtime.MutableState) fourth).setValue(null);
            } catch (IllegalStateException e) {
                ((androidx.compose.runtime.MutableState) fifth).setValue(e.getMessage());
            } finally {
                if (!suspended) ((androidx.compose.runtime.MutableState) third).setValue(Boolean.FALSE);
            }
            if (suspended) return K2.a_2.COROUTINE_SUSPENDED;
        }
        if (kind == 27) {
            android.content.Context context = (android.content.Context) first;
            ((W.Z_2) second).setValue(Boolean.TRUE);
            try {
                java.io.File file = new java.io.File(new java.io.File(context.getCacheDir(), "shared"), (String) third);
                file.getParentFile().mkdirs();
                java.nio.file.Files.write(file.toPath(), ((String) fourth).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                app.ui3.WorkspaceScreenKt.shareFile(context, file, (String) third, "application/json");
            } catch (java.io.IOException | RuntimeException e) {
                ((W.Z_2) fifth).setValue(e.getMessage() != null ? e.getMessage() : "分享失败");
            } finally {
                ((W.Z_2) second).setValue(Boolean.FALSE);
            }
        }
        if (kind == 25) {
            app.lesson.PluginStore store = (app.lesson.PluginStore) second;
            ((W.Z_2) first).setValue(Boolean.TRUE);
            try {
                new app.lesson.SkillUninstallJob(store, (app.lesson.TeachingPlugin) third, null, 1).p(kotlin.Unit.INSTANCE);
                ((W.Z_2) fourth).setValue(store.listInstalled());
            } catch (IllegalStateException e) {
                ((W.Z_2) fifth).setValue(e.getMessage());
            } finally {
                ((W.Z_2) first).setValue(Boolean.FALSE);
            }
        }
        if (kind == 14 && label == 0) {
            // Label 1 is where the loop resumes; it only ends by failing or being cancelled.
            label = 1;
            Object outcome = q.TapGesturesKt.detectTapAndPress((G0.C_2) first, second, third, (q.s0_2) fourth, this);
            if (outcome == K2.a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object e(Object receiver, Object continuation) {
        PluginTask task = (PluginTask) m((J2.c_2) continuation, receiver);
        task.receiver = receiver;
        return task.p(kotlin.Unit.INSTANCE);
    }
}

package app.ui3;

/**
 * The plugin screen's import button (ActionIconLambda kind 0): a text button that runs the action it is
 * handed. Its label's text is not in the first commit, so it shows none.
 */
public final class PluginScreenKt {
    private static final g0.e_2 importLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);

    private PluginScreenKt() {
    }

    public static void ImportButton(T2.a_2 action, W.G_2 composer, int changed) {
        composer.e0(-1215367402);
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            S.u1_2.l(action, null, false, null, null, null, importLabel, composer, 805306368, 510);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionIconLambda(action, changed, 0);
        }
    }

    /**
     * A plugin page's controls, whose body the code does not hold: an empty box. Its only caller is its own restart
     * block (PreviewLambda kind 0), which nothing builds, so no caller tells what it shows.
     */
    public static void PageControls(int index, int mask, T2.a_2 action, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    /**
     * Installs the plugin whose manifest is the file at uri, through the editor's PluginManager, on scope (off the main
     * thread): busy is true meanwhile; result then holds the uri, or message the reason it failed. The last flag is
     * the dialog's choice, which the install does not read.
     */
    public static void installPlugin(e3.u_2 scope, android.content.ContentResolver resolver, app.editor2.NoteEditor editor,
            android.content.Context context, W.Z_2 busy, W.Z_2 message, W.Z_2 result, String uri, boolean flag) {
        busy.setValue(Boolean.TRUE);
        message.setValue(null);
        e3.w_2.r(scope, kotlinx.coroutines.Dispatchers.getIO(), (T2.e_2) (coroutineScope, continuation) -> {
            try (java.io.InputStream in = resolver.openInputStream(android.net.Uri.parse(uri))) {
                if (in == null) {
                    throw new java.io.FileNotFoundException(uri);
                }
                String content = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                e3.w_2.u(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (T2.e_2) (s, c) -> editor.pluginManager.installPlugin(content, (kotlin.coroutines.Continuation) c));
                result.setValue(uri);
            } catch (Exception e) {
                message.setValue(e.getMessage());
            } finally {
                busy.setValue(Boolean.FALSE);
            }
            return kotlin.Unit.INSTANCE;
        }, 2);
    }
}

package app.lesson;

import android.content.Context;
import app.canvas.AppTheme;
import app.canvas.ColorFactory;
import java.util.List;

/**
 * The plugin market dialog (插件与技能, LessonScreen, which no first-commit file builds) over the states that its
 * parts read, in the slots that they read them from: the install row (PluginCardComposable's PageContent: busy,
 * loading, the 成品教具 or 风格技能 tab, the 发现 or 已安装 side, the plugin read from a package, the installed plugins,
 * ready, extra), the title (ContentLambda kind 9: the installed plugins and style skills, skill management, ready)
 * and the body (LessonDialogContent). The plugin package picker reads a package (CanvasDrawLambda's default kind:
 * ActionCoroutine's installPluginFromUri); a plugin's open button hands it to onOpen. The style skills' slots: a style
 * skill file's picker (ActionHandler kind 6), the skill read from it, the one put in use and the market's browsing flag.
 * onOpen is also the body's preview callback, which 预览并使用 hands a bundled plugin to.
 */
public final class PluginMarketDialog {
    private PluginMarketDialog() {
    }

    public static void show(app.editor2.NoteEditor editor, T2.c_2 onOpen, T2.a_2 onDismiss, W.G_2 composer) {
        show(editor, null, onOpen, onDismiss, composer);
    }

    /** The dialog over a lesson block chosen from its menu (shared: the block's state), which 成品教具 offers to share. */
    public static void show(app.editor2.NoteEditor editor, W.Z_2 shared, T2.c_2 onOpen, T2.a_2 onDismiss, W.G_2 composer) {
        composer.d0(-1402751190);
        Context context = editor.context;
        PluginStore store = (PluginStore) remember(composer, new PluginStore(context));
        StyleSkillStore styles = (StyleSkillStore) remember(composer, new StyleSkillStore(context));
        e3.CoroutineScope launchScope = W.p_2.n(composer);
        e3.u_2 scope = (e3.u_2) (Object) launchScope;
        W.Z_2 busy = state(composer, false);
        W.Z_2 managing = state(composer, false);
        W.Z_2 tab = state(composer, "成品教具");
        W.Z_2 side = state(composer, "已安装");
        W.Z_2 current = state(composer, null);
        W.Z_2 installed = state(composer, store.listInstalled());
        W.Z_2 ready = state(composer, true);
        W.Z_2 extra = state(composer, null);
        W.Z_2 message = state(composer, null);
        W.Z_2 styleList = state(composer, styleSkills(styles));
        W.Z_2 picked = state(composer, null);
        W.Z_2 chosen = state(composer, null);
        W.Z_2 browsing = state(composer, false);
        app.sync.DeviceSession session = null;
        app.sync.AccountSession account = editor.accountRepository().session();
        if (account != null) {
            session = new app.sync.DeviceSession(account.origin, account.pin, account.token);
        }
        app.canvas.CanvasDrawLambda readPackage = new app.canvas.CanvasDrawLambda(launchScope, editor.plugins,
                busy, context, message, store, current, (androidx.compose.runtime.MutableState) side, 4);
        activity.FilePickerLauncher pluginPicker = Q.b_2.Q(new f.b_2(0), (T2.c_2) readPackage::invoke, composer);
        // a style skill file's picker: ActionHandler kind 6 reads it (UriTask) into picked, a failure into message
        activity.FilePickerLauncher stylePicker = Q.b_2.Q(new f.b_2(0), new app.editor2.ActionHandler(launchScope, busy, context,
                styles, picked, message), composer);
        AppTheme theme = (AppTheme) composer.k(ColorFactory.LocalColors);
        List plugins = (List) installed.getValue();
        LessonScreen screen = new LessonScreen(theme, new functions.Action() {
            @Override
            public Object a() {
                return onDismiss.a();
            }
        }, (androidx.compose.runtime.MutableState) busy, (androidx.compose.runtime.MutableState) managing,
                (androidx.compose.runtime.MutableState) tab, (androidx.compose.runtime.MutableState) side, (androidx.compose.runtime.MutableState) current, onOpen, scope, store,
                (androidx.compose.runtime.MutableState) installed, (androidx.compose.runtime.MutableState) ready, (androidx.compose.runtime.MutableState) extra, plugins,
                (List) styleList.getValue(), 1.0F, "插件与技能", onOpen, new StyleStore(), new app.style.ShapeStyle(), pluginPicker, 1, session,
                stylePicker, (androidx.compose.runtime.MutableState) message, (androidx.compose.runtime.MutableState) picked, (androidx.compose.runtime.MutableState) chosen,
                new app.compose.ChangeSet(0), (androidx.compose.runtime.MutableState) styleList, (androidx.compose.runtime.MutableState) shared, context,
                (androidx.compose.runtime.MutableState) browsing, (androidx.compose.runtime.MutableState) state(composer, ""), (androidx.compose.runtime.MutableState) state(composer, ""),
                null, null, null, null);
        g0.j_2.d(-1402751191, screen, composer).e(composer, 0);
        composer.q(false);
    }

    /** The style skills the device has: the bundled ones, then those installed. */
    static List styleSkills(StyleSkillStore store) {
        List all = new java.util.ArrayList(store.loadStyleSkills());
        all.addAll(store.loadSavedSkills());
        return all;
    }

    private static Object remember(W.G_2 composer, Object initial) {
        Object value = composer.R();
        if (value == W.j_2.a) {
            value = initial;
            composer.n0(value);
        }
        return value;
    }

    static W.Z_2 state(W.G_2 composer, Object initial) {
        Object value = composer.R();
        if (value == W.j_2.a) {
            value = W.p_2.y(initial);
            composer.n0(value);
        }
        return (W.Z_2) value;
    }
}

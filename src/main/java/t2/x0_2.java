package t2;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import app.lesson.MenuModePreferenceListener;

/**
 * Lesson composables that the settings screen calls under this short name.
 */
public final class x0_2 {
    private x0_2() {
    }

    /**
     * The lesson menu mode stored under "lesson_menu_mode" ("dots" unless it is "long_press"), as
     * state that follows later changes of the preference while the caller is composed.
     */
    public static String K1(SharedPreferences prefs, W.G_2 composer) {
        boolean changed = composer.i(prefs);
        Object cached = composer.R();
        if (changed || cached == W.j_2.a) {
            cached = W.p_2.y(U2.j_2.b(prefs.getString("lesson_menu_mode", "dots"), "long_press") ? "long_press" : "dots");
            composer.n0(cached);
        }
        W.Z_2 mode = (W.Z_2) cached;
        W.p_2.c(prefs, (kotlin.jvm.functions.Function1) scope -> {
            MenuModePreferenceListener listener = new MenuModePreferenceListener(prefs, mode);
            prefs.registerOnSharedPreferenceChangeListener(listener);
            return (androidx.compose.runtime.DisposableEffectResult) () -> prefs.unregisterOnSharedPreferenceChangeListener(listener);
        }, composer);
        return (String) mode.getValue();
    }

    /**
     * The toolbox sheet (教具库, the computer link): a dialog that onDismiss closes, holding ToolboxScreen's surface over
     * the states this host keeps while it is shown. The toolbar and the drawer open it without an invite, on the
     * library (ZeroStateContent); the connect link opens it with its pairing link as the invite (inviteCode), on the
     * computer link's column. libraryMode (the library's tabs, as the home screen's 教具库 tab shows it in place) and the
 * modifier default to off and none. The tools
     * load when it opens and again on each refresh (panelIndex); the visible ones are those of the archive chip's side
     * whose title or origin holds the search text and whose origin starts with the source chip (全部 passes every
     * one). Export hands the chosen tools, with their stored titles, to the export list (reloadState), which the
     * export dialog (RenderExportDialog) shows.
     */
    public static void a(app.editor2.NoteEditor editor, String inviteCode, boolean libraryMode, Object modifier, T2.a_2 onDismiss,
            W.G_2 composer, int changed, int defaults) {
        boolean library = (defaults & 4) == 0 && libraryMode;
        String invite = (defaults & 2) != 0 ? null : inviteCode;
        Object slot = composer.R();
        if (slot == W.j_2.a) {
            slot = new ToolboxHost(editor, invite, W.p_2.n(composer));
            composer.n0(slot);
        }
        ToolboxHost h = (ToolboxHost) slot;
        W.p_2.f((kotlin.jvm.functions.Function2) new app.lesson.ToolboxLibraryLoad(editor, h.tools, h.origins, h.loading, h.error),
                composer, h.panel.g());
        h.pages.g();
        List all = (List) h.tools.getValue();
        List visible = new ArrayList();
        boolean archived = (Boolean) h.archived.getValue();
        String query = ((String) h.query.getValue()).trim().toLowerCase(java.util.Locale.ROOT);
        String source = (String) h.source.getValue();
        for (Object element : all) {
            app.notes.model.LessonItem item = (app.notes.model.LessonItem) element;
            String origin = (String) ((Map) h.origins.getValue()).get(app.lesson.AiReplyParserKt.hashItem(item));
            origin = origin == null ? "" : origin;
            String title = app.lesson.AiReplyParserKt.withStoredTitle(h.prefs, item).title;
            if (app.lesson.ToolboxStates.isArchived(h.prefs, item) == archived
                    && (source.equals("全部") || origin.startsWith(source))
                    && (query.isEmpty() || (title + " " + origin).toLowerCase(java.util.Locale.ROOT).contains(query))) {
                visible.add(item);
            }
        }
        // ToolboxScreen's surface constructor stores its values under names that differ from what they hold; its
        // mode-0 constructor, which it hands them to in that order, shows what each is: they are given here so.
        app.lesson.ToolboxScreen screen = new app.lesson.ToolboxScreen(invite, library, h.tab, visible, h.selected, h.prefs,
                h.export, h.scope, editor.documentTitle(), all, onDismiss, h.origins, h.busy, h.loading, h.query, h.source,
                h.archived, h.previewed, h.pending, h.renamed, h.renameText, h.pages, h.error, h.exportList, h.connection,
                h.link, h.status, h.connectionVisible, h.panel, h.batches, h.connections, editor, h.prefs, h.inviteInput,
                h.receivedId);
        // in library mode (the home screen's 教具库 tab) the surface fills its place on the page; otherwise it is a dialog
        if (library) {
            g0.j_2.d(-1311012919, screen, composer).e(composer, 0);
        } else {
            i2.c_2.a(onDismiss, null, g0.j_2.d(-1311012919, screen, composer), composer, 0, 2);
        }
        app.notes.model.LessonItem renamed = (app.notes.model.LessonItem) h.renamed.getValue();
        if (renamed != null) {
            renameDialog(h, renamed, composer);
        }
        List exported = (List) h.exportList.getValue();
        if (exported != null) {
            // the export of the chosen tools (as PPT) over the library
            app.lesson.AiReplyParserKt.RenderExportDialog(exported, () -> {
                h.exportList.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        }
    }

    /**
     * The rename dialog of a tool (重命名教具): its field holds the new name (renameText); 保存 keeps a name that is not
     * blank under the tool's key (AiReplyParserKt.keyOf), where its stored title is read, and 取消 leaves it.
     */
    private static void renameDialog(ToolboxHost h, app.notes.model.LessonItem tool, W.G_2 composer) {
        T2.a_2 close = () -> {
            h.renamed.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        String name = ((String) h.renameText.getValue()).trim();
        T2.a_2 save = () -> {
            if (h.prefs.edit().putString(app.lesson.AiReplyParserKt.keyOf(tool), name).commit()) {
                h.renamed.setValue(null);
                h.pages.h(h.pages.g() + 1);
            } else {
                h.error.setValue("教具名称未能保存");
            }
            return kotlin.Unit.INSTANCE;
        };
        g0.e_2 field = g0.j_2.d(-1311012922, (T2.e_2) (c, changed) -> {
            S.e1_2.b((String) h.renameText.getValue(), (T2.c_2) text -> {
                h.renameText.setValue(text);
                return kotlin.Unit.INSTANCE;
            }, null, true, null, new g0.e_2(-1311012923, new app.lesson.ToolMenuLambda(13), false), null, null, null, null, null,
                    null, true, 0, 0, null, null, c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        g0.e_2 saveButton = g0.j_2.d(-1311012924, (T2.e_2) (c, changed) -> {
            S.u1_2.l(save, null, !name.isEmpty(), null, null, null, new g0.e_2(-1311012925, new app.lesson.ButtonContent(19), false),
                    c, 805306368, 506);
            return kotlin.Unit.INSTANCE;
        }, composer);
        g0.e_2 cancelButton = g0.j_2.d(-1311012926, (T2.e_2) (c, changed) -> {
            S.u1_2.l(close, null, true, null, null, null, new g0.e_2(-1311012927, new app.lesson.ButtonContent(20), false), c,
                    805306368, 506);
            return kotlin.Unit.INSTANCE;
        }, composer);
        S.u1_2.a(close, saveButton, null, cancelButton, null, new g0.e_2(-1311012928, new app.lesson.ToolMenuLambda(18), false),
                field, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 0);
    }

    /** The states of the teaching-aid library sheet, kept while it is shown. */
    static final class ToolboxHost {
        final SharedPreferences prefs;
        final app.lesson.DeviceConnectionStore connections;
        final e3.u_2 scope;
        /** panel is a ChangeSet, the counter type that the receive task (TransferSyncCoroutine) steps. */
        final W.f0_2 tab = new W.f0_2(0), panel = new app.compose.ChangeSet(0), pages = new W.f0_2(0);
        final W.Z_2 tools = W.p_2.y(Collections.emptyList()), origins = W.p_2.y(Collections.emptyMap()), busy = W.p_2.y(false),
                loading = W.p_2.y(true), error = W.p_2.y(""), status = W.p_2.y(""), link = W.p_2.y(null),
                batches = W.p_2.y(Collections.emptyList()), selected = W.p_2.y(Collections.emptySet()),
                connectionVisible = W.p_2.y(true), connection, inviteInput, archived = W.p_2.y(false), query = W.p_2.y(""),
                source = W.p_2.y("全部"), pending = W.p_2.y(null), previewed = W.p_2.y(null), renamed = W.p_2.y(null),
                renameText = W.p_2.y(""), exportList = W.p_2.y(null), receivedId = W.p_2.y(null);
        /** Export of the chosen tools: the export list gets them in the library's order, with their stored titles. */
        final T2.c_2 export;

        ToolboxHost(app.editor2.NoteEditor editor, String invite, Object scope) {
            this.prefs = editor.context.getSharedPreferences("lesson_lan", 0);
            this.connections = new app.lesson.DeviceConnectionStore(editor.context);
            this.scope = (e3.u_2) scope;
            app.lesson.DeviceConnection saved;
            try {
                saved = connections.read();
            } catch (Exception e) {
                saved = null;
            }
            this.connection = W.p_2.y(saved);
            this.inviteInput = W.p_2.y(invite == null ? "" : invite);
            this.export = chosen -> {
                new app.ui3.ActionDispatcher(17, W.p_2.y(new java.util.LinkedHashSet((java.util.Collection) chosen)),
                        tools.getValue(), prefs, exportList).a();
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}

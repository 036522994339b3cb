package app.lesson;

import java.util.ArrayList;
import java.util.List;

import app.editor2.NoteEditor;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import app.undo.ChangeCommand;

/**
 * The lesson blocks of the editor's page, as their menu (ToolMenuContent) changes them: each change swaps the page's
 * item list as one undoable step, marks the document changed and redraws.
 */
public final class LessonBlocks {
    /** The block whose new title the rename dialog asks for (ItemMenuAction kind 2), or null. */
    public static final W.Z_2 renaming = W.p_2.y(null);
    /** The block that the chat continues about (AssistantMenuAction): the assistant panel opens for it. */
    public static final W.Z_2 chatOpened = W.p_2.y(null);
    /** The block that the assistant's next made block replaces (ItemSelectAction), or null. */
    public static final W.Z_2 replacing = W.p_2.y(null);
    /** The rename dialog's title as it is typed. */
    public static final W.Z_2 renameText = W.p_2.y("");

    private LessonBlocks() {
    }

    /** Puts replacement in the place of item on page index (removes item when replacement is null). */
    public static void replace(NoteEditor editor, int index, LessonItem item, LessonItem replacement) {
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(index);
        List before = new ArrayList(page.items);
        ArrayList after = new ArrayList(before);
        int at = after.indexOf(item);
        if (at < 0) {
            return;
        }
        if (replacement == null) {
            after.remove(at);
        } else {
            after.set(at, replacement);
        }
        page.items.clear();
        page.items.addAll(after);
        editor.undoStack.push(new ChangeCommand(page, before, after));
        editor.canvasState.document.dirty = true;
        editor.invalidateCanvas();
    }

    /** The block as it stands, under another title. */
    public static LessonItem retitled(LessonItem item, String title) {
        return new LessonItem(title, item.html, item.rect, item.annotations, item.collapsed, item.stopped, item.meta);
    }

    /** The lesson blocks each editor's page shows, as the touch dispatcher reads them. */
    private static final java.util.Map<NoteEditor, W.Z_2> SHOWN = new java.util.WeakHashMap<>();

    /** Each block's states (its menu, draft rect, flags and actions), kept while the block stands. */
    private static final java.util.Map<LessonItem, Object[]> STATES = new java.util.WeakHashMap<>();

    /**
     * The lesson blocks of the page on show, each over its place on the page (ToolPanelContent in a box the size of
     * the editor's view), and the rename dialog while a block waits for its new title. The blocks recompose as the
     * view is asked to redraw (viewState) and as the page changes (getRevision). store is the assistant's conversations, views the shown lesson views.
     */
    public static void compose(NoteEditor editor, ConversationStore store, java.util.IdentityHashMap views, T2.c_2 onSelect,
            W.G_2 composer) {
        composer.d0(-1581416710);
        // Read so that the blocks follow the view's redraws and the page's changes.
        editor.viewState();
        editor.getRevision();
        int index = Math.max(0, editor.getCurrentPageIndex());
        java.util.List pages = editor.canvasState.document.pages;
        if (index < pages.size() && pages.get(index) instanceof ItemGroup) {
            android.content.Context context = editor.context;
            // The lesson web view starts once a block shows, outside the composition (whose snapshot would undo the
            // start-up's report).
            if (LessonWebViewStarter.state.getStatus() == WebViewStartupState.IDLE) {
                editor.view.post(() -> LessonWebViewStarter.start(context));
            }
            // While the blocks show, the page's touches reach their lesson views too (ScreenCallbacks kind 0 puts
            // the dispatcher on the editor), so that ink over a block is kept as the block's.
            java.util.List lessons = new ArrayList();
            for (Object item : ((ItemGroup) pages.get(index)).items) {
                if (item instanceof LessonItem) {
                    lessons.add(item);
                }
            }
            W.Z_2 shown = SHOWN.computeIfAbsent(editor, key -> W.p_2.y(new ArrayList()));
            if (!lessons.equals(shown.getValue())) {
                shown.setValue(lessons);
            }
            W.p_2.c(views, new ScreenCallbacks(editor, views, (androidx.compose.runtime.MutableState) shown, 0), composer);
            j1.d_2 density = (j1.d_2) composer.k(N0.q0_2.h);
            color.scheme.ColorScheme colors = (color.scheme.ColorScheme) composer.k(color.scheme.ThemeColorsKt.LocalColorScheme);
            for (Object item : new ArrayList(((ItemGroup) pages.get(index)).items)) {
                if (!(item instanceof LessonItem)) {
                    continue;
                }
                LessonItem lesson = (LessonItem) item;
                Object[] s = STATES.computeIfAbsent(lesson, key -> new Object[] {W.p_2.y(false), W.p_2.y(null), W.p_2.y(false),
                        W.p_2.y(0), W.p_2.y(false), new TemplateState(), W.p_2.y(false), W.p_2.y(null), W.p_2.y(true),
                        W.p_2.y(false), W.p_2.y(false), new TemplateState(), new TemplateState(), new TemplateState(),
                        W.p_2.y(null), W.p_2.y(null), W.p_2.y(null), W.p_2.y(null), W.p_2.y(null), W.p_2.y(null),
                        W.p_2.y(null), W.p_2.y(null), W.p_2.y(null), W.p_2.y(null), W.p_2.y(null), new TemplateState(),
                        new TemplateState(), W.p_2.y(null), new TemplateState()});
                ToolPanelContent block = new ToolPanelContent(editor, index, lesson, density,
                        context.getResources().getConfiguration(), (W.Z_2) s[0], colors, (W.Z_2) s[1], (W.Z_2) s[2],
                        (W.Z_2) s[3], (W.Z_2) s[4], LessonWebViewStarter.state.getStatus(), views, "dots",
                        (TemplateState) s[5], (W.Z_2) s[6], context, (W.Z_2) s[7], onSelect, (W.Z_2) s[8], (W.Z_2) s[9],
                        store, (W.Z_2) s[10], (TemplateState) s[11], (TemplateState) s[12], (TemplateState) s[13],
                        (W.Z_2) s[14], (W.Z_2) s[15], (W.Z_2) s[16], (W.Z_2) s[17], (W.Z_2) s[18], (W.Z_2) s[19],
                        (W.Z_2) s[20], (W.Z_2) s[21], (W.Z_2) s[22], (W.Z_2) s[23], (TemplateState) s[25],
                        (TemplateState) s[26], (W.Z_2) s[24], editor.canvasState.document, (TemplateState) s[28]);
                u.d_2.a(u.D0_2.e(m0.n_2.a), m0.b_2.b, g0.j_2.d(-1581416711, block, composer), composer, 0, 0);
            }
        }
        LessonItem renamed = (LessonItem) renaming.getValue();
        if (renamed != null) {
            // The new title is typed over the old one; the confirm icon puts the block under it.
            W.Z_2 field = renameText;
            T2.a_2 close = () -> {
                renaming.setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            T2.a_2 confirm = () -> {
                String name = c3.g_2.V0((String) field.getValue()).toString();
                renaming.setValue(null);
                if (!name.isEmpty()) {
                    replace(editor, index, renamed, retitled(renamed, name));
                }
                return kotlin.Unit.INSTANCE;
            };
            g0.e_2 text = g0.j_2.d(-1581416712, (T2.e_2) (c, ch) -> {
                S.e1_2.b((String) field.getValue(), (T2.c_2) value -> {
                    field.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, null, true, null, null, null, null, null, null, null, null, false, 0, 0, null, null, (W.G_2) c, 0, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, composer);
            g0.e_2 confirmButton = g0.j_2.d(-1581416713, (T2.e_2) (c, ch) -> {
                S.u1_2.l(confirm, null, false, null, null, null, LessonComposables.confirmIcon, (W.G_2) c, 805306368, 510);
                return kotlin.Unit.INSTANCE;
            }, composer);
            app.editor2.ActionDispatch.AlertDialog(close, confirmButton, null, null, null, text, null, 0L, composer, 0, 196);
        }
        composer.q(false);
    }
}

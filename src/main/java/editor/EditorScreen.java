package editor;

import app.editor2.NoteEditor;

/**
 * Composables of the editor screen that the textbook reader's page (app.ui.compose.ComposeContentLambda kind 3)
 * composes over the page, in the places where the page editor's screen (app.ui3.LessonScreenContent) composes the
 * same layers: the toolbar layer (the page's header and footer and the floating text toolbar) and the dialogs layer
 * (the popups, the slash-command menu, the sheets and the table editor). The label of the editor's menu item (kind
 * 10's text button) is not held by its callers, so it draws nothing.
 */
public final class EditorScreen {
    /** The label of the editor's menu item (kind 10's text button); nothing is drawn yet. */
    public static final g0.e_2 menuItemLabel = new g0.e_2(0, (T2.f_2) (scope, composer, changed) -> kotlin.Unit.INSTANCE, false);

    private EditorScreen() {
    }

    /** The editor screen's toolbar layer over the page. */
    public static void Toolbar(NoteEditor editor, W.G_2 composer, int changed) {
        W.G_2 $composer = composer.e0(-2005361150);
        int dirty = changed | ($composer.g(editor) ? 4 : 2);
        if ($composer.U(dirty & 1, (dirty & 3) != 2)) {
            app.editor2.StreamReader.headerOverlay(editor, $composer, 0);
            app.editor2.StreamReader.footerOverlay(editor, $composer, 0);
            app.editor2.CodeBlockUi.drawFloatingToolbar(editor, $composer, 0);
        } else {
            $composer.X();
        }
        W.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = (c, flags) -> {
                Toolbar(editor, (W.G_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The editor screen's dialogs layer over the page. */
    public static void Dialogs(NoteEditor editor, W.G_2 composer, int changed) {
        W.G_2 $composer = composer.e0(-2005361149);
        int dirty = changed | ($composer.g(editor) ? 4 : 2);
        if ($composer.U(dirty & 1, (dirty & 3) != 2)) {
            app.editor2.StreamReader.popupOverlay(editor, $composer, 0);
            app.editor2.EditorToolbar.renderToolbar(editor, $composer, 0);
            app.editor2.StreamReader.sheetOverlay(editor, $composer, 0);
            app.editor2.TableUiKt.TableEditorPanel(editor, $composer, 0);
        } else {
            $composer.X();
        }
        W.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = (c, flags) -> {
                Dialogs(editor, (W.G_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}

/*
 * Holds an editor, a change mask and a kind, and when called with a composer, passes the editor,
 * the composer and a flags value derived from the mask to one of several editor composables,
 * chosen by kind. The second argument is unboxed as an Integer, but its value is not used. Every
 * branch returns kotlin.Unit.INSTANCE.
 */
package app.plugin;

import app.editor2.EditorToolbar;
import app.editor2.NoteEditor;
import app.editor2.NoteToolbar;
import app.editor2.StreamReader;

/**
 * Restart lambda that re-invokes an editor composable with updated change flags.
 */
public class ComposableBinder implements T2.e_2 {
    /**
     * Change mask captured at construction. Each call ORs bit 1 into a local copy before passing
     * it through W.p_2.L, so the stored value itself never changes.
     */
    public final int changed;
    public final NoteEditor editor;
    /**
     * Picks the target composable in e. It is stored unchecked, so any int is accepted, and
     * unknown values reach the default branch.
     */
    public final int kind;

    /**
     * Arguments are stored as given, in a different order from the field declarations, and none
     * are validated.
     */
    public ComposableBinder(NoteEditor noteEditor, int changed, int kind) {
        this.kind = kind;
        this.editor = noteEditor;
        this.changed = changed;
    }

    @Override // T2.e_2
    public final Object e(Object obj, Object obj2) {
        int kind = this.kind;
        NoteEditor editor = this.editor;
        // The first argument must be a W.G_2; otherwise this cast throws ClassCastException before
        // any composable runs.
        W.G_2 composer = (W.G_2) obj;
        ((Integer) obj2).intValue();
        int changed = this.changed;
        // 0 renders WorkspaceEditor, 1 to 4 EditorPanel, 5 to 8 renderToolbar, and 9, 10 and 11
        // PageSetupButton, DocumentMenuButton and ExtrasButton. Any other kind, negative ones
        // included, falls through to OverflowMenuButton.
        switch (kind) {
            case 0:
                // Bit 1 is forced on for every kind. For example, a stored mask of 6 becomes 7
                // before W.p_2.L is applied.
                int flags = W.p_2.L(changed | 1);
                WorkspaceKt.WorkspaceEditor(editor, composer, flags);
                break;
            // Kinds 1 through 4 make the same call with the same arguments, so they differ only in
            // the stored kind value.
            case 1:
                int flags2 = W.p_2.L(changed | 1);
                StreamReader.EditorPanel(editor, composer, flags2);
                break;
            case 2:
                int flags3 = W.p_2.L(changed | 1);
                StreamReader.EditorPanel(editor, composer, flags3);
                break;
            case 3:
                int flags4 = W.p_2.L(changed | 1);
                StreamReader.EditorPanel(editor, composer, flags4);
                break;
            case 4:
                int flags5 = W.p_2.L(changed | 1);
                StreamReader.EditorPanel(editor, composer, flags5);
                break;
            // Kinds 5 through 8 likewise share one identical call.
            case 5:
                int flags6 = W.p_2.L(changed | 1);
                EditorToolbar.renderToolbar(editor, composer, flags6);
                break;
            case 6:
                int flags7 = W.p_2.L(changed | 1);
                EditorToolbar.renderToolbar(editor, composer, flags7);
                break;
            case 7:
                int flags8 = W.p_2.L(changed | 1);
                EditorToolbar.renderToolbar(editor, composer, flags8);
                break;
            case 8:
                int flags9 = W.p_2.L(changed | 1);
                EditorToolbar.renderToolbar(editor, composer, flags9);
                break;
            case 9:
                int flags10 = W.p_2.L(changed | 1);
                NoteToolbar.PageSetupButton(editor, composer, flags10);
                break;
            case 10:
                int flags11 = W.p_2.L(changed | 1);
                NoteToolbar.DocumentMenuButton(editor, composer, flags11);
                break;
            case 11:
                int flags12 = W.p_2.L(changed | 1);
                NoteToolbar.ExtrasButton(editor, composer, flags12);
                break;
            default:
                int flags13 = W.p_2.L(changed | 1);
                NoteToolbar.OverflowMenuButton(editor, composer, flags13);
                break;
        }
        // Returned for every kind, because the composable calls give no result that is used here.
        return kotlin.Unit.INSTANCE;
    }
}

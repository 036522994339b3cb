/*
 * Stores every argument of one selectableRow call, including its changed and defaults masks, and
 * replays that call from e. The changed argument that e receives is ignored in favour of the
 * stored one.
 */
package notes;

import app.compose.Composer;
import app.editor2.DrawerKt;
import functions.Action;
import vector.ImageVector;

/** The restart block of DrawerKt.selectableRow: runs it again with the same arguments and defaults. */
public final class SectionLambda implements T2.e_2 {
    public final ImageVector icon;
    public final String label;
    public final boolean selected;
    public final Action action;
    public final Action onClick;
    public final int changed;
    public final int defaults;

    public SectionLambda(ImageVector icon, String label, boolean selected, Action action, Action onClick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.action = action;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // defaults is passed on as stored, while changed gets bit 0 set first, so 6 becomes 7 and
        // an odd value stays the same. The composer must be an app.compose.Composer.
        DrawerKt.selectableRow(icon, label, selected, action, onClick, (Composer) composer, W.p_2.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}

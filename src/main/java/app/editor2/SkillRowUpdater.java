/*
 * Keeps the arguments of one PluginParser.SkillRow call in final fields. In e, it calls SkillRow
 * again with them, the received composer, and changed with bit 0 set, while defaults passes
 * through untouched.
 */
package app.editor2;

import app.compose.Composer;
import app.lesson.PluginParser;
import functions.BiCallback;
import functions.Callback;

/** Restart block of PluginParser.SkillRow: composes the row again with the values it was first called with. */
public final class SkillRowUpdater implements T2.e_2 {
    public final String title;
    public final String description;
    public final String status;
    public final boolean checked;
    public final boolean enabled;
    public final Callback onCheckedChange;
    public final BiCallback trailing;
    public final int changed;
    public final int defaults;

    public SkillRowUpdater(String title, String description, String status, boolean checked, boolean enabled,
            Callback onCheckedChange, BiCallback trailing, int changed, int defaults) {
        this.title = title;
        this.description = description;
        this.status = status;
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * flags must be an Integer, or the cast throws ClassCastException.
     */
    @Override
    public final Object e(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // composer must be a Composer, or the cast throws. With changed 4, SkillRow gets 4 | 1 =
        // 5, while defaults keeps its first value.
        PluginParser.SkillRow(title, description, status, checked, enabled, onCheckedChange, trailing, (Composer) composer,
                W.p_2.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Keeps the arguments of one ThemeOptionItem call so that e can compose that item again with the
 * same option, selection, active state and click action, handing it the composer it is given.
 */
package app.editor;

import app.compose.UiComposer;
import app.editor2.ColourPreset;
import app.editor2.ThemePickerKt;
import functions.Action;

/** The restart block of ThemePickerKt.ThemeOptionItem (kind 1, the only one its caller builds): runs it again. */
public final class ThemeOptionItemContent implements T2.e_2 {
    public final ColourPreset option;
    public final boolean selected;
    public final boolean isActive;
    public final Action onClick;
    public final int changed;
    public final int kind;

    public ThemeOptionItemContent(ColourPreset option, boolean selected, boolean isActive, Action onClick, int changed, int kind) {
        this.option = option;
        this.selected = selected;
        this.isActive = isActive;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The stored changed flags are used, not changedArg, with bit 1 set before W.p_2.L takes
        // them.
        ThemePickerKt.ThemeOptionItem(option, selected, isActive, onClick, (UiComposer) composer, W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

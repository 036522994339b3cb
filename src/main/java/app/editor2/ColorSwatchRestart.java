/*
 * Stores one ColorSwatch call's arguments so the composer can run the call again with the composer
 * it passes to e.
 */
package app.editor2;

import app.compose.UiComposer;
import app.notes.model.Color2;
import app.ui.UiModifier;
import functions.Callback;

/** The restart block of ThemePickerKt.ColorSwatch: runs it again with the same arguments and defaults. */
public final class ColorSwatchRestart implements T2.e_2 {
    public final String name;
    public final Color2 color;
    public final boolean isActive;
    public final UiModifier modifier;
    public final boolean isSelected;
    public final Callback onClick;
    /**
     * The changed and defaults masks come from the first call.
     */
    public final int changed;
    public final int defaults;

    public ColorSwatchRestart(String name, Color2 color, boolean isActive, UiModifier modifier, boolean isSelected, Callback onClick, int changed, int defaults) {
        this.name = name;
        this.color = color;
        this.isActive = isActive;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The low bit is set in the saved changed mask before W.p_2.L gets it, and defaults goes
        // through as given.
        ThemePickerKt.ColorSwatch(name, color, isActive, modifier, isSelected, onClick, (UiComposer) composer, W.p_2.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}

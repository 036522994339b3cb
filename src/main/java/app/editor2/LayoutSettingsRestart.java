/*
 * Captures the settings entry, the layout list, the every-folder flag, four callbacks and the
 * call's flags, so that a rerun of layoutSettingsPanel gets exactly the arguments of the
 * composition that scheduled it.
 */
package app.editor2;

import app.settings.DocumentEntry;
import java.util.ArrayList;

/**
 * The restart block of SettingsComponents.layoutSettingsPanel: runs the composable again with the arguments it was given.
 */
public final class LayoutSettingsRestart implements T2.e_2 {
    public final DocumentEntry settings;
    /**
     * The list is kept by reference, so a rerun sees any change made to that same ArrayList after
     * this block was built.
     */
    public final ArrayList layouts;
    public final boolean everyFolder;
    public final T2.c_2 onChange;
    public final T2.a_2 onReset;
    public final T2.c_2 onEveryFolder;
    public final T2.a_2 onClose;
    public final int changed;
    public final int kind;

    public LayoutSettingsRestart(DocumentEntry settings, ArrayList layouts, boolean everyFolder, T2.c_2 onChange, T2.a_2 onReset, T2.c_2 onEveryFolder, T2.a_2 onClose, int changed, int kind) {
        this.settings = settings;
        this.layouts = layouts;
        this.everyFolder = everyFolder;
        this.onChange = onChange;
        this.onReset = onReset;
        this.onEveryFolder = onEveryFolder;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // Unlike ColorOption and showLabel, the panel takes no defaults mask, so only the changed
        // flags, with their lowest bit set through W.p_2.L, go along with the composer.
        SettingsComponents.layoutSettingsPanel(this.settings, this.layouts, this.everyFolder, this.onChange, this.onReset, this.onEveryFolder, this.onClose, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

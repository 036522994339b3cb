/*
 * Keeps the arguments of one ToolbarContent4.toolbar call and makes the same call each time e
 * runs, with the composer it is given.
 */
package app.canvas;

import app.editor2.CanvasController;
import app.editor2.ToolbarContent4;

/** The restart block of ToolbarContent4.toolbar: runs it again with the same callbacks, changed flags and defaults. */
public final class ToolbarUpdate implements T2.e_2 {
    public final CanvasController canvas;
    public final T2.a_2 onOpenBackstage;
    public final T2.a_2 onOpenPanel;
    public final T2.a_2 onOpenFunctionEditor;
    public final T2.a_2 onAskSelection;
    public final T2.a_2 onOverlayToggle;
    public final T2.a_2 onPublish;
    /**
     * Passed on with bit 0 set, so 8 becomes 9. The changedArg that e receives is not read.
     */
    public final int changed;
    /**
     * Passed on unchanged, so parameters that took their defaults on the first call take them
     * again on each later call.
     */
    public final int defaultMask;

    public ToolbarUpdate(CanvasController canvas, T2.a_2 onOpenBackstage, T2.a_2 onOpenPanel, T2.a_2 onOpenFunctionEditor,
            T2.a_2 onAskSelection, T2.a_2 onOverlayToggle, T2.a_2 onPublish, int changed, int defaultMask) {
        this.canvas = canvas;
        this.onOpenBackstage = onOpenBackstage;
        this.onOpenPanel = onOpenPanel;
        this.onOpenFunctionEditor = onOpenFunctionEditor;
        this.onAskSelection = onAskSelection;
        this.onOverlayToggle = onOverlayToggle;
        this.onPublish = onPublish;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The composer argument is cast to W.G_2, so a composer of any other type throws a
        // ClassCastException here.
        ToolbarContent4.toolbar(canvas, onOpenBackstage, onOpenPanel, onOpenFunctionEditor, onAskSelection, onOverlayToggle,
                onPublish, (W.G_2) composer, W.p_2.L(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}

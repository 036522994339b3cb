/*
 * Holds a NoteEditor, two callbacks and a flags value so that one Function2 can later call one of
 * two NoteToolbar functions with a Composer. The mode given at construction picks which function
 * is called, and invoke returns Unit.INSTANCE afterwards.
 */
package app.editor2;

import T2.a_2;
import app.compose.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutRenderAction implements Function2 {
    public final int flags;

    public final a_2 primaryCallback;

    public final a_2 secondaryCallback;

    public final NoteEditor viewModel;

    public final int mode;

    public LayoutRenderAction(final NoteEditor viewModel, final a_2 primaryCallback, final a_2 secondaryCallback, final int flags, final int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        final Composer composer2 = (Composer) composer;
        // Only mode 0 selects ExpandableTool. Every other value, negatives included, goes to
        // ToolbarPopup. Both receive the same arguments.
        switch (mode) {
            case 0:
                // This reads the stored flags field, not the invoke parameter of the same name,
                // and ORs it with 1 before W.p_2.L. For example, 6 becomes 7 and 7 stays 7.
                NoteToolbar.ExpandableTool(viewModel, primaryCallback, secondaryCallback, composer2, W.p_2.L(this.flags | 1));
                break;
            default:
                NoteToolbar.ToolbarPopup(viewModel, primaryCallback, secondaryCallback, composer2, W.p_2.L(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

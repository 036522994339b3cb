/*
 * Replays CodeBlockUi.TableContent for a stored NoteEditor and TableSpec, using whatever composer
 * e receives.
 */
package app.editor2;

import com.belvalin.core.text.TableSpec;

public final class SwitchPanelLambda implements T2.e_2 {
    public final NoteEditor viewModel;
    public final TableSpec state;
    public final int kind;

    /**
     * kind picks the branch in e; viewModel and state are the only data the call uses.
     */
    public SwitchPanelLambda(final NoteEditor viewModel, final TableSpec state, final int n, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object e(final Object _composer, final Object chamgedFlag) {
        // Both branches are identical, so kind does not change the outcome. The incoming flag is
        // read and then dropped, and W.p_2.L is always given 1.
        switch (kind) {
            default: {
                final W.G_2 j = (W.G_2) _composer;
                ((Number) chamgedFlag).intValue();
                CodeBlockUi.TableContent(this.viewModel, this.state, j, W.p_2.L(1));
                return kotlin.Unit.INSTANCE;
            }

            case 0: {
                final W.G_2 j2 = (W.G_2) _composer;
                ((Number) chamgedFlag).intValue();
                CodeBlockUi.TableContent(this.viewModel, this.state, j2, W.p_2.L(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

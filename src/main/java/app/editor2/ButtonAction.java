/*
 * Forwards a call to ActionDispatch.dispatch. It treats the first argument as the composer and
 * passes flags from W.p_2.L(1) with the stored PlaybackController.
 */
package app.editor2;

public final class ButtonAction implements T2.e_2 {
    public final int variant;
    public final PlaybackController viewModel;

    /**
     * variant comes from the third argument, not the second.
     */
    public ButtonAction(PlaybackController playbackController, int i, int i2) {
        this.variant = i2;
        this.viewModel = playbackController;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                W.G_2 composer = (W.G_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = W.p_2.L(1);
                ActionDispatch.dispatch(this.viewModel, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                W.G_2 composer2 = (W.G_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = W.p_2.L(1);
                ActionDispatch.dispatch(this.viewModel, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Forwards a call to StreamReader.PlaybackPanel with the stored controller, the retry action and
 * the given composer. Every value of kind makes the same call with W.p_2.L(1), and the second
 * argument must be an Integer because it is cast and unboxed.
 */
package app.editor2;

public final class BoundRenderLambda implements T2.e_2 {
    public final T2.a_2 onRetry;
    public final PlaybackController viewModel;
    public final int kind;

    public BoundRenderLambda(PlaybackController playbackController, T2.a_2 onRetry, int i, int i2) {
        this.kind = i2;
        this.viewModel = playbackController;
        this.onRetry = onRetry;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                W.G_2 composer = (W.G_2) obj;
                ((Integer) obj2).intValue();
                StreamReader.PlaybackPanel(this.viewModel, this.onRetry, composer, W.p_2.L(1));
                break;
            default:
                W.G_2 composer2 = (W.G_2) obj;
                ((Integer) obj2).intValue();
                StreamReader.PlaybackPanel(this.viewModel, this.onRetry, composer2, W.p_2.L(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

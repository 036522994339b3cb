/*
 * Holds a button's state, config and weight and, when invoked with a composer, draws one of three
 * ChatDialogs buttons chosen by mode, then returns kotlin.Unit.
 */
package app.editor2;

public final class ActionButtonContent implements T2.e_2 {
    public final int mode;
    public final FileListState state;
    public final BrowseEntry config;
    public final float weight;

    public ActionButtonContent(FileListState state, BrowseEntry config, float weight, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.config = config;
        this.weight = weight;
    }

    @Override
    public Object e(Object p1, Object p2) {
        int mode = this.mode;
        W.G_2 composer = (W.G_2) p1;
        // Mode 0 picks primaryButton and 1 picks secondaryButton; any other value, such as 2 or
        // -1, falls to tertiaryButton, and every branch passes W.p_2.L(1) as flags.
        switch (mode) {
            case 0:
                ChatDialogs.primaryButton(this.state, this.config, this.weight, composer, W.p_2.L(1));
                break;
            case 1:
                ChatDialogs.secondaryButton(this.state, this.config, this.weight, composer, W.p_2.L(1));
                break;
            default:
                ChatDialogs.tertiaryButton(this.state, this.config, this.weight, composer, W.p_2.L(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

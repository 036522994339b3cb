package app.editor2;

/** The details panel's own action state: whether its colour label choice shows (DispatchLambda kind 27 hides it). */
public final class DetailsActions {
    public final W.Z_2 colorPicker;

    public DetailsActions(W.Z_2 colorPicker) {
        this.colorPicker = colorPicker;
    }
}

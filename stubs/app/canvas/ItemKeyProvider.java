// Hand-written stand-in for a lazy item's placement animation holder under the later name app.canvas.ItemKeyProvider: the
// animatable offset (null while none runs) that MultiActionLambda kind 1 places by.
package app.canvas;

public class ItemKeyProvider {
    public app.anim.LoadState loadState;
}

/*
 * Captures the arguments of ItemLayout.itemLayout so the layout can be replayed later as a
 * two-argument function of a Composer and a number, returning Unit.
 */
package app.canvas;

import app.compose.ComposeUtils;
import app.compose.Composer;
import kotlin.Unit;
import T2.Function2;
import runtime.ComposableLambda;

public final class ItemLayoutLambda implements Function2 {
    public final ComposableLambda content;
    public final Function2 leading;
    public final Function2 trailing;
    public final X0.N_2 measurePolicy;
    /**
     * Both widths go to itemLayout unchanged.
     */
    public final long minWidth;
    public final long maxWidth;

    public ItemLayoutLambda(ComposableLambda content, Function2 leading, Function2 trailing, X0.N_2 measurePolicy, long minWidth, long maxWidth, int flags) {
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.measurePolicy = measurePolicy;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The changed flags are always updateChangedFlags(1), independent of the invocation's
        // second argument.
        int i = ComposeUtils.updateChangedFlags(1);
        ItemLayout.itemLayout(this.content, this.leading, this.trailing, this.measurePolicy, this.minWidth, this.maxWidth, (Composer) obj, i);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments of one BlurEffects.BlurredBackground call and, when invoked with a composer,
 * calls it again with those same values.
 */
package app.ui.compose;

import app.modifier.Modifier;
import app.render.RenderSource;
import kotlin.Unit;

/** Restart block of BlurEffects.BlurredBackground: runs it again with the arguments it had. */
public final class BlurBackgroundLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RenderSource position;
    public final Modifier modifier;
    public final long minTouchSize;
    public final int changed;

    public BlurBackgroundLambda(RenderSource position, Modifier modifier, long minTouchSize, int changed) {
        this.position = position;
        this.modifier = modifier;
        this.minTouchSize = minTouchSize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The incoming flags argument is ignored; the stored changed value is passed with its
        // lowest bit set, so 6 becomes 7.
        BlurEffects.BlurredBackground(position, modifier, minTouchSize, (app.compose.Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

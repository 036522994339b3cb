package app.ui.compose;

import app.modifier.Modifier;
import kotlin.Unit;

/**
 * The cursor handle popup's content (BlurEffects.BlurredBackground): the handle (BlurredPainter) in its modifier; the
 * minimum touch target size (minTouchSize) is kept, since the plain host has no touch targets of its own.
 */
public final class BlurLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long minTouchSize;
    public final Modifier modifier;

    public BlurLambda(long minTouchSize, Modifier modifier) {
        this.minTouchSize = minTouchSize;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        BlurEffects.BlurredPainter(modifier, (app.compose.Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}

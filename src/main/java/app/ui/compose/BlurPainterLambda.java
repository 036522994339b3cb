/*
 * Reruns BlurEffects.BlurredPainter with the modifier, changed and defaults captured at
 * construction; invoke needs a composer as its first argument, ignores its second and returns
 * Unit.
 */
package app.ui.compose;

import app.modifier.Modifier;
import kotlin.Unit;

/** Restart block of BlurEffects.BlurredPainter: runs it again with the arguments it had. */
public final class BlurPainterLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public BlurPainterLambda(Modifier modifier, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The stored changed word goes in with its lowest bit set, whatever that bit held before.
        BlurEffects.BlurredPainter(modifier, (app.compose.Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

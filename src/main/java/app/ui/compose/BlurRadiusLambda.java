/*
 * On a semantics receiver, records the offset that the captured RenderSource provides under the
 * shared SELECTION_HANDLE key; any other receiver is left untouched, and Unit is returned.
 */
package app.ui.compose;

import app.render.RenderSource;
import functions.Callback;
import kotlin.Unit;

/**
 * The cursor handle's semantics block (BlurEffects.BlurredBackground): the handle's info, where it points, under
 * SELECTION_HANDLE.
 */
public final class BlurRadiusLambda implements Callback {
    /**
     * A plain Object key is equal only to itself, so no other key can match it.
     */
    public static final Object SELECTION_HANDLE = new Object();
    public final int kind;
    public final RenderSource position;

    public BlurRadiusLambda(int kind, RenderSource position) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (receiver instanceof semantics.SemanticsReceiver) {
            ((semantics.SemanticsReceiver) receiver).set(SELECTION_HANDLE, position.provideOffset());
        }
        return Unit.INSTANCE;
    }
}

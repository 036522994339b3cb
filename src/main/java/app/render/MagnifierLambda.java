/*
 * Creates a platform magnifier and keeps a shared MutableState in step with its size, with kind
 * choosing the step. Kinds 0 and 2 create the magnifier, wrapping the source-center action in an
 * ActionCallbackLambda. They also pass a sibling MagnifierLambda of kind 1 or 3 as the size
 * callback, which writes the pixel size into the same state. Any other kind converts a packed
 * size's first component to dp and stores that.
 */
package app.render;

import android.os.Build;
import androidx.compose.runtime.MutableState;
import functions.Action;
import functions.Callback;
import kotlin.Unit;
import app.magnifier.MagnifierStyle;
import app.magnifier.MagnifierSupport;
import app.util2.ComparisonUtils;
import app.util2.DensityScope;
import app.unit.PackedOffset;
import app.util2.PackedSize;

public final class MagnifierLambda implements Callback, T2.c_2 {
    /**
     * h forwards to invoke, so the object works through its second interface too.
     */
    public Object h(Object p1) { return invoke(p1); }
    public final int kind;
    public final DensityScope density;
    public final MutableState state;

    public MagnifierLambda(DensityScope density, MutableState mutableState, int kind) {
        this.kind = kind;
        this.density = density;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0 -> {
                Action sourceCenter = (Action) p0;
                ActionCallbackLambda center = new ActionCallbackLambda(sourceCenter, 0);

                MagnifierLambda onSizeChanged = new MagnifierLambda(this.density, state, 1);

                // On an unsupported platform the call throws instead of returning a magnifier;
                // nothing is created.
                if (!MagnifierSupport.isSupported()) {
                    throw new UnsupportedOperationException(
                            "Magnifier is only supported on API level 28 and higher.");
                }
                return MagnifierSupport.create(center, onSizeChanged,
                        Build.VERSION.SDK_INT == 28 ? MagnifierStyle.LEGACY : MagnifierStyle.MODERN);
            }
            case 1 -> {
                PackedOffset size = (PackedOffset) p0;
                float width = PackedOffset.widthOf(size.value);
                DensityScope density = this.density;
                // First value in the high 32 bits, second in the low 32 bits
                long packed = (long) density.toPx(width) << 32 | density.toPx(PackedOffset.heightOf(size.value)) & 0xffffffffL;

                PackedSize packedSize = new PackedSize(packed);
                state.setValue(packedSize);
            }
            case 2 -> {
                Action sourceCenter = (Action) p0;
                ActionCallbackLambda center = new ActionCallbackLambda(sourceCenter, 1);

                MagnifierLambda onSizeChanged = new MagnifierLambda(this.density, state, 3);

                if (!MagnifierSupport.isSupported()) {
                    throw new UnsupportedOperationException(
                            "Magnifier is only supported on API level 28 and higher.");
                }
                return MagnifierSupport.create(center, onSizeChanged,
                        Build.VERSION.SDK_INT == 28 ? MagnifierStyle.LEGACY : MagnifierStyle.MODERN);
            }
            case 3 -> {
                PackedOffset size = (PackedOffset) p0;
                float width = PackedOffset.widthOf(size.value);
                DensityScope density = this.density;
                // First value in the high 32 bits, second in the low 32 bits
                long packed = (long) density.toPx(width) << 32 | density.toPx(PackedOffset.heightOf(size.value)) & 0xffffffffL;

                PackedSize packedSize = new PackedSize(packed);
                state.setValue(packedSize);
            }
            default -> {
                PackedSize size = (PackedSize) p0;

                // Only the first component in the high 32 bits is read; the second is ignored.
                int px = (int) (size.value >> 32);
                float dp = this.density.toDp(px);
                ComparisonUtils dpSize = new ComparisonUtils(dp);

                // This kind stores a ComparisonUtils rather than a PackedSize, which is the value
                // type ButtonLabelLambda case 3 reads from its state.
                state.setValue(dpSize);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Computes the top-left integer offset of a box from its centre and size, and returns it as a
 * packed Timestamp.
 */
package app.editor2;

import U2.Intrinsics;
import functions.Callback;
import app.icons.IconCache;
import app.util2.DensityScope;
import app.util2.Timestamp;

public final class OffsetTransform implements Callback, T2.c_2 {
    public Object h(Object p1) { return transform(p1); }
    public final float centerX;
    public final float boxWidth;
    public final float centerY;
    public final float boxHeight;

    public OffsetTransform(float f, float f2, float f3, float f4) {
        this.centerX = f;
        this.boxWidth = f2;
        this.centerY = f3;
        this.boxHeight = f4;
    }

    @Override
    public final Object transform(Object obj) {
        DensityScope densityScope = (DensityScope) obj;
        Intrinsics.checkNotNullParameter("$this$offset", densityScope);
        // With centerX 100 and boxWidth 40, the x offset is round(100 - 20) = 80; y is found the
        // same way from centerY and boxHeight.
        float halfWidth = this.boxWidth / 2.0f;
        int x = IconCache.roundToInt(this.centerX - halfWidth);
        float halfHeight = this.boxHeight / 2.0f;
        // x in the high 32 bits, y in the low 32 bits
        long packed = (long) x << 32 | IconCache.roundToInt(this.centerY - halfHeight) & 0xffffffffL;
        return new Timestamp(packed);
    }
}

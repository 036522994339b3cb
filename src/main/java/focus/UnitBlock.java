/*
 * One-argument callback that casts its argument to RasterImage and returns Unit; Noop and Restore
 * differ only in classId, which invoke never reads.
 */
package focus;

import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.internal.Lambda;

public final class UnitBlock extends Lambda<Object> implements Callback {
    public static final UnitBlock Noop = new UnitBlock(1, 0);
    public static final UnitBlock Restore = new UnitBlock(1, 1);
    public final int classId;

    public UnitBlock(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object p0) {
        RasterImage rasterImage = (RasterImage) p0;
        return Unit.INSTANCE;
    }
}

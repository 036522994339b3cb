/*
 * Captures the arguments of one StreamReader.SortPicker call and replays them whenever e() runs
 * with a composer, checking only that the second argument is an Integer. Bit 0 is forced on in the
 * forwarded flags, so changedFlags 6 becomes 7, while defaultFlags passes through unchanged.
 */
package app.editor2;

import app.settings.SortKeyEnum;

public final class RenderLambda2 implements T2.e_2 {
    public final String title;
    public final SortKeyEnum style;
    public final FileListState sheetState;
    public final T2.c_2 onPick;
    public final m0.q_2 shape;
    public final int width;
    public final int changedFlags;
    public final int defaultFlags;

    public RenderLambda2(String str, SortKeyEnum sortKeyEnum, FileListState fileListState,
            T2.c_2 callback, m0.q_2 modifier, int i, int i2, int i3) {
        this.title = str;
        this.style = sortKeyEnum;
        this.sheetState = fileListState;
        this.onPick = callback;
        this.shape = modifier;
        this.width = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        ((Integer) obj2).intValue();
        StreamReader.SortPicker(title, style, sheetState, onPick, shape, width, composer,
                W.p_2.L(changedFlags | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}

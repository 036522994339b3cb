/*
 * Composes a page counter for a fixed start and end page by forwarding both to
 * WorkspaceScreenKt.PageCounter.
 */
package app.ui3;

import app.compose.ComposeUtils;
import app.compose.Composer;
import T2.Function2;
import kotlin.Unit;

public final class PageRangeContent implements Function2 {
    public final int startPage;
    public final int endPage;

    /**
     * The third argument is not stored.
     */
    public PageRangeContent(int startPage, int endPage, int unused) {
        this.startPage = startPage;
        this.endPage = endPage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags are discarded, and flags computed from 1 are passed instead.
        int iL = ComposeUtils.updateChangedFlags(1);
        WorkspaceScreenKt.PageCounter(this.startPage, this.endPage, composer, iL);
        return Unit.INSTANCE;
    }
}

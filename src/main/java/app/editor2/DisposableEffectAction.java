/*
 * Callback whose classId selects between two actions. With 0 it sets up a DisposableEffect by
 * returning a DisposableEffectHandle built from 6, the file list state and the document item. With
 * any other value it attaches the document item, together with the given LayoutContext, to the
 * host's layouts.
 */
package app.editor2;

import app.compose.DisposableEffectScope;
import app.ui.compose.DisposableEffectHandle;
import kotlin.Unit;
import functions.Callback;
import app.layoutnode.LayoutContext;
import U2.Intrinsics;

public final class DisposableEffectAction implements Callback {
    public final DocumentItem $callback;
    public final FileListState $fileManager;
    public final int classId;

    public DisposableEffectAction(FileListState fileListState, DocumentItem documentItem, int i) {
        this.classId = i;
        this.$fileManager = fileListState;
        this.$callback = documentItem;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) p0);
                return new DisposableEffectHandle(6, this.$fileManager, this.$callback);
            default:
                LayoutContext layoutContext = (LayoutContext) p0;
                Intrinsics.checkNotNullParameter("it", layoutContext);
                FileListState fileListState = this.$fileManager;
                fileListState.host.layouts.attach(this.$callback, layoutContext);
                return Unit.INSTANCE;
        }
    }
}

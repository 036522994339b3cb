/*
 * Starts a background page prefetch when called: invoke builds a PagePrefetcher from the held list
 * state and limit, launches it on the held coroutine scope and returns at once without waiting for
 * it.
 */
package app.editor2;

import T2.Function0;
import scroll.ListState;
import kotlin.Unit;
import e3.CoroutineLauncher;
import e3.CoroutineScope;

public final class LaunchAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final ListState dialogState;
    public final int limit;

    /**
     * Parameter names differ from the fields: editor is stored as scope, output as dialogState and
     * assetId as limit.
     */
    public LaunchAction(CoroutineScope editor, ListState output, int assetId, int variant) {
        this.variant = variant;
        this.scope = editor;
        this.dialogState = output;
        this.limit = assetId;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PagePrefetcher prefetcher = new PagePrefetcher(this.dialogState, this.limit, null, 0);
                CoroutineScope action = this.scope;
                CoroutineLauncher.launch(action, null, prefetcher, 3);
                return Unit.INSTANCE;
            // Any variant other than 0 builds the prefetcher with kind 1. Each call launches a new
            // coroutine, and nothing here cancels an earlier one.
            default:
                PagePrefetcher prefetcher2 = new PagePrefetcher(this.dialogState, this.limit, null, 1);
                CoroutineScope action2 = this.scope;
                CoroutineLauncher.launch(action2, null, prefetcher2, 3);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Zero-argument Action over one MutableState. An int code fixed at construction picks what produce
 * does: write a fixed Boolean, wrap the held Callback in a delta object, compute a float from a
 * held DownloadState, or delegate to an Action that the state holds.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import app.update.UpdateInfo;
import app.update.DownloadState;
import app.gesture.DeltaState;
import app.lazy.ItemProvider;
import app.scroll.ScrollDeltaState;
import kotlin.Unit;
import functions.Action;
import functions.Callback;

public final class ActionLambda implements Action {
    public final MutableState scopeIndex;
    /**
     * Branch selector for produce; codes 0, 3 and 4 write TRUE, and codes 1, 2 and 5 write FALSE.
     */
    public final int state;

    public ActionLambda(MutableState mutableState, int i) {
        this.state = i;
        this.scopeIndex = mutableState;
    }

    @Override
    public final Object produce() {
        switch (this.state) {
            case 0:
                this.scopeIndex.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.scopeIndex.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.scopeIndex.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.scopeIndex.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.scopeIndex.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.scopeIndex.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // Reads the state at call time, so each call wraps whatever Callback the state
                // holds at that moment.
                return new DeltaState((Callback) this.scopeIndex.getValue());
            case 7: {
                // Example: downloaded 50 with info.size 200 gives 50 / 200.0 = 0.25; the long size
                // is widened to float before dividing.
                float downloaded = ((DownloadState) this.scopeIndex.getValue()).downloaded;
                UpdateInfo info = ((DownloadState) this.scopeIndex.getValue()).info;
                // Progress ratio; falls back to the raw amount when the total size is unknown
                return Float.valueOf(downloaded / (info != null ? info.size : 1L));
            }
            case 8:
                return new ScrollDeltaState((Callback) this.scopeIndex.getValue());
            default:
                // Any code other than 0 to 8, negatives included, delegates here and casts the
                // inner result to ItemProvider.
                return (ItemProvider) ((Action) this.scopeIndex.getValue()).produce();
        }
    }
}

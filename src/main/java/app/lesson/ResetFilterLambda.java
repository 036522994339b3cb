/*
 * Run as a no-argument action, it overwrites two shared states in turn: the query becomes the
 * empty string and the filter its catch-all label, whatever either held before.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import functions.Action;

/** Kind 8: clears the skill panel's search and shows every section again. */
public final class ResetFilterLambda implements Action {
    public final int kind;
    public final MutableState queryState;
    public final MutableState filterState;

    public ResetFilterLambda(int kind, MutableState queryState, MutableState filterState) {
        this.kind = kind;
        this.queryState = queryState;
        this.filterState = filterState;
    }

    @Override
    public final Object run() {
        queryState.setValue("");
        filterState.setValue("全部");
        return kotlin.Unit.INSTANCE;
    }
}

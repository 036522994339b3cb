package app.lesson;

import androidx.compose.runtime.MutableState;
import functions.Callback;

/** Kind 7: the skill panel's search field writes what is typed into the query state. */
public final class QueryChangeLambda implements Callback {
    public final MutableState state;
    public final int kind;

    public QueryChangeLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        state.setValue((String) text);
        return kotlin.Unit.INSTANCE;
    }
}

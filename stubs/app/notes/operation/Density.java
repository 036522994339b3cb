// Hand-written stand-in for Compose UI's AndroidComposeView under a later name: the host View of a node tree, which the
// first commit's focus code asks to take focus and hands the observers to run once the tree's changes are applied.
// composeview.ComposeHostView is this View (and N0.x_2, the short name of the same view).
package app.notes.operation;

import android.content.Context;

public abstract class Density extends N0.x_2 {
    public final hashing.LayoutResult observers = new hashing.LayoutResult();

    protected Density(Context context) {
        super(context);
    }

    /** Runs the observers registered since the last changes once each, then forgets them. */
    protected void runObservers() {
        Object[] pending = observers.toArray();
        observers.clear();
        for (Object observer : pending) {
            if (observer instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<?>) observer).invoke();
        }
    }
}

// Stand-in for the shipped Compose runtime's source-information collector under a later name: add() takes one group
// of a trace (key, object key, source information, anchor) and result holds the trace built so far.
package app.compose;

import java.util.ArrayList;

public abstract class SubscriptionManager {
    public final ArrayList<Object> result = new ArrayList<>();

    public abstract void add(int key, Object objectKey, Object sourceInformation, Object anchor);
}

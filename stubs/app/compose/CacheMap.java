// Stand-in for the Compose runtime's list of registered snapshot observers under the later name app.compose.CacheMap:
// the observers in registration order and the lock that guards them (app.ui.compose.SwitchLambda kind 2 unregisters one).
package app.compose;

import java.util.ArrayList;

public final class CacheMap {
    public final Object lock = new Object();
    public final ArrayList entries = new ArrayList();
}

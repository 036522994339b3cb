package app.ui.compose;

import app.docs.DocumentList;

/**
 * The last layout that a layout callback reported, and the listeners that a DisposableEffect
 * registers for it (ListenerRegistration kinds 0 and 1).
 */
public final class LayoutHolder {
    public final W.Z_2 layoutState = new W.Z_2(null);
    public final DocumentList listeners = new k0.r();
}

package app.editor2;

import java.util.ArrayList;
import java.util.List;

/** The table overlay's drawer under a later name: CanvasDrawer2 kind 1 draws it. */
public final class OverlayDrawer implements T2.c_2 {
    public final CanvasDrawer2 drawer;

    public OverlayDrawer(List placed, long accentColor, W.Z_2 dragState) {
        this.drawer = new CanvasDrawer2(new ArrayList(placed), accentColor, dragState);
    }

    @Override
    public final Object h(Object scope) {
        return this.drawer.invoke(scope);
    }
}

/*
 * Fans each render dispatch out to every listener in array order with the same target; an empty
 * array dispatches nothing.
 */
package app.flow;

import app.graphics.RenderListener;
import gl.RenderTarget;

public final class CompositeListener implements RenderListener {
    public final RenderListener[] listeners;

    public CompositeListener(RenderListener[] renderListenerArr) {
        this.listeners = renderListenerArr;
    }

    @Override
    public final void dispatch(RenderTarget renderTarget) {
        for (RenderListener renderListener : this.listeners) {
            renderListener.dispatch(renderTarget);
        }
    }
}

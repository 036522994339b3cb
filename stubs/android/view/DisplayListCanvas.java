// Stand-in for Android's old android.view.DisplayListCanvas (before API 29), the canvas a RenderNode records into, as
// app.render4.RenderNodeLayer calls it. The plain host records no display list, so a node drawn into it draws nothing.
package android.view;

import android.graphics.Canvas;

public final class DisplayListCanvas extends Canvas {
    public void drawRenderNode(RenderNode node) {
    }
}

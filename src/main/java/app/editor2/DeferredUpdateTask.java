/*
 * Runnable that applies a deferred image update to the canvas scene. It captures a controller, an
 * image, a task id, a list, a progress value and a rectangle. When run, it writes these into the
 * scene and asks the canvas view to redraw, but only if the id is still the one pending for that
 * image.
 */
package app.editor2;

import app.geometry.Rect2;
import app.notes.model.ImageItem;
import java.util.List;

public final /* synthetic */ class DeferredUpdateTask implements Runnable {
    public final /* synthetic */ long id;
    public final /* synthetic */ Object items;
    public final /* synthetic */ ImageItem key;
    public final /* synthetic */ Rect2 listener;
    public final /* synthetic */ double progress;
    public final /* synthetic */ CanvasController store;

    @Override
    public final /* synthetic */ void run() {
        CanvasController canvasController = this.store;
        ImageItem imageItem = this.key;
        long l2 = this.id;
        List list = (List)this.items;
        double d = this.progress;
        Rect2 rect2 = this.listener;
        // Only apply if this task is still the pending one for the image
        if (canvasController.pendingImageTasks.remove(imageItem, Long.valueOf(l2)) && !list.isEmpty()) {
            canvasController.scene.progress = d;
            canvasController.scene.updateImage(imageItem, list, rect2, false);
            canvasController.canvasView.requestRedraw();
        }
    }

    public DeferredUpdateTask(CanvasController canvasController, ImageItem imageItem, long l2, List list, double d, Rect2 rect2) {
        this.store = canvasController;
        this.key = imageItem;
        this.id = l2;
        this.items = list;
        this.progress = d;
        this.listener = rect2;
    }
}

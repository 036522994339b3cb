/*
 * Drives three frame-by-frame animations on the Choreographer for a shared NoteCanvasController,
 * picking one by the kind fixed at construction. Each callback reads and writes controller fields
 * directly. Kind 0 moves the page scroll by a decaying velocity, kind 1 eases panY back toward
 * zero, and any other kind fades strokeStartScale over 500 ms. Every branch runs only while its
 * controller flag is set. It requests a redraw, then either posts the controller's matching
 * callback for the next frame or clears the flag to stop.
 */
package app.editor;

import app.geometry.Point2;
import app.util.MathUtils;

import android.view.Choreographer;

public final class FrameTicker implements Choreographer.FrameCallback {
    /**
     * Holds 0, 1 or any other value, and selects the branch in doFrame for the life of this
     * object.
     */
    public final int kind;
    public final NoteCanvasController owner;

    public FrameTicker(NoteCanvasController noteCanvasController, int i) {
        this.kind = i;
        this.owner = noteCanvasController;
    }

    @Override
    public final void doFrame(long j) {
        PageLayout pageLayout;
        int i = this.kind;
        NoteCanvasController noteCanvasController = this.owner;
        switch (i) {
            case 0:
                pageLayout = noteCanvasController.state;
                if (noteCanvasController.frameScheduled) {
                    // Frame time arrives in nanoseconds. Dividing by 1,000,000 gives milliseconds,
                    // which is what flingStartNanos holds after this frame.
                    long j2 = j / 1000000;
                    // The step is clamped to 1–40 ms before it becomes seconds. A stalled frame
                    // therefore moves at most 0.04 s worth, and a zero gap still moves 0.001 s
                    // worth.
                    double clamp = MathUtils.clamp(j2 - noteCanvasController.flingStartNanos, 1, 40) / 1000.0;
                    noteCanvasController.flingStartNanos = j2;
                    double scrollX = pageLayout.scrollX;
                    double scrollY = pageLayout.scrollY;
                    Point2 point2 = noteCanvasController.flingOffset;
                    pageLayout.scrollBy(point2.x * clamp, point2.y * clamp);
                    // Velocity decays by exp(-2.5·dt). At a 16 ms step that is exp(-0.04) ≈ 0.961
                    // per frame.
                    double exp = Math.exp(clamp * -2.5d);
                    Point2 point22 = noteCanvasController.flingOffset;
                    double d = exp * point22.x;
                    double d2 = exp * point22.y;
                    noteCanvasController.flingOffset = new Point2(d, d2);
                    noteCanvasController.onViewportChanged.a();
                    noteCanvasController.invalidateView.a();
                    // True when scrollBy left both coordinates unchanged. The fling then stops
                    // even if some velocity remains.
                    boolean z = pageLayout.scrollX == scrollX && pageLayout.scrollY == scrollY;
                    // A speed below 24 ends the fling. Otherwise the next frame is requested and
                    // the flag stays set.
                    if (noteCanvasController.flingOffset.length() < 24.0d || z) {
                        noteCanvasController.frameScheduled = false;
                        return;
                    } else {
                        noteCanvasController.getChoreographer().postFrameCallback(noteCanvasController.flingFrame);
                        return;
                    }
                }
                return;
            case 1:
                pageLayout = noteCanvasController.state;
                if (noteCanvasController.flingActive) {
                    long j3 = j / 1000000;
                    double clamp2 = MathUtils.clamp(j3 - noteCanvasController.frameStartMs, 1, 40) / 1000.0;
                    noteCanvasController.frameStartMs = j3;
                    // panY decays by exp(-14·dt), so a 16 ms step keeps about 0.80 of it.
                    double d3 = pageLayout.panY * Math.exp((-14.0d) * clamp2);
                    pageLayout.panY = d3;
                    // Values under 0.5, including any negative panY, snap to exactly zero and end
                    // the animation. The viewport and redraw callbacks still run once more, so the
                    // final value is shown.
                    if (d3 < 0.5d) {
                        pageLayout.panY = 0.0d;
                        noteCanvasController.flingActive = false;
                    } else {
                        noteCanvasController.getChoreographer().postFrameCallback(noteCanvasController.pinchFrame);
                    }
                    noteCanvasController.onViewportChanged.a();
                    noteCanvasController.invalidateView.a();
                    return;
                }
                return;
            default:
                if (noteCanvasController.flinging) {
                    // Progress is the time since lastSampleTime divided by 500 ms, clamped to
                    // 0..1. lastSampleTime is not advanced here, so progress is measured from a
                    // fixed start.
                    double clamp3 = MathUtils.clampDouble(((j / 1000000) - noteCanvasController.lastSampleTime) / 500.0d, 0.0d, 1.0d);
                    double d4 = 1.0d - clamp3;
                    // The scale is the square of the remaining fraction. At 250 ms progress is 0.5
                    // and the scale is 0.25.
                    noteCanvasController.strokeStartScale = d4 * d4;
                    noteCanvasController.invalidateView.a();
                    if (clamp3 >= 1.0d) {
                        // On completion the deferred strokes are dropped and the scale returns to
                        // 1, not to the 0 reached just before.
                        noteCanvasController.deferredStrokes.clear();
                        noteCanvasController.strokeStartScale = 1.0d;
                        noteCanvasController.flinging = false;
                        return;
                    }
                    noteCanvasController.getChoreographer().postFrameCallback(noteCanvasController.rulerFrame);
                    return;
                }
                return;
        }
    }
}

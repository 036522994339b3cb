/*
 * Turns a finger long press on a lesson preview into a long-press action. It drops the stroke
 * being drawn, cancels the touch stream already sent to the view, gives haptic feedback, and then
 * calls the view's long-press handler.
 */
package app.lesson;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class CanvasGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final LessonPreviewView canvasView;

    public CanvasGestureListener(LessonPreviewView lessonPreviewView) {
        this.canvasView = lessonPreviewView;
    }

    /**
     * Returning true for every down event makes GestureDetector report ACTION_DOWN as handled.
     */
    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener, android.view.GestureDetector.OnContextClickListener
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        LessonPreviewView lessonPreviewView = this.canvasView;
        DrawingView drawingView = lessonPreviewView.inkCanvas;
        // Fires only while a pen-down touch is tracked, the canvas is not stylus-only, the first
        // pointer is a finger (tool type 1), and a handler is set.
        if (lessonPreviewView.penDownTouch && !drawingView.stylusOnly && motionEvent.getToolType(0) == 1 && lessonPreviewView.getOnLongPress() != null) {
            lessonPreviewView.longPressActive = true;
            drawingView.currentStroke = null;
            drawingView.discardStroke = true;
            drawingView.invalidate();
            // Cancel the touch sequence already in progress before handling the long press
            MotionEvent obtain = MotionEvent.obtain(motionEvent);
            obtain.setAction(3);
            // The copy is recycled in finally, so the pooled event goes back to the pool even when
            // forwarding throws.
            try {
                LessonPreviewView.forwardTouchEvent(lessonPreviewView, obtain);
            } finally {
                obtain.recycle();
            }
            // Constant 0 is HapticFeedbackConstants.LONG_PRESS.
            lessonPreviewView.performHapticFeedback(0);
            // The handler is read again after the cancel is forwarded, so a handler cleared in the
            // meantime is not called.
            T2.a_2 onLongPress = lessonPreviewView.getOnLongPress();
            if (onLongPress != null) {
                onLongPress.a();
            }
        }
    }
}

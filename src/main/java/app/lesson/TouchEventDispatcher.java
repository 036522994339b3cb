/*
 * Forwards one MotionEvent to the preview view of each lesson item currently held in the items
 * state, in list order.
 */
package app.lesson;

import android.view.MotionEvent;

import U2.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import functions.Callback;
import app.notes.model.LessonItem;

import java.util.IdentityHashMap;
import java.util.List;

public final class TouchEventDispatcher implements Callback {
    public final /* synthetic */ int $onVisibilityChange;
    public final /* synthetic */ MutableState $items;
    public final /* synthetic */ IdentityHashMap $previewViews;

    /**
     * The int tag is stored, but both branches of invoke do the same thing.
     */
    public /* synthetic */ TouchEventDispatcher(MutableState mutableState, IdentityHashMap identityHashMap, int i) {
        this.$onVisibilityChange = i;
        this.$items = mutableState;
        this.$previewViews = identityHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$onVisibilityChange;
        MotionEvent motionEvent = (MotionEvent) obj;
        switch (i) {
            case 0:
                Intrinsics.checkParameter("event", motionEvent);
                // The list is read from the state when the event arrives, so items added or
                // removed since construction are taken into account.
                for (LessonItem lessonItem : (List<LessonItem>) this.$items.getValue()) {
                    // Views are found by object identity in the IdentityHashMap, so an equal but
                    // different LessonItem finds nothing. Items without a view are skipped.
                    LessonPreviewView lessonPreviewView = (LessonPreviewView) this.$previewViews.get(lessonItem);
                    if (lessonPreviewView != null) {
                        // Each view receives the same MotionEvent instance.
                        lessonPreviewView.handleCanvasTouch(motionEvent);
                    }
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkParameter("event", motionEvent);
                for (LessonItem lessonItem : (List<LessonItem>) this.$items.getValue()) {
                    LessonPreviewView lessonPreviewView = (LessonPreviewView) this.$previewViews.get(lessonItem);
                    if (lessonPreviewView != null) {
                        lessonPreviewView.handleCanvasTouch(motionEvent);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

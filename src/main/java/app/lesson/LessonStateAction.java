package app.lesson;

import app.geometry.Rect2;
import app.notes.model.LessonItem;

/**
 * Edits the given LessonItem in place, one edit per variant. Variant 0 toggles stopped. Variant 1
 * widens rect. Variant 2 scales rect by 0.85. Variant 3 replaces annotations with the result of
 * G2.o_2.W0. Any other variant scales rect by 1.15. Shrinking and then growing is not an exact
 * round trip, since 0.85 * 1.15 = 0.9775.
 */
public final class LessonStateAction implements T2.a_2 {
    public final int variant;
    public final LessonItem state;

    public LessonStateAction(LessonItem lessonItem, int i) {
        this.variant = i;
        this.state = lessonItem;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.state.stopped = !this.state.stopped;
                break;
            case 1: {
                LessonItem item = this.state;
                Rect2 rect = item.rect;
                double centerX = rect.centerX();
                // Example: width 200 centred at x = 300 gives a new width of 300, and the left
                // edge moves to 300 - 150 = 150.
                double newWidth = 1.5 * item.rect.width;
                // Widen by half, keeping the horizontal center
                item.rect = Rect2.copy(rect, centerX - newWidth / 2, 0.0, newWidth, 10);
                break;
            }
            case 2: {
                LessonItem item = this.state;
                item.rect = LessonEditorKt.scaleRect(item.rect, 0.85);
                break;
            }
            case 3: {
                LessonItem item = this.state;
                item.annotations = G2.o_2.W0(item.annotations);
                break;
            }
            default: {
                LessonItem item = this.state;
                item.rect = LessonEditorKt.scaleRect(item.rect, 1.15);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

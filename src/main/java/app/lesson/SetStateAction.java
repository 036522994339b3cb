/*
 * Copies the Rect2 held in source.b into the target LessonItem's rect when invoked.
 */
package app.lesson;

import kotlin.Unit;
import T2.Function0;
import U2.Intrinsics;
import app.notes.model.LessonItem;

public final class SetStateAction implements Function0 {
    /**
     * Both stage values take the same path, so stage does not change the result.
     */
    public final int stage;
    public final LessonItem target;
    public final U2.u_2 source;

    public SetStateAction(LessonItem lessonItem, U2.u_2 source, int stage) {
        this.stage = stage;
        this.target = lessonItem;
        this.source = source;
    }

    @Override // T2.Function0
    public final Object invoke() {
        switch (this.stage) {
            case 0: {
                // source.b is read when the action runs, not at construction, so the rect assigned
                // is whatever source holds at that moment; a value that is not a Rect2 fails the
                // cast.
                app.geometry.Rect2 rect = (app.geometry.Rect2) this.source.b;
                LessonItem lessonItem = this.target;
                lessonItem.getClass();
                Intrinsics.f("<set-?>", rect);
                lessonItem.rect = rect;
                break;
            }
            default: {
                app.geometry.Rect2 rect = (app.geometry.Rect2) this.source.b;
                LessonItem lessonItem = this.target;
                lessonItem.getClass();
                Intrinsics.f("<set-?>", rect);
                lessonItem.rect = rect;
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

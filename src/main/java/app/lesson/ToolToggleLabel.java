/*
 * Composable label for a start/stop toggle on a tool. It reads the tool's stopped flag at each
 * run, showing the first fixed string when stopped and the second otherwise. The two mode branches
 * are identical.
 */
package app.lesson;

import app.canvas.LabelText;
import app.compose.Composer;
import app.notes.model.LessonItem;
import functions.ComposableFunction2;
import kotlin.Unit;

public final class ToolToggleLabel implements ComposableFunction2 {
    public final int mode;
    /**
     * Only its stopped flag is read, so the text follows whatever value the flag has at
     * composition time.
     */
    public final LessonItem tool;

    public ToolToggleLabel(LessonItem lessonItem, int i) {
        this.mode = i;
        this.tool = lessonItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low bits of the second argument feed shouldExecute. When the body need not
                // run, skipToGroupEnd keeps the earlier label.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    LabelText.show(this.tool.stopped ? "启动教具" : "停止教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    LabelText.show(this.tool.stopped ? "启动教具" : "停止教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

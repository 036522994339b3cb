/*
 * Supplies the content of two buttons as a three-argument composable lambda, chosen by mode: mode
 * 0 draws a label inside a Button scope, and any other mode draws it inside a TextButton scope. In
 * both, the received flag picks one of two fixed strings, and the call returns Unit.
 */
package app.lesson;

import app.canvas.LabelText;
import app.compose.Composer;
import app.foundation.ColumnScope;
import functions.ComposableFunction3;
import kotlin.Unit;
import U2.Intrinsics;

public final class ButtonLabelContent implements ComposableFunction3 {
    /**
     * Set once at construction; it is the only input that changes which string a branch shows.
     */
    public final boolean received;
    public final int mode;

    public ButtonLabelContent(int i, boolean z) {
        this.mode = i;
        this.received = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Button", columnScope);
                // The low bits of the third argument feed shouldExecute. When it says the body
                // need not run, skipToGroupEnd skips the group so the earlier output stays.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.show(this.received ? "接收到教具库 · 保存为新笔记" : "一键接收并打开 · 保存为新笔记", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$TextButton", columnScope2);
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    LabelText.show(this.received ? "恢复" : "归档", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Composable content that draws the tool icon at size 18 through ChipButton.drawIcon, with a fixed
 * text description and the stored long passed as its fourth argument.
 */
package app.lesson;

import app.canvas.ChipButton;
import app.compose.UiComposer;
import functions.Callback2;
import app.icons.AppIcons;
import app.layout.SizeModifiers;
import kotlin.Unit;
import app.ui.ModifierCompanion;

public final class ToolOperationHeader implements Callback2 {
    public final long modifier;

    public ToolOperationHeader(long j) {
        this.modifier = j;
    }

    @Override
    public final Object render(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // When shouldExecute declines, skipToGroupEnd keeps the earlier output instead of drawing
        // again.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            ChipButton.drawIcon(AppIcons.toolIcon, "教具操作", SizeModifiers.size(ModifierCompanion.INSTANCE, 18), this.modifier, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

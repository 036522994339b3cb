/*
 * Composable lambda that draws one accent color swatch through ThemePickerKt.ColorSwatch. It uses
 * the modifier given at call time and the color, flags, callback and chipColors fixed at
 * construction. Its only per-call work is building the swatch's click handler and caching it in
 * the composer.
 */
package app.editor2;

import kotlin.Unit;
import app.canvas.ChipClickHandler;
import app.settings.ChatSession;
import app.compose.Composer;
import app.compose.EmptySlot;
import functions.Callback;
import functions.ComposableFunction3;
import U2.Intrinsics;
import app.modifier.Modifier;
import app.notes.model.Color2;
import app.util.MathUtils;

public final class ColorChipLambda implements ComposableFunction3 {
    public final Color2 color;
    public final boolean enabled;
    public final boolean selected;
    public final Callback onClick;
    public final ChatSession chipColors;

    public ColorChipLambda(Color2 color2, boolean z4, boolean z5, Callback callback, ChatSession chatSession) {
        this.color = color2;
        this.enabled = z4;
        this.selected = z5;
        this.onClick = callback;
        this.chipColors = chatSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter("modifier", modifier);
        // With mask 6 clear, the caller gave no change information for modifier, so the composer
        // is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(modifier) ? 4 : 2;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            String stringResource = MathUtils.stringResource(R.string.accent_colors, composer);
            boolean z4 = this.selected;
            boolean z5 = !z4;
            Callback callback = this.onClick;
            ChatSession chatSession = this.chipColors;
            // Using | rather than || runs all three change checks on every pass.
            boolean z6 = composer.changed(callback) | composer.changed(z4) | composer.changedInstance(chatSession);
            Object rememberedValue = composer.rememberedValue();
            // The handler is rebuilt on first composition or when callback, selected or chipColors
            // changed; otherwise the cached one is reused.
            if (z6 || rememberedValue == EmptySlot.EMPTY) {
                rememberedValue = new ChipClickHandler(callback, z4, chatSession, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            // Moves the bits of mask 14 into bits 10-12, so a changed modifier's 4 becomes 4 << 9
            // = 2048.
            ThemePickerKt.ColorSwatch(stringResource, this.color, this.enabled, (app.ui.UiModifier) modifier, z5, (Callback) rememberedValue, (app.compose.UiComposer) composer, (intValue << 9) & 7168, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

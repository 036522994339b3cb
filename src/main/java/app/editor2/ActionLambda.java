/*
 * Draws one of two theme settings sections, chosen by kind. Kind 0 draws ThemeOptionsSection with
 * the stored callback as is. Any other kind casts that callback to the setter type and draws
 * ThemeStyleSection. Both return Unit.
 */
package app.editor2;

import app.compose.Composer;
import app.compose.ComposeUtils;
import functions.Callback;
import T2.Function2;
import kotlin.Unit;
import app.settings.ChatSession;

public final class ActionLambda implements Function2 {
    public final ChatSession settings;
    public final Callback onChange;
    public final int kind;

    /**
     * The third int argument is dropped, and only the fourth picks the section.
     */
    public ActionLambda(ChatSession settings, Callback onChange, int i, int i2) {
        this.kind = i2;
        this.settings = settings;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0:
                Composer composer1 = (Composer) composer;
                ((Integer) obj).intValue();
                // The incoming changed flags are unboxed but not forwarded, so each section always
                // gets updateChangedFlags(1).
                ThemePickerKt.ThemeOptionsSection(this.settings, this.onChange, (app.compose.UiComposer) composer1, ComposeUtils.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) composer;
                ((Integer) obj).intValue();
                SettingsScreenKt.ThemeStyleSection(this.settings, (T2.c_2) this.onChange, composer2, ComposeUtils.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

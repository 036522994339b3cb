/*
 * Captures the arguments for one ActionHelper.ToggleRow call so that it can run later as a Kotlin
 * Function2. invoke casts its first argument to Composer, passes the stored source, title, enabled
 * flag, subtitle, action and variant along with it, and returns Unit.INSTANCE.
 */
package app.editor2;

import T2.a_2;
import app.compose.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.f_2;

public final class ContentRenderAction implements Function2 {
    public final boolean enabled;

    public final a_2 action;

    public final f_2 source;

    public final String subtitle;

    public final String title;

    public final int variant;

    public ContentRenderAction(final f_2 source, final String title, final boolean enabled, final String subtitle, final a_2 action, final int flags, final int variant) {
        this.source = source;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.action = action;
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        // The second invoke argument is not read. The sixth argument is always W.p_2.L(1).
        ActionHelper.ToggleRow(source, title, enabled, subtitle, action, (Composer) composer, W.p_2.L(1), variant);
        return Unit.INSTANCE;
    }
}

package app.styleskill;

import app.lesson.SkillActionsContent;
import app.lesson.TeachingStyleSkill;
import e3.CoroutineScope;
import functions.BiCallback;
import functions.Callback;
import androidx.compose.runtime.MutableState;

/**
 * A style skill row's trailing actions (PluginParser.SkillPanel): the skill's action buttons
 * (SkillActionsContent) laid out in a flow row. All captured state is passed on unchanged and in
 * the same order.
 */
public final class StyleRowActions implements T2.Function2 {
    public final boolean active;
    public final String activeStyleId;
    public final TeachingStyleSkill style;
    public final Callback onUseStyle;
    public final boolean builtin;
    public final CoroutineScope coroutineScope;
    public final BiCallback onRemove;
    public final MutableState busyState;
    public final MutableState pendingRemovalState;
    public final MutableState messageState;

    public StyleRowActions(boolean active, String activeStyleId, TeachingStyleSkill style, Callback onUseStyle, boolean builtin,
            CoroutineScope coroutineScope, BiCallback onRemove, MutableState busyState, MutableState pendingRemovalState, MutableState messageState) {
        this.active = active;
        this.activeStyleId = activeStyleId;
        this.style = style;
        this.onUseStyle = onUseStyle;
        this.builtin = builtin;
        this.coroutineScope = coroutineScope;
        this.onRemove = onRemove;
        this.busyState = busyState;
        this.pendingRemovalState = pendingRemovalState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        int changed = (Integer) obj2;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            // Both arrangements are left to FlowRow's defaults (bits 1 and 2 of the defaults mask).
            u.d_2.b(null, null, null, null, 0, 0, g0.j_2.d(1311620231, new SkillActionsContent(active, activeStyleId, style, onUseStyle, builtin,
                    coroutineScope, onRemove, busyState, pendingRemovalState, messageState), composer), composer, 1572864, 63);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}

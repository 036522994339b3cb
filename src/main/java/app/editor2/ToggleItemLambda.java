/*
 * Holds every argument of StreamReader.toggleItem and replays that call when invoked with a
 * composer. This lets the toggle item be passed around as a two-argument lambda.
 */
package app.editor2;

import app.compose.ComposeUtils;
import app.compose.UiComposer;
import functions.Action;
import functions.Lambda2;
import kotlin.Unit;
import app.ui.UiModifier;

public final class ToggleItemLambda implements Lambda2 {

    /**
     * The fields are passed to toggleItem unchanged, in declaration order.
     */
    public final NoteEditor state;
    public final BrowseEntry theme;
    public final String label;
    public final boolean enabled;
    public final long textColor;
    public final long iconColor;
    public final long borderColor;
    public final long backgroundColor;
    public final UiModifier modifier;
    public final Action onClick;
    public final Action onLongClick;
    public final Action onDismiss;
    public final Action onHold;

    /**
     * The trailing int i is accepted but not stored.
     */
    public ToggleItemLambda(NoteEditor state, BrowseEntry theme, String label, boolean enabled, long textColor, long iconColor, long borderColor, long backgroundColor, UiModifier modifier, Action onClick, Action onLongClick, Action onDismiss, Action onHold, int i) {
        this.state = state;
        this.theme = theme;
        this.label = label;
        this.enabled = enabled;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onHold = onHold;
    }

    /**
     * a2 is ignored, so the incoming flags never reach toggleItem. Instead, toggleItem always gets
     * ComposeUtils.changedFlags(1), computed afresh on each call.
     */
    @Override public final Object invoke(Object a1, Object a2) {
        UiComposer it = (UiComposer) a1;
        int RCX = ComposeUtils.changedFlags(1);
        StreamReader.toggleItem(state, theme, label, enabled, textColor, iconColor, borderColor, backgroundColor, modifier, onClick, onLongClick, onDismiss, onHold, it, RCX);
        return Unit.INSTANCE;
    }
}

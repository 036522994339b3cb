/*
 * Keeps one renderBlockItem call's arguments so the block can be run again. e rebuilds the call
 * from the stored fields and ignores its own changed argument; kind is stored but never read.
 */
package notecard;

import app.editor2.EditorToolbar;

import com.belvalin.core.text.SlashCommandEntry;

/** The restart block of EditorToolbar.renderBlockItem (kind 2, the only one its caller builds): runs it again. */
public final class ItemRestartBlock implements T2.e_2 {
    public final SlashCommandEntry entry;
    public final boolean enabled;
    public final boolean selected;
    public final T2.a_2 action;
    public final int changed;
    public final int kind;

    public ItemRestartBlock(SlashCommandEntry entry, boolean enabled, boolean selected, T2.a_2 action, int changed, int kind) {
        this.entry = entry;
        this.enabled = enabled;
        this.selected = selected;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The stored changed flags go in with bit 0 set, so 4 becomes 5 and 5 stays 5. The
        // composer argument must be a W.G_2, or the cast fails.
        EditorToolbar.renderBlockItem(entry, enabled, selected, action, (W.G_2) composer, W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

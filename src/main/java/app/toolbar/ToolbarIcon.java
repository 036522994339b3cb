package app.toolbar;

import java.util.List;

import app.canvas.LabelText;
import app.text.BuilderUtils;

/**
 * A text button's label over a list the caller holds: kind 26 is the toolbox's tab button, "教具 · " and the number
 * of tools in the list.
 */
public final class ToolbarIcon implements T2.f_2 {
    public final int kind;
    public final List items;

    public ToolbarIcon(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        W.G_2 composer = (W.G_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.U(changed & 1, (changed & 17) != 16)) {
            LabelText.show(BuilderUtils.buildCount(this.items.size(), "教具 · "), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package ui;

import material.IconImage;
import modifier.ModifierCompanion;

/**
 * Coloured button content of the drawer's rows: kind 2 the icon of a settings item in its tint, kind 3 a choice
 * chip's label in its colour, kind 4 a selected sort chip's direction arrow (content: descending) in its colour,
 * kind 5 the menu button of a trash entry's row (content: the entry) as the more icon in its colour.
 */
public final class ColoredContentLambda implements T2.e_2 {
    public final Object content;
    public final long color;
    public final int kind;

    public ColoredContentLambda(Object content, long color, int kind) {
        this.content = content;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int flags = (Integer) changedArg;
        if (composer.U(flags & 1, (flags & 3) != 2)) {
            if (kind == 2) {
                IconImage.draw(content, null, ModifierCompanion.INSTANCE, color, composer, 48, 0);
            } else if (kind == 5) {
                IconImage.draw(app.editor2.ChatDialogs.MORE, null, ModifierCompanion.INSTANCE, color, composer, 48, 0);
            } else if (kind == 4) {
                IconImage.draw((Boolean) content ? icons.Icons.ArrowDownward : icons.Icons.ArrowUpward, null,
                        ModifierCompanion.INSTANCE, color, composer, 48, 0);
            } else {
                S.U2_2.b(content, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            }
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}

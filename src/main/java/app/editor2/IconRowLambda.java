/*
 * Composes a single icon tile through IconRow.iconTile. The tile is sized paddingStart by
 * paddingEnd, clipped to a rounded shape of 3, and given a 1-wide border in the palette color
 * named by icon.borderColorKey.
 */
package app.editor2;

import app.border.BorderModifiers;
import app.compose.UiComposer;
import app.draw.ClipModifiers;
import functions.Lambda2;
import image.BitmapResult;
import kotlin.Unit;
import app.layout.SizeModifiers;
import app.shape.CornerShape;
import app.shape.CornerShapes;
import app.theme.IconPalette;
import app.theme.PaletteColors;
import app.ui.ModifierCompanion;
import app.ui.UiModifier;

public final class IconRowLambda implements Lambda2 {

    public final BitmapResult modifier;
    public final float paddingStart;
    public final float paddingEnd;
    public final IconPalette icon;

    public IconRowLambda(BitmapResult modifier, float paddingStart, float paddingEnd, IconPalette icon) {
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.icon = icon;
    }

    @Override public final Object invoke(Object a1, Object a2) {
        UiComposer it = (UiComposer) a1;
        int flags = (Integer) a2;
        // (flags & 3) != 2 is false only when bit 1 is set and bit 0 is clear, as with flags 2.
        // That value and bit 0 decide between drawing the tile and skipToGroupEnd.
        if (it.shouldExecute(flags & 1, (flags & 3) != 2)) {
            CornerShape zA = CornerShapes.rounded(3);
            float start = paddingStart;

            // sized, clipped and bordered with the same shape
            UiModifier zI = BorderModifiers.border(ClipModifiers.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, start, paddingEnd), zA), 1, PaletteColors.color(icon.borderColorKey), zA);
            IconRow.iconTile(modifier, true, zI, it, 48);
        } else it.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

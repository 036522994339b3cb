/*
 * Renders the content of one button for the composer, and the kind fixed at construction picks
 * which text label to draw. For kind 1 it also draws an icon before the label. Each branch first
 * reads the changed flags and asks the composer whether to render, and when the composer declines,
 * the branch calls skipGroup and draws nothing. Kind 0 leaves the switch and is handled by the
 * code after it. Any kind without its own case, including negative values and values above 26,
 * gets the default label. Kind 12 alone tints its label with the palette's link color.
 */
package app.lesson;

import app.compose.GroupComposer;
import kotlin.Unit;
import functions.ComposableFunction3;
import app.icons.AppIcons;
import app.layout.SizeModifiers;
import app.material.IconView;
import app.canvas.LabelText;
import app.ui.modifier.ModifierCompanion;
import color.scheme.ThemeColorsKt;
import color.scheme.ThemePalette;

/** 按钮内容：按 kind 选择显示的文字。 */
public final class ToolbarButtonContent3 implements ComposableFunction3 {
    /**
     * Final, so one instance always takes the same branch in invoke.
     */
    public final int kind;

    public ToolbarButtonContent3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        boolean render;
        int flags;
        // Only the kind 12 branch assigns palette and color. They are declared up front because
        // all cases share the single scope of the switch.
        long color;
        ThemePalette palette;
        switch (this.kind) {
            // Java checks every case label before it falls back to default, so putting default
            // first does not shadow kinds 0 to 26.
            default:
                // The changed argument arrives as a boxed Integer, and any other type throws
                // ClassCastException here.
                flags = ((Integer)changed).intValue();
                // Bit 0 of changed is the first argument. The second is false only when bits 0 and
                // 4 read exactly 0 and 1: changed = 16 gives 16 & 17 = 16, so false with 0;
                // changed = 17 gives 17, so true with 1; changed = 0 gives 0, so true with 0.
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                // When the composer declines, the branch calls skipGroup and returns at once, so
                // the label is never drawn.
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                // Plain labels all end with the same trailing integers, 6, 0 and 262142. Kind 12
                // is the only branch that passes other values.
                LabelText.render("\u76ee\u5f55\u4e0e\u9875\u7801", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 26: 
                flags = ((Integer)changed).intValue();
                // Each case repeats the flag read and the skip check instead of sharing them. A
                // change to the skip rule must therefore be made in every branch, including the
                // code after the switch that serves kind 0.
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 25: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u4e66\u67b6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 24: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u6574\u9875", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 23: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u91cd\u505a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 22: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u64a4\u9500", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 21: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                // Kind 21 draws the same string as kind 26, so the two kinds produce identical
                // content.
                LabelText.render("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 20: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u8df3\u8f6c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 19: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u4e0b\u4e00\u9875", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 18: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u4e0a\u4e00\u9875", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 17: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u7b14\u8bb0\u89c6\u56fe", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 16: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u5708\u9009\u63d0\u95ee", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 15: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u91cd\u505a\u52fe\u753b", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 14: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u64a4\u9500\u52fe\u753b", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 13: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                }
                return Unit.INSTANCE;
            case 12: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                // The palette is read through the composer each time this branch renders, so the
                // tint follows whatever ThemePalette the composer holds at that moment.
                palette = (ThemePalette)((GroupComposer)composer).readLocal(ThemeColorsKt.LocalPalette);
                // toColor turns the palette's linkColor into the long that LabelText takes as its
                // third argument, where the plain labels pass 0L.
                color = ThemeColorsKt.toColor(palette.linkColor);
                // Besides the color, this call passes 1 where the plain labels pass 0, and it ends
                // with 0, 24576, 245754 instead of 6, 0, 262142.
                LabelText.render("\u5c55\u5f00", null, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (GroupComposer)composer, 0, 24576, 245754);
                return Unit.INSTANCE;
            case 11: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u6e05\u9664\u7b5b\u9009", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 10: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u5378\u8f7d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 9: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 8: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u786e\u8ba4\u5378\u8f7d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 7: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u7528\u4e8e\u751f\u6210", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 6: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u6062\u590d\u9ed8\u8ba4\u6280\u80fd\u8bbe\u7f6e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 5: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u4ece\u5e02\u573a\u6dfb\u52a0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 4: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u5bfc\u51fa PPT", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 3: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u53d1\u9001\u6240\u9009\u5230\u7535\u8111", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 2: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                LabelText.render("\u7535\u8111\u4e0e\u5e73\u677f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 1: 
                flags = ((Integer)changed).intValue();
                render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
                if (!render) {
                    ((GroupComposer)composer).skipGroup();
                    return Unit.INSTANCE;
                }
                // Kind 1 is the only branch that draws two elements: an icon sized 18 on the base
                // ModifierCompanion modifier, then the label, in that order.
                IconView.render(AppIcons.backToNotes, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 18), 0L, (GroupComposer)composer, 432, 8);
                LabelText.render("\u8fd4\u56de\u7b14\u8bb0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
                return Unit.INSTANCE;
            // Case 0 has no body and so simply leaves the switch, reaching the code below.
            case 0: 
        }
        // Reached only for kind 0, because every other branch returns inside the switch.
        flags = ((Integer)changed).intValue();
        render = ((GroupComposer)composer).shouldRender(flags & 1, (flags & 17) != 16);
        if (!render) {
            ((GroupComposer)composer).skipGroup();
            return Unit.INSTANCE;
        }
        // The same plain-label call that the other cases use, with its own text.
        LabelText.render("\u66f4\u6362\u6559\u5177", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (GroupComposer)composer, 6, 0, 262142);
        // Drawn and skipped content both return Unit.INSTANCE, so the caller cannot tell which of
        // the two happened.
        return Unit.INSTANCE;
    }
}

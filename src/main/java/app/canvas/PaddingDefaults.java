/*
 * Supplies shared button defaults: paddings fixed once in a static initializer, and four-color
 * sets built per theme. Each public color function reads the current AppTheme from the Composer,
 * takes that theme's cached default set from a resolve method, and returns a copy with the
 * caller's colors laid over it, where set bits of the int argument swap a caller color for
 * ColorCompanion.unspecified. The resolve methods compute a set on first use for a theme and store
 * it on the theme, so later calls return the same object.
 */
package app.canvas;

import app.compose.Composer;
import graphics.ColorCompanion;
import layout.FlowLayouts;
import layout.PaddingValues;
import tokens.ButtonTokens;
import tokens.IconTokens;
import tokens.OutlineTokens;
import tokens.Sizes;
import tokens.Spacing;
import tokens.TextTokens;

public abstract class PaddingDefaults {
    public static final PaddingValues buttonPadding;
    /**
     * Padding of 12 on both sides and 8 above and below, unlike buttonPadding, which takes its
     * sides from Spacing.
     */
    public static final PaddingValues cachedButtonColors;
    /**
     * A constant 58, while cachedIconColors copies Sizes.height when the class loads.
     */
    public static final float cachedTextColors;
    public static final float cachedIconColors;

    static {
        float start = Spacing.start;
        float end = Spacing.end;
        float wide = 16;
        float vertical = 8;
        buttonPadding = new PaddingValues(start, vertical, end, vertical);
        // The icon variants of the paddings are built but not kept
        FlowLayouts.createPadding(wide, vertical, end, vertical);
        float narrow = 12;
        cachedButtonColors = new PaddingValues(narrow, vertical, narrow, vertical);
        FlowLayouts.createPadding(narrow, vertical, wide, vertical);
        cachedTextColors = 58;
        cachedIconColors = Sizes.height;
    }

    /**
     * Bit 2 of idx replaces contentColor with unspecified, so idx 2 or 3 drops it while idx 1
     * changes nothing here; containerColor is always used and both disabled slots get unspecified.
     */
    public static CommandBuffer buttonColors(long containerColor, long contentColor, Composer composer, int idx) {
        long localContentColor;
        if ((idx & 2) != 0) {
            localContentColor = ColorCompanion.unspecified;
        } else {
            localContentColor = contentColor;
        }
        long disabledContentColor = ColorCompanion.unspecified;
        // The theme comes from composer.consume on ColorFactory.localTheme, so the result follows
        // whichever theme that Composer currently provides.
        AppTheme colorScheme = (AppTheme) composer.consume(ColorFactory.localTheme);
        CommandBuffer buttonColors = PaddingDefaults.resolveButtonColors(colorScheme);
        return buttonColors.copy(containerColor, localContentColor, disabledContentColor, disabledContentColor);
    }

    // The default colors are built once per theme and cached on it
    public static CommandBuffer resolveButtonColors(AppTheme material) {
        CommandBuffer buttonColors = material.buttonColors;
        // Null means no set has been built for this theme yet; after the store below, this branch
        // is skipped for that theme.
        if (buttonColors == null) {
            long onSurface = ColorFactory.colorOf(material, ButtonTokens.containerColor);
            long secondaryContainer = ColorFactory.colorOf(material, ButtonTokens.labelColor);
            long primary = ColorFactory.colorOf(material, ButtonTokens.disabledContainerColor);
            // The disabled container is the disabled container token color with its alpha set from
            // the matching opacity token, and the disabled label is built the same way.
            long primaryCompanion = ColorCompanion.withAlpha(ButtonTokens.disabledContainerOpacity, primary);
            long secondary = ColorFactory.colorOf(material, ButtonTokens.disabledLabelColor);
            long secondaryCompanion = ColorCompanion.withAlpha(ButtonTokens.disabledLabelOpacity, secondary);
            CommandBuffer result = new CommandBuffer(onSurface, secondaryContainer, primaryCompanion, secondaryCompanion);
            material.buttonColors = result;
            return result;
        } else {
            return buttonColors;
        }
    }

    public static CommandBuffer resolveTextColors(AppTheme material) {
        CommandBuffer textColors = material.textColors;
        // Text defaults keep a transparent container in both states, so only the label color and
        // its faded disabled form come from the theme.
        if (textColors == null) {
            long transparent = ColorCompanion.transparent;
            long primary = ColorFactory.colorOf(material, TextTokens.labelColor);
            long onSurface = ColorFactory.colorOf(material, TextTokens.disabledLabelColor);
            long disabledCompanion = ColorCompanion.withAlpha(TextTokens.disabledLabelOpacity, onSurface);
            CommandBuffer result = new CommandBuffer(transparent, primary, transparent, disabledCompanion);
            material.textColors = result;
            return result;
        } else {
            return textColors;
        }
    }

    public static CommandBuffer resolveIconColors(AppTheme material) {
        CommandBuffer iconColors = material.iconColors;
        if (iconColors == null) {
            long transparent = ColorCompanion.transparent;
            // Same layout as the text set, but the enabled color comes from IconTokens.Primary and
            // the disabled one from the outline tokens.
            long primary = ColorFactory.colorOf(material, IconTokens.Primary);
            long disabledOnSurface = ColorFactory.colorOf(material, OutlineTokens.disabledColor);
            long disabledCompanion = ColorCompanion.withAlpha(OutlineTokens.disabledOpacity, disabledOnSurface);
            CommandBuffer result = new CommandBuffer(transparent, primary, transparent, disabledCompanion);
            material.iconColors = result;
            return result;
        }
        return iconColors;
    }

    /**
     * Bit 1 of idx drops containerColor and bit 2 drops contentColor; idx 3 passes unspecified for
     * both, along with the two disabled slots.
     */
    public static CommandBuffer outlinedColors(long containerColor, long contentColor, Composer composer, int idx) {
        long localContainerColor;
        long localContentColor;
        if ((idx & 1) != 0) {
            localContainerColor = ColorCompanion.unspecified;
        } else {
            localContainerColor = containerColor;
        }
        if ((idx & 2) != 0) {
            localContentColor = ColorCompanion.unspecified;
        } else {
            localContentColor = contentColor;
        }
        long disabledContentColor = ColorCompanion.unspecified;
        AppTheme colorScheme = (AppTheme) composer.consume(ColorFactory.localTheme);
        CommandBuffer textColors = PaddingDefaults.resolveTextColors(colorScheme);
        return textColors.copy(localContainerColor, localContentColor, disabledContentColor, disabledContentColor);
    }

    /**
     * Bit 1 of idx drops contentColor; that value fills the first copy slot and containerColor the
     * second, unchanged, on top of the theme's icon set.
     */
    public static CommandBuffer plainColors(long contentColor, long containerColor, Composer composer, int idx) {
        long localContentColor;
        if ((idx & 1) != 0) {
            localContentColor = ColorCompanion.unspecified;
        } else {
            localContentColor = contentColor;
        }
        long disabledContentColor = ColorCompanion.unspecified;
        AppTheme colorScheme = (AppTheme) composer.consume(ColorFactory.localTheme);
        CommandBuffer iconColors = PaddingDefaults.resolveIconColors(colorScheme);
        return iconColors.copy(localContentColor, containerColor, disabledContentColor, disabledContentColor);
    }
}

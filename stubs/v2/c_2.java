// Hand-written stand-in for the app theme's colour scheme under its short name. The later names (the app.theme ones,
// color.scheme.ThemePalette and color.scheme.ColorScheme, which builds it) extend it, and it extends color.scheme.ThemeColors
// (which holds the background and text colours), so one scheme answers to all.
// The short fields are the builders' slots in order: a background, b surface, c card, d outline, e accent, f accent
// container, g divider, h text, i muted text, j subtle, k border, l elevated, m dark, n the dynamic scheme's flag; the
// named fields are the same slots under the names the screens read.
package v2;

import app.notes.model.Color2;

@SuppressWarnings({"unchecked", "unused"})
public class c_2 extends color.scheme.ThemeColors {
    /** The disabled content colour */
    public static Color2 q;
    public Color2 a, b, c, d, e, f, g, h, i, j, k, l;
    public boolean m, n;
    public Color2 accent;
    public Color2 accentColor;
    public Color2 activeBackground;
    public Color2 backgroundColor;
    public Color2 border;
    public Color2 borderColor;
    public Color2 cardColor;
    public app.notes.model.ContrastLevel contrast = app.notes.model.ContrastLevel.STANDARD;
    public boolean dark;
    public Color2 defaultColor;
    public Color2 divider;
    public Color2 iconColor;
    public boolean isDark;
    public Color2 labelColor;
    public Color2 mutedColor;
    public Color2 mutedTextColor;
    public Color2 onAccent;
    public Color2 onBackground;
    public Color2 onSurface;
    public Color2 onSurfaceVariant;
    public Color2 outline;
    public Color2 outlineColor;
    public Color2 paddingColor;
    public Color2 panelColor;
    public Color2 paper;
    public Color2 primary;
    public Color2 primaryText;
    public boolean roundedCorners;
    public Color2 secondary;
    public Color2 secondaryText;
    public Color2 secondaryTextColor;
    public Color2 surface;
    public Color2 surfaceColor;
    public Color2 tertiary;
    public Color2 text;
    public Color2 textColor;
    public Color2 textMuted;
    public Color2 borderColorKey;
    public Color2 chipBackground;
    public Color2 containerColor;
    public Color2 contentBackground;
    public Color2 drawerBackground;
    public Color2 emptyDay;
    public Color2 handleColor;
    public Color2 indicatorColor;
    public Color2 muted;
    public Color2 subtitleColor;
    public Color2 titleColor;
    public Color2 card;
    public Color2 dividerColor;
    public Color2 iconTint;
    public Color2 scrim;
    public Color2 secondaryColor;
    public Color2 thumbnailBackground;
    public boolean rounded;
    public color.scheme.DynamicPalette dynamicPalette;

    /** Small secondary lines. */
    public <R> R a() { return (R) i; }
    /** Divider lines. */
    public <R> R b() { return (R) g; }
    /** Status and caption text. */
    public <R> R c() { return (R) i; }
    /** Content on the accent: black or white, whichever the accent's brightness favours. */
    public <R> R d() {
        if (e == null) return null;
        boolean light = 0.299 * e.red + 0.587 * e.green + 0.114 * e.blue > 150;
        return (R) (light ? new Color2(0, 0, 0, 255) : new Color2(255, 255, 255, 255));
    }
    public <R> R onPrimary() { return d(); }
    /** Quiet backgrounds. */
    public <R> R e() { return (R) j; }
    /** Item backgrounds. */
    public <R> R f() { return (R) c; }
    /** Selected and highlighted fills. */
    public <R> R g() { return (R) f; }
    /** Selected and highlighted content. */
    public <R> R h() { return (R) e; }
    /** Titles. */
    public <R> R i() { return (R) h; }
    /** Secondary text. */
    public <R> R j() { return (R) i; }

    public <R> R accent() { return (R) e; }
    public <R> R accentTint() { return (R) f; }
    /** The palette's error colour where the scheme came from one, else Material's baseline error red. */
    public <R> R errorColor() { return (R) (dynamicPalette != null && dynamicPalette.error != null ? dynamicPalette.error : new Color2(0xb3, 0x26, 0x1e, 0xff)); }
    public <R> R foreground() { return (R) h; }
    public <R> R getPrimary() { return (R) e; }
    public <R> R highlightColor() { return (R) e; }
    public <R> R iconTint() { return (R) i; }
    public <R> R mutedColor() { return (R) i; }
    public <R> R onAccent() { return (R) f; }
    public <R> R selectedContainerColor() { return (R) j; }
    public <R> R selectedContentColor() { return (R) e; }
    public <R> R surfaceTint() { return (R) e; }
    public <R> R labelColor() { return (R) i; }
    public <R> R errorTone() { return errorColor(); }
    /** Destructive actions (the account screen's delete button): the error colour. */
    public Color2 danger() { return errorColor(); }
    /** Content on the danger colour: black or white, whichever its brightness favours. */
    public Color2 getOnDanger() {
        Color2 c = errorColor();
        boolean light = 0.299 * c.red + 0.587 * c.green + 0.114 * c.blue > 150;
        return light ? new Color2(0, 0, 0, 255) : new Color2(255, 255, 255, 255);
    }
}

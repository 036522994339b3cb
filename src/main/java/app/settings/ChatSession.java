package app.settings;

import app.notes.model.Color2;
import com.belvalin.core.model.Orientation;
import com.belvalin.core.model.PageSize;

import java.util.Arrays;
import java.util.List;

/**
 * The user's app preferences (theme, colours, page defaults, list and menu options) as one immutable
 * value. Screens keep it in state and hand a changed copy to the editor; copy() takes every
 * preference in declaration order and two masks whose set bits keep the current value.
 * Bits 12, 14, 15, 38 and 39 belong to preferences that copy() never takes (the style preset among
 * them, which the with* methods set).
 */
public final class ChatSession implements Cloneable {
    public static final Color2 DEFAULT_SINGLE_COLOR = new Color2(0x67, 0x50, 0xA4);
    public static final Color2 DEFAULT_DUAL_PRIMARY = new Color2(0x67, 0x50, 0xA4);
    public static final Color2 DEFAULT_DUAL_SECONDARY = new Color2(0x62, 0x5B, 0x71);

    /** "system", "dark", "light" or "oled". */
    public String themeMode = "system";
    public Color2 fillColor;
    public PaperTone paperTone = PaperTone.PAPER;
    public MaterialMode materialMode = MaterialMode.SYSTEM;
    public Color2 singleColor = DEFAULT_SINGLE_COLOR;
    public Color2 dualPrimaryColor = DEFAULT_DUAL_PRIMARY;
    public MaterialStyle materialStyle = MaterialStyle.TONAL_SPOT;
    /** Also read as {@link #color}. */
    public Color2 dualSecondaryColor = DEFAULT_DUAL_SECONDARY;
    public Color2 color = DEFAULT_DUAL_SECONDARY;
    /** Null means no background colour; also read as {@link #session}. */
    public Color2 backgroundColor;
    public Color2 session;
    public PageSize pageSize = PageSize.A4;
    public String pageSizeName;
    public Orientation orientation = Orientation.PORTRAIT;
    public double pageWidth;
    public double pageHeight;
    public boolean option18;
    /** "single", "double" or "none". */
    public String layoutMode = "single";
    public boolean option20;
    public boolean option22;
    public String text23;
    public String text24;
    public String text25;
    public String text26;
    public String text27;
    public String text28;
    public double scale29;
    public boolean option30;
    public int mode;
    public int importMode;
    public int roundedValue;
    public boolean option36;
    public String themeFilePath;
    public String themeName;
    public String text40;
    public boolean showPreview;
    public boolean useCache;
    /** The chosen switcher layouts in declared order; also read as {@link #toolbarLayout}. */
    public List enabledSwitchers = Arrays.asList(SwitcherLayout.values());
    public List toolbarLayout = enabledSwitchers;
    /** Also read as pinned, archived, starred and hidden, in that order. */
    public boolean autoSaveEnabled, pinned;
    public boolean spellCheck, archived;
    public boolean wordWrap, starred;
    public boolean compactMode, hidden;
    /** "top", "last" or "shelves". */
    public String pagePosition = "top";
    /** "relative", "day" or "date". */
    public String dateStyle = "relative";
    public boolean option51;
    /** Days kept: 0 never, -1 always. */
    public int retentionDays = 30;
    public boolean option53;
    public boolean option54;
    public boolean option55;
    public boolean option56;
    public int dateFormat;
    public boolean menuEnabled = true;
    /** The toolbar tool key (copy bit 24): "eraser", "pan", "select" or "none". */
    public String toolbarTool;
    /** "studio", "classic" or "material". */
    public String stylePreset = "classic";
    /** Whether the library's counts take in the subfolders' entries. */
    public Boolean includeSubfolders = Boolean.FALSE;
    /** Whether file names show their extensions. */
    public boolean showExtensions;
    /** How pasted text is styled; null (or "plain") pastes it with the current style. */
    public String pasteStyle;

    public ChatSession() {
    }

    public String n() {
        return stylePreset;
    }

    /** What the background is: "color" while a background colour is set, else the theme mode's. */
    public String backgroundType() {
        return backgroundColor != null ? "color" : themeMode;
    }

    public ChatSession withStyle(String preset) {
        ChatSession c = duplicate();
        c.stylePreset = preset;
        return c;
    }

    public ChatSession withPreset(String preset) {
        return withStyle(preset);
    }

    public ChatSession withPresetName(String preset) {
        return withStyle(preset);
    }

    private ChatSession duplicate() {
        try {
            return (ChatSession) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static ChatSession copy$default(ChatSession s, String themeMode, Color2 fillColor, Object p2, Object p3, Object p4, Object p5, PaperTone paperTone, MaterialMode materialMode, Color2 singleColor, Color2 dualPrimaryColor, MaterialStyle materialStyle, Color2 dualSecondaryColor, Color2 backgroundColor, PageSize pageSize, String pageSizeName, Orientation orientation, double pageWidth, double pageHeight, boolean option18, String layoutMode, boolean option20, Object p21, boolean option22, String text23, String text24, String text25, String text26, String text27, String text28, double scale29, boolean option30, boolean p31, int mode, boolean p33, int importMode, int roundedValue, boolean option36, Object p37, String themeFilePath, String themeName, String text40, Object p41, boolean showPreview, boolean useCache, List enabledSwitchers, boolean autoSaveEnabled, boolean spellCheck, boolean wordWrap, boolean compactMode, String pagePosition, String dateStyle, boolean option51, int retentionDays, boolean option53, boolean option54, boolean option55, boolean option56, int mask, int mask2) {
        return copy(s, themeMode, fillColor, p2, p3, p4, p5, paperTone, materialMode, singleColor, dualPrimaryColor, materialStyle, dualSecondaryColor, backgroundColor, pageSize, pageSizeName, orientation, pageWidth, pageHeight, option18, layoutMode, option20, p21, option22, text23, text24, text25, text26, text27, text28, scale29, option30, p31, mode, p33, importMode, roundedValue, option36, p37, themeFilePath, themeName, text40, p41, showPreview, useCache, enabledSwitchers, autoSaveEnabled, spellCheck, wordWrap, compactMode, pagePosition, dateStyle, option51, retentionDays, option53, option54, option55, option56, mask, mask2);
    }

    /** A clear bit in mask (bits 0-31) or mask2 (bits 32-61) takes the argument for that preference. */
    public static ChatSession copy(ChatSession s, String themeMode, Color2 fillColor, Object p2, Object p3, Object p4, Object p5, PaperTone paperTone, MaterialMode materialMode, Color2 singleColor, Color2 dualPrimaryColor, MaterialStyle materialStyle, Color2 dualSecondaryColor, Color2 backgroundColor, PageSize pageSize, String pageSizeName, Orientation orientation, double pageWidth, double pageHeight, boolean option18, String layoutMode, boolean option20, Object p21, boolean option22, String text23, String text24, String text25, String text26, String text27, String text28, double scale29, boolean option30, boolean p31, int mode, boolean p33, int importMode, int roundedValue, boolean option36, Object p37, String themeFilePath, String themeName, String text40, Object p41, boolean showPreview, boolean useCache, List enabledSwitchers, boolean autoSaveEnabled, boolean spellCheck, boolean wordWrap, boolean compactMode, String pagePosition, String dateStyle, boolean option51, int retentionDays, boolean option53, boolean option54, boolean option55, boolean option56, int mask, int mask2) {
        ChatSession c = s.duplicate();
        long keep = (mask & 0xFFFFFFFFL) | ((long) mask2 << 32);
        if (set(keep, 0)) c.themeMode = themeMode;
        if (set(keep, 1)) c.fillColor = fillColor;
        if (set(keep, 6)) c.paperTone = paperTone;
        if (set(keep, 7)) c.materialMode = materialMode;
        if (set(keep, 8)) c.singleColor = singleColor;
        if (set(keep, 9)) c.dualPrimaryColor = dualPrimaryColor;
        if (set(keep, 10)) c.materialStyle = materialStyle;
        if (set(keep, 11)) c.dualSecondaryColor = c.color = dualSecondaryColor;
        if (set(keep, 13)) c.backgroundColor = c.session = backgroundColor;
        if (set(keep, 16)) c.pageSize = pageSize;
        if (set(keep, 17)) c.pageSizeName = pageSizeName;
        if (set(keep, 18)) c.orientation = orientation;
        if (set(keep, 19)) c.pageWidth = pageWidth;
        if (set(keep, 20)) c.pageHeight = pageHeight;
        if (set(keep, 21)) c.option18 = option18;
        if (set(keep, 22)) c.layoutMode = layoutMode;
        if (set(keep, 23)) c.option20 = option20;
        if (set(keep, 24)) c.toolbarTool = (String) p21;
        if (set(keep, 25)) c.option22 = option22;
        if (set(keep, 26)) c.text23 = text23;
        if (set(keep, 27)) c.text24 = text24;
        if (set(keep, 28)) c.text25 = text25;
        if (set(keep, 29)) c.text26 = text26;
        if (set(keep, 30)) c.text27 = text27;
        if (set(keep, 31)) c.text28 = text28;
        if (set(keep, 32)) c.scale29 = scale29;
        if (set(keep, 33)) c.option30 = option30;
        if (set(keep, 35)) c.mode = mode;
        if (set(keep, 37)) c.importMode = importMode;
        if (set(keep, 40)) c.roundedValue = roundedValue;
        if (set(keep, 41)) c.option36 = option36;
        if (set(keep, 43)) c.themeFilePath = themeFilePath;
        if (set(keep, 44)) c.themeName = themeName;
        if (set(keep, 45)) c.text40 = text40;
        if (set(keep, 47)) c.showPreview = showPreview;
        if (set(keep, 48)) c.useCache = useCache;
        if (set(keep, 49)) c.enabledSwitchers = c.toolbarLayout = enabledSwitchers;
        if (set(keep, 50)) c.autoSaveEnabled = c.pinned = autoSaveEnabled;
        if (set(keep, 51)) c.spellCheck = c.archived = spellCheck;
        if (set(keep, 52)) c.wordWrap = c.starred = wordWrap;
        if (set(keep, 53)) c.compactMode = c.hidden = compactMode;
        if (set(keep, 54)) c.pagePosition = pagePosition;
        if (set(keep, 55)) c.dateStyle = dateStyle;
        if (set(keep, 56)) c.option51 = option51;
        if (set(keep, 57)) c.retentionDays = retentionDays;
        if (set(keep, 58)) c.option53 = option53;
        if (set(keep, 59)) c.option54 = option54;
        if (set(keep, 60)) c.option55 = option55;
        if (set(keep, 61)) c.option56 = option56;
        return c;
    }

    private static boolean set(long keep, int bit) {
        return (keep >>> bit & 1L) == 0;
    }
}

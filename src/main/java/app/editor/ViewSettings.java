/*
 * Value object of page view options: layout mode, scroll direction, contrast, invert, brightness
 * and sepia levels, multiply and screen colors, image keeping, rotation and scrollbar. It is
 * compared and hashed over those eleven constructor values. cacheDir always equals keepImages, so
 * leaving it out of equals and hashCode changes nothing.
 */
package app.editor;

import app.notes.model.Color2;
import app.util.BuilderUtils;

public final class ViewSettings {
    public static final int DEFAULT_INDEX;
    public final LayoutMode mode;
    public final boolean verticalScroll;
    public final int contrast;
    public final int invert;
    public final int brightness;
    public final int sepia;
    public final Color2 multiply;
    public final Color2 screen;
    public final boolean keepImages;
    /** keepImages, under the name the library's thumbnail renders read it by. */
    public final boolean cacheDir;
    public final int rotation;
    public final boolean scrollbar;

    static {
        DEFAULT_INDEX = 0;
        G2.p_2.C0(new Integer[]{0, 90, 180, 270});
    }

    public ViewSettings(LayoutMode mode, boolean verticalScroll, int contrast, int invert, int brightness, int sepia, Color2 multiply, Color2 screen, boolean keepImages, int rotation, boolean scrollbar) {
        U2.j_2.f("mode", mode);
        U2.j_2.f("multiply", multiply);
        U2.j_2.f("screen", screen);
        this.mode = mode;
        this.verticalScroll = verticalScroll;
        this.contrast = contrast;
        this.invert = invert;
        this.brightness = brightness;
        this.sepia = sepia;
        this.multiply = multiply;
        this.screen = screen;
        this.keepImages = keepImages;
        this.cacheDir = keepImages;
        this.rotation = rotation;
        this.scrollbar = scrollbar;
    }

    /**
     * Defaults are single layout, vertical scrolling, contrast and brightness 100, sepia 0,
     * ResizeUtils.WHITE multiply, ResizeUtils.BLACK screen, rotation 0 and no scrollbar. Bit 8 of
     * n forces invert to 0 and bit 256 forces keepImages to false; e.g. n=264 sets both bits, and
     * n=0 keeps both arguments.
     */
    public ViewSettings(int invert, int n, boolean keepImages) {
    this(LayoutMode.SINGLE, true, 100, (n & 8) != 0 ? 0 : invert, 100, 0, ResizeUtils.WHITE, ResizeUtils.BLACK, (n & 256) != 0 ? false : keepImages, 0, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewSettings)) {
            return false;
        }
        ViewSettings viewSettings = (ViewSettings) other;
        // mode is compared by reference, the two colors through U2.j_2.b, and every other field by
        // ==.
        if (this.mode != viewSettings.mode) {
            return false;
        }
        if (this.verticalScroll != viewSettings.verticalScroll) {
            return false;
        }
        if (this.contrast != viewSettings.contrast) {
            return false;
        }
        if (this.invert != viewSettings.invert) {
            return false;
        }
        if (this.brightness != viewSettings.brightness) {
            return false;
        }
        if (this.sepia != viewSettings.sepia) {
            return false;
        }
        if (!U2.j_2.b(this.multiply, viewSettings.multiply)) {
            return false;
        }
        if (!U2.j_2.b(this.screen, viewSettings.screen)) {
            return false;
        }
        if (this.keepImages != viewSettings.keepImages) {
            return false;
        }
        if (this.rotation != viewSettings.rotation) {
            return false;
        }
        return this.scrollbar == viewSettings.scrollbar;
    }

    @Override
    public final int hashCode() {
        // Each step folds one field into the running hash, with 31 passed as the multiplier, in
        // the same field order as equals. Any field added to this hash must also be compared in
        // equals, or equal values could hash differently.
        int iHashBoolCombine = TextHelpers.hashBoolCombine(this.mode.hashCode() * 31, 31, this.verticalScroll);
        int hashIntCombine = TextHelpers.hashIntCombine(this.contrast, iHashBoolCombine, 31);
        int themeCombine = TextHelpers.hashIntCombine(this.invert, hashIntCombine, 31);
        int hashIntCombine2 = TextHelpers.hashIntCombine(this.brightness, themeCombine, 31);
        int hashIntCombine3 = BuilderUtils.combineHash(BuilderUtils.combineHash(TextHelpers.hashIntCombine(this.sepia, hashIntCombine2, 31), 31, this.multiply), 31, this.screen);
        return Boolean.hashCode(this.scrollbar) + TextHelpers.hashIntCombine(this.rotation, TextHelpers.hashBoolCombine(hashIntCombine3, 31, this.keepImages), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewSettings(mode=");
        sb.append(this.mode);
        sb.append(", verticalScroll=");
        sb.append(this.verticalScroll);
        sb.append(", contrast=");
        sb.append(this.contrast);
        sb.append(", invert=");
        sb.append(this.invert);
        sb.append(", brightness=");
        sb.append(this.brightness);
        sb.append(", sepia=");
        sb.append(this.sepia);
        sb.append(", multiply=");
        // appendPair receives multiply, the ", screen=" label, screen and the ", keepImages="
        // label, so the next append supplies only the keepImages value.
        TextHelpers.appendPair(sb, this.multiply, ", screen=", this.screen, ", keepImages=");
        sb.append(this.keepImages);
        sb.append(", rotation=");
        sb.append(this.rotation);
        sb.append(", scrollbar=");
        sb.append(this.scrollbar);
        sb.append(")");
        return sb.toString();
    }
}

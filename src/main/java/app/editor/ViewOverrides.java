/*
 * Holds eleven nullable view settings, from layout mode and vertical scroll through color filters
 * to image keeping, rotation and scrollbar. resolve lays them over a complete ViewSettings. copy
 * derives a changed instance, where each mask bit picks between the current value and an argument.
 * equals, hashCode and toString cover all eleven fields.
 */
package app.editor;

import app.notes.model.Color2;
import U2.j_2;

// 笔记级阅读覆盖：非空字段覆盖默认值，resolve(defaults) 得到 ViewSettings；null 表示跟随默认。
public final class ViewOverrides {
    public final LayoutMode mode;
    /**
     * Boxed types let null stand for no override, and resolve unboxes only the non-null ones.
     */
    public final Boolean verticalScroll;
    public final Integer contrast;
    public final Integer invert;
    public final Integer brightness;
    public final Integer sepia;
    public final Color2 multiply;
    public final Color2 screen;

    public final Boolean keepImages;
    public final Integer rotation;
    public final Boolean scrollbar;

    /**
     * With every field null, resolve yields a ViewSettings built wholly from the defaults' fields.
     */
    public ViewOverrides() {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    // 为 null 的字段用 defaults 的对应字段填实。
    public final ViewSettings resolve(ViewSettings defaults) {

        LayoutMode mode;
        if ((mode = this.mode) == null) mode = defaults.mode;
        Boolean keepImages;
        boolean verticalScroll;
        // The local named keepImages here holds verticalScroll; the keepImages field is resolved
        // further down through keepImages2.
        if ((keepImages = this.verticalScroll) != null) verticalScroll = keepImages;
        else verticalScroll = defaults.verticalScroll;
        Integer contrast;
        int intValue, intValue2, intValue3, intValue4, intValue5;
        // Worked case: contrast 120 with defaults.contrast 100 gives 120, and contrast null gives
        // 100.
        if ((contrast = this.contrast) != null) intValue = contrast;
        else intValue = defaults.contrast;

        Integer invert;
        if ((invert = this.invert) != null) intValue2 = invert;
        else intValue2 = defaults.invert;

        Integer brightness;
        if ((brightness = this.brightness) != null) intValue3 = brightness;
        else intValue3 = defaults.brightness;

        Integer sepia;
        if ((sepia = this.sepia) != null) intValue4 = sepia;
        else intValue4 = defaults.sepia;

        Color2 multiply;
        Color2 screen;
        // The two colors are taken as objects, so when both the override and the default are null
        // the result stays null.
        if ((multiply = this.multiply) == null) multiply = defaults.multiply;
        if ((screen = this.screen) == null) screen = defaults.screen;

        Boolean keepImages2;
        boolean intValue6;
        if ((keepImages2 = this.keepImages) != null) intValue6 = keepImages2;
        else intValue6 = defaults.keepImages;

        Integer rotation;
        int intValue7;
        if ((rotation = this.rotation) != null) intValue7 = rotation;
        else intValue7 = defaults.rotation;

        Boolean scrollbar;
        boolean scrollbar1;
        if ((scrollbar = this.scrollbar) != null) scrollbar1 = scrollbar;
        else scrollbar1 = defaults.scrollbar;

        // Arguments go in field declaration order; swapping two of the int values here would still
        // compile.
        return new ViewSettings(mode, verticalScroll, intValue, intValue2, intValue3, intValue4, multiply, screen, intValue6, intValue7, scrollbar1);
    }

    public ViewOverrides(LayoutMode mode, Boolean verticalScroll, Integer contrast, Integer invert, Integer brightness, Integer sepia, Color2 multiply, Color2 screen, Boolean keepImages, Integer rotation, Boolean scrollbar) {
        this.mode = mode;
        this.verticalScroll = verticalScroll;
        this.contrast = contrast;
        this.invert = invert;
        this.brightness = brightness;
        this.sepia = sepia;
        this.multiply = multiply;
        this.screen = screen;
        this.keepImages = keepImages;
        this.rotation = rotation;
        this.scrollbar = scrollbar;
    }

    public static ViewOverrides copy(ViewOverrides overrides, LayoutMode iViewMode, Boolean bool, Integer num, Integer num2, Integer num3, Integer num4, Color2 color, Color2 color2, Boolean bool2, Integer num5, Boolean scrollbar, int mask) {
        // Bit k of mask covers the k-th field in declaration order, from 1 for mode up to 1024 for
        // scrollbar. A set bit keeps this instance's value, and a clear bit takes the argument.
        LayoutMode z = (mask & 1) != 0 ? overrides.mode : iViewMode;
        Boolean z2 = (mask & 2) != 0 ? overrides.verticalScroll : bool;
        // Example: to change only contrast to 80, pass 80 for num and mask 2043, which is all
        // eleven bits (2047) minus 4.
        Integer z3 = (mask & 4) != 0 ? overrides.contrast : num;
        Integer z4 = (mask & 8) != 0 ? overrides.invert : num2;
        Integer z5 = (mask & 16) != 0 ? overrides.brightness : num3;
        Integer z6 = (mask & 32) != 0 ? overrides.sepia : num4;
        Color2 z7 = (mask & 64) != 0 ? overrides.multiply : color;
        Color2 z8 = (mask & 128) != 0 ? overrides.screen : color2;
        Boolean z9 = (mask & 256) != 0 ? overrides.keepImages : bool2;
        Integer z10 = (mask & 512) != 0 ? overrides.rotation : num5;
        Boolean z11 = (mask & 1024) != 0 ? overrides.scrollbar : scrollbar;
        // With mask 0, overrides is never read and the result comes wholly from the arguments. A
        // null argument under a clear bit resets that field to follow the default.
        return new ViewOverrides(z, z2, z3, z4, z5, z6, z7, z8, z9, z10, z11);
    }

    /** copy under the name of Kotlin's default-argument bridge, as the view-settings screen calls it. */
    public static ViewOverrides copy$default(ViewOverrides overrides, LayoutMode mode, Boolean verticalScroll, Integer contrast, Integer invert, Integer brightness, Integer sepia, Color2 multiply, Color2 screen, Boolean keepImages, Integer rotation, Boolean scrollbar, int mask) {
        // Passes every argument straight through, so the mask has the same meaning as in copy.
        return copy(overrides, mode, verticalScroll, contrast, invert, brightness, sepia, multiply, screen, keepImages, rotation, scrollbar, mask);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj)
            return true;

        if (!(obj instanceof ViewOverrides)) {
            return false;
        }

        ViewOverrides d3Var = (ViewOverrides) obj;
        // mode is compared by identity, and every other field goes through the same two-argument
        // check.
        if (this.mode != d3Var.mode)
            return false;

        if (!j_2.b(this.verticalScroll, d3Var.verticalScroll))
            return false;
        if (!j_2.b(this.contrast, d3Var.contrast))
            return false;
        if (!j_2.b(this.invert, d3Var.invert))
            return false;
        if (!j_2.b(this.brightness, d3Var.brightness))
            return false;
        if (!j_2.b(this.sepia, d3Var.sepia)) {
            return false;
        }
        if (!j_2.b(this.multiply, d3Var.multiply))
            return false;
        if (!j_2.b(this.screen, d3Var.screen))
            return false;

        if (!j_2.b(this.keepImages, d3Var.keepImages))
            return false;
        if (!j_2.b(this.rotation, d3Var.rotation))
            return false;

        if (!j_2.b(this.scrollbar, d3Var.scrollbar))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {

        LayoutMode iViewMode = this.mode;
        // Each field's hash, or 0 for null, is folded in declaration order with factor 31 and int
        // overflow.
        int i = ((iViewMode == null ? 0 : iViewMode.hashCode()) * 31) + (this.verticalScroll == null ? 0 : this.verticalScroll.hashCode());
        Integer num = this.contrast;
        int iHashCode = ((i * 31) + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.invert;
        int iHashCode2 = (iHashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.brightness;
        int iHashCode3 = (iHashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.sepia;
        int iHashCode4 = (iHashCode3 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Color2 color = this.multiply;
        int iHashCode5 = (iHashCode4 + (color == null ? 0 : color.hashCode())) * 31;
        Color2 color2 = this.screen;
        int iHashCode6 = (iHashCode5 + (color2 == null ? 0 : color2.hashCode())) * 31;
        Boolean bool = this.keepImages;
        int iHashCode7 = (iHashCode6 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num5 = this.rotation;
        int iHashCode8 = (iHashCode7 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Boolean bool2 = this.scrollbar;
        // Worked case: all fields null gives 0, and only scrollbar set to true gives 1231, since
        // that last term is added without a further multiply.
        return iHashCode8 + (bool2 != null ? bool2.hashCode() : 0);
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder("ViewOverrides(mode=");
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
        // multiply and screen are appended through one helper call, which also receives the label
        // written before keepImages.
        TextHelpers.appendPair(sb, this.multiply, ", screen=", this.screen, ", keepImages=");
        sb.append(this.keepImages);
        sb.append(", rotation=");
        sb.append(this.rotation);
        sb.append(", scrollbar=");
        // StringBuilder.append prints a null field as null, so unset overrides show as null.
        sb.append(this.scrollbar);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Immutable drawing-tool settings covering width with pressure, direction and speed factors,
 * taper, colour, neon, dashes, erase mode, switch-back flags, straight lines, scaling and
 * highlighter options. The full constructor stores all twenty fields. The masked constructor swaps
 * selected arguments for defaults and fixes five fields. copy takes each field either from an
 * existing config or from an argument, chosen by mask bits. equals, hashCode and toString each
 * cover all twenty fields. copy$default and copyWith both forward to copy.
 */
package tools.config;

import com.belvalin.core.tools.EraseMode;

import app.notes.model.Color2;

import U2.j_2;

public final class ToolConfig {
    /**
     * Mask bit 0x1 in both the masked constructor and copy; the masked default is 3.0, the same as
     * ShapeConfig's stroke width.
     */
    public final double baseWidth;
    /**
     * Bit 0x2; the masked default is true, so pressure stays on unless the bit is clear and false
     * is passed.
     */
    public final boolean pressureEnabled;
    /**
     * Bit 0x4; the masked default is 0.35.
     */
    public final double pressureMinFactor;
    /**
     * Bit 0x8; the masked default is 0.0.
     */
    public final double directionStrength;
    /**
     * Bit 0x10; the masked default is ColorPalette.primaryColor. It is passed to j_2.f at
     * construction, and hashCode calls its hashCode with no null guard.
     */
    public final Color2 rgba;
    /**
     * Bit 0x20; the masked default is 0.0.
     */
    public final double speedStrength;
    /**
     * Bit 0x40 in the masked constructor only, with default false. copy has no parameter for it
     * and always carries the source config's value.
     */
    public final boolean taperEnabled;
    /**
     * Bit 0x80; the masked default is false.
     */
    public final boolean neon;
    /**
     * Bit 0x100; the masked default is 0.6.
     */
    public final double neonStrength;
    /**
     * Bit 0x200; the masked default is 10.0.
     */
    public final double dashLength;
    /**
     * Bit 0x400; the masked default is 8.0.
     */
    public final double dashGap;
    /**
     * Bit 0x800 in copy only; the masked constructor always sets STROKE. It is passed to j_2.f,
     * and hashCode calls its hashCode unguarded.
     */
    public final EraseMode eraseMode;
    /**
     * Bit 0x1000 in copy only; the masked constructor always sets false.
     */
    public final boolean switchBackAfterErase;
    /**
     * Bit 0x2000 in copy only; the masked constructor always sets false.
     */
    public final boolean switchBackAfterSelect;
    /**
     * Bit 0x4000 in copy only; the masked constructor always sets false.
     */
    public final boolean straightLine;
    /**
     * Bit 0x8000 in copy only; the masked constructor always sets true.
     */
    public final boolean scale;
    /**
     * Bit 0x10000; the masked default is 0.35.
     */
    public final double highlighterAlpha;
    /**
     * Bit 0x20000 in copy only; the masked constructor always sets null. It is the one object
     * field not passed to j_2.f, and hashCode maps null to 0.
     */
    public final Color2 colorOverride;
    /**
     * Bit 0x40000; the masked default is 0.0.
     */
    public final double taperMinFactor;
    /**
     * Bit 0x80000; the masked default is false.
     */
    public final boolean highlighterInverse;

    /**
     * Stores every argument as given, with no range checks.
     */
    public ToolConfig(double baseWidth,
                      boolean pressureEnabled,
                      double pressureMinFactor,
                      double directionStrength,
                      Color2 rgba,
                      double speedStrength,
                      boolean taperEnabled,
                      boolean neon,
                      double neonStrength,
                      double dashLength,
                      double dashGap,
                      EraseMode eraseMode,
                      boolean switchBackAfterErase,
                      boolean switchBackAfterSelect,
                      boolean straightLine,
                      boolean scale,
                      double highlighterAlpha,
                      Color2 colorOverride,
                    double taperMinFactor,
                    boolean highlighterInverse) {
        // Only rgba and eraseMode go to j_2.f, each with its name, and both before any field is
        // assigned.
        j_2.f("rgba", rgba);
        j_2.f("eraseMode", eraseMode);
        this.baseWidth = baseWidth;
        this.pressureEnabled = pressureEnabled;
        this.pressureMinFactor = pressureMinFactor;
        this.directionStrength = directionStrength;
        this.rgba = rgba;
        this.speedStrength = speedStrength;
        this.taperEnabled = taperEnabled;
        this.neon = neon;
        this.neonStrength = neonStrength;
        this.dashLength = dashLength;
        this.dashGap = dashGap;
        this.eraseMode = eraseMode;
        this.switchBackAfterErase = switchBackAfterErase;
        this.switchBackAfterSelect = switchBackAfterSelect;
        this.straightLine = straightLine;
        this.scale = scale;
        this.highlighterAlpha = highlighterAlpha;
        this.colorOverride = colorOverride;
        this.taperMinFactor = taperMinFactor;
        this.highlighterInverse = highlighterInverse;
    }

    // Each set bit in mask replaces the given value with its default.
    public ToolConfig(double baseWidth,
                      boolean pressureEnabled,
                      double pressureMinFactor,
                      double directionStrength,
                      Color2 rgba,
                      double speedStrength,
                      boolean taperEnabled,
                      boolean neon,
                      double neonStrength,
                      double dashLength,
                      double dashGap,
                      double highlighterAlpha,
                      double taperMinFactor,
                      boolean highlighterInverse,
                      int mask) {
        // Bits 0x800 to 0x8000 and 0x20000 have no effect here, since those fields take fixed
        // values. For example, mask 0x11 (0x1 plus 0x10) yields baseWidth 3.0 and rgba
        // primaryColor, and keeps every other passed value. With a bit set, its argument is
        // ignored, so even a null rgba is replaced before j_2.f sees it.
        this((mask & 1) != 0 ? 3.0 : baseWidth,
                (mask & 2) != 0 ? true : pressureEnabled,
                (mask & 4) != 0 ? 0.35 : pressureMinFactor,
                (mask & 8) != 0 ? 0.0 : directionStrength,
                (mask & 0x10) != 0 ? ColorPalette.primaryColor : rgba,
                (mask & 0x20) != 0 ? 0.0 : speedStrength,
                (mask & 0x40) != 0 ? false : taperEnabled,
                (mask & 0x80) != 0 ? false : neon,
                (mask & 0x100) != 0 ? 0.6 : neonStrength,
                (mask & 0x200) != 0 ? 10.0 : dashLength,
                (mask & 0x400) != 0 ? 8.0 : dashGap,
                EraseMode.STROKE, false, false, false, true,
                (mask & 0x10000) != 0 ? 0.35 : highlighterAlpha,
                null,
                (mask & 0x40000) != 0 ? 0.0 : taperMinFactor,
                (mask & 0x80000) != 0 ? false : highlighterInverse);
    }

    // Each set bit in mask keeps the value of config instead of the given one; taperEnabled is always kept.
    public static ToolConfig copy(ToolConfig config, double baseWidth, boolean pressureEnabled,
                                  double pressureMinFactor, double directionStrength, Color2 rgba,
                                  double speedStrength, boolean neon, double neonStrength,
                                  double dashLength, double dashGap, EraseMode eraseMode,
                                  boolean switchBackAfterErase, boolean switchBackAfterSelect,
                                  boolean straightLine, boolean scale, double highlighterAlpha,
                                  Color2 colorOverride, double taperMinFactor, boolean highlighterInverse,
                                  int mask) {
        // Bits follow constructor order, from 0x1 for baseWidth to 0x80000 for highlighterInverse;
        // 0x40 is never tested. For example, mask 0x800 keeps config.eraseMode and takes every
        // other argument as given. A kept field's argument is ignored and may be a placeholder.
        // The result still passes through the full constructor and its j_2.f checks.
        return new ToolConfig(
                (mask & 1) != 0 ? config.baseWidth : baseWidth,
                (mask & 2) != 0 ? config.pressureEnabled : pressureEnabled,
                (mask & 4) != 0 ? config.pressureMinFactor : pressureMinFactor,
                (mask & 8) != 0 ? config.directionStrength : directionStrength,
                (mask & 0x10) != 0 ? config.rgba : rgba,
                (mask & 0x20) != 0 ? config.speedStrength : speedStrength,
                config.taperEnabled,
                (mask & 0x80) != 0 ? config.neon : neon,
                (mask & 0x100) != 0 ? config.neonStrength : neonStrength,
                (mask & 0x200) != 0 ? config.dashLength : dashLength,
                (mask & 0x400) != 0 ? config.dashGap : dashGap,
                (mask & 0x800) != 0 ? config.eraseMode : eraseMode,
                (mask & 0x1000) != 0 ? config.switchBackAfterErase : switchBackAfterErase,
                (mask & 0x2000) != 0 ? config.switchBackAfterSelect : switchBackAfterSelect,
                (mask & 0x4000) != 0 ? config.straightLine : straightLine,
                (mask & 0x8000) != 0 ? config.scale : scale,
                (mask & 0x10000) != 0 ? config.highlighterAlpha : highlighterAlpha,
                (mask & 0x20000) != 0 ? config.colorOverride : colorOverride,
                (mask & 0x40000) != 0 ? config.taperMinFactor : taperMinFactor,
                (mask & 0x80000) != 0 ? config.highlighterInverse : highlighterInverse);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToolConfig)) return false;
        ToolConfig otherConfig = (ToolConfig) other;
        // Doubles go through Double.compare, matching Double.hashCode; both colours are compared
        // with j_2.b.
        if (Double.compare(baseWidth, otherConfig.baseWidth) != 0) return false;
        if (pressureEnabled != otherConfig.pressureEnabled) return false;
        if (Double.compare(pressureMinFactor, otherConfig.pressureMinFactor) != 0) return false;
        if (Double.compare(directionStrength, otherConfig.directionStrength) != 0) return false;
        if (!j_2.b(rgba, otherConfig.rgba)) return false;
        if (Double.compare(speedStrength, otherConfig.speedStrength) != 0) return false;
        if (taperEnabled != otherConfig.taperEnabled) return false;
        if (neon != otherConfig.neon) return false;
        if (Double.compare(neonStrength, otherConfig.neonStrength) != 0) return false;
        if (Double.compare(dashLength, otherConfig.dashLength) != 0) return false;
        if (Double.compare(dashGap, otherConfig.dashGap) != 0) return false;
        if (eraseMode != otherConfig.eraseMode) return false;
        if (switchBackAfterErase != otherConfig.switchBackAfterErase) return false;
        if (switchBackAfterSelect != otherConfig.switchBackAfterSelect) return false;
        if (straightLine != otherConfig.straightLine) return false;
        if (scale != otherConfig.scale) return false;
        if (Double.compare(highlighterAlpha, otherConfig.highlighterAlpha) != 0) return false;
        if (!j_2.b(colorOverride, otherConfig.colorOverride)) return false;
        if (Double.compare(taperMinFactor, otherConfig.taperMinFactor) != 0) return false;
        return highlighterInverse == otherConfig.highlighterInverse;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals' order with multiplier 31, so equal configs hash alike.
        int result = Double.hashCode(baseWidth);
        result = 31 * result + Boolean.hashCode(pressureEnabled);
        result = 31 * result + Double.hashCode(pressureMinFactor);
        result = 31 * result + Double.hashCode(directionStrength);
        result = 31 * result + rgba.hashCode();
        result = 31 * result + Double.hashCode(speedStrength);
        result = 31 * result + Boolean.hashCode(taperEnabled);
        result = 31 * result + Boolean.hashCode(neon);
        result = 31 * result + Double.hashCode(neonStrength);
        result = 31 * result + Double.hashCode(dashLength);
        result = 31 * result + Double.hashCode(dashGap);
        result = 31 * result + eraseMode.hashCode();
        result = 31 * result + Boolean.hashCode(switchBackAfterErase);
        result = 31 * result + Boolean.hashCode(switchBackAfterSelect);
        result = 31 * result + Boolean.hashCode(straightLine);
        result = 31 * result + Boolean.hashCode(scale);
        result = 31 * result + Double.hashCode(highlighterAlpha);
        // colorOverride is the only field guarded against null here; null contributes 0.
        int colorHash = colorOverride == null ? 0 : colorOverride.hashCode();
        result = 31 * result + colorHash;
        result = 31 * result + Double.hashCode(taperMinFactor);
        return 31 * result + Boolean.hashCode(highlighterInverse);
    }

    @Override
    public String toString() {
        // Writes all twenty fields as name=value in declaration order; an unset colorOverride
        // prints as null.
        StringBuilder sb = new StringBuilder("ToolConfig(baseWidth=");
        sb.append(baseWidth);
        sb.append(", pressureEnabled=");
        sb.append(pressureEnabled);
        sb.append(", pressureMinFactor=");
        sb.append(pressureMinFactor);
        sb.append(", directionStrength=");
        sb.append(directionStrength);
        sb.append(", rgba=");
        sb.append(rgba);
        sb.append(", speedStrength=");
        sb.append(speedStrength);
        sb.append(", taperEnabled=");
        sb.append(taperEnabled);
        sb.append(", neon=");
        sb.append(neon);
        sb.append(", neonStrength=");
        sb.append(neonStrength);
        sb.append(", dashLength=");
        sb.append(dashLength);
        sb.append(", dashGap=");
        sb.append(dashGap);
        sb.append(", eraseMode=");
        sb.append(eraseMode);
        sb.append(", switchBackAfterErase=");
        sb.append(switchBackAfterErase);
        sb.append(", switchBackAfterSelect=");
        sb.append(switchBackAfterSelect);
        sb.append(", straightLine=");
        sb.append(straightLine);
        sb.append(", scale=");
        sb.append(scale);
        sb.append(", highlighterAlpha=");
        sb.append(highlighterAlpha);
        sb.append(", colorOverride=");
        sb.append(colorOverride);
        sb.append(", taperMinFactor=");
        sb.append(taperMinFactor);
        sb.append(", highlighterInverse=");
        sb.append(highlighterInverse);
        sb.append(")");
        return sb.toString();
    }

    public final double getBaseWidth() {
        return this.baseWidth;
    }

    public final boolean getPressureEnabled() {
        return this.pressureEnabled;
    }

    public final double getPressureMinFactor() {
        return this.pressureMinFactor;
    }

    public final double getDirectionStrength() {
        return this.directionStrength;
    }

    public final Color2 getRgba() {
        return this.rgba;
    }

    public final double getSpeedStrength() {
        return this.speedStrength;
    }

    public final boolean getTaperEnabled() {
        return this.taperEnabled;
    }

    public final boolean getNeon() {
        return this.neon;
    }

    public final double getNeonStrength() {
        return this.neonStrength;
    }

    public final double getDashLength() {
        return this.dashLength;
    }

    public final double getDashGap() {
        return this.dashGap;
    }

    public final EraseMode getEraseMode() {
        return this.eraseMode;
    }

    public final boolean getStraightLine() {
        return this.straightLine;
    }

    public final boolean getScale() {
        return this.scale;
    }

    public final double getHighlighterAlpha() {
        return this.highlighterAlpha;
    }

    public final double getTaperMinFactor() {
        return this.taperMinFactor;
    }

    public final boolean getHighlighterInverse() {
        return this.highlighterInverse;
    }

    /**
     * Passes every argument, mask included, straight to copy, so its behaviour is identical.
     */
    public static ToolConfig copy$default(ToolConfig config, double baseWidth, boolean pressureEnabled,
                                          double pressureMinFactor, double directionStrength, Color2 rgba,
                                          double speedStrength, boolean neon, double neonStrength,
                                          double dashLength, double dashGap, EraseMode eraseMode,
                                          boolean switchBackAfterErase, boolean switchBackAfterSelect,
                                          boolean straightLine, boolean scale, double highlighterAlpha,
                                          Color2 colorOverride, double taperMinFactor, boolean highlighterInverse,
                                          int mask) {
        return copy(config, baseWidth, pressureEnabled, pressureMinFactor, directionStrength, rgba, speedStrength, neon, neonStrength, dashLength, dashGap, eraseMode, switchBackAfterErase, switchBackAfterSelect, straightLine, scale, highlighterAlpha, colorOverride, taperMinFactor, highlighterInverse, mask);
    }

    /**
     * Also forwards unchanged to copy, so the same mask bits apply.
     */
    public static ToolConfig copyWith(ToolConfig config, double baseWidth, boolean pressureEnabled,
                                      double pressureMinFactor, double directionStrength, Color2 rgba,
                                      double speedStrength, boolean neon, double neonStrength,
                                      double dashLength, double dashGap, EraseMode eraseMode,
                                      boolean switchBackAfterErase, boolean switchBackAfterSelect,
                                      boolean straightLine, boolean scale, double highlighterAlpha,
                                      Color2 colorOverride, double taperMinFactor, boolean highlighterInverse,
                                      int mask) {
        return copy(config, baseWidth, pressureEnabled, pressureMinFactor, directionStrength, rgba, speedStrength, neon, neonStrength, dashLength, dashGap, eraseMode, switchBackAfterErase, switchBackAfterSelect, straightLine, scale, highlighterAlpha, colorOverride, taperMinFactor, highlighterInverse, mask);
    }
}

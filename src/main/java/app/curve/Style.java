/*
 * Describes how a recognized figure's edges are drawn: stroke colour and width, optional fill,
 * neon flag and strength, and dash settings. The constructor requires a colour. copy and
 * copyWithoutFill derive an unfilled, usually dashed variant of an existing style, and equals and
 * hashCode compare all eight fields.
 */
package app.curve;

import app.notes.model.Color2;

/** Visual style heredado por las aristas de la figura reconocida. */
public final class Style {
  public final Color2 color;
  public final double width;
  public final Color2 fill;
  public final boolean neon;
  public final double strength;
  public final boolean dashed;
  public final double dashLength;
  public final double dashGap;

  public Style(Color2 color, double width, Color2 fill, boolean neon, double strength,
               boolean dashed, double dashLength, double dashGap) {
    // Only color is checked. fill may be null, and copyWithoutFill uses a null fill to express an
    // unfilled style.
    if (color == null) throw new NullPointerException("color");
    this.color = color;
    this.width = width;
    this.fill = fill;
    this.neon = neon;
    this.strength = strength;
    this.dashed = dashed;
    this.dashLength = dashLength;
    this.dashGap = dashGap;
  }

  /** The name the shape tools use for {@link #copyWithoutFill}. */
  public static Style copy(Style style, int mask) {
    // Gives the same result as copyWithoutFill for every mask.
    return copyWithoutFill(style, mask);
  }

  /** Copy without fill; [dashed] is forced on unless bit 0x20 of [mask] keeps the current value. */
  public static Style copyWithoutFill(Style style, int mask) {
    // Only bit 0x20 of mask is read. Mask 0x20 keeps dashed as it was, so false stays false, while
    // mask 0 or 0x10 yields true whatever the source had.
    boolean dashed = (mask & 0x20) != 0 ? style.dashed : true;
    // All other fields carry over unchanged, and the new style reuses the same color object.
    return new Style(style.color, style.width, null, style.neon, style.strength,
        dashed, style.dashLength, style.dashGap);
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Style(");
    sb.append("color=").append(color);
    sb.append(", width=").append(width);
    sb.append(", fill=").append(fill);
    sb.append(", neon=").append(neon);
    sb.append(", strength=").append(strength);
    sb.append(", dashed=").append(dashed);
    sb.append(", dashLength=").append(dashLength);
    sb.append(", dashGap=").append(dashGap);
    sb.append(")");
    return sb.toString();
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Style)) return false;
    Style that = (Style) other;
    if (!java.util.Objects.equals(this.color, that.color)) return false;
    // Double.compare makes NaN fields equal to each other and separates 0.0 from -0.0, which
    // matches Double.hashCode.
    if (Double.compare(this.width, that.width) != 0) return false;
    if (!java.util.Objects.equals(this.fill, that.fill)) return false;
    if (this.neon != that.neon) return false;
    if (Double.compare(this.strength, that.strength) != 0) return false;
    if (this.dashed != that.dashed) return false;
    if (Double.compare(this.dashLength, that.dashLength) != 0) return false;
    return Double.compare(this.dashGap, that.dashGap) == 0;
  }

  @Override public int hashCode() {
    int h = 0;
    h = 31 * h + (color == null ? 0 : color.hashCode());
    h = 31 * h + Double.hashCode(width);
    h = 31 * h + (fill == null ? 0 : fill.hashCode());
    h = 31 * h + Boolean.hashCode(neon);
    h = 31 * h + Double.hashCode(strength);
    h = 31 * h + Boolean.hashCode(dashed);
    h = 31 * h + Double.hashCode(dashLength);
    h = 31 * h + Double.hashCode(dashGap);
    return h;
  }
}

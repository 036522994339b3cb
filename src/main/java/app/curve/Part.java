/*
 * Pairs a recognized shape with its style as a value. Equality and hashing cover both fields and
 * accept null in either.
 */
package app.curve;

public final class Part {
  public final RecognizedShape shape;
  public final Style style;

  public Part(RecognizedShape shape, Style style) {
    this.shape = shape;
    this.style = style;
  }

  @Override public String toString() {
    return "Part(shape=" + shape + ", style=" + style + ")";
  }

  /**
   * Two parts that both have a null shape and a null style are equal, and each hashes to 0.
   */
  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Part)) return false;
    Part that = (Part) other;
    if (!java.util.Objects.equals(this.shape, that.shape)) return false;
    return java.util.Objects.equals(this.style, that.style);
  }

  @Override public int hashCode() {
    int h = 0;
    h = 31 * h + (shape == null ? 0 : shape.hashCode());
    h = 31 * h + (style == null ? 0 : style.hashCode());
    return h;
  }
}

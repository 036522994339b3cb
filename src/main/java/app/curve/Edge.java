/*
 * Pairs one segment with the style it is drawn in, as a value. Two edges are equal when their
 * segments and their styles are both equal, and either field may be null.
 */
package app.curve;

/** A segment with its style. */
public final class Edge {
  public final Segment segment;
  public final Style style;

  public Edge(Segment segment, Style style) {
    this.segment = segment;
    this.style = style;
  }

  @Override public String toString() {
    return "Edge(segment=" + segment + ", style=" + style + ")";
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Edge)) return false;
    Edge that = (Edge) other;
    // Objects.equals treats two null segments as equal, which matches the 0 that hashCode adds for
    // a null field.
    if (!java.util.Objects.equals(this.segment, that.segment)) return false;
    return java.util.Objects.equals(this.style, that.style);
  }

  @Override public int hashCode() {
    int h = 0;
    h = 31 * h + (segment == null ? 0 : segment.hashCode());
    h = 31 * h + (style == null ? 0 : style.hashCode());
    return h;
  }
}

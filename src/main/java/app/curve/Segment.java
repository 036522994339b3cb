/*
 * Holds one directed straight segment as a value, so equality needs start to match start and end
 * to match end.
 */
package app.curve;

import app.geometry.Point2;

/** A straight segment between two points. */
public final class Segment {
  public final Point2 start;
  public final Point2 end;

  public Segment(Point2 start, Point2 end) {
    this.start = start;
    this.end = end;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Segment)) return false;
    Segment that = (Segment) other;
    // Direction counts here: Segment(a, b) does not equal Segment(b, a).
    if (!java.util.Objects.equals(this.start, that.start)) return false;
    return java.util.Objects.equals(this.end, that.end);
  }

  @Override public int hashCode() {
    int h = 0;
    // Both points are dereferenced, so hashing needs a non-null start and end.
    h = 31 * h + start.hashCode();
    h = 31 * h + end.hashCode();
    return h;
  }

  @Override public String toString() {
    return "Segment(start=" + start + ", end=" + end + ")";
  }
}

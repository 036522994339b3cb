/*
 * Records a recognized shape's kind, its start and end points and an optional list of vertices.
 * Equality and hashing go field by field.
 */
package app.curve;

import app.geometry.Point2;

import com.belvalin.core.tools.ShapeKind;

import java.util.List;

/**
 * A recognized shape: its kind, start and end points and optional vertices.
 */
public final class RecognizedShape {
  public final ShapeKind kind;
  public final Point2 start;
  public final Point2 end;
  public final List<Point2> vertices;

  public RecognizedShape(ShapeKind kind, Point2 start, Point2 end, List<Point2> vertices) {
    this.kind = kind;
    this.start = start;
    this.end = end;
    this.vertices = vertices;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RecognizedShape)) return false;
    RecognizedShape that = (RecognizedShape) other;
    // kind is compared by identity. The other fields go through Objects.equals, so a null start,
    // end or vertices matches only null.
    if (this.kind != that.kind) return false;
    if (!java.util.Objects.equals(this.start, that.start)) return false;
    if (!java.util.Objects.equals(this.end, that.end)) return false;
    return java.util.Objects.equals(this.vertices, that.vertices);
  }

  @Override public int hashCode() {
    int h = 0;
    // kind, start and end are dereferenced here, so hashing requires them to be non-null. Only
    // vertices may be null, and then it adds 0.
    h = 31 * h + kind.hashCode();
    h = 31 * h + start.hashCode();
    h = 31 * h + end.hashCode();
    h = 31 * h + (vertices == null ? 0 : vertices.hashCode());
    return h;
  }

  @Override public String toString() {
    return "RecognizedShape(kind=" + kind + ", start=" + start + ", end=" + end + ", vertices=" + vertices + ")";
  }
}

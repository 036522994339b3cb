package app.curve;

import java.util.List;

/**
 * Recognized shapes together with the number of edges that were added.
 */
public final class ShapeResult {
  /**
   * May be null; equals and hashCode accept that.
   */
  public final List<RecognizedShape> shapes;

  public final int addedEdges;

  /** The same list, by the name the canvas controller reads it: the shape elements that replace the regularized items. */
  public final List items;

  public ShapeResult(List<RecognizedShape> shapes, int addedEdges) {
    this.shapes = shapes;
    this.items = shapes;
    this.addedEdges = addedEdges;
  }

  /**
   * Same as passing addedEdges = 0.
   */
  public ShapeResult(List<RecognizedShape> shapes) {
    this.shapes = shapes;
    this.items = shapes;
    this.addedEdges = 0;
  }

  @Override public String toString() {
    // This label is the same one SolverResult prints.
    return "Result(shapes=" + shapes + ", addedEdges=" + addedEdges + ")";
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ShapeResult)) return false;
    ShapeResult that = (ShapeResult) other;
    if (!java.util.Objects.equals(this.shapes, that.shapes)) return false;
    return this.addedEdges == that.addedEdges;
  }

  @Override public int hashCode() {
    int h = 0;
    h = 31 * h + (shapes == null ? 0 : shapes.hashCode());
    h = 31 * h + addedEdges;
    return h;
  }
}

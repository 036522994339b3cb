/*
 * Carries a solver's output: the edge segments and the set of indices of the edges marked as
 * added. It is compared and hashed by both fields.
 */
package app.curve;

import java.util.ArrayList;
import java.util.Set;

/**
 * Solver output: the edges and the indices of the edges that were added.
 */
public final class SolverResult {
  public final ArrayList<Segment> edges;
  public final Set<Integer> addedEdgeIndices;

  public SolverResult(ArrayList<Segment> edges, Set<Integer> addedEdgeIndices) {
    this.edges = edges;
    this.addedEdgeIndices = addedEdgeIndices;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SolverResult)) return false;
    SolverResult that = (SolverResult) other;
    // Both fields are dereferenced, so equals and hashCode require them to be non-null. List
    // equality respects edge order, while set equality ignores the order of the indices.
    return this.edges.equals(that.edges) && this.addedEdgeIndices.equals(that.addedEdgeIndices);
  }

  @Override public int hashCode() {
    int h = 0;
    h = 31 * h + edges.hashCode();
    h = 31 * h + addedEdgeIndices.hashCode();
    return h;
  }

  @Override public String toString() {
    return "Result(edges=" + edges + ", addedEdgeIndices=" + addedEdgeIndices + ")";
  }
}

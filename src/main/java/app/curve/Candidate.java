package app.curve;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** A solver candidate: the fitted cube edges, the indices of the cube edges the
 * endpoint pairs were mapped to, and the [rms] fitting error. */
public final class Candidate {
  /**
   * Edges follow the order of ShapeSolver.combinations, so an index in observed names the segment
   * at that position of edges.
   */
  public final ArrayList<Segment> edges;
  /**
   * Equality treats this as a set, so its insertion order does not affect equals or hashCode.
   */
  public final LinkedHashSet<Integer> observed;
  public final double rms;

  public Candidate(ArrayList<Segment> edges, LinkedHashSet<Integer> observed, double rms) {
    this.edges = edges;
    this.observed = observed;
    this.rms = rms;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Candidate)) return false;
    Candidate that = (Candidate) other;
    // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals in line
    // with Double.hashCode.
    return this.edges.equals(that.edges) && this.observed.equals(that.observed)
        && Double.compare(this.rms, that.rms) == 0;
  }

  @Override public int hashCode() {
    int h = 0;
    h = 31 * h + edges.hashCode();
    h = 31 * h + observed.hashCode();
    h = 31 * h + Double.hashCode(rms);
    return h;
  }

  @Override public String toString() {
    return "Candidate(edges=" + edges + ", observed=" + observed + ", rms=" + rms + ")";
  }
}

/*
 * Holds stroke connectivity as value data. endpointNodes lists node indices whose consecutive
 * entries pair up, and neighbors gives each node's adjacent node set, indexed by node.
 */
package app.curve;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

/** Stroke connectivity: the node of each endpoint (consecutive entries form a
 * pair) and the neighbors of every node. */
public final class Graph {
  public final int[] endpointNodes;
  public final ArrayList<Set<Integer>> neighbors;

  /**
   * The array and the list are stored as given, not copied, so later changes by the caller show
   * through.
   */
  public Graph(int[] endpointNodes, ArrayList<Set<Integer>> neighbors) {
    this.endpointNodes = endpointNodes;
    this.neighbors = neighbors;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Graph)) return false;
    Graph that = (Graph) other;
    // Arrays.equals compares the array contents, whereas the array's own equals would compare only
    // identity; Arrays.hashCode below matches it.
    return Arrays.equals(this.endpointNodes, that.endpointNodes) && this.neighbors.equals(that.neighbors);
  }

  @Override public int hashCode() {
    int h = 0;
    h = 31 * h + Arrays.hashCode(endpointNodes);
    h = 31 * h + neighbors.hashCode();
    return h;
  }

  @Override public String toString() {
    return "Graph(endpointNodes=" + Arrays.toString(endpointNodes) + ", neighbors=" + neighbors + ")";
  }
}

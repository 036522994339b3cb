package app.curve;

import app.geometry.Point2;
import F2.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Wireframe cube solver: assigns every stroke node a cube corner (a 3-bit index)
 * so that neighboring nodes sit on adjacent corners, then fits the cube to the
 * endpoints by least squares and validates the fit.
 */
public abstract class ShapeSolver {

  /**
   * The 12 cube edges as (corner, corner | axis bit) pairs, grouped by axis,
   * four per axis.
   */
  public static final ArrayList<Pair<Integer, Integer>> combinations = buildCombinations();
  public static final ArrayList<Pair<Integer, Integer>> patterns = combinations;

  /**
   * Axis a uses bit 1 << a, so combinations.get(i) lies on axis i / 4, always as a (smaller,
   * larger) pair. Example: axis 2 gives (0,4), (1,5), (2,6), (3,7) at indices 8 to 11.
   */
  private static ArrayList<Pair<Integer, Integer>> buildCombinations() {
    ArrayList<Pair<Integer, Integer>> result = new ArrayList<Pair<Integer, Integer>>();
    for (int axis = 0; axis <= 2; axis++) {
      int bit = 1 << axis;
      List<Pair<Integer, Integer>> group = new ArrayList<Pair<Integer, Integer>>();
      for (int base = 0; base <= 7; base++) {
        if ((base & bit) == 0) group.add(new Pair<Integer, Integer>(base, base | bit));
      }
      result.addAll(group);
    }
    return result;
  }

  /**
   * Backtracking over corner assignments: picks the unassigned node with the most
   * assigned neighbors, tries every unused corner adjacent to those neighbors and,
   * once all nodes are assigned, fits and validates a candidate and collects it.
   */
  public static void search(Graph graph, ArrayList<Point2> endpoints,
                            int[] assignment, ArrayList<Candidate> results) {
    // assignment holds a corner 0..7 per node, with any negative value meaning unassigned; search
    // leaves it as it found it.
    ArrayList<Set<Integer>> neighbors = graph.neighbors;

    // Try the most constrained node first (most neighbors already colored).
    ArrayList<Integer> filteredIdxs = new ArrayList<Integer>();
    for (int v = 0; v < assignment.length; v++) {
      if (assignment[v] < 0) filteredIdxs.add(v);
    }
    Iterator<Integer> it = filteredIdxs.iterator();
    Integer maxElem;
    if (!it.hasNext()) {
      maxElem = null;
    } else {
      Integer maxV = it.next();
      if (!it.hasNext()) {
        maxElem = maxV;
      } else {
        int maxCount = 0;
        for (int nb : neighbors.get(maxV)) {
          if (assignment[nb] >= 0) maxCount++;
        }
        do {
          Integer v = it.next();
          int count = 0;
          for (int nb : neighbors.get(v)) {
            if (assignment[nb] >= 0) count++;
          }
          // Strict comparison keeps the earliest node on ties.
          if (maxCount < count) { maxV = v; maxCount = count; }
        } while (it.hasNext());
        maxElem = maxV;
      }
    }
    Integer node = maxElem;

    if (node == null) {
      // All nodes assigned: every endpoint pair must land on a distinct cube edge.
      LinkedHashSet<Integer> added = new LinkedHashSet<Integer>();
      int[] missingCounts = new int[3];
      // Last even index of endpointNodes, or -1 when it is empty.
      int lastIndex = graph.endpointNodes.length - 1;
      int maxAdded = lastIndex <= 0 ? lastIndex : lastIndex - lastIndex % 2;
      boolean valid = true;
      for (int k = 0; k <= maxAdded; k += 2) {
        int c1 = assignment[graph.endpointNodes[k]];
        int c2 = assignment[graph.endpointNodes[k + 1]];
        int lo = Math.min(c1, c2);
        int hi = Math.max(c1, c2);
        // Sorting the pair makes the lookup direction-free. Equal corners, or corners differing in
        // more than one bit, are not a cube edge and give -1.
        int index = combinations.indexOf(new Pair<Integer, Integer>(lo, hi));
        // A second stroke on the same cube edge also rejects the assignment; added.add runs only
        // for a real edge.
        if (index < 0 || !added.add(index)) { valid = false; break; }
        // index / 4 is the edge's axis, by the grouping of combinations.
        missingCounts[index / 4]++;
      }

      if (valid) {
        // Every axis needs at least two of its four edges.
        for (int axis = 0; axis <= 2; axis++) {
          if (missingCounts[axis] < 2) { valid = false; break; }
        }
      }

      if (!valid) return;

      // Least squares fit of the origin and the three axis vectors: normal
      // equations over the basis {1, bit0, bit1, bit2}, augmented with x and y.
      double[][] ata = new double[4][];
      for (int k = 0; k < 4; k++) ata[k] = new double[6];
      for (int k = 0; k < endpoints.size(); k += 1) {
        // Endpoint k is taken at node endpointNodes[k], so endpoints must line up with
        // endpointNodes and be no longer than it.
        int bits = assignment[graph.endpointNodes[k]];
        // Model: endpoint = origin + b0*axis0 + b1*axis1 + b2*axis2, where bi are the corner bits.
        // Example: corner 5 gives row {1, 1, 0, 1}.
        double[] row = {1.0, bits & 1, (bits >> 1) & 1, (bits >> 2) & 1};
        for (int a = 0; a < 4; a++) {
          for (int b2 = 0; b2 < 4; b2++) ata[a][b2] += row[a] * row[b2];
          ata[a][4] += row[a] * endpoints.get(k).x;
          ata[a][5] += row[a] * endpoints.get(k).y;
        }
      }

      // Gauss-Jordan elimination with partial pivoting.
      double[][] m = ata;
      boolean ok = true;
      for (int col = 0; ok && col < 4; col++) {
        int pivot = col;
        for (int row = col + 1; row < 4; row += 1) {
          if (Double.compare(Math.abs(m[pivot][col]), Math.abs(m[row][col])) < 0) pivot = row;
        }
        // The system is singular when a bit never varies over the endpoints, since its column is
        // then all zero or equal to the constant column. An empty endpoint list also stops here.
        if (Math.abs(m[pivot][col]) < 1e-9) { ok = false; break; }
        // Rows are swapped by reference, and m aliases ata, so elimination leaves the solution in
        // columns 4 (x) and 5 (y).
        double[] tmp = m[col]; m[col] = m[pivot]; m[pivot] = tmp;
        double pv = m[col][col];
        // The pivot row is already zero left of col, so starting at col is enough.
        for (int j = col; j < 6; j++) m[col][j] /= pv;
        for (int row = 0; row < 4; row++) {
          if (row == col) continue;
          double f = m[row][col];
          for (int j = col; j < 6; j++) m[row][j] -= f * m[col][j];
        }
      }
      if (!ok) return;

      // Origin followed by the three axis vectors; all must be finite.
      ArrayList<Point2> verts = new ArrayList<Point2>(4);
      for (int r2 = 0; r2 < 4; r2++) verts.add(new Point2(m[r2][4], m[r2][5]));
      for (Point2 p : verts) {
        // The negated comparison also rejects NaN, which fails every comparison.
        if (!(Math.abs(p.x) <= Double.MAX_VALUE) || !(Math.abs(p.y) <= Double.MAX_VALUE)) return;
      }

      // Axes must be long enough and pairwise far from parallel.
      List<Point2> axes = new ArrayList<Point2>(verts.subList(1, verts.size()));
      for (Point2 axis : axes) {
        if (axis.length() < 0.07) return;
      }
      int n = axes.size();
      for (int ear = 0; ear < n; ear += 1) {
        for (int i = 0; i < ear; i += 1) {
          double cross = Math.abs(axes.get(ear).x * axes.get(i).y - axes.get(ear).y * axes.get(i).x);
          // The cross product over the length product is |sin| of the angle. Below 0.25 means
          // within about 14.5 degrees of parallel or antiparallel. The lengths are nonzero after
          // the 0.07 check.
          if (cross / (axes.get(i).length() * axes.get(ear).length()) < 0.25) return;
        }
      }

      // The eight corners: origin plus every combination of the axes.
      ArrayList<Point2> corners = new ArrayList<Point2>(8);
      for (int mask = 0; mask <= 7; mask++) {
        // corners.get(c) is the fitted position of corner index c, using the same bit layout as
        // assignment.
        Point2 corner = verts.get(0);
        for (int bit = 0; bit < 3; bit++) {
          if ((1 << bit & mask) != 0) corner = corner.plus(verts.get(bit + 1));
        }
        corners.add(corner);
      }

      // Every endpoint must lie close to its assigned corner.
      double minAxis = axes.get(0).length();
      for (int i = 1; i < axes.size(); i++) minAxis = Math.min(minAxis, axes.get(i).length());
      // Example: a shortest axis of 0.1 gives maxErr 0.025; from 0.18 up, the 0.045 cap applies.
      double maxErr = Math.min(0.045, minAxis * 0.25);
      double sumSq = 0.0;
      for (int v = 0; v < endpoints.size(); v += 1) {
        double pen = endpoints.get(v).distance(corners.get(assignment[graph.endpointNodes[v]]));
        if (pen > maxErr) return;
        sumSq += pen * pen;
      }

      // endpoints is nonempty here, because an empty list fails the pivot check.
      double rms = Math.sqrt(sumSq / (double) endpoints.size());
      double rmsLimit = 0.025;
      if (rms > rmsLimit) return;

      // One segment per cube edge between the fitted corners.
      ArrayList<Segment> components = new ArrayList<Segment>(12);
      for (Pair<Integer, Integer> c : combinations) {
        // Segment i is cube edge i, so indices in added name segments of components.
        components.add(new Segment(corners.get(c.first), corners.get(c.second)));
      }

      results.add(new Candidate(components, added, rms));
      return;
    }

    // Each corner is used once; assigned neighbors must sit on adjacent corners.
    for (int color = 0; color <= 7; color++) {
      boolean used = false;
      for (int assigned : assignment) {
        if (assigned == color) { used = true; break; }
      }
      if (!used) {
        boolean ok = true;
        for (int nb : neighbors.get(node)) {
          int c = assignment[nb];
          if (c >= 0) {
            int diff = c ^ color;
            // Adjacent cube corners differ in exactly one bit.
            if (!(diff == 1 || diff == 2 || diff == 4)) { ok = false; break; }
          }
        }
        if (ok) {
          assignment[node] = color;
          search(graph, endpoints, assignment, results);
          // Undo before trying the next color, so assignment is unchanged when this call returns.
          assignment[node] = -1;
        }
      }
    }
  }
}

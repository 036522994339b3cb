/*
 * Converts a batch of canvas items into recognized shapes, and also serves several unrelated
 * two-argument callbacks, chosen by an opcode fixed at construction. The e method reads opcode.
 * Case 0 runs buildShapes, cases 1 and 2 react when a boolean property changes on the object held
 * in n, case 3 assembles a lesson HTML page, and any other value forwards to
 * NoteCanvasController.toggle. buildShapes turns every item into a Part (a recognized shape plus a
 * style), then either solves the joined edges as a 7 or 8 vertex graph, merges several same-style
 * parts into one outline, or returns each part as its own element. Rejections in buildShapes
 * mostly return null, while the lesson HTML case throws IllegalStateException.
 */
package app.editor;

import C.J0_2;

import app.curve.Candidate;
import app.curve.Edge;
import app.curve.Graph;
import app.curve.Part;
import app.curve.RecognizedShape;
import app.curve.Sample;
import app.curve.Segment;
import app.curve.ShapeGeometry;
import app.curve.ShapeRecognizer;
import app.curve.ShapeResult;
import app.curve.ShapeSolver;
import app.curve.SolverResult;
import app.curve.Style;
import app.lesson.LessonHtmlBuilder;
import app.notes.model.CanvasItem;
import app.notes.model.InkStroke;
import app.notes.model.ShapeElement;
import app.util.GraphicsUtils;
import app.util.MathUtils;
import com.belvalin.core.tools.ShapeKind;
import com.belvalin.core.tools.Tool;
import app.geometry.Point2;
import app.geometry.Rect2;
import tools.config.ToolConfig;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * One class serves several callbacks. The opcode decides which case of e runs, so the object
 * passed as receiver must have the type that this opcode's case casts n to.
 */
public final class OperationHandler extends U2.h_2 implements T2.e_2 {
    /**
     * Set once in the constructor and read only by e. Values 0 to 3 have their own cases, and
     * every other value reaches the default toggle case.
     */
    public final int opcode;

    /**
     * The first seven arguments go unchanged to the superclass constructor; only opcode is stored
     * here.
     */
    public OperationHandler(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int extra, int opcode) {
        super(arity, receiver, ownerClass, name, signature, flags, extra);
        this.opcode = opcode;
    }

    /**
     * Expects items to be a List of CanvasItem and flag to be a Boolean, where true asks for the
     * edge solver and false for plain recognition with optional merging. The steps run in order:
     * size and selection gates, a sample budget, conversion of each item to a Part, then one of
     * three outputs. A single item that cannot be converted makes the whole call return null, so
     * callers get either a result for the full batch or nothing.
     */
    private final Object buildShapes(Object items, Object flag) {
        List list = (List) items;
        boolean booleanValue = (Boolean) flag;
        U2.j_2.f("p0", list);
        ((ShapeGeometry) n).getClass();
        // Only batches of 1 to 64 items go on; an empty or larger list ends at the final return
        // null.
        if (!list.isEmpty() && list.size() <= 64) {
            block1: {
                // The do-while stops on the first item whose isSelected is true, and the method
                // then returns null; only a batch with no selected item reaches the conversion
                // below.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break block1;
                        }
                    } while (!((CanvasItem) iterator.next()).isSelected());
                    return null;
                }
            }
            // Estimates the work as a sum of per-item weights: sample count for a stroke, point
            // count for a shape, 2 for a shape with no point list, and 0 for other item types. For
            // example, three strokes of 5000 samples plus one bare shape give 15002, which passes
            // the 20000 limit below.
            Iterator iterator = list.iterator();
            long total = 0L;
            while (iterator.hasNext()) {
                CanvasItem item = (CanvasItem) iterator.next();
                long weight;
                if (item instanceof InkStroke) {
                    weight = ((InkStroke) item).samples.count;
                } else if (item instanceof ShapeElement) {
                    List points = ((ShapeElement) item).points;
                    weight = points != null ? points.size() : 2;
                } else {
                    weight = 0L;
                }
                total += weight;
            }
            // A total above 20000 skips all conversion and falls through to the final return null.
            if (total <= 20000L) {
                // list1 receives one Part per item, in input order; later stages index into it and
                // read its first element's style.
                ArrayList list1 = new ArrayList<>(G2.q_2.K0(list, 10));
                for (CanvasItem item : (List<CanvasItem>) list) {
                    boolean single;
                    // single is true only for a lone item outside solve mode. It turns off the
                    // straight-line shortcut for strokes and is passed on to
                    // ShapeRecognizer.recognize.
                    if (!booleanValue && list.size() == 1) {
                        single = true;
                    } else {
                        single = false;
                    }
                    Part part;
                    block2: {
                        block3: {
                            // The labelled blocks send each item down one path. A ShapeElement
                            // keeps its own kind and style, a qualifying InkStroke is fitted, and
                            // any other item type or any failed check leaves part as null.
                            if (!(item instanceof InkStroke)) {
                                if (item instanceof ShapeElement) {
                                    ShapeElement shape = (ShapeElement) item;
                                    List list2;
                                    // A shape with no point list validates its start and end
                                    // instead, but the RecognizedShape built below still gets null
                                    // as its point list.
                                    if (shape.points == null) {
                                        list2 = null;
                                    } else {
                                        list2 = shape.getAbsolutePoints();
                                    }
                                    List list3;
                                    if (list2 == null) {
                                        list3 = G2.m_2.h0(new Point2[]{shape.start, shape.end});
                                    } else {
                                        list3 = list2;
                                    }
                                    if (!list3.isEmpty()) {
                                        for (Point2 pt : (List<Point2>) list3) {
                                            // Math.abs(v) <= Double.MAX_VALUE is false for NaN and
                                            // for both infinities, so one non-finite coordinate
                                            // makes this shape unconvertible and aborts the batch.
                                            if (Math.abs(pt.x) <= Double.MAX_VALUE && Math.abs(pt.y) <= Double.MAX_VALUE) {
                                                continue;
                                            }
                                            break block3;
                                        }
                                    }
                                    // Copies every style attribute of the existing shape, so a
                                    // shape that passes through unchanged keeps its colour, width,
                                    // fill and dash settings.
                                    part = new Part(new RecognizedShape(shape.kind, shape.start, shape.end, list2),
                                            new Style(shape.strokeRgba, shape.strokeWidth, shape.fill, shape.highlighted, shape.intensity, shape.dashed, shape.dashLength, shape.gapLength));
                                    break block2;
                                }
                                part = null;
                                break block2;
                            }
                            InkStroke stroke = (InkStroke) item;
                            Tool tool = stroke.tool;
                            // Only stroke tools other than the highlighter are fitted. A
                            // highlighter stroke or a non-stroke tool leaves part null, which
                            // aborts the whole batch.
                            if (tool.isStroke() && tool != Tool.HIGHLIGHTER) {
                                // The samples become plain points in list2. list3 refers to the
                                // same list until short strokes swap in a resampled copy.
                                G2.f_2 points = stroke.getState();
                                ArrayList list2 = new ArrayList<>(G2.q_2.K0(points, 10));
                                AbstractList list3 = list2;
                                for (Sample sample : (Iterable<Sample>) points) {
                                    list2.add(new Point2(sample.x, sample.y));
                                }
                                RecognizedShape fitted;
                                block5: {
                                    block6: {
                                        // Fewer than two points, or any point with a non-finite
                                        // coordinate, leads to fitted being null.
                                        if (list3.size() >= 2) {
                                            if (!list2.isEmpty()) {
                                                int size = list2.size();
                                                int i = 0;
                                                while (i < size) {
                                                    Object obj = list2.get(i);
                                                    i++;
                                                    Point2 pt = (Point2) obj;
                                                    if (!(Math.abs(pt.x) <= Double.MAX_VALUE)
                                                            || !(Math.abs(pt.y) <= Double.MAX_VALUE)) {
                                                        break block6;
                                                    }
                                                }
                                            }
                                            block7: {
                                                // Straight-line shortcut, skipped when single is
                                                // true. Two helper calls pick the end points. If
                                                // they are between 1e-6 and 24 apart, and every
                                                // point lies within 6 percent of that distance from
                                                // the line through them, the stroke becomes a LINE.
                                                // For example, end points 20 apart let each point
                                                // deviate by at most 1.2. Otherwise general
                                                // recognition runs.
                                                if (!single) {
                                                    Point2 pt = (Point2) G2.o_2.X0(list3);
                                                    Point2 pt1 = (Point2) G2.o_2.e1(list3);
                                                    double length = pt.distanceTo(pt1);
                                                    if (1e-06 <= length && length <= 24.0) {
                                                        if (!list2.isEmpty()) {
                                                            int size = list2.size();
                                                            int i = 0;
                                                            while (i < size) {
                                                                Object obj = list2.get(i);
                                                                i++;
                                                                if (!(MathUtils.distanceToLine((Point2) obj, pt, pt1) <= 0.06 * length)) {
                                                                    break block7;
                                                                }
                                                            }
                                                        }
                                                        fitted = new RecognizedShape(ShapeKind.LINE, pt, pt1, null);
                                                        break block5;
                                                    }
                                                }
                                            }
                                            // A stroke with fewer than 8 points is resampled
                                            // before recognition, and longer ones go in as
                                            // captured. The recognizer gets list3, so it sees the
                                            // resampled list whenever one was made.
                                            if (list2.size() < 8) {
                                                list3 = ShapeGeometry.resample(list2);
                                            }
                                            fitted = ShapeRecognizer.recognize(list3, single);
                                            break block5;
                                        }
                                    }
                                    fitted = null;
                                }
                                if (fitted != null) {
                                    ToolConfig config;
                                    Part part1;
                                    // The style comes from the stroke's tool config. The width is
                                    // baseWidth times 0.675, so a base width of 4 gives 2.7. The
                                    // part is dashed only for the DASHED tool, and the fill is
                                    // always null for fitted strokes.
                                    part = part1 = new Part(fitted,
                                            new Style((config = stroke.config).rgba, config.baseWidth * 0.675, null, config.neon, config.neonStrength, tool == Tool.DASHED,
                                            config.dashLength, config.dashGap));
                                    break block2;
                                }
                            }
                        }
                        part = null;
                    }
                    // A null part throws away everything converted so far; no partial result is
                    // returned.
                    if (part == null) {
                        return null;
                    }
                    list1.add(part);
                }
                // Solve mode: all parts are split into styled edges, the segment geometry is
                // solved as a graph, and each solved segment is returned as a LINE element.
                if (booleanValue) {
                    ArrayList list2 = new ArrayList<>();
                    int size = list1.size();
                    int i = 0;
                    while (i < size) {
                        Object obj = list1.get(i);
                        i++;
                        // If ShapeGeometry.toEdges cannot split a part into edges, the call ends
                        // with null.
                        ArrayList list3 = ShapeGeometry.toEdges((Part) obj);
                        if (list3 == null) {
                            return null;
                        }
                        G2.u_2.N0(list3, list2);
                    }
                    ArrayList patterns = ShapeSolver.patterns;
                    // Only the segments go to the solving steps. list2 keeps the Edge objects and
                    // their styles so the results can be restyled afterwards.
                    ArrayList list3 = new ArrayList<>(G2.q_2.K0(list2, 10));
                    int size1 = list2.size();
                    int i1 = 0;
                    while (i1 < size1) {
                        Object obj = list2.get(i1);
                        i1++;
                        list3.add(((Edge) obj).segment);
                    }
                    int size2 = list3.size();
                    SolverResult result;
                    block8: {
                        block9: {
                            block10: {
                                // The solver accepts only 8 to 12 segments; any other count gives
                                // a null result.
                                if (8 <= size2 && size2 < 13) {
                                    // End points are added in segment order, so segment i owns end
                                    // point indices 2i and 2i+1. The segment-length scan, the
                                    // vertex pairing and the edge-building loop below all rely on
                                    // this layout.
                                    ArrayList list4 = new ArrayList<>();
                                    int size3 = list3.size();
                                    int i2 = 0;
                                    while (i2 < size3) {
                                        Point2[] pts = new Point2[2];
                                        Object obj = list3.get(i2);
                                        i2++;
                                        Segment seg = (Segment) obj;
                                        pts[0] = seg.start;
                                        pts[1] = seg.end;
                                        G2.u_2.N0(G2.m_2.h0(pts), list4);
                                    }
                                    block11: {
                                        // A single non-finite end point leaves the solver with a
                                        // null result.
                                        if (!list4.isEmpty()) {
                                            int size4 = list4.size();
                                            int i3 = 0;
                                            while (i3 < size4) {
                                                Object obj = list4.get(i3);
                                                i3++;
                                                Point2 pt = (Point2) obj;
                                                if (!(Math.abs(pt.x) <= Double.MAX_VALUE)
                                                        || !(Math.abs(pt.y) <= Double.MAX_VALUE)) {
                                                    break block11;
                                                }
                                            }
                                        }
                                        // Four passes find the minimum and maximum x and y. With
                                        // at least 8 segments there are at least 16 end points, so
                                        // the NoSuchElementException branches are not reached from
                                        // this path.
                                        Iterator iterator1 = list4.iterator();
                                        if (!iterator1.hasNext()) {
                                            throw new NoSuchElementException();
                                        }
                                        double minX = ((Point2) iterator1.next()).x;
                                        while (iterator1.hasNext()) {
                                            minX = Math.min(minX, ((Point2) iterator1.next()).x);
                                        }
                                        Iterator iterator2 = list4.iterator();
                                        if (!iterator2.hasNext()) {
                                            throw new NoSuchElementException();
                                        }
                                        double minY = ((Point2) iterator2.next()).y;
                                        while (iterator2.hasNext()) {
                                            minY = Math.min(minY, ((Point2) iterator2.next()).y);
                                        }
                                        Point2 origin = new Point2(minX, minY);
                                        Iterator iterator3 = list4.iterator();
                                        if (!iterator3.hasNext()) {
                                            throw new NoSuchElementException();
                                        }
                                        double maxX = ((Point2) iterator3.next()).x;
                                        while (iterator3.hasNext()) {
                                            maxX = Math.max(maxX, ((Point2) iterator3.next()).x);
                                        }
                                        Iterator iterator4 = list4.iterator();
                                        if (!iterator4.hasNext()) {
                                            throw new NoSuchElementException();
                                        }
                                        double maxY = ((Point2) iterator4.next()).y;
                                        while (iterator4.hasNext()) {
                                            maxY = Math.max(maxY, ((Point2) iterator4.next()).y);
                                        }
                                        // hypot is the diagonal of the bounding box. A non-finite
                                        // or nearly zero diagonal cannot be used as a scale and
                                        // gives null.
                                        double hypot = Math.hypot(maxX - origin.x, maxY - origin.y);
                                        if (!(Math.abs(hypot) <= Double.MAX_VALUE) || hypot < 1e-06) {
                                            break block10;
                                        }
                                        // Normalizes each end point by subtracting the box corner
                                        // and dividing by the diagonal, so the diagonal has length
                                        // 1. For example, a box from (100,50) to (400,450) has
                                        // diagonal 500, and (350,150) becomes (0.5,0.2). Every
                                        // solver threshold below is in these units.
                                        ArrayList list5 = new ArrayList<>(G2.q_2.K0(list4, 10));
                                        int size4 = list4.size();
                                        int i3 = 0;
                                        while (i3 < size4) {
                                            Object obj = list4.get(i3);
                                            i3++;
                                            Point2 scaled = ((Point2) obj).minus(origin);
                                            list5.add(new Point2(scaled.x / hypot, scaled.y / hypot));
                                        }
                                        // For each index the helper yields, measures the distance
                                        // from that point to the next one and keeps the smallest.
                                        // Under the 2i and 2i+1 layout, even indices give segment
                                        // lengths.
                                        Z2.f_2 steps = (Z2.f_2) MathUtils.everySecond(G2.p_2.A0(list5)).iterator();
                                        // If the helper yields no indices, NoSuchElementException
                                        // is thrown.
                                        if (!steps.A) {
                                            throw new NoSuchElementException();
                                        }
                                        int nextInt = steps.nextInt();
                                        double minGap = ((Point2) list5.get(nextInt)).distanceTo((Point2) list5.get(nextInt + 1));
                                        while (steps.A) {
                                            int nextInt1 = steps.nextInt();
                                            minGap = Math.min(minGap,
                                                    ((Point2) list5.get(nextInt1)).distanceTo((Point2) list5.get(nextInt1 + 1)));
                                        }
                                        // A shortest gap under 0.035 gives null. Otherwise the
                                        // merge radius is 0.3 times that gap, capped at 0.055. A
                                        // gap of 0.1 gives 0.03, while a gap of 0.4 would give
                                        // 0.12 and is capped to 0.055.
                                        if (!(minGap < 0.035)) {
                                            double min = Math.min(0.055, minGap * 0.3);
                                            int size5 = list5.size();
                                            // Every end point starts as its own root in the
                                            // union-find forest.
                                            int[] parent = new int[size5];
                                            for (int k = 0; k < size5; k++) {
                                                parent[k] = k;
                                            }
                                            // union-find: merge endpoints closer than min
                                            int size6 = list5.size();
                                            // For every pair closer than the radius, both roots
                                            // are found by following parent links, and the root of
                                            // k is attached under the root of m. There is no path
                                            // compression or ranking; with at most 24 end points
                                            // the chains stay short.
                                            for (int k = 0; k < size6; k++) {
                                                for (int m = 0; m < k; m++) {
                                                    if (((Point2) list5.get(k)).distanceTo((Point2) list5.get(m)) <= min) {
                                                        int p = k;
                                                        while (true) {
                                                            int q = parent[p];
                                                            if (q == p) {
                                                                break;
                                                            }
                                                            p = q;
                                                        }
                                                        int q = m;
                                                        while (true) {
                                                            int r = parent[q];
                                                            if (r == q) {
                                                                break;
                                                            }
                                                            q = r;
                                                        }
                                                        parent[p] = q;
                                                    }
                                                }
                                            }
                                            // Groups end point indices by their final root.
                                            // LinkedHashMap keeps the groups in the order their
                                            // first member appears, which fixes the vertex
                                            // numbering used from here on.
                                            Z2.e_2 range = G2.p_2.A0(list5);
                                            LinkedHashMap map = new LinkedHashMap<>();
                                            Iterator iterator5 = range.iterator();
                                            while (true) {
                                                Z2.f_2 steps1 = (Z2.f_2) iterator5;
                                                if (!steps1.A) {
                                                    break;
                                                }
                                                Object value;
                                                Object element = value = steps1.next();
                                                int intValue = ((Number) value).intValue();
                                                while (true) {
                                                    int k2 = parent[intValue];
                                                    if (k2 == intValue) {
                                                        break;
                                                    }
                                                    intValue = k2;
                                                }
                                                Integer integer = intValue;
                                                Object bucket = map.get(integer);
                                                if (bucket == null) {
                                                    bucket = new ArrayList<>();
                                                    map.put(integer, bucket);
                                                }
                                                ((List) bucket).add(element);
                                            }
                                            // list6 holds one list of end point indices per
                                            // cluster, and each cluster becomes one graph vertex.
                                            List list6 = G2.o_2.w1((Iterable) map.values());
                                            int size7 = list6.size();
                                            Graph graph;
                                            block16: {
                                                block17: {
                                                    // Only 7 or 8 vertices are accepted; any other count
                                                    // gives a null graph.
                                                    if (7 <= size7 && size7 < 9) {
                                                        // Union-find can chain points more than the radius
                                                        // apart through points in between. This pass checks
                                                        // every pair inside each cluster and sets graph to
                                                        // null if any pair is farther apart than min.
                                                        for (List list7 : (List<List>) list6) {
                                                            block18: for (Number number : (List<Number>) list7) {
                                                                int intValue2 = number.intValue();
                                                                Iterator iterator6 = list7.iterator();
                                                                int intValue1;
                                                                do {
                                                                    if (!iterator6.hasNext()) {
                                                                        continue block18;
                                                                    }
                                                                    intValue1 = ((Number) iterator6.next()).intValue();
                                                                } while (!(((Point2) list5.get(intValue2))
                                                                        .distanceTo((Point2) list5.get(intValue1)) > min));
                                                                break block17;
                                                            }
                                                        }
                                                        // parent1 maps each end point index to its cluster
                                                        // number, counted in list6 order.
                                                        int size8 = list5.size();
                                                        int[] parent1 = new int[size8];
                                                        Iterator iterator6 = list6.iterator();
                                                        int k = 0;
                                                        while (iterator6.hasNext()) {
                                                            Object value = iterator6.next();
                                                            int m = k + 1;
                                                            if (k < 0) {
                                                                G2.p_2.J0();
                                                                throw null;
                                                            }
                                                            Iterator iterator7 = ((List) value).iterator();
                                                            while (iterator7.hasNext()) {
                                                                parent1[((Number) iterator7.next()).intValue()] = k;
                                                            }
                                                            k = m;
                                                        }
                                                        // One neighbour set per vertex. LinkedHashSet keeps
                                                        // insertion order and reports repeats through the
                                                        // return value of add.
                                                        int size9 = list6.size();
                                                        ArrayList list7 = new ArrayList<>(size9);
                                                        for (int m = 0; m < size9; m++) {
                                                            list7.add(new LinkedHashSet());
                                                        }
                                                        // Steps p through 0, 2, 4 and so on up to the bound
                                                        // m from the helper, reading end points p and p+1 as
                                                        // one segment. A segment whose ends fall in one
                                                        // cluster, or a second segment joining the same two
                                                        // clusters, sets graph to null.
                                                        size8--;
                                                        int m = a.a_2.C(0, size8, 2);
                                                        if (m >= 0) {
                                                            int p = 0;
                                                            while (true) {
                                                                int q = parent1[p];
                                                                int r = parent1[p + 1];
                                                                if (q == r || !((LinkedHashSet) list7.get(q)).add(r)) {
                                                                    break block17;
                                                                }
                                                                ((LinkedHashSet) list7.get(r)).add(q);
                                                                if (p == m) {
                                                                    break;
                                                                }
                                                                p += 2;
                                                            }
                                                        }
                                                        // The graph stores the end point to vertex map
                                                        // together with the adjacency sets.
                                                        graph = new Graph(parent1, list7);
                                                        break block16;
                                                    }
                                                }
                                                graph = null;
                                            }
                                            if (graph != null) {
                                                ArrayList neighbors = graph.neighbors;
                                                int size8 = neighbors.size();
                                                // Each vertex needs 1 to 3 neighbours. An isolated
                                                // vertex or one of degree 4 or more leads to a null
                                                // result.
                                                if (7 <= size8 && size8 < 9) {
                                                    if (!neighbors.isEmpty()) {
                                                        int size9 = neighbors.size();
                                                        int k = 0;
                                                        while (k < size9) {
                                                            Object value = neighbors.get(k);
                                                            k++;
                                                            int size10 = ((Set) value).size();
                                                            if (1 > size10 || size10 >= 4) {
                                                                break block9;
                                                            }
                                                        }
                                                    }
                                                    // breadth-first search to check the graph is connected
                                                    Integer[] integers = new Integer[1];
                                                    // The search starts at vertex 0. The queue is used
                                                    // first in, first out through addLast and
                                                    // removeFirst, and set records every vertex reached.
                                                    Integer integer = integers[0] = 0;
                                                    LinkedHashSet set = new LinkedHashSet<>(G2.C_2.i0(1));
                                                    set.add(integers[0]);
                                                    G2.l_2 deque = new G2.l_2();
                                                    deque.addLast(integer);
                                                    while (!deque.isEmpty()) {
                                                        for (Number number : (Set<Number>) neighbors.get(((Number) deque.removeFirst())
                                                                .intValue())) {
                                                            int intValue = number.intValue();
                                                            if (set.add(intValue)) {
                                                                deque.addLast(intValue);
                                                            }
                                                        }
                                                    }
                                                    // Goes on only if every vertex was reached; a
                                                    // disconnected graph gives a null result.
                                                    if (set.size() == neighbors.size()) {
                                                        ArrayList list7 = new ArrayList<>();
                                                        int size9 = neighbors.size();
                                                        // Tries each vertex of degree 3 as a seed. The seed
                                                        // gets label 0 and its neighbours get 1, 2 and 4 in
                                                        // set order; all other vertices get -1.
                                                        block20: for (int k = 0; k < size9; k++) {
                                                            if (((Set) neighbors.get(k)).size() == 3) {
                                                                int size10 = neighbors.size();
                                                                int[] parent1 = new int[size10];
                                                                for (int m = 0; m < size10; m++) {
                                                                    parent1[m] = -1;
                                                                }
                                                                parent1[k] = 0;
                                                                int m = 0;
                                                                for (Object value : (Iterable) neighbors.get(k)) {
                                                                    int p = m + 1;
                                                                    if (m < 0) {
                                                                        G2.p_2.J0();
                                                                        throw null;
                                                                    }
                                                                    parent1[((Number) value).intValue()] = 1 << m;
                                                                    m = p;
                                                                }
                                                                // For every labelled vertex and each labelled
                                                                // neighbour, the two labels must differ in exactly
                                                                // one bit, so their XOR must be 1, 2 or 4. Two seed
                                                                // neighbours that touch, such as labels 1 and 2 with
                                                                // XOR 3, disqualify this seed, and the loop moves on
                                                                // to the next vertex.
                                                                Z2.e_2 range1 = G2.p_2.A0(neighbors);
                                                                if (!(range1 instanceof Collection)
                                                                        || !((Collection) range1).isEmpty()) {
                                                                    Iterator iterator6 = range1.iterator();
                                                                    while (true) {
                                                                        Z2.f_2 steps1 = (Z2.f_2) iterator6;
                                                                        if (!steps1.A) {
                                                                            break;
                                                                        }
                                                                        int nextInt1 = steps1.nextInt();
                                                                        if (parent1[nextInt1] >= 0) {
                                                                            Iterable iterable = (Iterable) neighbors.get(nextInt1);
                                                                            if (iterable instanceof Collection
                                                                                    && ((Collection) iterable).isEmpty()) {
                                                                                continue;
                                                                            }
                                                                            for (Number number : (Iterable<Number>) iterable) {
                                                                                int p = parent1[number.intValue()];
                                                                                if (p >= 0) {
                                                                                    ArrayList patternList = ShapeSolver.patterns;
                                                                                    int q = parent1[nextInt1] ^ p;
                                                                                    if (q != 1 && q != 2 && q != 4) {
                                                                                        continue block20;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // A seed that passes is handed to ShapeSolver.search
                                                                // together with the graph, the normalized end points
                                                                // and the labels. list7 is passed in and is read
                                                                // back as the list of Candidate objects.
                                                                ShapeSolver.search(graph, list5, parent1, list7);
                                                            }
                                                        }
                                                        // Picks the candidate with the lowest rms. The
                                                        // current pick is replaced only by a strictly lower
                                                        // rms, so among equal values the earliest candidate
                                                        // wins. An empty list leaves best null.
                                                        Iterator iterator6 = list7.iterator();
                                                        Object value;
                                                        if (!iterator6.hasNext()) {
                                                            value = null;
                                                        } else {
                                                            value = iterator6.next();
                                                            if (iterator6.hasNext()) {
                                                                Double d1 = ((Candidate) value).rms;
                                                                do {
                                                                    Object element;
                                                                    Object other = element = iterator6.next();
                                                                    Double d2 = ((Candidate) element).rms;
                                                                    if (((Comparable) d1).compareTo((Object) d2) > 0) {
                                                                        value = other;
                                                                        d1 = d2;
                                                                    }
                                                                } while (iterator6.hasNext());
                                                            }
                                                        }
                                                        Candidate best = (Candidate) value;
                                                        if (best != null) {
                                                            ArrayList bestEdges = best.edges;
                                                            // near-best candidates must describe the same edges
                                                            if (!list7.isEmpty()) {
                                                                int size10 = list7.size();
                                                                int k = 0;
                                                                while (k < size10) {
                                                                    Object element = list7.get(k);
                                                                    k++;
                                                                    Candidate candidate = (Candidate) element;
                                                                    if (candidate.rms <= best.rms + 0.003) {
                                                                        ArrayList otherEdges = candidate.edges;
                                                                        if (bestEdges.isEmpty()) {
                                                                            continue;
                                                                        }
                                                                        int size11 = bestEdges.size();
                                                                        int m = 0;
                                                                        block23: while (m < size11) {
                                                                            Object obj2 = bestEdges.get(m);
                                                                            m++;
                                                                            Segment seg = (Segment) obj2;
                                                                            if (otherEdges.isEmpty()) {
                                                                                break block9;
                                                                            }
                                                                            int size12 = otherEdges.size();
                                                                            int p = 0;
                                                                            while (p < size12) {
                                                                                Object obj3 = otherEdges.get(p);
                                                                                p++;
                                                                                Segment seg1 = (Segment) obj3;
                                                                                Point2 start = seg.start;
                                                                                Point2 end = seg.end;
                                                                                Point2 otherStart = seg1.start;
                                                                                Point2 otherEnd = seg1.end;
                                                                                if (Math.max(start.distanceTo(otherStart), end.distanceTo(otherEnd)) <= 0.035
                                                                                        || Math.max(seg.start.distanceTo(otherEnd), end.distanceTo(seg1.start))
                                                                                        <= 0.035) {
                                                                                    continue block23;
                                                                                }
                                                                            }
                                                                            break block9;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Maps the solved edges back to canvas coordinates
                                                            // by undoing the normalization: multiply by the
                                                            // diagonal, then add the box corner. With diagonal
                                                            // 500 and corner (100,50), the point (0.5,0.2)
                                                            // returns to (350,150).
                                                            ArrayList list8 = new ArrayList<>(G2.q_2.K0(bestEdges, 10));
                                                            int size10 = bestEdges.size();
                                                            int k = 0;
                                                            while (k < size10) {
                                                                Object element = bestEdges.get(k);
                                                                k++;
                                                                Segment seg = (Segment) element;
                                                                list8.add(new Segment(seg.start.times(hypot).plus(origin),
                                                                        seg.end.times(hypot).plus(origin)));
                                                            }
                                                            // Any non-finite coordinate after scaling discards
                                                            // the whole solution.
                                                            if (!list8.isEmpty()) {
                                                                int size11 = list8.size();
                                                                int m = 0;
                                                                while (m < size11) {
                                                                    Object element = list8.get(m);
                                                                    m++;
                                                                    Segment seg = (Segment) element;
                                                                    Point2 start = seg.start;
                                                                    Point2 end = seg.end;
                                                                    if (!(Math.abs(start.x) <= Double.MAX_VALUE)
                                                                            || !(Math.abs(seg.start.y) <= Double.MAX_VALUE)
                                                                            || !(Math.abs(end.x) <= Double.MAX_VALUE)
                                                                            || !(Math.abs(end.y) <= Double.MAX_VALUE)) {
                                                                        break block9;
                                                                    }
                                                                }
                                                            }
                                                            // Collects the indices of solved edges that are not
                                                            // in best.observed. SolverResult keeps them as a set
                                                            // next to the scaled segments.
                                                            Z2.e_2 range2 = G2.p_2.A0(list8);
                                                            ArrayList list9 = new ArrayList<>();
                                                            Iterator iterator7 = range2.iterator();
                                                            while (true) {
                                                                Z2.f_2 steps2 = (Z2.f_2) iterator7;
                                                                if (!steps2.A) {
                                                                    break;
                                                                }
                                                                Object value2;
                                                                Object element = value2 = steps2.next();
                                                                int intValue = ((Number) element).intValue();
                                                                if (!best.observed.contains(intValue)) {
                                                                    list9.add(value2);
                                                                }
                                                            }
                                                            Set set1 = G2.o_2.z1(list9);
                                                            result = new SolverResult(list8, set1);
                                                            break block8;
                                                        }
                                                    }
                                                }
                                                break block9;
                                            }
                                        }
                                    }
                                    result = null;
                                    break block8;
                                }
                            }
                        }
                        result = null;
                    }
                    if (result == null) {
                        return null;
                    }
                    // the most frequent style among the original edges
                    ArrayList list4;
                    // Walks the count map built by the helper and keeps the entry with the highest
                    // count. Ties keep the earlier entry, and its key becomes the style for edges
                    // the solver added.
                    Iterator iterator1 = ((Iterable) W2.a_2.v(new S1.d_2(2, list4 = list2)).entrySet()).iterator();
                    Object value;
                    if (!iterator1.hasNext()) {
                        value = null;
                    } else {
                        value = iterator1.next();
                        if (iterator1.hasNext()) {
                            int intValue = ((Number) ((Map.Entry) value).getValue()).intValue();
                            do {
                                Object element;
                                Object other = element = iterator1.next();
                                int intValue1 = ((Number) ((Map.Entry) element).getValue()).intValue();
                                if (intValue < intValue1) {
                                    value = other;
                                    intValue = intValue1;
                                }
                            } while (iterator1.hasNext());
                        }
                    }
                    Map.Entry entry = (Map.Entry) value;
                    U2.j_2.c(entry);
                    Style key = (Style) entry.getKey();
                    // Each solved segment becomes a LINE ShapeElement. An added edge copies the
                    // chosen key style. Any other edge copies the style of the original edge
                    // nearest to it by ShapeGeometry.segmentDistance, with ties going to the
                    // earlier edge.
                    ArrayList solvedEdges = result.edges;
                    ArrayList list5 = new ArrayList<>(G2.q_2.K0(solvedEdges, 10));
                    int size3 = solvedEdges.size();
                    int i2 = 0;
                    int i3 = 0;
                    while (i2 < size3) {
                        Object element = solvedEdges.get(i2);
                        i2++;
                        int i4 = i3 + 1;
                        // i3 starts at 0 and only increases, so the helper throw is not reached.
                        // i3 is the segment index checked against addedEdgeIndices.
                        if (i3 < 0) {
                            G2.p_2.J0();
                            throw null;
                        }
                        Segment seg = (Segment) element;
                        Style style;
                        if (result.addedEdgeIndices.contains(i3)) {
                            style = Style.copy(key, 219);
                        } else {
                            Iterator iterator2 = list4.iterator();
                            if (!iterator2.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            Object value3 = iterator2.next();
                            if (iterator2.hasNext()) {
                                double dist = ShapeGeometry.segmentDistance(seg, ((Edge) value3).segment);
                                do {
                                    Object other = iterator2.next();
                                    double dist1 = ShapeGeometry.segmentDistance(seg, ((Edge) other).segment);
                                    if (Double.compare(dist, dist1) > 0) {
                                        value3 = other;
                                        dist = dist1;
                                    }
                                } while (iterator2.hasNext());
                            }
                            style = Style.copy(((Edge) value3).style, 251);
                        }
                        ShapeKind kind = ShapeKind.LINE;
                        Point2 start = seg.start;
                        Point2 end = seg.end;
                        U2.j_2.f("kind", kind);
                        U2.j_2.f("start", start);
                        U2.j_2.f("end", end);
                        list5.add(new ShapeElement(kind, start, end, style.color, style.width, style.fill, style.neon, style.strength, null, style.dashed, style.dashLength, style.dashGap, 256));
                        i3 = i4;
                    }
                    // The result holds the new elements and the number of edges the solver added.
                    return new ShapeResult(list5, result.addedEdgeIndices.size());
                }
                // Merge attempt, used only when there are two or more parts. Every part must equal
                // the first part's style and have no fill; otherwise this block is skipped and the
                // per-part fallback runs.
                block25: {
                    if (list1.size() > 1) {
                        if (!list1.isEmpty()) {
                            int size = list1.size();
                            int i = 0;
                            while (i < size) {
                                Object obj = list1.get(i);
                                i++;
                                Part part = (Part) obj;
                                if (!part.style.equals(((Part) G2.o_2.X0(list1)).style) || part.style.fill != null) {
                                    break block25;
                                }
                            }
                        }
                        ArrayList list2 = new ArrayList<>(G2.q_2.K0(list1, 10));
                        int size = list1.size();
                        int i = 0;
                        while (i < size) {
                            Object obj = list1.get(i);
                            i++;
                            // A part that toEdges cannot split makes its entry null, and any null
                            // entry skips merging.
                            list2.add(ShapeGeometry.toEdges((Part) obj));
                        }
                        if (!list2.isEmpty()) {
                            int size1 = list2.size();
                            int i1 = 0;
                            while (i1 < size1) {
                                Object obj = list2.get(i1);
                                i1++;
                                if ((List) obj == null) {
                                    break block25;
                                }
                            }
                        }
                        ArrayList list3 = new ArrayList<>();
                        int size1 = list2.size();
                        int i1 = 0;
                        while (i1 < size1) {
                            Object obj = list2.get(i1);
                            i1++;
                            List list4 = (List) obj;
                            U2.j_2.c(list4);
                            G2.u_2.N0(list4, list3);
                        }
                        ArrayList list4 = new ArrayList<>(G2.q_2.K0(list3, 10));
                        int size2 = list3.size();
                        int i2 = 0;
                        while (i2 < size2) {
                            Object obj = list3.get(i2);
                            i2++;
                            list4.add(((Edge) obj).segment);
                        }
                        int size3 = list4.size();
                        RecognizedShape fitted;
                        block26: {
                            // Merging handles 2 to 12 segments; other counts give a null fit.
                            if (2 <= size3 && size3 < 13) {
                                ArrayList list5 = new ArrayList<>();
                                int size4 = list4.size();
                                int i3 = 0;
                                while (i3 < size4) {
                                    Point2[] pts = new Point2[2];
                                    Object obj = list4.get(i3);
                                    i3++;
                                    Segment seg = (Segment) obj;
                                    pts[0] = seg.start;
                                    pts[1] = seg.end;
                                    G2.u_2.N0(G2.m_2.h0(pts), list5);
                                }
                                // The merge radius is the smaller of 3.5 percent of the
                                // bounding-box diagonal and 18 percent of the shortest segment.
                                // For example, a 300 by 400 box gives 17.5 and a shortest segment
                                // of 50 gives 9, so the radius is 9. A radius under 1e-6 stops
                                // merging.
                                Rect2 bounds = GraphicsUtils.bounds(list5);
                                double d1 = Math.hypot(bounds.width, bounds.height) * 0.035;
                                Iterator iterator1 = list4.iterator();
                                if (!iterator1.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                Segment seg = (Segment) iterator1.next();
                                double shortest = seg.start.distanceTo(seg.end);
                                while (iterator1.hasNext()) {
                                    Segment seg2 = (Segment) iterator1.next();
                                    shortest = Math.min(shortest, seg2.start.distanceTo(seg2.end));
                                }
                                double min = Math.min(d1, shortest * 0.18);
                                if (!(min < 1e-06)) {
                                    // cluster endpoints that lie within min of each other
                                    ArrayList list6 = new ArrayList<>();
                                    ArrayList list7 = new ArrayList<>(G2.q_2.K0(list5, 10));
                                    int size5 = list5.size();
                                    int i4 = 0;
                                    while (i4 < size5) {
                                        Object obj = list5.get(i4);
                                        i4++;
                                        // Greedy pass over the end points in order: each one joins
                                        // the first cluster whose members are all within the
                                        // radius, tracked by i5. list7 records the chosen cluster
                                        // for each end point, in end point order.
                                        Point2 pt = (Point2) obj;
                                        int size6 = list6.size();
                                        int i5 = 0;
                                        int i6 = 0;
                                        block27: while (true) {
                                            if (i6 >= size6) {
                                                i5 = -1;
                                                break;
                                            }
                                            Object element = list6.get(i6);
                                            i6++;
                                            List list8 = (List) element;
                                            if (list8 != null && list8.isEmpty()) {
                                                break;
                                            }
                                            Iterator iterator2 = list8.iterator();
                                            while (iterator2.hasNext()) {
                                                if (!(((Point2) iterator2.next()).distanceTo(pt) <= min)) {
                                                    i5++;
                                                    continue block27;
                                                }
                                            }
                                            break;
                                        }
                                        // If no cluster fits, a new cluster holding only pt is
                                        // appended, and its index comes from a helper call on
                                        // list6.
                                        if (i5 >= 0) {
                                            ((List) list6.get(i5)).add(pt);
                                        } else {
                                            list6.add(G2.p_2.F0(new Point2[]{pt}));
                                            i5 = G2.p_2.B0(list6);
                                        }
                                        list7.add(Integer.valueOf(i5));
                                    }
                                    // Builds one pair of cluster indices per segment, from end
                                    // points 2i and 2i+1 in list7.
                                    Z2.e_2 range3 = G2.p_2.A0(list4);
                                    ArrayList list8 = new ArrayList<>(G2.q_2.K0(range3, 10));
                                    Iterator iterator2 = range3.iterator();
                                    while (true) {
                                        Z2.f_2 steps3 = (Z2.f_2) iterator2;
                                        if (!steps3.A) {
                                            break;
                                        }
                                        int i5 = steps3.nextInt() * 2;
                                        Object value = list7.get(i5);
                                        Object value1 = list7.get(i5 + 1);
                                        list8.add(new F2.h_2(value, value1));
                                    }
                                    block29: {
                                        block30: {
                                            // If any segment has both ends in the same cluster,
                                            // merging stops with a null fit.
                                            if (!list8.isEmpty()) {
                                                int size6 = list8.size();
                                                int i5 = 0;
                                                F2.h_2 pair;
                                                do {
                                                    if (i5 >= size6) {
                                                        break block30;
                                                    }
                                                    Object obj = list8.get(i5);
                                                    i5++;
                                                    pair = (F2.h_2) obj;
                                                } while (((Number) pair.b).intValue() != ((Number) pair.n).intValue());
                                                break block29;
                                            }
                                        }
                                        // Builds cluster adjacency from the pairs. Each cluster
                                        // must have one or two neighbour entries, and its list
                                        // must keep the same size through G2.o_2.U0; otherwise
                                        // merging stops.
                                        int size6 = list6.size();
                                        ArrayList list9 = new ArrayList<>(size6);
                                        for (int i5 = 0; i5 < size6; i5++) {
                                            list9.add(new ArrayList());
                                        }
                                        int size7 = list8.size();
                                        int i5 = 0;
                                        while (i5 < size7) {
                                            Object obj = list8.get(i5);
                                            i5++;
                                            F2.h_2 pair = (F2.h_2) obj;
                                            int intValue = ((Number) pair.b).intValue();
                                            int intValue1 = ((Number) pair.n).intValue();
                                            ((List) list9.get(intValue)).add(Integer.valueOf(intValue1));
                                            ((List) list9.get(intValue1)).add(Integer.valueOf(intValue));
                                        }
                                        if (!list9.isEmpty()) {
                                            int size8 = list9.size();
                                            int i6 = 0;
                                            while (i6 < size8) {
                                                Object obj = list9.get(i6);
                                                i6++;
                                                List list10 = (List) obj;
                                                int size9 = list10.size();
                                                if (1 > size9 || size9 >= 3 || G2.o_2.U0(list10).size() != list10.size()) {
                                                    break block29;
                                                }
                                            }
                                        }
                                        // list10 collects the clusters that have exactly one
                                        // neighbour.
                                        Z2.e_2 range4 = G2.p_2.A0(list9);
                                        ArrayList list10 = new ArrayList<>();
                                        Iterator iterator3 = range4.iterator();
                                        while (true) {
                                            Z2.f_2 steps4 = (Z2.f_2) iterator3;
                                            if (!steps4.A) {
                                                break;
                                            }
                                            Object value;
                                            Object element = value = steps4.next();
                                            if (((List) list9.get(((Number) value).intValue())).size() == 1) {
                                                list10.add(element);
                                            }
                                        }
                                        // an open chain has two ends, a closed loop none
                                        if (list10.size() == 0 || list10.size() == 2) {
                                            // Walks from one end cluster, or from cluster 0 when
                                            // the helper returns null. Each step moves to a
                                            // neighbour other than the previous cluster, and the
                                            // walk stops on a revisit or when no such neighbour
                                            // exists. For example, chain 2-0-1 started at 2 visits
                                            // 2, 0 and 1, then stops because the only neighbour of
                                            // 1 is the previous cluster.
                                            ArrayList list11 = new ArrayList<>();
                                            Integer integer = (Integer) G2.o_2.Y0(list10);
                                            int i6 = integer != null ? integer.intValue() : 0;
                                            int i7 = -1;
                                            int intValue;
                                            for (; !list11.contains(i6); i6 = intValue) {
                                                list11.add(Integer.valueOf(i6));
                                                Iterator iterator4 = ((Iterable) list9.get(i6)).iterator();
                                                Object value;
                                                do {
                                                    if (!iterator4.hasNext()) {
                                                        value = null;
                                                        break;
                                                    }
                                                    value = iterator4.next();
                                                } while (((Number) value).intValue() == i7);
                                                Integer integer1 = (Integer) value;
                                                if (integer1 == null) {
                                                    break;
                                                }
                                                intValue = integer1;
                                                i7 = i6;
                                            }
                                            // Only a walk that covers every cluster shows the
                                            // segments form one path or one loop. Each cluster is
                                            // then replaced by the average of its end points; for
                                            // example, (10,0) and (12,2) give (11,1).
                                            if (list11.size() == list6.size()) {
                                                ArrayList list12 = new ArrayList<>(G2.q_2.K0(list11, 10));
                                                int size8 = list11.size();
                                                int i8 = 0;
                                                while (i8 < size8) {
                                                    Object obj = list11.get(i8);
                                                    i8++;
                                                    int intValue1 = ((Number) obj).intValue();
                                                    Iterator iterator4 = ((Iterable) list6.get(intValue1)).iterator();
                                                    if (!iterator4.hasNext()) {
                                                        throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                                    }
                                                    Object acc = iterator4.next();
                                                    while (iterator4.hasNext()) {
                                                        Point2 pt = (Point2) iterator4.next();
                                                        acc = ((Point2) acc).plus(pt);
                                                    }
                                                    Point2 pt = (Point2) acc;
                                                    double d2 = ((List) list6.get(intValue1)).size();
                                                    list12.add(new Point2(pt.x / d2, pt.y / d2));
                                                }
                                                ArrayList list13 = G2.o_2.x1(list12);
                                                // For a loop with no ends, one more point picked
                                                // from list13 is appended before resampling.
                                                if (list10.isEmpty()) {
                                                    list13.add(G2.o_2.X0(list13));
                                                }
                                                // The joined outline is resampled and then
                                                // recognized with single set to true.
                                                fitted = ShapeRecognizer.recognize(ShapeGeometry.resample(list13), true);
                                                break block26;
                                            }
                                        }
                                    }
                                }
                            }
                            fitted = null;
                        }
                        if (fitted != null) {
                            // The merged outline becomes one element with the first part's style,
                            // which every part shares at this point.
                            return new ShapeResult(G5.b_2.b0(ShapeGeometry.toElement(fitted, ((Part) G2.o_2.X0(list1)).style)));
                        }
                    }
                }
                // Fallback: if the batch holds at least one ink stroke, every part, including
                // shapes that passed through, becomes its own element. A batch with no stroke
                // returns null.
                if (list.isEmpty()) {
                    return null;
                }
                Iterator iterator1 = list.iterator();
                while (iterator1.hasNext()) {
                    if ((CanvasItem) iterator1.next() instanceof InkStroke) {
                        ArrayList list2 = new ArrayList<>(G2.q_2.K0(list1, 10));
                        int size = list1.size();
                        int i = 0;
                        while (i < size) {
                            Object obj = list1.get(i);
                            i++;
                            Part part = (Part) obj;
                            list2.add(ShapeGeometry.toElement(part.shape, part.style));
                        }
                        return new ShapeResult(list2);
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Chooses behaviour by opcode. Each case casts n to a different type, so an instance built
     * with the wrong receiver for its opcode fails with ClassCastException.
     */
    @Override
    public final Object e(Object first, Object second) {
        switch (this.opcode) {
            case 0:
                return buildShapes(first, second);
            case 1:
                {
                    // Acts only when the receiver's M_3 is true and the value read through b()
                    // differs between the old and new property. On true, M0.l_2.t runs a G0.d_2
                    // callback with a fresh holder; a handle left in the holder has a() called and
                    // is stored in Q, otherwise Q becomes null. On false, the stored handle's b()
                    // is called and Q is cleared.
                    r0.y_2 oldProperty = (r0.y_2) first;
                    r0.y_2 newProperty = (r0.y_2) second;
                    m1.t_2 board = (m1.t_2) this.n;
                    if (board.M_3) {
                        boolean b = ((r0.z_2) newProperty).b();
                        if (b != ((r0.z_2) oldProperty).b()) {
                            y.O result = null;
                            if (b) {
                                U2.u_2 holder = new U2.u_2(0);
                                M0.l_2.t(board, new G0.d_2(6, holder, board));
                                y.O handle = (y.O) holder.b;
                                if (handle != null) {
                                    handle.a();
                                    result = handle;
                                }
                                board.Q = result;
                            } else {
                                y.O previous = board.Q;
                                if (previous != null) {
                                    previous.b();
                                }
                                board.Q = null;
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    r0.y_2 oldProperty = (r0.y_2) first;
                    r0.y_2 newProperty = (r0.y_2) second;
                    // Same change check as case 1, on the canvas receiver. The callback in Q, if
                    // present, gets the new value before any other step.
                    app.ui4.L_2 canvas = (app.ui4.L_2) this.n;
                    if (canvas.M_3) {
                        boolean b = ((r0.z_2) newProperty).b();
                        if (b != ((r0.z_2) oldProperty).b()) {
                            T2.c_2 callback = canvas.Q;
                            if (callback != null) {
                                callback.h(b);
                            }
                            o.c_2 toggleKey = app.ui4.M_2.N;
                            // On true, starts a J0_2 task through e3.w_2.r, gets a handle the same
                            // way as case 1 and keeps it in S. It calls M0.l_2.j with the key from
                            // M_2.N only when T is present, reports attached, and M_3 still holds.
                            if (b) {
                                e3.w_2.r(canvas.E0(), null, new J0_2(canvas, null, 7), 3);
                                U2.u_2 holder = new U2.u_2(0);
                                M0.l_2.t(canvas, new C.q_2(24, holder, canvas));
                                y.O handle = (y.O) holder.b;
                                if (handle != null) {
                                    handle.a();
                                } else {
                                    handle = null;
                                }
                                canvas.S = handle;
                                M0.i0_2 info = canvas.T;
                                if (info != null && info.X0().isAttached && canvas.M_3) {
                                    M0.l_2.j(canvas, toggleKey);
                                }
                            } else {
                                // On false, calls b() on the handle kept in S, clears S, and calls
                                // M0.l_2.j with the same key if M_3 is set.
                                y.O handle = canvas.S;
                                if (handle != null) {
                                    handle.b();
                                }
                                canvas.S = null;
                                if (canvas.M_3) {
                                    M0.l_2.j(canvas, toggleKey);
                                }
                            }
                            // M0.l_2.o runs on the canvas after either branch.
                            M0.l_2.o(canvas);
                            // When an action handler exists, any held s.d_2 is first wrapped in
                            // s.e_2 and passed to T0, and R is cleared. On true, a new s.d_2 then
                            // goes to T0 and is kept in R, so R holds at most one.
                            s.k_2 actionHandler = canvas.P;
                            if (actionHandler != null) {
                                if (b) {
                                    s.d_2 holder = canvas.R;
                                    if (holder != null) {
                                        canvas.T0(actionHandler, new s.e_2(holder));
                                        canvas.R = null;
                                    }
                                    s.d_2 newHolder = new s.d_2();
                                    canvas.T0(actionHandler, newHolder);
                                    canvas.R = newHolder;
                                } else {
                                    s.d_2 holder = canvas.R;
                                    if (holder != null) {
                                        canvas.T0(actionHandler, new s.e_2(holder));
                                        canvas.R = null;
                                    }
                                }
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    // Builds one HTML page from a component id and html text. Only the id mesh-v1
                    // is accepted; any other id throws IllegalStateException before any asset is
                    // read.
                    String first1 = (String) first;
                    String html = (String) second;
                    U2.j_2.f("p0", first1);
                    U2.j_2.f("p1", html);
                    LessonHtmlBuilder builder = (LessonHtmlBuilder) this.n;
                    builder.getClass();
                    if (!first1.equals("mesh-v1")) {
                        throw new IllegalStateException("\u6a21\u578b\u8bf7\u6c42\u4e86\u4e0d\u652f\u6301\u7684\u4e09\u7ef4\u7ec4\u4ef6\uff0c\u8bf7\u8c03\u6574\u63cf\u8ff0\u540e\u91cd\u8bd5");
                    }
                    // Reads each lesson file from the builder's assets in lessonFiles order. A
                    // read failure, an empty text, or a text that scriptEndMatcher matches throws
                    // IllegalStateException, so one bad file stops the whole page.
                    Iterable files = LessonHtmlBuilder.lessonFiles;
                    ArrayList list = new ArrayList<>(G2.q_2.K0(files, 10));
                    for (String name : (Iterable<String>) files) {
                        String text;
                        try {
                            text = c3.g_2.V0((String) builder.assets.h(name)).toString();
                        } catch (Exception e) {
                            throw new IllegalStateException("\u5185\u7f6e\u4e09\u7ef4\u7ec4\u4ef6\u4e0d\u53ef\u7528\uff0c\u8bf7\u66f4\u65b0\u5e94\u7528\u540e\u91cd\u8bd5");
                        }
                        if (text.length() <= 0 || LessonHtmlBuilder.scriptEndMatcher.a(text)) {
                            throw new IllegalStateException("\u5185\u7f6e\u4e09\u7ef4\u7ec4\u4ef6\u4e0d\u53ef\u7528\uff0c\u8bf7\u66f4\u65b0\u5e94\u7528\u540e\u91cd\u8bd5");
                        }
                        list.add(text);
                    }
                    // Joins the file texts with newline separators into the body of the script
                    // element.
                    String scripts = G2.o_2.d1(list, "\n", null, null, null, 62);
                    c3.e_2 doctype = LessonHtmlBuilder.doctypeMatcher;
                    doctype.getClass();
                    // Removes only the first doctypeMatcher match from the html, then prefixes a
                    // doctype line and the script block, so the page's own doctype is not repeated
                    // after the scripts.
                    String text = doctype.b.matcher(html).replaceFirst("");
                    U2.j_2.e("replaceFirst(...)", text);
                    String result = "<!doctype html>\n<script>\n" + scripts + "\n</script>\n" + text;
                    // The 200000-character limit covers the whole output, including the scripts,
                    // so even a short html input can exceed it when the assets are large.
                    if (result.length() > 200000) {
                        throw new IllegalStateException("\u5c55\u5f00\u540e\u7684\u6559\u5177\u8fc7\u5927\uff0c\u8bf7\u7b80\u5316\u63cf\u8ff0\u540e\u91cd\u8bd5");
                    }
                    return result;
                }
            default:
                {
                    // Any other opcode passes an int and a boolean to NoteCanvasController.toggle
                    // and returns whatever it returns.
                    int intValue = ((Number) first).intValue();
                    boolean booleanValue = (Boolean) second;
                    return ((NoteCanvasController) this.n).toggle(intValue, booleanValue);
                }
        }
    }
}

/*
 * Builds flat triangle meshes: addVertex appends an interleaved x,y position to data and a
 * matching offset to rev, addTriangle appends three vertex indices to light, and build trims the
 * arrays to opCount vertices and end indices and hands them, with any per-vertex colours, to a
 * Mesh. The shape helpers rect, circle and strokePolyline are written in terms of those two
 * primitives; rim and stroke vertices carry their offset from the underlying point, other vertices
 * carry zero. The same Object fields and counters also back a handle-indexed heap (insert, swap)
 * and one HKDF expansion step, cast to other array types, so an instance is set up for one of
 * these uses and stays in it.
 */
package app.geometry;

import org.bouncycastle.crypto.DataLengthException;

import G2.m_2;

import U2.j_2;

import Z3.a_2;

import app.document.Mesh;
import app.geometry.Point2;

import java.util.Arrays;
import java.util.List;

public final class MeshBuilder {
    /**
     * Mesh use: double[] positions; heap use: long[] keys; HKDF use: the MAC object.
     */
    public Object data;
    /**
     * Mesh use: double[] offsets; heap use: int[] handle held at each heap position; HKDF use: the
     * info bytes.
     */
    public Object rev;
    /**
     * Mesh use: int[] triangle indices; heap use: int[] heap position of each handle, with free
     * slots chained; HKDF use: the previous and output block.
     */
    public Object light;
    /**
     * Mesh use: used length of light; heap use: head of the free-slot chain; HKDF use: bytes
     * generated so far.
     */
    public int end;
    /**
     * Mesh use: vertex count; heap use: key count; HKDF use: hash length.
     */
    public int opCount;
    // ARGB per vertex, kept only by the coloured addTriangle; build hands it on as the mesh's fourth array
    public int[] colors;

    public MeshBuilder() {
        // 64 vertices and 96 indices: 128 doubles each for positions and offsets, 96 ints for
        // indices.
        this(64, 96);
    }

    /**
     * Computes (first - origin).y * (second - origin).x minus (first - origin).x * (second -
     * origin).y; first (1,0), origin (0,0), second (0,1) gives -1, and swapping first and second
     * gives 1.
     */
    public static final double cross(Point2 first, Point2 origin, Point2 second) {
        double dx = second.x - origin.x;
        return ((first.y - origin.y) * dx) - ((first.x - origin.x) * (second.y - origin.y));
    }

    /**
     * Static form of addVertex with zero offset; returns the new vertex index.
     */
    public static int addPoint(MeshBuilder builder, double x, double y) {
        return builder.addVertex(x, y, 0.0d, 0.0d);
    }

    public final int insert(long key) {
        // When opCount + 1 exceeds the key array, key and handle arrays twice as long replace the
        // current ones after the m_2 calls.
        int required = this.opCount + 1;
        long[] keys = (long[]) this.data;
        if (required > keys.length) {
            int length = keys.length * 2;
            long[] newKeys = new long[length];
            int[] newHandles = new int[length];
            m_2.l0(0, 0, keys.length, keys, newKeys);
            m_2.o0(0, 0, 14, (int[]) this.rev, newHandles);
            this.data = newKeys;
            this.rev = newHandles;
        }
        int index = this.opCount;
        this.opCount = index + 1;
        int[] slots = (int[]) this.light;
        // Free slots form a chain through light: each fresh entry i holds i + 1 and end is the
        // head; once end reaches the array length, a chain twice as long replaces it.
        if (this.end >= slots.length) {
            int[] newSlots = new int[slots.length * 2];
            int newLength = newSlots.length;
            for (int i = 0; i < newLength; i++) {
                newSlots[i] = i + 1;
            }
            m_2.o0(0, 0, 14, (int[]) this.light, newSlots);
            this.light = newSlots;
        }
        // Pops the head slot as the new key's handle, then stores the key and handle at the heap's
        // last position and that position in the handle's slot.
        int handle = this.end;
        this.end = ((int[]) this.light)[handle];
        ((long[]) this.data)[index] = key;
        ((int[]) this.rev)[index] = handle;
        ((int[]) this.light)[handle] = index;
        // Sift the new key up the min-heap.
        while (index > 0) {
            // Parent of a zero-based heap position: index 4 gives (5 >> 1) - 1 = 1, and index 1 or
            // 2 gives 0.
            int parent = ((index + 1) >> 1) - 1;
            long parentKey = ((long[]) this.data)[parent];
            // Keys, handles and positions swap together so positions[handles[i]] == i holds for
            // both moved entries; the climb stops at the root or once j_2.h(parentKey, key) is not
            // positive.
            if (j_2.h(parentKey, key) > 0) {
                long[] heapKeys = (long[]) this.data;
                long swappedKey = heapKeys[index];
                heapKeys[index] = heapKeys[parent];
                heapKeys[parent] = swappedKey;
                int[] handles = (int[]) this.rev;
                int childHandle = handles[index];
                int parentHandle = handles[parent];
                handles[index] = parentHandle;
                handles[parent] = childHandle;
                int[] positions = (int[]) this.light;
                positions[parentHandle] = index;
                positions[childHandle] = parent;
                index = parent;
            } else {
                break;
            }
        }
        // The handle keeps finding this key as it moves, since light maps the handle to its
        // current heap position.
        return handle;
    }

    public final Mesh build() {
        // Trims to exactly opCount vertices, two doubles each, and end indices; colours, present
        // once any coloured triangle was added, are cut or zero-padded to opCount.
        double[] positions = Arrays.copyOf((double[]) this.data, this.opCount * 2);
        j_2.e("copyOf(...)", positions);
        double[] offsets = Arrays.copyOf((double[]) this.rev, this.opCount * 2);
        j_2.e("copyOf(...)", offsets);
        int[] indices = Arrays.copyOf((int[]) this.light, this.end);
        j_2.e("copyOf(...)", indices);
        return new Mesh(positions, offsets, indices, this.colors == null ? null : Arrays.copyOf(this.colors, this.opCount));
    }

    public final void circle(double centerX, double centerY, double radius) {
        // Negative, zero or NaN radii add nothing.
        if (!(radius > 0.0d)) {
            return;
        }
        // Segment count chosen so each chord stays within 1/128 of the arc.
        int segments = 8;
        if (Math.abs(radius) <= Double.MAX_VALUE && !(radius <= 0.0d)) {
            if (Math.abs(0.0078125d) > Double.MAX_VALUE) {
                segments = 64;
            } else if (0.0078125d < radius) {
                // angle is half the arc per segment at which the sag radius * (1 - cos angle)
                // equals 1/128, so π / angle segments cover 2π; for radius 1, acos(0.9921875) ≈
                // 0.1251, π / 0.1251 ≈ 25.1, and the ceiling 26 goes to Q.c_2.o with 8 and 64.
                // Radii of 1/128 or less keep 8 segments.
                double angle = Math.acos(1.0d - (0.0078125d / radius));
                segments = angle <= 0.0d ? 64 : Q.c_2.o((int) Math.ceil(3.141592653589793d / angle), 8, 64);
            }
        }
        // The centre vertex carries zero offset; each rim vertex carries its offset from the
        // centre, radius times (cos, sin) of its angle.
        int center = addVertex(centerX, centerY, 0.0d, 0.0d);
        double step = 6.283185307179586d / segments;
        int first = -1;
        int previous = -1;
        for (int i = 0; i < segments; i++) {
            double cos = Math.cos(i * step);
            double sin = Math.sin(i * step);
            double offsetX = cos * radius;
            double offsetY = sin * radius;
            int current = addVertex(centerX + offsetX, centerY + offsetY, offsetX, offsetY);
            // A fan: each rim vertex after the first forms a triangle with the centre and the
            // previous rim vertex.
            if (first < 0) {
                first = current;
            } else {
                addTriangle(center, previous, current);
            }
            previous = current;
        }
        // Closes the fan from the last rim vertex back to the first, unless there were fewer than
        // two rim vertices.
        if (first < 0 || previous == first) {
            return;
        }
        addTriangle(center, previous, first);
    }

    /**
     * One HKDF expand block: with end bytes already generated and the hash length in opCount, the
     * counter is end / opCount + 1, for example 64 / 32 + 1 = 3; counter 256 is refused, so at 32
     * bytes per block the output stops at 8160 bytes.
     */
    public final void hkdfExpand() {
        a_2 mac = (a_2) this.data;
        int generated = this.end;
        int hashLength = this.opCount;
        int blockIndex = generated / hashLength + 1;
        if (blockIndex >= 256) {
            throw new DataLengthException("HKDF cannot generate more than 255 blocks of HashLen size");
        }
        // The first block has no predecessor; later ones feed the previous block from light first,
        // then info, then the counter byte, the order HKDF chains blocks in. end is read here but
        // not advanced.
        if (generated != 0) {
            byte[] previousBlock = (byte[]) this.light;
            mac.a.update(previousBlock, 0, hashLength);
        }
        byte[] info = (byte[]) this.rev;
        mac.a.update(info, 0, info.length);
        mac.a.f((byte) blockIndex);
        mac.a((byte[]) this.light);
    }

    public final boolean isEmpty() {
        // Counts triangle indices only, so vertices added without any triangle still leave this
        // true.
        return this.end == 0;
    }

    public final void strokePolyline(List points, double halfWidth, boolean closed) {
        j_2.f("points", points);
        int size = points.size();
        // An empty list adds nothing.
        if (size <= 0 || size > points.size()) {
            return;
        }
        // Without a positive half-width or a second point no quads are built; a single point with
        // a positive half-width becomes one disc of that radius.
        if (halfWidth <= 0.0d || size < 2) {
            if (size != 1 || !(halfWidth > 0.0d)) {
                return;
            }
            circle(((Point2) points.get(0)).x, ((Point2) points.get(0)).y, halfWidth);
            return;
        }
        int i = 0;
        // An open line has size - 1 segments; a closed one adds a last segment from the final
        // point back to the first through the modulo.
        int segmentCount = size - (closed ? 0 : 1);
        for (int index = 0; index < segmentCount; index++) {
            Point2 from = (Point2) points.get(index);
            Point2 to = (Point2) points.get((index + 1) % size);
            double dx = to.x - from.x;
            double dy = to.y - from.y;
            double length = Math.hypot(dx, dy);
            // Segments shorter than 1e-9 are skipped, since their length is the divisor of the
            // normal.
            if (!(length < 1E-9d)) {
                // Unit normal (-dy, dx) / length scaled by halfWidth; from (0,0) to (2,0) with
                // halfWidth 1 the offset is (0, 1), giving side points at y = 1 and y = -1.
                double normalX = (-dy) / length;
                double offsetX = normalX * halfWidth;
                double offsetY = (dx / length) * halfWidth;
                int fromLeft = addVertex(from.x + offsetX, from.y + offsetY, offsetX, offsetY);
                int fromRight = addVertex(from.x - offsetX, from.y - offsetY, -offsetX, -offsetY);
                int toLeft = addVertex(to.x + offsetX, to.y + offsetY, offsetX, offsetY);
                int toRight = addVertex(to.x - offsetX, to.y - offsetY, -offsetX, -offsetY);
                // Two triangles cover the quad between the left and right edges.
                addTriangle(fromLeft, fromRight, toRight);
                addTriangle(fromLeft, toRight, toLeft);
            }
        }
        // A disc at every point fills the joins between segments and rounds the ends of an open
        // line.
        while (i < size) {
            circle(((Point2) points.get(i)).x, ((Point2) points.get(i)).y, halfWidth);
            i++;
        }
    }

    public final void rect(double x, double y, double width, double height) {
        // Zero or negative width or height adds nothing; otherwise four zero-offset corners and
        // two triangles split along the top-left to bottom-right diagonal.
        if (width <= 0.0d || height <= 0.0d) {
            return;
        }
        int topLeft = addVertex(x, y, 0.0d, 0.0d);
        int topRight = addVertex(x + width, y, 0.0d, 0.0d);
        int bottomRight = addVertex(x + width, y + height, 0.0d, 0.0d);
        int bottomLeft = addVertex(x, y + height, 0.0d, 0.0d);
        addTriangle(topLeft, topRight, bottomRight);
        addTriangle(topLeft, bottomRight, bottomLeft);
    }

    /** The name the canvas overlay uses for {@link #rect}. */
    public final void addRect(double x, double y, double width, double height) {
        rect(x, y, width, height);
    }

    public final void swap(int first, int second) {
        // Exchanges two heap positions and rewrites both handles' slots in light, keeping
        // positions[handles[i]] == i.
        long[] keys = (long[]) this.data;
        int[] handles = (int[]) this.rev;
        int[] positions = (int[]) this.light;
        long key = keys[first];
        keys[first] = keys[second];
        keys[second] = key;
        int firstHandle = handles[first];
        // Chained assignment: handles[first] takes handles[second], and secondHandle captures that
        // same value.
        int secondHandle = handles[first] = handles[second];
        handles[second] = firstHandle;
        positions[secondHandle] = first;
        positions[firstHandle] = second;
    }

    /**
     * Leaves data, rev and light null; they are assigned before any method that casts them.
     */
    public MeshBuilder(int capacity) {
    }

    public MeshBuilder(int vertexCapacity, int indexCapacity) {
        // Two doubles per vertex, with floors of 8 doubles and 12 ints so small requests still
        // hold four vertices and four triangles.
        int coordinateCount = vertexCapacity * 2;
        this.data = new double[Math.max(8, coordinateCount)];
        this.rev = new double[Math.max(8, coordinateCount)];
        this.light = new int[Math.max(12, indexCapacity)];
    }

    public final void addTriangle(int first, int second, int third) {
        int required = this.end + 3;
        Object indices = this.light;
        // Doubles the index array when three more would not fit; with the two-argument
        // constructor's floor of 12, one doubling always makes room.
        if (required > ((int[]) indices).length) {
            Object grown = Arrays.copyOf((int[]) indices, ((int[]) indices).length * 2);
            j_2.e("copyOf(...)", grown);
            this.light = grown;
        }
        int[] indexArray = (int[]) this.light;
        int position = this.end;
        // Indices are stored as given, without a check against opCount.
        indexArray[position] = first;
        indexArray[position + 1] = second;
        indexArray[position + 2] = third;
        this.end = position + 3;
    }

    public final int addVertex(double x, double y, double offsetX, double offsetY) {
        // Grows positions and offsets together so both keep two doubles per vertex; vertex 3, for
        // example, takes slots 6 and 7 in each.
        if ((this.opCount * 2) + 2 > ((double[]) this.data).length) {
            Object grownPositions = Arrays.copyOf((double[]) this.data, ((double[]) this.data).length * 2);
            j_2.e("copyOf(...)", grownPositions);
            this.data = grownPositions;
            Object grownOffsets = Arrays.copyOf((double[]) this.rev, ((double[]) this.rev).length * 2);
            j_2.e("copyOf(...)", grownOffsets);
            this.rev = grownOffsets;
        }
        int index = this.opCount;
        ((double[]) this.data)[index * 2] = x;
        ((double[]) this.data)[(index * 2) + 1] = y;
        ((double[]) this.rev)[index * 2] = offsetX;
        ((double[]) this.rev)[(index * 2) + 1] = offsetY;
        this.opCount = index + 1;
        return index;
    }

    public final void addCircle(double centerX, double centerY, double radius) {
        circle(centerX, centerY, radius);
    }

    public final int appendVertex(double x, double y, double offsetX, double offsetY) {
        return addVertex(x, y, offsetX, offsetY);
    }

    public final void addOutline(List points, double halfWidth, boolean closed) {
        strokePolyline(points, halfWidth, closed);
    }

    // The side of the edge a-b that p lies on: the sign flips between the two sides
    public static final double orient(Point2 p, Point2 a, Point2 b) {
        // With a = (0,0) and b = (1,0), p = (0,1) gives 1 and p = (0,-1) gives -1.
        return cross(p, a, b);
    }

    public final void addPolyline(List points, double halfWidth, boolean closed) {
        strokePolyline(points, halfWidth, closed);
    }

    // A triangle of three new vertices, each with its own colour
    public final void addTriangle(Point2 first, Point2 second, Point2 third, app.notes.model.Color2 firstColor,
            app.notes.model.Color2 secondColor, app.notes.model.Color2 thirdColor) {
        // start is the index the first of the three new vertices will get, so the colours line up
        // with the vertices addVertex creates below.
        int start = this.opCount;
        // The colour array is created on first use at least 12 long and grows to at least start +
        // 3; vertices added any other way keep colour 0.
        if (this.colors == null) {
            this.colors = new int[Math.max(12, start + 3)];
        } else if (start + 3 > this.colors.length) {
            this.colors = Arrays.copyOf(this.colors, Math.max(start + 3, this.colors.length * 2));
        }
        this.colors[start] = firstColor.toArgb();
        this.colors[start + 1] = secondColor.toArgb();
        this.colors[start + 2] = thirdColor.toArgb();
        addTriangle(addVertex(first.x, first.y, 0.0d, 0.0d), addVertex(second.x, second.y, 0.0d, 0.0d),
                addVertex(third.x, third.y, 0.0d, 0.0d));
    }
}

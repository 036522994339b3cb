/*
 * Turns canvas items into mesh paints or shape outlines and builds the meshes behind them.
 * renderItem dispatches on item type. Plugin objects have their JSON geometry carried from the
 * stored rect into currentRect and rebuilt as ShapeElements. Ink strokes are tessellated into a
 * Mesh and wrapped in a MeshPaint whose blend pass comes from passFor. Shape elements go straight
 * to GraphicsUtils.buildShapeOutlines. tessellateRibbon fills the band between each point's left
 * and right edge points with triangles and adds round caps and joins, while tessellateDashed and
 * addOutlines cut a centre line into dashes through CloseHelper.dashSegments.
 */
package app.document;

import app.curve.CurveSource;
import app.curve.PackedPath;
import app.geometry.MeshBuilder;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.InkStroke;
import app.notes.model.PluginObject;
import app.notes.model.ShapeElement;
import app.text.JsonParsers;
import app.util.CloseHelper;
import app.util.GraphicsUtils;
import tools.config.ToolConfig;

import app.util.BuilderUtils;

import app.geometry.Bounds;
import app.geometry.Point2;
import app.geometry.Rect2;

import com.belvalin.core.infinite.InkPass;
import com.belvalin.core.tools.ShapeKind;
import com.belvalin.core.tools.Tool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class StrokeRenderer {

    /**
     * Half widths at or below this count as zero, so such points get no caps, joins or quads.
     */
    private static final double EPS = 1.0E-6d;

    /**
     * Returns null for an item of any other type, for a stroke with no samples or an empty mesh,
     * and for a shape with no outlines.
     */
    public static F2.h_2 renderItem(CanvasItem item) {
        U2.j_2.f("item", item);
        if (item instanceof PluginObject) {
            // This is the per-axis resize factor from the stored rect to currentRect; a stored
            // width below 0.001 is replaced by 0.001 so a collapsed rect does not divide by zero.
            // A stored width of 200 shown at 100 gives 0.5.
            double scaleX = ((PluginObject) item).currentRect.width / (((PluginObject) item).rect.width < 0.001d ? 0.001d : ((PluginObject) item).rect.width);
            double scaleY = ((PluginObject) item).currentRect.height / (((PluginObject) item).rect.height < 0.001d ? 0.001d : ((PluginObject) item).rect.height);
            ArrayList arrayList = new ArrayList<>();
            int length = ((PluginObject) item).geometry.length();
            for (int i = 0; i < length; i++) {
                // optJSONObject yields null for entries that are not objects, and those entries
                // are skipped.
                JSONObject it = ((PluginObject) item).geometry.optJSONObject(i);
                if (it != null) {
                    Iterable rawPoints = JsonParsers.readPoints(it.optJSONArray("points"));
                    ArrayList pts = new ArrayList<>(G2.q_2.K0(rawPoints, 10));
                    Iterator pointIterator = rawPoints.iterator();
                    while (pointIterator.hasNext()) {
                        Point2 p = (Point2) pointIterator.next();
                        // Each point is carried into currentRect with the same origins and scale
                        // factors that are used for circle centres below.
                        double px = BuilderUtils.remap(p.x, ((PluginObject) item).rect.x, scaleX, ((PluginObject) item).currentRect.x);
                        double py = BuilderUtils.remap(p.y, ((PluginObject) item).rect.y, scaleY, ((PluginObject) item).currentRect.y);
                        pts.add(new Point2(px, py));
                    }
                    Color2 color = JsonParsers.readColor(it.optJSONArray("rgba"));
                    // org.json returns an empty string for a missing type, which matches no case;
                    // the hash switch, confirmed by equals, accepts only circle, polygon and path
                    // and ignores anything else.
                    String optString = it.optString("type");
                    if (optString != null) {
                        switch (optString.hashCode()) {
                            case -1360216880:
                                if (!optString.equals("circle")) {
                                    break;
                                } else {
                                    double cx = BuilderUtils.remap(it.optDouble("x"), ((PluginObject) item).rect.x, scaleX, ((PluginObject) item).currentRect.x);
                                    double cy = BuilderUtils.remap(it.optDouble("y"), ((PluginObject) item).rect.y, scaleY, ((PluginObject) item).currentRect.y);
                                    // The radius scales separately on each axis, so a non-uniform
                                    // resize turns a circle into an ellipse: radius 10 with scaleX
                                    // 2 and scaleY 1 gives a box 40 wide and 20 tall around the
                                    // centre.
                                    double radius = it.optDouble("radius", 1.0d);
                                    double sX = radius * scaleX;
                                    double sY = radius * scaleY;
                                    arrayList.add(new ShapeElement(ShapeKind.ELLIPSE, new Point2(cx - sX, cy - sY), new Point2(cx + sX, cy + sY), color, 0.0d, color, false, 0.0d, null, false, 0.0d, 0.0d, 4032));
                                    break;
                                }
                            case -397519558:
                                if (!optString.equals("polygon")) {
                                    break;
                                } else {
                                    // A polygon with no points adds nothing.
                                    if (pts.isEmpty()) {
                                        break;
                                    } else {
                                        Rect2 bounds = GraphicsUtils.computeBounds(pts);
                                        ShapeKind kind = U2.j_2.b(it.optString("type"), "path") ? ShapeKind.POLYLINE : ShapeKind.POLYGON;
                                        Point2 topLeft = bounds.topLeft();
                                        Point2 bottomRight = new Point2(bounds.right(), bounds.bottom());
                                        // Line width scales by the geometric mean of the axis
                                        // factors, with 3 as the default: scaleX 4 and scaleY 1
                                        // give a factor of 2 and a width of 6.
                                        double plr = Math.sqrt(Math.abs(scaleX * scaleY)) * it.optDouble("width", 3.0d);
                                        Color2 fillColor = U2.j_2.b(it.optString("type"), "polygon") ? color : null;
                                        ArrayList normalized = new ArrayList<>(G2.q_2.K0(pts, 10));
                                        Iterator normalizeIterator = pts.iterator();
                                        while (normalizeIterator.hasNext()) {
                                            Point2 point = (Point2) normalizeIterator.next();
                                            // Points are stored relative to the bounds, from 0 to
                                            // 1 on each axis; a width or height under 0.001 is
                                            // treated as 0.001 so a flat shape does not divide by
                                            // zero. A point at x 20 in bounds starting at 10 and
                                            // 20 wide becomes 0.5.
                                            normalized.add(new Point2((point.x - bounds.x) / Math.max(bounds.width, 0.001d), (point.y - bounds.y) / Math.max(bounds.height, 0.001d)));
                                        }
                                        arrayList.add(new ShapeElement(kind, topLeft, bottomRight, color, plr, fillColor, false, 0.0d, normalized, false, 0.0d, 0.0d, 3776));
                                        break;
                                    }
                                }
                            case 3433509:
                                if (!optString.equals("path")) {
                                    break;
                                } else {
                                    if (pts.isEmpty()) {
                                        break;
                                    } else {
                                        Rect2 bounds2 = GraphicsUtils.computeBounds(pts);
                                        ShapeKind kind2 = U2.j_2.b(it.optString("type"), "path") ? ShapeKind.POLYLINE : ShapeKind.POLYGON;
                                        Point2 topLeft2 = bounds2.topLeft();
                                        Point2 bottomRight2 = new Point2(bounds2.right(), bounds2.bottom());
                                        double plr2 = Math.sqrt(Math.abs(scaleX * scaleY)) * it.optDouble("width", 3.0d);
                                        Color2 fillColor2 = U2.j_2.b(it.optString("type"), "polygon") ? color : null;
                                        ArrayList normalized2 = new ArrayList<>(G2.q_2.K0(pts, 10));
                                        Iterator normalizeIterator2 = pts.iterator();
                                        while (normalizeIterator2.hasNext()) {
                                            Point2 point = (Point2) normalizeIterator2.next();
                                            normalized2.add(new Point2((point.x - bounds2.x) / Math.max(bounds2.width, 0.001d), (point.y - bounds2.y) / Math.max(bounds2.height, 0.001d)));
                                        }
                                        arrayList.add(new ShapeElement(kind2, topLeft2, bottomRight2, color, plr2, fillColor2, false, 0.0d, normalized2, false, 0.0d, 0.0d, 3776));
                                        break;
                                    }
                                }
                        }
                    }
                }
            }
            ArrayList total = arrayList;
            // Without usable geometry the plugin is drawn as a plain framed box
            if (total.isEmpty()) {
                total.add(new ShapeElement(ShapeKind.RECTANGLE, ((PluginObject) item).currentRect.topLeft(), new Point2(((PluginObject) item).currentRect.right(), ((PluginObject) item).currentRect.bottom()), new Color2(115, 140, 179), 1.0d, new Color2(240, 245, 255), false, 0.0d, null, false, 0.0d, 0.0d, 4032));
            }
            ArrayList flattened = new ArrayList<>();
            Iterator shapeIterator = total.iterator();
            while (shapeIterator.hasNext()) {
                ShapeElement shape = (ShapeElement) shapeIterator.next();
                G2.u_2.N0(GraphicsUtils.buildShapeOutlines(shape), flattened);
            }
            // Bounds come from currentRect, not from the outlines, so geometry that spills outside
            // the rect is not counted.
            return new F2.h_2(flattened, Bounds.of(((PluginObject) item).currentRect));
        }
        if (item instanceof InkStroke) {
            // A stroke with no samples skips both branches and ends in the final null.
            boolean noSamples = ((InkStroke) item).samples.count == 0;
            Tool tool = ((InkStroke) item).tool;
            if (!noSamples) {
                if (tool == Tool.DASHED) {
                    // tessellateDashed receives half the base width, so a base width of 6 passes 3
                    // to each dash outline.
                    double coreW = ((InkStroke) item).config.baseWidth / 2.0d;
                    PackedPath g = ((InkStroke) item).buildOutline();
                    ToolConfig config = ((InkStroke) item).config;
                    double dash = config.dashLength;
                    double gap = config.dashGap;
                    U2.j_2.f("g", g);
                    int widthCount = g.widths.length;
                    // With fewer than two widths there is no segment to cut, so the path is
                    // tessellated whole; otherwise contentVersion is passed as 0.
                    Mesh mesh2 = widthCount < 2 ? tessellatePath(g) : tessellateDashed(g, 0, widthCount, dash, gap, coreW, 0.0d);
                    if (!mesh2.isEmpty()) {
                        // Dashed strokes use getBounds, whereas the other strokes below use
                        // getOuterBounds.
                        return new F2.h_2(G5.b_2.b0(new MeshPaint(mesh2, ((InkStroke) item).getColor(), passFor((InkStroke) item), null)), Bounds.of(((InkStroke) item).getBounds()));
                    }
                } else {
                    Mesh mesh = tessellatePath(((InkStroke) item).buildOutline());
                    if (!mesh.isEmpty()) {
                        ToolConfig config = ((InkStroke) item).config;
                        // The neon glow applies to every tool except the highlighter, and it uses
                        // InkPass.GLOW in place of passFor.
                        if (config.neon && tool != Tool.HIGHLIGHTER) {
                            double phase = Q.c_2.m(config.neonStrength, 0.0d, 1.0d);
                            Color2 core = ((InkStroke) item).getColor().withAlpha(255);
                            double coreWorld = ((InkStroke) item).getBaseWidth();
                            // Glow width grows with the phase and never drops below 2.5. A phase
                            // of 0.5 and a base width of 4 give (0.9 + 0.7) × 4 = 6.4, bloom 0.21
                            // and pulse 0.425, while base width 1 at phase 0 gives 0.7, which is
                            // raised to 2.5.
                            double glowRaw = (1.8d * phase + 0.7d) * ((InkStroke) item).config.baseWidth;
                            double glowWorld = glowRaw < 2.5d ? 2.5d : glowRaw;
                            double bloom = 0.42d * phase + 0.0d;
                            double pulse = phase * 0.85d + 0.0d;
                            // Each channel of the tint moves mix of the way towards 255 and is
                            // then truncated: at a mix of 0.1, a red of 100 becomes 115.
                            double mix = Q.c_2.m(0.1d, 0.0d, 1.0d);
                            int red = core.red;
                            int green = core.green;
                            int blue = core.blue;
                            int alpha = core.alpha;
                            // Core colour blended slightly towards white
                            Color2 tint = new Color2((int) ((255 - red) * mix + red), (int) ((255 - green) * mix + green),
                                    (int) ((255 - blue) * mix + blue), alpha);
                            Color2 hot = new Color2(255, 255, 255, 255);
                            GradientSpec glow = new GradientSpec(coreWorld, bloom, glowWorld, pulse, tint, hot);
                            List paints = G5.b_2.b0(new MeshPaint(mesh, core, InkPass.GLOW, glow));
                            Rect2 bounds = ((InkStroke) item).getOuterBounds();
                            minPositiveWidth((InkStroke) item);
                            return new F2.h_2(paints, Bounds.of(bounds));
                        }
                        List paints = G5.b_2.b0(new MeshPaint(mesh, ((InkStroke) item).getColor(), passFor((InkStroke) item), null));
                        Rect2 bounds = ((InkStroke) item).getOuterBounds();
                        minPositiveWidth((InkStroke) item);
                        return new F2.h_2(paints, Bounds.of(bounds));
                    }
                }
            }
        } else if (item instanceof ShapeElement) {
            ArrayList outlines = GraphicsUtils.buildShapeOutlines((ShapeElement) item);
            if (!outlines.isEmpty()) {
                return new F2.h_2(outlines, Bounds.of(((ShapeElement) item).getOuterBounds()));
            }
        }
        return null;
    }

    /**
     * Dash and gap lengths are divided by scale so they keep a fixed size on screen as the view
     * zooms: dashLen 1 at scale 2 gives dashes of 4 and gaps of 2.5 world units. Each dash is then
     * added as an open outline of the given width.
     */
    public static void addOutlines(MeshBuilder builder, List outlines, double width, boolean closed, double scale, double dashLen, double gap) {
        Iterator it = CloseHelper.dashSegments(outlines, (8.0d * dashLen) / scale, (5.0d * dashLen) / scale, closed, gap).iterator();
        while (it.hasNext()) {
            List me = (List) it.next();
            builder.addOutline(me, width, false);
        }
    }

    /** The name the lasso drawing uses for {@link #addOutlines}. */
    public static void outlinePath(MeshBuilder builder, List outlines, double width, boolean closed, double scale, double dashLen, double gap) {
        addOutlines(builder, outlines, width, closed, scale, dashLen, gap);
    }

    /** The name the lasso drawing uses for {@link #buildPolylineMesh}: its run length is the dash phase. */
    public static List lassoSegment(ArrayList<Point2> points, int start, int count, double scale, Color2 color, double phase, double dashLen) {
        return buildPolylineMesh(points, start, count, scale, color, phase, dashLen);
    }

    public static List buildPolylineMesh(ArrayList<Point2> points, int start, int count, double scale, Color2 color, double minWidthWorld, double dashLen) {
        U2.j_2.f("points", points);
        // Invalid ranges, fewer than two points or a non-positive scale return G2.w_2.b before any
        // division by scale.
        if (scale <= 0.0d || count < 2 || start < 0 || start + count > points.size()) {
            return G2.w_2.b;
        }
        MeshBuilder b = new MeshBuilder();
        // The line half-width is 0.7 screen units expressed in world units, so it is 0.35 at scale
        // 2; the sublist covers points start to start + count - 1.
        addOutlines(b, points.subList(start, start + count), 1.4d / scale / 2.0d, false, scale, dashLen, minWidthWorld);
        if (b.isEmpty()) {
            return G2.w_2.b;
        }
        // The lasso line is painted with InkPass.OPAQUE and no gradient.
        return G5.b_2.b0(new MeshPaint(b.build(), color, InkPass.OPAQUE, null));
    }

    public static MeshPaint ribbonPaint(InkStroke stroke, CurveSource ribbon, int start, int count, double contentVersion) {
        Mesh mesh;
        U2.j_2.f("stroke", stroke);
        U2.j_2.f("ribbon", ribbon);
        // No points gives no paint, and an empty mesh below also yields null rather than an empty
        // paint.
        if (count <= 0) {
            return null;
        }
        // Dashed strokes cut the range into dashes using the tool's dash settings and half its
        // base width, passing contentVersion on to dashSegments; all other tools fill the ribbon.
        if (stroke.tool == Tool.DASHED) {
            ToolConfig config = stroke.config;
            mesh = tessellateDashed(ribbon, start, count, config.dashLength, config.dashGap, config.baseWidth / 2.0d, contentVersion);
        } else {
            mesh = tessellateRibbon(ribbon, start, count);
        }
        return mesh.isEmpty() ? null : new MeshPaint(mesh, stroke.getColor(), passFor(stroke), null);
    }

    /** The name the pixel probe uses for {@link #toTileVertex}. */
    public static Vertex splitCoordinate(double x, double y) {
        return toTileVertex(x, y);
    }

    // Splits a coordinate into a 4096-unit tile index and the offset inside that tile
    public static Vertex toTileVertex(double x, double y) {
        // Non-finite coordinates get tile 0 and keep the whole value as offset. The offset is
        // always measured from gx × 4096, whatever gx is chosen: for x = 5000 and tile 1 it is
        // 904.
        double gx = Math.abs(x) <= Double.MAX_VALUE ? Q.c_2.m(Math.floor(x / 4096.0d), -32768.0d, 32767.0d) : 0.0d;
        double gy = Math.abs(y) <= Double.MAX_VALUE ? Q.c_2.m(Math.floor(y / 4096.0d), -32768.0d, 32767.0d) : 0.0d;
        return new Vertex(gx, gy, x - gx * 4096.0d, y - 4096.0d * gy);
    }

    public static Mesh tessellateRibbon(CurveSource g, int start, int count) {
        U2.j_2.f("g", g);
        if (count <= 0) {
            return Mesh.EMPTY;
        }
        int end = start + count;
        MeshBuilder b = new MeshBuilder(count * 2 + 36, Math.max(0, count - 1) * 6 + 108);
        // A single point becomes a dot, which is a circle of its half width, when that width
        // exceeds EPS.
        if (count == 1) {
            double w = g.getHalfWidth(start) * 1.0d;
            if (w > EPS) {
                b.addCircle(g.getCenterX(start), g.getCenterY(start), w);
            }
            return b.build();
        }
        if (!g.isClosed()) {
            return b.build();
        }
        int last = end - 1;
        for (int i = start; i < last; i++) {
            // A segment is skipped only when both of its ends have zero width. Each kept segment
            // adds four vertices of its own, with offsets from the centre, and two triangles
            // covering the quad l0, r0, r1, l1.
            if (!(g.getHalfWidth(i) <= EPS) || !(g.getHalfWidth(i + 1) <= EPS)) {
                int l0 = b.appendVertex(g.getLeftX(i), g.getLeftY(i), g.getLeftX(i) - g.getCenterX(i), g.getLeftY(i) - g.getCenterY(i));
                int r0 = b.appendVertex(g.getRightX(i), g.getRightY(i), g.getRightX(i) - g.getCenterX(i), g.getRightY(i) - g.getCenterY(i));
                int l1 = b.appendVertex(g.getLeftX(i + 1), g.getLeftY(i + 1), g.getLeftX(i + 1) - g.getCenterX(i + 1), g.getLeftY(i + 1) - g.getCenterY(i + 1));
                int r1 = b.appendVertex(g.getRightX(i + 1), g.getRightY(i + 1), g.getRightX(i + 1) - g.getCenterX(i + 1), g.getRightY(i + 1) - g.getCenterY(i + 1));
                b.addTriangle(l0, r0, r1);
                b.addTriangle(l0, r1, l1);
            }
        }
        // Round caps are added at both ends of the range.
        if (g.getHalfWidth(start) > EPS) {
            b.addCircle(g.getCenterX(start), g.getCenterY(start), g.getHalfWidth(start));
        }
        if (g.getHalfWidth(last) > EPS) {
            b.addCircle(g.getCenterX(last), g.getCenterY(last), g.getHalfWidth(last));
        }
        // Round joins where the path turns sharply
        for (int i2 = start + 1; i2 < last; i2++) {
            double w2 = g.getHalfWidth(i2);
            if (!(w2 <= EPS)) {
                double turn = 0.0d;
                // The turn needs neighbours on both sides within the whole curve, and a
                // zero-length neighbouring segment leaves it at 0, so no join is added.
                if (i2 > 0 && i2 < g.getPointCount() - 1) {
                    double ax = g.getCenterX(i2) - g.getCenterX(i2 - 1);
                    double ay = g.getCenterY(i2) - g.getCenterY(i2 - 1);
                    double bx = g.getCenterX(i2 + 1) - g.getCenterX(i2);
                    double by = g.getCenterY(i2 + 1) - g.getCenterY(i2);
                    double la = Math.hypot(ax, ay);
                    double lb = Math.hypot(bx, by);
                    if (!(la < 1.0E-12d) && !(lb < 1.0E-12d)) {
                        double denom = la * lb;
                        // The angle between the incoming and outgoing directions comes from atan2
                        // of the normalised cross and dot products and lies from 0 to π: a
                        // straight run gives 0, and a right-angle corner gives π/2.
                        turn = Math.abs(Math.atan2((ax * by - ay * bx) / denom, (ay * by + ax * bx) / denom));
                    }
                }
                // Only turns above 0.18 radians, about 10 degrees, get a join circle; gentler
                // bends rely on the quads alone.
                if (turn > 0.18d) {
                    b.addCircle(g.getCenterX(i2), g.getCenterY(i2), w2);
                }
            }
        }
        return b.build();
    }

    public static Mesh tessellatePath(PackedPath g) {
        U2.j_2.f("g", g);
        // Covers the whole path, with one point per width entry.
        return tessellateRibbon(g, 0, g.widths.length);
    }

    public static Mesh tessellateDashed(CurveSource g, int start, int count, double dash, double gap, double width, double contentVersion) {
        U2.j_2.f("g", g);
        // One point still falls back to a dot, and a zero count to an empty mesh, via
        // tessellateRibbon.
        if (count < 2) {
            return tessellateRibbon(g, start, count);
        }
        // A dash of zero width would draw nothing, so no dash work is done.
        if (width <= EPS) {
            return Mesh.EMPTY;
        }
        ArrayList oneRun = new ArrayList<>(count);
        // The centre line is rebuilt from getCenterX and getCenterY, the same coordinates used as
        // centres in tessellateRibbon.
        for (int i = start; i < start + count; i++) {
            oneRun.add(new Point2(g.getCenterX(i), g.getCenterY(i)));
        }
        MeshBuilder b = new MeshBuilder(36 + (2 * count), Math.max(0, count - 1) * 6 + 108);
        // Each segment from dashSegments, given dash, gap, open ends and contentVersion, becomes
        // one outline of the given width.
        Iterator it = CloseHelper.dashSegments(oneRun, dash, gap, false, contentVersion).iterator();
        while (it.hasNext()) {
            List me = (List) it.next();
            b.addOutline(me, width, false);
        }
        return b.build();
    }

    /**
     * Ignores zero, negative and NaN widths, and returns 0 when there are no widths or none is
     * positive. Widths 0, 2.5 and 1.5 give 1.5.
     */
    public static double minPositiveWidth(InkStroke stroke) {
        float[] widths = stroke.buildOutline().widths;
        if (widths.length == 0) {
            return 0.0d;
        }
        double min = 0.0d;
        boolean hasAny = false;
        for (float it : widths) {
            if (it > 0.0f) {
                if (!hasAny) {
                    hasAny = true;
                    min = it;
                } else {
                    min = Math.min(min, (double) it);
                }
            }
        }
        if (hasAny) {
            return min;
        }
        return 0.0d;
    }

    public static InkPass passFor(InkStroke stroke) {
        U2.j_2.f("stroke", stroke);
        // Highlighters blend by SCREEN when highlighterInverse is set and by MULTIPLY otherwise,
        // whatever their alpha. Other tools are OPAQUE only at alpha 255 or more, so alpha 128
        // gives TRANSLUCENT.
        if (stroke.tool == Tool.HIGHLIGHTER) {
            return stroke.config.highlighterInverse ? InkPass.SCREEN : InkPass.MULTIPLY;
        } else if (stroke.getColor().alpha >= 255) {
            return InkPass.OPAQUE;
        } else {
            return InkPass.TRANSLUCENT;
        }
    }
}

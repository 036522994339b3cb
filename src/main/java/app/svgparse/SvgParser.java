/*
 * Parses SVG bytes with a namespace-aware DOM parser and walks the element tree depth first,
 * carrying an accumulated transform and an inherited Style down each branch. Each shape element
 * becomes contours through PathBuilder, which transforms every point into document units as it is
 * added, and then one Path2D with solid fill and stroke paints, appended to the parser's paths
 * list in document order. Scanner reads the numbers and flags of path data and number lists, and
 * length converts units using Options.dpi. A parser instance serves only one parse call, since
 * paths and viewport accumulate on it.
 */
package app.svgparse;

import android.graphics.Color;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.geometry.Transform;
import app.notes.model.Color2;
import app.render2.BelvalinHelpers;
import app.shader.PaintSpec;
import app.shader.SolidPaintSpec;
import app.vector.Contour;
import app.vector.ContourPoint;
import app.vector.CubicSegment;
import app.vector.Path2D;
import app.vector.SvgDocument;
import com.belvalin.core.pal.FillRule;
import com.belvalin.core.vector.LineCap;
import com.belvalin.core.vector.LineJoin;
import ink.StrokeStyle;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads an SVG file into an SvgDocument: the shapes (path, rect, circle, ellipse, line, polyline,
 * polygon) inside svg, g and a elements, with their transforms, solid fills and strokes, moved into
 * the root viewBox's units and clipped to the root viewport. Gradients, text, images and use
 * references are not read. Returns null when the bytes are not an SVG document.
 */
public final class SvgParser {
    /** dpi turns absolute lengths (in, cm, mm, pt, pc) into user units; CSS uses 96. */
    public static final class Options {
        /**
         * Pixels per inch; length divides it by a unit's count per inch, so at 96 one millimetre
         * is 96 / 25.4, about 3.78 user units.
         */
        public final double dpi;

        public Options(double dpi) {
            this.dpi = dpi;
        }
    }

    /** The inherited presentation attributes at one element. */
    private static final class Style implements Cloneable {
        /**
         * An element with no fill of its own paints black, while stroke starts null, meaning no
         * stroke until one is set.
         */
        Color2 fill = new Color2(0, 0, 0, 255);
        Color2 stroke;
        double fillOpacity = 1.0, strokeOpacity = 1.0, opacity = 1.0;
        /**
         * The product of the opacity values of all ancestors; styled multiplies an element's
         * explicit fill-opacity or stroke-opacity by it, since that value replaces an inherited
         * one that already carried those factors. Example: a g with opacity 0.5 around a rect with
         * fill-opacity 0.8 and opacity 0.5 gives fillOpacity 0.8 × 1 × 0.5 = 0.4, and paint then
         * applies 0.4 × 0.5 = 0.2, alpha 51.
         */
        double groupOpacity = 1.0;
        FillRule fillRule = FillRule.NONZERO;
        double strokeWidth = 1.0, dashOffset = 0.0, miter = 4.0;
        double[] dashes;
        LineCap cap = LineCap.BUTT;
        LineJoin join = LineJoin.MITER;

        Style copy() {
            try {
                // A shallow copy: the dashes array is shared with the parent, so styled only ever
                // replaces it and never writes into it.
                return (Style) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private final Options options;
    /**
     * Filled in document order, so later shapes come later, as SVG paints them.
     */
    private final ArrayList<Path2D> paths = new ArrayList<>();
    /**
     * Set once in parse before the walk and handed to every Path2D as its clip.
     */
    private Rect2 viewport;

    private SvgParser(Options options) {
        this.options = options;
    }

    public static SvgDocument parse(byte[] bytes, Options options) {
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Namespace awareness makes getLocalName return svg even for a prefixed root, which
            // nameOf relies on.
            factory.setNamespaceAware(true);
            // External general and parameter entities and external DTD loading are switched off so
            // parsing reads only the given bytes; a feature this parser does not offer is skipped
            // by setFeature.
            setFeature(factory, XMLConstants.FEATURE_SECURE_PROCESSING, true);
            setFeature(factory, "http://xml.org/sax/features/external-general-entities", false);
            setFeature(factory, "http://xml.org/sax/features/external-parameter-entities", false);
            setFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            // A malformed file is reported through the exception alone, not printed by the parser.
            builder.setErrorHandler(new DefaultHandler() {
                @Override
                public void fatalError(SAXParseException e) throws SAXParseException {
                    // Rethrowing makes builder.parse fail, which the catch below turns into null.
                    throw e;
                }
            });
            root = builder.parse(new ByteArrayInputStream(bytes)).getDocumentElement();
        } catch (Exception e) {
            // Unparsable input gives null, the same result as a well-formed file whose root is not
            // svg.
            return null;
        }
        if (root == null || !"svg".equals(nameOf(root))) {
            return null;
        }
        SvgParser parser = new SvgParser(options);
        // Missing or unreadable width and height fall back to 300 by 150; a percentage falls back
        // too, through length.
        double width = parser.length(attr(root, "width"), 300.0);
        double height = parser.length(attr(root, "height"), 150.0);
        Transform base = new Transform(1, 0, 0, 1, 0, 0);
        double[] viewBox = numbers(attr(root, "viewBox"));
        // A viewBox counts only with four numbers and a positive size. It only shifts the origin
        // and replaces width and height, without scaling to them: viewBox 10 20 100 50 on a root
        // 400 wide gives a 100 by 50 document in which point (10, 20) lands at (0, 0).
        if (viewBox.length == 4 && viewBox[2] > 0 && viewBox[3] > 0) {
            base = new Transform(1, 0, 0, 1, -viewBox[0], -viewBox[1]);
            width = viewBox[2];
            height = viewBox[3];
        }
        parser.viewport = new Rect2(0, 0, width, height);
        // The root's own presentation attributes start the inheritance, and its children walk with
        // the base transform.
        parser.children(root, base, parser.styled(root, new Style()));
        return new SvgDocument(width, height, parser.paths);
    }

    private static void setFeature(DocumentBuilderFactory factory, String name, boolean value) {
        try {
            factory.setFeature(name, value);
        } catch (ParserConfigurationException e) {
            // This parser does not offer the feature.
        }
    }

    /**
     * Only element children are visited; text, comments and processing instructions are skipped.
     */
    private void children(Element parent, Transform transform, Style style) {
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element) {
                element((Element) node, transform, style);
            }
        }
    }

    private void element(Element element, Transform parentTransform, Style parentStyle) {
        String name = nameOf(element);
        Style style = styled(element, parentStyle);
        // display none hides the element and its whole subtree, since its children are never
        // visited.
        if ("none".equals(property(element, "display"))) {
            return;
        }
        // The parent's transform applies after the element's own, so coordinates go through the
        // element's transform attribute first.
        Transform transform = multiply(parentTransform, parseTransform(attr(element, "transform")));
        ArrayList<Contour> contours = new ArrayList<>();
        switch (name) {
            case "g":
            case "a":
            // Every child of a switch is drawn; no condition is evaluated.
            case "switch":
                children(element, transform, style);
                return;
            case "svg":
                // A nested svg only shifts its content by its x and y; its own width, height and
                // viewBox are not read.
                children(element, multiply(transform, new Transform(1, 0, 0, 1, number(element, "x"), number(element, "y"))), style);
                return;
            case "path":
                parsePathData(attr(element, "d"), transform, contours);
                break;
            case "rect":
                rect(element, transform, contours);
                break;
            case "circle": {
                double r = number(element, "r");
                ellipse(number(element, "cx"), number(element, "cy"), r, r, transform, contours);
                break;
            }
            case "ellipse":
                ellipse(number(element, "cx"), number(element, "cy"), number(element, "rx"), number(element, "ry"), transform, contours);
                break;
            case "line":
                polyline(new double[]{number(element, "x1"), number(element, "y1"), number(element, "x2"), number(element, "y2")}, false, transform, contours);
                break;
            case "polyline":
            case "polygon":
                polyline(numbers(attr(element, "points")), name.equals("polygon"), transform, contours);
                break;
            // Any other element, defs and text among them, is dropped together with its subtree.
            default:
                return;
        }
        // Degenerate shapes, such as a rect of zero width or path data that fails before any
        // segment, draw nothing.
        if (contours.isEmpty()) {
            return;
        }
        PaintSpec fill = paint(style.fill, style.fillOpacity * style.opacity);
        // A zero or negative stroke width drops the stroke even when a stroke colour is set.
        PaintSpec stroke = style.strokeWidth > 0 ? paint(style.stroke, style.strokeOpacity * style.opacity) : null;
        // A shape with neither paint is not stored, since it would draw nothing.
        if (fill == null && stroke == null) {
            return;
        }
        // Stroke widths and dashes are in the element's units; the shape's scale carries them into document units.
        double scale = Math.sqrt(Math.abs(transform.a * transform.d - transform.b * transform.c));
        double[] dashes = null;
        if (style.dashes != null) {
            dashes = new double[style.dashes.length];
            for (int i = 0; i < dashes.length; i++) {
                dashes[i] = style.dashes[i] * scale;
            }
        }
        // The stroke style is built even when stroke is null; Path2D receives both.
        StrokeStyle strokeStyle = new StrokeStyle(style.strokeWidth * scale, dashes, style.dashOffset * scale, style.cap, style.join, style.miter);
        paths.add(new Path2D(contours, fill, style.fillRule, stroke, strokeStyle, viewport));
    }

    private static PaintSpec paint(Color2 color, double opacity) {
        if (color == null) {
            return null;
        }
        // Opacity is clamped to 0..1 and folded into the colour's alpha, so alpha 255 at opacity
        // 0.2 becomes 51, and an opacity of 1.5 leaves 255.
        int alpha = (int) Math.round(color.alpha * Math.max(0.0, Math.min(1.0, opacity)));
        return new SolidPaintSpec(new Color2(color.red, color.green, color.blue, alpha));
    }

    /** The element's presentation attributes and style declarations over the inherited ones. */
    private Style styled(Element element, Style parent) {
        Style style = parent.copy();
        // opacity does not inherit: each element starts at 1, and its parent's value reaches it
        // only through the multiplications below.
        style.opacity = 1.0;
        String value;
        // A property is changed only when the element sets it; otherwise the value copied from the
        // parent stays.
        if ((value = property(element, "fill")) != null) style.fill = color(value, style.fill);
        if ((value = property(element, "stroke")) != null) style.stroke = color(value, style.stroke);
        if ((value = property(element, "fill-opacity")) != null) style.fillOpacity = parseDouble(value, 1.0) * parent.groupOpacity;
        if ((value = property(element, "stroke-opacity")) != null) style.strokeOpacity = parseDouble(value, 1.0) * parent.groupOpacity;
        if ((value = property(element, "opacity")) != null) style.opacity = parseDouble(value, 1.0);
        // Group opacity is folded into the inherited fill and stroke opacities.
        style.fillOpacity *= parent.opacity;
        style.strokeOpacity *= parent.opacity;
        // Passes the product of all opacities above this element on to its children; this
        // element's own opacity joins it when its children are styled.
        style.groupOpacity = parent.groupOpacity * parent.opacity;
        // Any value other than evenodd, including a misspelling, gives nonzero.
        if ((value = property(element, "fill-rule")) != null) style.fillRule = value.equals("evenodd") ? FillRule.EVEN_ODD : FillRule.NONZERO;
        if ((value = property(element, "stroke-width")) != null) style.strokeWidth = length(value, 1.0);
        if ((value = property(element, "stroke-dashoffset")) != null) style.dashOffset = length(value, 0.0);
        if ((value = property(element, "stroke-miterlimit")) != null) style.miter = parseDouble(value, 4.0);
        if ((value = property(element, "stroke-dasharray")) != null) {
            double[] dashes = numbers(value);
            // An odd-length list is repeated to make it even, so 5 3 2 becomes 5 3 2 5 3 2; an
            // empty list, or none, which reads as no numbers, turns dashing off.
            style.dashes = dashes.length == 0 ? null : dashes.length % 2 == 0 ? dashes : concat(dashes, dashes);
        }
        if ((value = property(element, "stroke-linecap")) != null) {
            // An unknown cap falls back to butt, and below an unknown join to miter.
            style.cap = value.equals("round") ? LineCap.ROUND : value.equals("square") ? LineCap.SQUARE : LineCap.BUTT;
        }
        if ((value = property(element, "stroke-linejoin")) != null) {
            style.join = value.equals("round") ? LineJoin.ROUND : value.equals("bevel") ? LineJoin.BEVEL : LineJoin.MITER;
        }
        return style;
    }

    /** A style declaration wins over the attribute of the same name. */
    private static String property(Element element, String name) {
        Object declared = BelvalinHelpers.parseInlineStyle(attr(element, "style")).get(name);
        String value = declared != null ? (String) declared : attr(element, name);
        // inherit gives null, which styled treats as not set, so the value copied from the parent
        // stays.
        return value == null || value.equals("inherit") ? null : value.trim();
    }

    private static Color2 color(String value, Color2 inherited) {
        String v = value.trim().toLowerCase(Locale.ROOT);
        // none and url(...) references, gradients and patterns among them, give null, so that
        // paint is not drawn.
        if (v.equals("none") || v.startsWith("url(")) {
            return null;
        }
        if (v.equals("currentcolor")) {
            // currentColor resolves to the inherited value of this same property, as the color
            // property itself is not read.
            return inherited;
        }
        if (v.length() == 4 && v.charAt(0) == '#') {
            // Three-digit hex is widened by doubling each digit: #f80 becomes #ff8800.
            v = "#" + v.charAt(1) + v.charAt(1) + v.charAt(2) + v.charAt(2) + v.charAt(3) + v.charAt(3);
        }
        Color2 hex = BelvalinHelpers.parseHexColor(v);
        if (hex != null) {
            return hex;
        }
        if (v.startsWith("rgb")) {
            // The text between the parentheses is read as numbers with percent signs turned into
            // separators, so rgb(50%, 0%, 100%) reads 50, 0, 100.
            double[] parts = numbers(v.substring(v.indexOf('(') + 1, v.lastIndexOf(')') < 0 ? v.length() : v.lastIndexOf(')')).replace('%', ' '));
            if (parts.length >= 3) {
                // A percent sign anywhere marks all three channels as percentages.
                boolean percent = v.contains("%");
                // A fourth value is an alpha from 0 to 1: rgba(255, 0, 0, 0.5) gives alpha
                // round(127.5) = 128; fewer than three numbers keep the inherited colour.
                int alpha = parts.length >= 4 ? (int) Math.round(255 * parts[3]) : 255;
                return new Color2(channel(parts[0], percent), channel(parts[1], percent), channel(parts[2], percent), alpha);
            }
            return inherited;
        }
        try {
            // Other text goes to the platform parser, which also knows colour names; its packed
            // ARGB int is split into the four channels, and an unknown name keeps the inherited
            // colour.
            int argb = Color.parseColor(v);
            return new Color2((argb >> 16) & 255, (argb >> 8) & 255, argb & 255, (argb >>> 24) & 255);
        } catch (IllegalArgumentException e) {
            return inherited;
        }
    }

    private static int channel(double value, boolean percent) {
        // Percentages scale by 2.55 before rounding, so 50% gives 128; results are clamped to
        // 0..255.
        return (int) Math.max(0, Math.min(255, Math.round(percent ? value * 2.55 : value)));
    }

    private void rect(Element element, Transform t, List<Contour> out) {
        double x = number(element, "x"), y = number(element, "y");
        double w = number(element, "width"), h = number(element, "height");
        // A rect without a positive width and a positive height draws nothing.
        if (w <= 0 || h <= 0) {
            return;
        }
        String rxText = attr(element, "rx"), ryText = attr(element, "ry");
        // A missing radius takes the other one's value, and each is clamped to half its side: rx
        // 30 on a rect 40 wide becomes 20.
        double rx = length(rxText != null ? rxText : ryText, 0.0);
        double ry = length(ryText != null ? ryText : rxText, 0.0);
        rx = Math.min(rx, w / 2);
        ry = Math.min(ry, h / 2);
        // Without rounding the rect is a closed four-point polygon.
        if (rx <= 0 || ry <= 0) {
            polyline(new double[]{x, y, x + w, y, x + w, y + h, x, y + h}, true, t, out);
            return;
        }
        PathBuilder b = new PathBuilder(t, out);
        // The outline runs clockwise from the end of the top-left corner, with a quarter arc at
        // each corner.
        b.moveTo(x + rx, y);
        b.lineTo(x + w - rx, y);
        b.arcTo(rx, ry, 0, false, true, x + w, y + ry);
        b.lineTo(x + w, y + h - ry);
        b.arcTo(rx, ry, 0, false, true, x + w - rx, y + h);
        b.lineTo(x + rx, y + h);
        b.arcTo(rx, ry, 0, false, true, x, y + h - ry);
        b.lineTo(x, y + ry);
        b.arcTo(rx, ry, 0, false, true, x + rx, y);
        b.close();
        b.finish();
    }

    private static void ellipse(double cx, double cy, double rx, double ry, Transform t, List<Contour> out) {
        // A non-positive radius draws nothing, so a circle with r 0 is dropped.
        if (rx <= 0 || ry <= 0) {
            return;
        }
        PathBuilder b = new PathBuilder(t, out);
        // Four quarter arcs from the rightmost point, each of which arcTo turns into a single
        // cubic.
        b.moveTo(cx + rx, cy);
        b.arcTo(rx, ry, 0, false, true, cx, cy + ry);
        b.arcTo(rx, ry, 0, false, true, cx - rx, cy);
        b.arcTo(rx, ry, 0, false, true, cx, cy - ry);
        b.arcTo(rx, ry, 0, false, true, cx + rx, cy);
        b.close();
        b.finish();
    }

    private static void polyline(double[] coords, boolean closed, Transform t, List<Contour> out) {
        // At least one coordinate pair is needed; a trailing odd coordinate is ignored by the
        // loop's i + 1 bound, so points 0 0 10 10 5 draw one segment.
        if (coords.length < 4) {
            return;
        }
        PathBuilder b = new PathBuilder(t, out);
        b.moveTo(coords[0], coords[1]);
        for (int i = 2; i + 1 < coords.length; i += 2) {
            b.lineTo(coords[i], coords[i + 1]);
        }
        if (closed) {
            // Only polygon closes its outline; polyline and line stay open.
            b.close();
        }
        b.finish();
    }

    /** Reads SVG path data; parsing stops at the first malformed command, keeping what came before it. */
    private static void parsePathData(String d, Transform t, List<Contour> out) {
        if (d == null) {
            return;
        }
        PathBuilder b = new PathBuilder(t, out);
        Scanner s = new Scanner(d);
        // command persists between iterations so that further numbers repeat it; lastCommand and
        // lastCx, lastCy keep the previous command and its last control point for the smooth forms
        // S and T.
        char command = 0;
        double lastCx = 0, lastCy = 0;
        char lastCommand = 0;
        try {
            while (true) {
                s.skipSeparators();
                if (s.atEnd()) {
                    break;
                }
                char c = s.peek();
                if (Character.isLetter(c)) {
                    command = c;
                    s.pos++;
                } else if (command == 0 || command == 'Z' || command == 'z') {
                    break;
                } else if (command == 'M') {
                    command = 'L';
                } else if (command == 'm') {
                    command = 'l';
                }
                boolean rel = Character.isLowerCase(command);
                // A relative command's origin is the current point at the start of the command, so
                // all control points of one c share it even though the builder moves.
                double ox = rel ? b.x : 0, oy = rel ? b.y : 0;
                switch (Character.toUpperCase(command)) {
                    case 'M':
                        b.moveTo(ox + s.number(), oy + s.number());
                        break;
                    case 'L':
                        b.lineTo(ox + s.number(), oy + s.number());
                        break;
                    case 'H':
                        // H and V keep the other coordinate of the current point.
                        b.lineTo(ox + s.number(), b.y);
                        break;
                    case 'V':
                        b.lineTo(b.x, oy + s.number());
                        break;
                    case 'C': {
                        double x1 = ox + s.number(), y1 = oy + s.number(), x2 = ox + s.number(), y2 = oy + s.number();
                        b.cubicTo(x1, y1, x2, y2, ox + s.number(), oy + s.number());
                        // Stored absolute, since ox is already added, so a later S reflects
                        // correctly after a relative c.
                        lastCx = x2;
                        lastCy = y2;
                        break;
                    }
                    case 'S': {
                        // After a cubic, the first control point is the previous second control
                        // point reflected through the current point: with the current point at (5,
                        // 5) and that control at (4, 6) it is (6, 4); otherwise it is the current
                        // point.
                        boolean smooth = "CcSs".indexOf(lastCommand) >= 0;
                        double x1 = smooth ? 2 * b.x - lastCx : b.x, y1 = smooth ? 2 * b.y - lastCy : b.y;
                        double x2 = ox + s.number(), y2 = oy + s.number();
                        b.cubicTo(x1, y1, x2, y2, ox + s.number(), oy + s.number());
                        lastCx = x2;
                        lastCy = y2;
                        break;
                    }
                    case 'Q': {
                        double qx = ox + s.number(), qy = oy + s.number();
                        b.quadTo(qx, qy, ox + s.number(), oy + s.number());
                        lastCx = qx;
                        lastCy = qy;
                        break;
                    }
                    case 'T': {
                        // T reflects the previous quadratic control in the same way, but only
                        // after Q or T; the reflected point is stored so a run of T commands
                        // chains.
                        boolean smooth = "QqTt".indexOf(lastCommand) >= 0;
                        double qx = smooth ? 2 * b.x - lastCx : b.x, qy = smooth ? 2 * b.y - lastCy : b.y;
                        b.quadTo(qx, qy, ox + s.number(), oy + s.number());
                        lastCx = qx;
                        lastCy = qy;
                        break;
                    }
                    case 'A': {
                        // Radii and rotation are never offset by the relative origin; only the end
                        // point is.
                        double rx = s.number(), ry = s.number(), angle = s.number();
                        // Flags are single characters, so compact data such as a5 5 0 1010 10
                        // reads flags 1 and 0 followed by the end point 10 10.
                        boolean large = s.flag(), sweep = s.flag();
                        b.arcTo(rx, ry, angle, large, sweep, ox + s.number(), oy + s.number());
                        break;
                    }
                    case 'Z':
                        b.close();
                        break;
                    default:
                        // Any other letter, including an exponent letter standing alone, stops the
                        // parse here.
                        throw new IllegalArgumentException("path command " + command);
                }
                // Records the command actually run, so the implicit lines after M count as L.
                lastCommand = command;
            }
        } catch (IllegalArgumentException e) {
            // Keep the contours read so far, as SVG renderers do on a path data error.
        }
        // An open subpath is stored even after a parse error.
        b.finish();
    }

    /** Collects contours in element units and stores them transformed into document units. */
    private static final class PathBuilder {
        final Transform t;
        final List<Contour> out;
        /**
         * x, y are the current point and startX, startY the subpath's start, kept in element units
         * for relative commands and arc maths; start is the transformed start point, and segments
         * null means no subpath is open.
         */
        double x, y, startX, startY;
        Point2 start;
        ArrayList segments;

        PathBuilder(Transform t, List<Contour> out) {
            this.t = t;
            this.out = out;
        }

        void moveTo(double px, double py) {
            // A move ends any open subpath first, so M 0 0 M 5 5 L 6 6 gives one contour starting
            // at (5, 5), the first having no segments.
            finish();
            x = startX = px;
            y = startY = py;
            start = t.apply(new Point2(px, py));
            segments = new ArrayList<>();
        }

        private void ensureStarted() {
            if (segments == null) {
                // Drawing with no open subpath, as after a close, starts one at the current point,
                // which close reset to the previous subpath's start.
                moveTo(x, y);
            }
        }

        void lineTo(double px, double py) {
            ensureStarted();
            // Points are transformed as they are stored, while x and y stay untransformed.
            segments.add(new ContourPoint(t.apply(new Point2(px, py))));
            x = px;
            y = py;
        }

        void cubicTo(double x1, double y1, double x2, double y2, double px, double py) {
            ensureStarted();
            segments.add(new CubicSegment(t.apply(new Point2(x1, y1)), t.apply(new Point2(x2, y2)), t.apply(new Point2(px, py))));
            x = px;
            y = py;
        }

        void quadTo(double qx, double qy, double px, double py) {
            // A quadratic becomes the cubic whose controls lie two thirds of the way from each end
            // towards the quadratic control: from (0, 0) via (3, 3) to (6, 0) the controls are (2,
            // 2) and (4, 2).
            cubicTo(x + 2.0 / 3.0 * (qx - x), y + 2.0 / 3.0 * (qy - y), px + 2.0 / 3.0 * (qx - px), py + 2.0 / 3.0 * (qy - py), px, py);
        }

        /** An elliptical arc as cubic pieces of at most a quarter turn (SVG implementation notes, F.6). */
        void arcTo(double rx, double ry, double angleDegrees, boolean large, boolean sweep, double px, double py) {
            rx = Math.abs(rx);
            ry = Math.abs(ry);
            // A zero radius or a zero-length arc becomes a straight line.
            if (rx == 0 || ry == 0 || (px == x && py == y)) {
                lineTo(px, py);
                return;
            }
            double phi = Math.toRadians(angleDegrees);
            double cos = Math.cos(phi), sin = Math.sin(phi);
            // Half the chord, rotated by minus the ellipse's angle, gives the start point in the
            // ellipse's own axes.
            double dx = (x - px) / 2, dy = (y - py) / 2;
            double x1 = cos * dx + sin * dy, y1 = -sin * dx + cos * dy;
            double lambda = x1 * x1 / (rx * rx) + y1 * y1 / (ry * ry);
            // Radii too small to span the chord are scaled up just enough: rx = ry = 1 from (0, 0)
            // to (4, 0) gives lambda 4, radii 2 and the centre at the chord's middle.
            if (lambda > 1) {
                rx *= Math.sqrt(lambda);
                ry *= Math.sqrt(lambda);
            }
            double num = rx * rx * ry * ry - rx * rx * y1 * y1 - ry * ry * x1 * x1;
            double den = rx * rx * y1 * y1 + ry * ry * x1 * x1;
            // Of the two possible centres, the sign picks the one matching the requested arc size
            // and direction; clamping at 0 keeps rounding after the scale-up from turning the root
            // into NaN.
            double k = Math.sqrt(Math.max(0, num / den)) * (large == sweep ? -1 : 1);
            double cx1 = k * rx * y1 / ry, cy1 = -k * ry * x1 / rx;
            double cx = cos * cx1 - sin * cy1 + (x + px) / 2, cy = sin * cx1 + cos * cy1 + (y + py) / 2;
            // theta is the start angle and delta the swept angle on the unit circle of the
            // unscaled ellipse; delta is then forced positive for a sweep and negative otherwise.
            double theta = Math.atan2((y1 - cy1) / ry, (x1 - cx1) / rx);
            double delta = Math.atan2((-y1 - cy1) / ry, (-x1 - cx1) / rx) - theta;
            if (sweep && delta < 0) {
                delta += 2 * Math.PI;
            } else if (!sweep && delta > 0) {
                delta -= 2 * Math.PI;
            }
            // One cubic per quarter turn or less, so a half turn gives 2 pieces of 90 degrees; the
            // small epsilon keeps an exact quarter turn from rounding up to two pieces.
            int pieces = (int) Math.ceil(Math.abs(delta) / (Math.PI / 2) - 1e-9);
            double step = delta / pieces;
            // The handle length of a cubic for a unit-circle arc of this step, about 0.5523 for a
            // quarter turn; the control points lie along the tangents at each end.
            double handle = 4.0 / 3.0 * Math.tan(step / 4);
            for (int i = 0; i < pieces; i++) {
                double a1 = theta + i * step, a2 = a1 + step;
                double e1x = Math.cos(a1), e1y = Math.sin(a1), e2x = Math.cos(a2), e2y = Math.sin(a2);
                double[] c1 = arcPoint(cx, cy, rx, ry, cos, sin, e1x - handle * e1y, e1y + handle * e1x);
                double[] c2 = arcPoint(cx, cy, rx, ry, cos, sin, e2x + handle * e2y, e2y - handle * e2x);
                // The last piece ends exactly at the requested point, so rounding cannot leave a
                // gap before the next command.
                double[] end = i == pieces - 1 ? new double[]{px, py} : arcPoint(cx, cy, rx, ry, cos, sin, e2x, e2y);
                cubicTo(c1[0], c1[1], c2[0], c2[1], end[0], end[1]);
            }
        }

        private static double[] arcPoint(double cx, double cy, double rx, double ry, double cos, double sin, double ux, double uy) {
            // Scales a unit-circle point by the radii, rotates it by the ellipse's angle and moves
            // it to the centre.
            return new double[]{cx + cos * rx * ux - sin * ry * uy, cy + sin * rx * ux + cos * ry * uy};
        }

        void close() {
            // Unlike finish, close stores a subpath even without segments, as for M 0 0 Z, and
            // moves the current point back to its start.
            if (segments != null) {
                out.add(new Contour(start, segments, true));
                segments = null;
                x = startX;
                y = startY;
            }
        }

        void finish() {
            // An open subpath with nothing drawn, such as a lone move, is dropped.
            if (segments != null && !segments.isEmpty()) {
                out.add(new Contour(start, segments, false));
            }
            segments = null;
        }
    }

    /** Numbers, separators and arc flags of path data and number lists. */
    private static final class Scanner {
        final String text;
        int pos;

        Scanner(String text) {
            this.text = text;
        }

        boolean atEnd() {
            return pos >= text.length();
        }

        char peek() {
            return text.charAt(pos);
        }

        void skipSeparators() {
            while (!atEnd() && (Character.isWhitespace(peek()) || peek() == ',')) {
                pos++;
            }
        }

        boolean flag() {
            skipSeparators();
            if (atEnd() || (peek() != '0' && peek() != '1')) {
                throw new IllegalArgumentException("arc flag at " + pos);
            }
            // Exactly one character is taken, which lets flags run together without separators.
            return text.charAt(pos++) == '1';
        }

        double number() {
            skipSeparators();
            int begin = pos;
            if (!atEnd() && (peek() == '+' || peek() == '-')) pos++;
            boolean dot = false;
            // At most one decimal point belongs to a number, so 0.5.5 reads as 0.5 and then .5.
            while (!atEnd() && (Character.isDigit(peek()) || (peek() == '.' && !dot))) {
                dot |= peek() == '.';
                pos++;
            }
            // An exponent counts only after some digits and when digits follow it; otherwise the
            // position is restored and the e is left for the caller.
            if (!atEnd() && (peek() == 'e' || peek() == 'E') && pos > begin) {
                int mark = pos++;
                if (!atEnd() && (peek() == '+' || peek() == '-')) pos++;
                if (atEnd() || !Character.isDigit(peek())) {
                    pos = mark;
                } else {
                    while (!atEnd() && Character.isDigit(peek())) pos++;
                }
            }
            try {
                // Text with no digits, such as a lone sign, fails here and becomes an
                // IllegalArgumentException, which both callers catch to stop reading.
                return Double.parseDouble(text.substring(begin, pos));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("number at " + begin);
            }
        }
    }

    private static Transform parseTransform(String text) {
        Transform result = new Transform(1, 0, 0, 1, 0, 0);
        if (text == null) {
            return result;
        }
        int pos = 0;
        while (true) {
            int open = text.indexOf('(', pos);
            int close = text.indexOf(')', open + 1);
            // Parsing stops at the first name without a complete parenthesised list, keeping the
            // steps read so far.
            if (open < 0 || close < 0) {
                return result;
            }
            // The name is the text since the previous close, with commas dropped so that
            // comma-separated transform lists work.
            String name = text.substring(pos, open).replace(",", " ").trim();
            double[] v = numbers(text.substring(open + 1, close));
            Transform step = null;
            // A step with the wrong number of values, or an unknown name, is skipped while the
            // others still apply.
            if (name.equals("matrix") && v.length == 6) {
                step = new Transform(v[0], v[1], v[2], v[3], v[4], v[5]);
            } else if (name.equals("translate") && v.length >= 1) {
                step = new Transform(1, 0, 0, 1, v[0], v.length > 1 ? v[1] : 0);
            } else if (name.equals("scale") && v.length >= 1) {
                step = new Transform(v[0], 0, 0, v.length > 1 ? v[1] : v[0], 0, 0);
            } else if (name.equals("rotate") && v.length >= 1) {
                double a = Math.toRadians(v[0]), cx = v.length >= 3 ? v[1] : 0, cy = v.length >= 3 ? v[2] : 0;
                // Rotation about (cx, cy) moves the point to the origin, rotates, then moves it
                // back; cx and cy count only when both are given.
                step = multiply(new Transform(1, 0, 0, 1, cx, cy),
                        multiply(new Transform(Math.cos(a), Math.sin(a), -Math.sin(a), Math.cos(a), 0, 0), new Transform(1, 0, 0, 1, -cx, -cy)));
            } else if (name.equals("skewX") && v.length == 1) {
                step = new Transform(1, 0, Math.tan(Math.toRadians(v[0])), 1, 0, 0);
            } else if (name.equals("skewY") && v.length == 1) {
                step = new Transform(1, Math.tan(Math.toRadians(v[0])), 0, 1, 0, 0);
            }
            if (step != null) {
                // Each step multiplies on the right, so the last step listed acts on points first:
                // translate(10) scale(2) maps (1, 0) to (2, 0) and then to (12, 0).
                result = multiply(result, step);
            }
            pos = close + 1;
        }
    }

    /** The map that applies inner first, then outer. */
    private static Transform multiply(Transform outer, Transform inner) {
        // The matrices are [a c e; b d f; 0 0 1], so this is the ordinary 3 by 3 product of outer
        // and inner.
        return new Transform(
                outer.a * inner.a + outer.c * inner.b,
                outer.b * inner.a + outer.d * inner.b,
                outer.a * inner.c + outer.c * inner.d,
                outer.b * inner.c + outer.d * inner.d,
                outer.a * inner.e + outer.c * inner.f + outer.e,
                outer.b * inner.e + outer.d * inner.f + outer.f);
    }

    /** A length in user units; percentages and unknown units fall back. */
    private double length(String value, double fallback) {
        if (value == null) {
            return fallback;
        }
        String v = value.trim().toLowerCase(Locale.ROOT);
        double unit = 1.0;
        // Each unit's count per inch; px is one user unit, and the dpi divided by the count gives
        // the others: 10mm at 96 dpi is 10 × 96 / 25.4, about 37.8.
        String[][] units = {{"px", "1"}, {"in", "1"}, {"cm", "2.54"}, {"mm", "25.4"}, {"pt", "72"}, {"pc", "6"}};
        for (String[] u : units) {
            if (v.endsWith(u[0])) {
                unit = u[0].equals("px") ? 1.0 : options.dpi / Double.parseDouble(u[1]);
                // Every listed unit has two letters, so two characters are cut.
                v = v.substring(0, v.length() - 2).trim();
                break;
            }
        }
        // Percentages are not resolved against any viewport and take the fallback, as does any
        // unit not in the table, such as em, through the failed parse below.
        if (v.endsWith("%")) {
            return fallback;
        }
        double parsed = parseDouble(v, Double.NaN);
        return Double.isNaN(parsed) ? fallback : parsed * unit;
    }

    private double number(Element element, String name) {
        // Missing or unreadable coordinate attributes count as 0.
        return length(attr(element, name), 0.0);
    }

    private static double parseDouble(String value, double fallback) {
        try {
            // Serves unitless values such as opacity, so 50% there falls back.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Every number in a list separated by spaces or commas; reading stops at the first non-number. */
    private static double[] numbers(String text) {
        if (text == null) {
            return new double[0];
        }
        Scanner s = new Scanner(text);
        ArrayList<Double> values = new ArrayList<>();
        try {
            while (true) {
                s.skipSeparators();
                if (s.atEnd()) {
                    break;
                }
                // Example: 10,20 30 gives 10, 20, 30, and 1 2 x 3 gives 1, 2.
                values.add(s.number());
            }
        } catch (IllegalArgumentException e) {
            // Keep the numbers read so far.
        }
        double[] result = new double[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    private static double[] concat(double[] a, double[] b) {
        double[] result = new double[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    private static String attr(Element element, String name) {
        return BelvalinHelpers.getAttributeValue(element, name);
    }

    private static String nameOf(Element element) {
        String name = element.getLocalName();
        // getLocalName is null for nodes made without namespace support; the node name serves
        // then.
        return name != null ? name : element.getNodeName();
    }
}

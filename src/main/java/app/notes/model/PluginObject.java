/*
 * Wraps a plugin-defined canvas item that is described by a JSON string, and exposes it through
 * CanvasItem and HandleProvider. The constructor reads the name, type, title, rects, lock flag and
 * a validated geometry list once. After that the only reassigned fields are currentRect, locked
 * and cachedLayer: translate, transform, applyHandle and restoreSnapshot each replace currentRect.
 * draw uses a cached image, then the geometry, then a placeholder box, in that order of
 * preference. toJson returns the original text when nothing has changed, and otherwise rewrites
 * only host_rect and locked.
 */
package app.notes.model;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.geometry.Transform;
import app.json.JsonNode;
import app.json.JsonTokenReader;
import app.json.JsonTokenWriter;
import fonts.Attachment;
import drawing.Canvas2;
import drawing.RenderFlags;
import drawing.StrokeStyle;
import app.text.StringUtils;
import app.text.JsonParsers;
import app.ui.compose.DispatchCallable;
import app.util.GraphicsUtils;

public final class PluginObject implements CanvasItem, HandleProvider {
    /**
     * When this is set, draw paints the image into currentRect and skips both the geometry and the
     * placeholder.
     */
    public ImageSource cachedLayer;
    public final String originalJson;
    public final JSONObject json;
    public final String pluginName;
    public final String type;
    public final int dataVersion;
    public final String objectId;
    /** The name the plugin preview reads objectId by. */
    public final String id;
    public final String title;
    public final Rect2 rect;
    public final Rect2 hostRect;
    /**
     * Volatile, so a rect written on one thread is seen by readers on another. It starts equal to
     * hostRect, and toJson compares the two to detect a move.
     */
    public volatile Rect2 currentRect;
    public boolean locked;
    public final LinkedHashMap attributes;
    public final JSONArray geometry;

    public PluginObject(String originalJson) {
        Rect2 hostRectValue;
        this.originalJson = originalJson;
        JSONObject parsed;
        try {
            // Text that cannot be parsed leaves an empty object. Every field below then falls back
            // to its default, and the constructor does not throw.
            parsed = new JSONObject(originalJson);
        } catch (Throwable e) {
            parsed = new JSONObject();
        }
        this.json = parsed;
        String kind = this.json.optString("kind", "plugin_object");
        this.pluginName = this.json.optString("plugin");
        this.type = this.json.optString("type");
        this.dataVersion = this.json.optInt("dataVersion", 1);
        this.objectId = this.json.optString("objectId");
        this.id = this.objectId;
        String displayName = this.pluginName;
        // When the plugin name is empty, the fallback title uses the kind instead, and the kind
        // itself defaults to plugin_object.
        if (!(displayName.length() != 0)) {
            displayName = kind;
        }
        // An explicit title member wins. Without one, a fixed prefix is joined to that display
        // name.
        String fullTitle = this.json.optString("title", "缺少插件：".concat(displayName));
        this.title = StringUtils.truncate(120, fullTitle);
        Rect2 parsedRect = JsonParsers.parseRect(this.json.optJSONArray("rect"));
        if (parsedRect == null) {
            // A missing or unparsable rect gives the fixed Rect2(24, 24, 280, 120).
            parsedRect = new Rect2(24.0d, 24.0d, 280.0d, 120.0d);
        }
        this.rect = parsedRect;
        Rect2 parsedHostRect = JsonParsers.parseRect(this.json.optJSONArray("host_rect"));
        if (parsedHostRect != null) {
            hostRectValue = parsedHostRect;
        } else {
            // Without host_rect, the host position is the item's own rect, so an item that has not
            // been moved starts where rect says.
            hostRectValue = this.rect;
        }
        this.hostRect = hostRectValue;
        this.currentRect = this.hostRect;
        this.locked = this.json.optBoolean("locked", false);
        this.attributes = new LinkedHashMap();
        // The whole geometry is discarded as soon as one shape fails validation.
        JSONArray geometryArray = this.json.optJSONArray("geometry");
        // A missing geometry array, or one with more than 10000 entries, gives empty geometry
        // without any entry being checked.
        if (geometryArray != null && geometryArray.length() <= 10000) {
            int length = geometryArray.length();
            int totalPoints = 0;
            geometryLoop:
            for (int i = 0; i < length; i++) {
                JSONObject shape = geometryArray.optJSONObject(i);
                if (shape == null) {
                    geometryArray = new JSONArray();
                    break;
                }
                String shapeType = shape.optString("type");
                if (!Arrays.asList("path", "polygon", "circle").contains(shapeType)) {
                    geometryArray = new JSONArray();
                    break;
                }
                double width = shape.optDouble("width", 3.0d);
                // The test abs(x) <= Double.MAX_VALUE is false for NaN and for infinity, so it
                // also checks that the value is finite. A width of 250 or of -1 is rejected, and a
                // missing width counts as 3.
                if (!(Math.abs(width) <= Double.MAX_VALUE) || !(0.0d <= width) || !(width <= 200.0d)) {
                    geometryArray = new JSONArray();
                    break;
                }
                if (shapeType.equals("circle")) {
                    circleCheck:
                    {
                        for (String key : Arrays.asList("x", "y", "radius")) {
                            // A missing key reads as NaN and fails the check. Each of x, y and
                            // radius must be finite with magnitude at most 1e7; for example, x =
                            // 2e7 fails.
                            if (!(Math.abs(shape.optDouble(key, Double.NaN)) <= Double.MAX_VALUE) || Math.abs(shape.optDouble(key)) > 1.0E7d) {
                                break circleCheck;
                            }
                        }
                        double radius = shape.optDouble("radius");
                        // A valid circle moves on to the next shape and skips the points checks
                        // below. A radius of 150 falls through and empties the geometry.
                        if ((0.0d <= radius) && (radius <= 100.0d)) {
                            continue;
                        }
                    }
                    geometryArray = new JSONArray();
                    break;
                }
                JSONArray points = shape.optJSONArray("points");
                if (points == null) {
                    geometryArray = new JSONArray();
                    break;
                }
                // The count runs across all shapes and is checked before any of their points are
                // read. Two paths of 30000 points each reach 60000 and empty the geometry.
                totalPoints += points.length();
                if (totalPoints > 50000) {
                    geometryArray = new JSONArray();
                    break;
                }
                int pointCount = points.length();
                for (int pointIndex = 0; pointIndex < pointCount; pointIndex++) {
                    JSONArray point = points.optJSONArray(pointIndex);
                    // Each point must be an array of exactly two elements. A value such as [1, 2,
                    // 3] or a bare number fails.
                    if (point == null || point.length() != 2) {
                        geometryArray = new JSONArray();
                        break geometryLoop;
                    }
                    for (int coordinate = 0; coordinate <= 1; coordinate++) {
                        if (!(Math.abs(point.optDouble(coordinate, Double.NaN)) <= Double.MAX_VALUE) || Math.abs(point.optDouble(coordinate)) > 1.0E7d) {
                            geometryArray = new JSONArray();
                            break geometryLoop;
                        }
                    }
                }
            }
        } else {
            geometryArray = new JSONArray();
        }
        this.geometry = geometryArray;
    }

    @Override
    public void applyHandle(Handle h) {
        // Handles of any other type are ignored and leave currentRect unchanged.
        if (h instanceof RectHandle) {
            this.currentRect = ((RectHandle) h).rect;
        }
    }

    @Override
    public Handle createHandle() {
        return new RectHandle(this.currentRect);
    }

    @Override
    public void translate(double x, double y) {
        // currentRect is replaced by the rect that Rect2.translate returns. hostRect stays as
        // loaded, which is what lets toJson notice the move.
        this.currentRect = this.currentRect.translate(x, y);
    }

    @Override
    public void setSelected(boolean selected) {
        this.locked = selected;
    }

    @Override
    public void restoreSnapshot(SnapTarget snapTarget) {
        // Only PluginObjectGeometry snapshots, as made by createSnapshot, are applied; any other
        // target is ignored.
        if (snapTarget instanceof PluginObjectGeometry) {
            this.currentRect = ((PluginObjectGeometry) snapTarget).rect;
        }
    }

    @Override
    public boolean isSelected() {
        return this.locked;
    }

    @Override
    public Rect2 getBounds() {
        return this.currentRect;
    }

    @Override
    public void draw(Canvas2 canvas) {
        ImageSource layer = this.cachedLayer;
        if (layer != null) {
            canvas.drawImage(layer, this.currentRect, 0, 0.0d);
            return;
        }
        if (this.geometry.length() > 0) {
            // Non-empty geometry is handed to canvas.dispatch instead of being drawn inline here.
            canvas.dispatch(new DispatchCallable(15, canvas, this));
            return;
        }
        // The placeholder draws a light fill, then a border, then text. The text is the
        // previewText member, or the title when that member is absent, passed through
        // StringUtils.truncate with 4000 and drawn into currentRect.inflate(-8).
        Color2 fillColor = new Color2(240, 245, 255);
        canvas.fillRect(this.currentRect, fillColor);
        StrokeStyle border = new StrokeStyle(new Color2(115, 140, 179), 1.0d, false, false, 0.0d, 0.0d, 0.0d, 252);
        canvas.strokeRect(this.currentRect, border);
        String previewText = this.json.optString("previewText", this.title);
        canvas.drawText(StringUtils.truncate(4000, previewText), this.currentRect.inflate(-8.0d), new Attachment(16.0d, fonts.FontFace.DEFAULT, false, false), new Color2(31, 46, 71), new RenderFlags());
    }

    @Override
    public SnapTarget createSnapshot() {
        return new PluginObjectGeometry(this.currentRect);
    }

    @Override
    public boolean hitTest(double x, double y, double tolerance) {
        // A point counts as a hit when Rect2.distanceTo reports it within the given tolerance of
        // currentRect.
        return this.currentRect.distanceTo(new Point2(x, y)) <= tolerance;
    }

    @Override
    public boolean contains2(Point2 point) {
        return this.currentRect.contains2(point);
    }

    @Override
    public void transform(Transform transform) {
        // The four corners, starting top-left and going clockwise, are mapped through the
        // transform. currentRect is then replaced by GraphicsUtils.computeBounds of the mapped
        // points, so the stored shape remains a single Rect2 whatever the transform does.
        List<Point2> corners = Arrays.asList(new Point2[]{this.currentRect.topLeft(), new Point2(this.currentRect.right(), this.currentRect.top), new Point2(this.currentRect.right(), this.currentRect.bottom()), new Point2(this.currentRect.left, this.currentRect.bottom())});
        ArrayList<Point2> transformed = new ArrayList<>(corners.size());
        for (Point2 corner : corners) {
            transformed.add(transform.apply(corner));
        }
        this.currentRect = GraphicsUtils.computeBounds(transformed);
    }

    @Override
    public Point2 getCenter() {
        return this.currentRect.center();
    }

    // Copies every original member except host_rect and locked, then appends their current values.
    public final String toJson() {
        try {
            // This fast path returns the exact original text, with member order and formatting
            // kept, when currentRect still equals hostRect and the lock flag matches the loaded
            // value.
            if (Objects.equals(this.currentRect, this.hostRect) && this.locked == this.json.optBoolean("locked", false)) {
                return this.originalJson;
            }
            JsonTokenReader reader = new JsonTokenReader(new StringReader(this.originalJson));
            StringWriter stringWriter = new StringWriter();
            JsonTokenWriter writer = new JsonTokenWriter(stringWriter);
            writer.beginObject();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.readName();
                // readValue is given a fresh JsonNode pushed onto reader.nodes. The raw text it
                // returns is written out directly, so kept members stay in their original form.
                JsonNode node = new JsonNode();
                reader.nodes.add(node);
                reader.startNode();
                String rawValue = reader.readValue(node);
                if (!name.equals("host_rect") && !name.equals("locked")) {
                    writer.writeName(name);
                    writer.writeSeparator();
                    writer.out.write(rawValue);
                }
            }
            reader.endObject();
            // After all kept members, host_rect is written from currentRect as left, top, width
            // and height, followed by locked.
            writer.writeName("host_rect");
            writer.beginArray();
            writer.writeNumber(this.currentRect.left);
            writer.writeNumber(this.currentRect.top);
            writer.writeNumber(this.currentRect.width);
            writer.writeNumber(this.currentRect.height);
            writer.endArray();
            writer.writeName("locked");
            writer.writeBoolean(this.locked);
            writer.endObject();
            return stringWriter.toString();
        } catch (Throwable thrown) {
            // Any exception from reading or writing is rethrown as it is through sneakyThrow,
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original Throwable propagates. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

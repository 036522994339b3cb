package app.ui.compose;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.geometry.Point2;
import app.notes.model.Color2;
import app.notes.model.PluginObject;
import app.text.JsonParsers;
import app.util.BuilderUtils;
import drawing.Canvas2;
import drawing.StrokeStyle;

/**
 * A drawing block handed to a canvas (Canvas2.dispatch), picked by id. 15 draws a plugin object's
 * geometry (first is the canvas, second the plugin object).
 */
public final class DispatchCallable implements T2.a_2 {
    public final int id;
    public final Object first;
    public final Object second;

    public DispatchCallable(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        switch (id) {
            case 15:
                drawGeometry((Canvas2) first, (PluginObject) second);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no drawing block " + id);
        }
    }

    // Each shape keeps its place relative to the stored rect while the plugin's rect moves and
    // resizes; widths scale by the geometric mean of both scales.
    private static void drawGeometry(Canvas2 canvas, PluginObject plugin) {
        double scaleX = plugin.currentRect.width / Math.max(plugin.rect.width, 0.001d);
        double scaleY = plugin.currentRect.height / Math.max(plugin.rect.height, 0.001d);
        for (int i = 0; i < plugin.geometry.length(); i++) {
            JSONObject shape = plugin.geometry.optJSONObject(i);
            if (shape == null) {
                continue;
            }
            Color2 color = JsonParsers.readColor(shape.optJSONArray("rgba"));
            StrokeStyle style = new StrokeStyle(color, Math.sqrt(Math.abs(scaleX * scaleY)) * shape.optDouble("width", 3.0d),
                    false, false, 0.0d, 0.0d, 0.0d, 252);
            String type = shape.optString("type");
            if (type.equals("circle")) {
                double radius = shape.optDouble("radius", 1.0d);
                Point2 center = new Point2(BuilderUtils.remap(shape.optDouble("x"), plugin.rect.x, scaleX, plugin.currentRect.x),
                        BuilderUtils.remap(shape.optDouble("y"), plugin.rect.y, scaleY, plugin.currentRect.y));
                canvas.drawEllipse(center, radius * scaleX, radius * scaleY, style);
                continue;
            }
            List<Point2> points = new ArrayList<>();
            for (Point2 p : JsonParsers.readPoints(shape.optJSONArray("points"))) {
                points.add(new Point2(BuilderUtils.remap(p.x, plugin.rect.x, scaleX, plugin.currentRect.x),
                        BuilderUtils.remap(p.y, plugin.rect.y, scaleY, plugin.currentRect.y)));
            }
            if (points.isEmpty()) {
                continue;
            }
            if (type.equals("polygon")) {
                Canvas2.fillPolygon(canvas, points, color);
                canvas.drawPolygon(points, style);
            } else {
                canvas.drawPolyline(points, style);
            }
        }
    }
}

package app.ui.compose;

import java.util.List;

import android.opengl.GLSurfaceView;

import org.json.JSONArray;
import org.json.JSONObject;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.Color2;
import app.notes.model.InkStroke;
import app.notes.model.LessonItem;
import app.notes.model.PluginObject;
import app.text.JsonParsers;
import drawing.Canvas2;
import drawing.StrokeStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several small actions chosen by opcode, with the two captured operands a and b.
 * Their types depend on the opcode, as in CommandBuffer, whose cases of the same numbers these
 * follow.
 */
public final class DispatchCallable implements T2.a_2 {
    public final int opcode;
    public final Object a;
    public final Object b;

    public DispatchCallable(int opcode, Object a, Object b) {
        this.opcode = opcode;
        this.a = a;
        this.b = b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object a() {
        switch (this.opcode) {
            case 14: {
                Canvas2 canvas = (Canvas2) this.a;
                LessonItem item = (LessonItem) this.b;
                Rect2 bounds = item.rect;
                canvas.save();
                // Clipped in the parent's coordinates; strokes are stored in a 1000 x 1000 page
                // scaled to the rect.
                canvas.clipRect(bounds);
                canvas.translate(bounds.x, bounds.y);
                canvas.scale(bounds.width / 1000.0d, bounds.height / 1000.0d);
                for (InkStroke stroke : (List<InkStroke>) item.annotations) {
                    stroke.draw(canvas);
                }
                canvas.restore();
                return Unit.INSTANCE;
            }
            case 15: {
                Canvas2 canvas = (Canvas2) this.a;
                PluginObject item = (PluginObject) this.b;
                Rect2 frame = item.currentRect;
                Rect2 viewBox = item.rect;
                canvas.save();
                canvas.translate(frame.x, frame.y);
                // Geometry is stored in the rect it was made for and scaled to the current rect;
                // sizes below 0.001 are raised to avoid dividing by zero.
                canvas.scale(frame.width / Math.max(viewBox.width, 0.001d), frame.height / Math.max(viewBox.height, 0.001d));
                canvas.translate(-viewBox.x, -viewBox.y);
                JSONArray shapes = item.geometry;
                int length = shapes.length();
                for (int i = 0; i < length; i++) {
                    JSONObject shape = shapes.optJSONObject(i);
                    if (shape == null) {
                        continue;
                    }
                    Color2 color = JsonParsers.readColor(shape.optJSONArray("rgba"));
                    List<Point2> points = JsonParsers.readPoints(shape.optJSONArray("points"));
                    String type = shape.optString("type");
                    if (type.equals("circle")) {
                        double radius = Math.max(0.0d, Math.min(100.0d, shape.optDouble("radius", 1.0d)));
                        canvas.fillCircle(new Point2(shape.optDouble("x"), shape.optDouble("y")), radius, color);
                    } else if (type.equals("polygon") && points.size() >= 3) {
                        Canvas2.fillPolygon(canvas, points, color);
                    } else if (type.equals("path") && !points.isEmpty()) {
                        double width = Math.max(0.1d, Math.min(200.0d, shape.optDouble("width", 3.0d)));
                        canvas.strokeOpenPath(points, new StrokeStyle(color, width, false, false, 0.0d, 0.0d, 0.0d, 248));
                    }
                }
                canvas.restore();
                return Unit.INSTANCE;
            }
            case 17:
                // The render that the pad queued runs when the pad takes it.
                return ((T2.a_2) this.b).a();
            case 19: {
                GLSurfaceView view = (GLSurfaceView) this.a;
                Function0 action = (Function0) this.b;
                // The action runs on the GL thread.
                view.queueEvent(() -> action.invoke());
                return Unit.INSTANCE;
            }
            case 21:
                ((T2.c_2) this.a).h((JSONObject) this.b);
                return Unit.INSTANCE;
            case 27:
                ((app.compose.MutableState) this.b).setValue(this.a);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("DispatchCallable opcode " + this.opcode);
        }
    }
}

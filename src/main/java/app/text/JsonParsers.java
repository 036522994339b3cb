package app.text;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.Color2;

/**
 * Readers for the small JSON arrays that plugin objects store: a rect as [x, y, width, height],
 * points as [[x, y], ...] and a colour as [r, g, b] or [r, g, b, a].
 */
public final class JsonParsers {
    private JsonParsers() {
    }

    /** A rect from four finite numbers, or null when the array is missing or malformed. */
    public static Rect2 parseRect(JSONArray array) {
        if (array == null || array.length() != 4) {
            return null;
        }
        double[] values = new double[4];
        for (int i = 0; i < 4; i++) {
            values[i] = array.optDouble(i, Double.NaN);
            if (!(Math.abs(values[i]) <= Double.MAX_VALUE)) {
                return null;
            }
        }
        return new Rect2(values[0], values[1], values[2], values[3]);
    }

    /** The [x, y] pairs of the array; entries that are not pairs are skipped. */
    public static List<Point2> readPoints(JSONArray array) {
        ArrayList<Point2> points = new ArrayList<>();
        if (array == null) {
            return points;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONArray point = array.optJSONArray(i);
            if (point != null && point.length() == 2) {
                points.add(new Point2(point.optDouble(0), point.optDouble(1)));
            }
        }
        return points;
    }

    /** The colour of an [r, g, b(, a)] array, components clamped to 0..255; black when missing. */
    public static Color2 readColor(JSONArray array) {
        ArrayList<Integer> components = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                components.add(array.optInt(i));
            }
        }
        Color2 color = app.util.GraphicsUtils.colorFromList(components);
        return color != null ? color : new Color2(0, 0, 0);
    }
}

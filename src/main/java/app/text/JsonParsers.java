package app.text;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.Color2;

/**
 * Readers for the small JSON arrays of plugin geometry: rects as [left, top, width, height],
 * points as [[x, y], ...] and colours as [r, g, b] or [r, g, b, a] with channels 0 to 255.
 */
public final class JsonParsers {

    private JsonParsers() {
    }

    /**
     * Returns null for a missing array, one with fewer than four entries, or any entry that is
     * not a finite number, so the caller's default rect applies.
     */
    public static Rect2 parseRect(JSONArray array) {
        if (array == null || array.length() < 4) {
            return null;
        }
        double[] values = new double[4];
        for (int i = 0; i < 4; i++) {
            values[i] = array.optDouble(i, Double.NaN);
            // abs(x) <= MAX_VALUE is false for NaN and infinities.
            if (!(Math.abs(values[i]) <= Double.MAX_VALUE)) {
                return null;
            }
        }
        return new Rect2(values[0], values[1], values[2], values[3]);
    }

    /**
     * Entries that are not [x, y] pairs of finite numbers are skipped. A missing array gives an
     * empty list.
     */
    public static List<Point2> readPoints(JSONArray array) {
        ArrayList<Point2> points = new ArrayList<>();
        if (array == null) {
            return points;
        }
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONArray pair = array.optJSONArray(i);
            if (pair == null || pair.length() < 2) {
                continue;
            }
            double x = pair.optDouble(0, Double.NaN);
            double y = pair.optDouble(1, Double.NaN);
            if (Math.abs(x) <= Double.MAX_VALUE && Math.abs(y) <= Double.MAX_VALUE) {
                points.add(new Point2(x, y));
            }
        }
        return points;
    }

    public static List<Point2> parsePoints(JSONArray array) {
        return readPoints(array);
    }

    /**
     * Channels are clamped to 0 to 255; a missing channel is 0 and a missing alpha is 255, so a
     * missing array gives opaque black.
     */
    public static Color2 readColor(JSONArray array) {
        if (array == null) {
            return new Color2(0, 0, 0);
        }
        return new Color2(channel(array, 0, 0), channel(array, 1, 0), channel(array, 2, 0), channel(array, 3, 255));
    }

    private static int channel(JSONArray array, int index, int fallback) {
        double value = array.optDouble(index, Double.NaN);
        if (Double.isNaN(value)) {
            return fallback;
        }
        return (int) Math.max(0.0d, Math.min(255.0d, Math.rint(value)));
    }
}

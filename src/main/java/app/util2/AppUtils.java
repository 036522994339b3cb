package app.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import app.geometry.Point2;

import java.io.File;
import java.util.List;

public final class AppUtils {
    private AppUtils() {
    }

    /** The folder that holds the user's notes, made on first use; the system file picker shows it. */
    public static File getNotesDirectory(Context context) {
        File dir = new File(context.getFilesDir(), "notes");
        dir.mkdirs();
        return dir;
    }

    /** The clipboard's first item, or null when the clipboard is empty or missing. */
    private static ClipData.Item clipboardItem(Context context) {
        Object service = context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = service instanceof ClipboardManager ? ((ClipboardManager) service).getPrimaryClip() : null;
        return clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0);
    }

    /** The URI of an image on the clipboard, or null when the clipboard holds none. */
    public static Uri getClipboardImageUri(Context context) {
        ClipData.Item item = clipboardItem(context);
        Uri uri = item == null ? null : item.getUri();
        if (uri == null) {
            return null;
        }
        String type = context.getContentResolver().getType(uri);
        return type != null && type.startsWith("image/") ? uri : null;
    }

    /** The bytes of an SVG image copied to the clipboard as text, or null when the text is no SVG. */
    public static byte[] getClipboardSvgBytes(Context context) {
        ClipData.Item item = clipboardItem(context);
        CharSequence text = item == null ? null : item.getText();
        if (text == null) {
            return null;
        }
        String svg = text.toString().trim();
        return svg.startsWith("<svg") || svg.startsWith("<?xml") && svg.contains("<svg")
                ? svg.getBytes(java.nio.charset.StandardCharsets.UTF_8) : null;
    }

    /**
     * Douglas-Peucker: between the kept points first and last, keeps the point farthest from the
     * chord when it lies more than tolerance away, and works on both halves.
     */
    public static void simplifyPolyline(List points, boolean[] keep, int first, int last, double tolerance) {
        if (last - first < 2) {
            return;
        }
        Point2 a = (Point2) points.get(first);
        Point2 b = (Point2) points.get(last);
        double dx = b.x - a.x;
        double dy = b.y - a.y;
        double length = Math.hypot(dx, dy);
        double farthest = -1.0d;
        int index = -1;
        for (int i = first + 1; i < last; i++) {
            Point2 p = (Point2) points.get(i);
            double distance = length < 1.0E-12d ? Math.hypot(p.x - a.x, p.y - a.y) : Math.abs(dx * (a.y - p.y) - dy * (a.x - p.x)) / length;
            if (distance > farthest) {
                farthest = distance;
                index = i;
            }
        }
        if (farthest > tolerance) {
            keep[index] = true;
            simplifyPolyline(points, keep, first, index, tolerance);
            simplifyPolyline(points, keep, index, last, tolerance);
        }
    }
}

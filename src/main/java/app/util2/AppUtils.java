package app.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;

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

    /**
     * Whether the display offers an RGBA8 ES 2 window config with the given MSAA samples (0 for
     * none) and an 8-bit stencil if asked; mutable asks for one whose render buffer can be switched
     * to the front buffer (EGL_KHR_mutable_render_buffer).
     */
    public static boolean chooseEglConfig(EGLDisplay display, int samples, boolean stencil, boolean mutable) {
        int surfaceType = EGL14.EGL_WINDOW_BIT | (mutable ? 0x1000 : 0);
        int[] attributes = {
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, surfaceType,
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_STENCIL_SIZE, stencil ? 8 : 0,
                EGL14.EGL_SAMPLE_BUFFERS, samples > 0 ? 1 : 0,
                EGL14.EGL_SAMPLES, samples,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        return EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) && count[0] > 0;
    }
}

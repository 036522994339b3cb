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

    public static app.geometry.Transform createTranslateMatrix(double x, double y) {
        return new app.geometry.Transform(1.0, 0.0, 0.0, 1.0, x, y);
    }

    public static app.geometry.Transform createScaleMatrix(double sx, double sy) {
        return new app.geometry.Transform(sx, 0.0, 0.0, sy, 0.0, 0.0);
    }

    /** Whether p lies inside triangle a, b, c or on its edges, whichever way the triangle winds. */
    public static boolean isPointInTriangle(app.geometry.Point2 p, app.geometry.Point2 a, app.geometry.Point2 b, app.geometry.Point2 c) {
        double d1 = app.render2.RenderHelpers.crossProduct(a, b, p);
        double d2 = app.render2.RenderHelpers.crossProduct(b, c, p);
        double d3 = app.render2.RenderHelpers.crossProduct(c, a, p);
        boolean negative = d1 < 0.0 || d2 < 0.0 || d3 < 0.0;
        boolean positive = d1 > 0.0 || d2 > 0.0 || d3 > 0.0;
        return !(negative && positive);
    }

    public static boolean isSamePoint(app.geometry.Point2 p, app.geometry.Point2 q) {
        return p.x == q.x && p.y == q.y;
    }

    /**
     * Appends to out the inner points of the cubic p0..p3, halving it until both control points lie within
     * sqrt(toleranceSq) of the chord (or 16 halvings); p0 and p3 themselves are not appended.
     */
    public static void flattenCubic(java.util.ArrayList out, app.geometry.Point2 p0, app.geometry.Point2 p1, app.geometry.Point2 p2, app.geometry.Point2 p3, double toleranceSq, int depth) {
        double dx = p3.x - p0.x;
        double dy = p3.y - p0.y;
        double lengthSq = dx * dx + dy * dy;
        double c1 = app.render2.RenderHelpers.crossProduct(p0, p3, p1);
        double c2 = app.render2.RenderHelpers.crossProduct(p0, p3, p2);
        double far = Math.max(c1 * c1, c2 * c2);
        boolean flat = lengthSq > 0.0 ? far <= toleranceSq * lengthSq
                : Math.max(distanceSq(p0, p1), distanceSq(p0, p2)) <= toleranceSq;
        if (flat || depth >= 16) {
            return;
        }
        app.geometry.Point2 p01 = midpoint(p0, p1);
        app.geometry.Point2 p12 = midpoint(p1, p2);
        app.geometry.Point2 p23 = midpoint(p2, p3);
        app.geometry.Point2 p012 = midpoint(p01, p12);
        app.geometry.Point2 p123 = midpoint(p12, p23);
        app.geometry.Point2 mid = midpoint(p012, p123);
        flattenCubic(out, p0, p01, p012, mid, toleranceSq, depth + 1);
        out.add(mid);
        flattenCubic(out, mid, p123, p23, p3, toleranceSq, depth + 1);
    }

    private static app.geometry.Point2 midpoint(app.geometry.Point2 p, app.geometry.Point2 q) {
        return new app.geometry.Point2((p.x + q.x) / 2.0, (p.y + q.y) / 2.0);
    }

    private static double distanceSq(app.geometry.Point2 p, app.geometry.Point2 q) {
        double dx = q.x - p.x;
        double dy = q.y - p.y;
        return dx * dx + dy * dy;
    }

    /**
     * A lazy column (modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscroll, content), under the name the import list calls
     * it: the Compose stand-in's LazyColumn.
     */
    public static void populateList(Object modifier, w.v_2 state, Object contentPadding, u.h_2 arrangement, Object alignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content, Object composer, int changed,
            int defaults) {
        j1.a_2.d(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content,
                composer, changed, defaults);
    }

    /** Runs block with the gesture scope it is handed (StartupJob case 1). */
    public static Object runWithScope(pointer.GestureScope scope, kotlin.jvm.functions.Function1<? super pointer.GestureScope, ?> block) {
        return block.invoke(scope);
    }

    /** Moves an animation's offset by delta; the plain host animates nothing, so the offset takes its new value at once. */
    public static void animateFloatValue(app.ui4.FloatAnimation animation, float delta) {
        animation.offset.setValue(animation.offset.getValue() + delta);
    }

    /** A packed int size (width in the high 32 bits, height in the low) as a packed float size (IntSize.toSize). */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** AndroidView under the name the assistant's artifact pane uses: the view that factory makes, in the modifier's place. */
    public static void buildSurface(Object modifier, Object a, Object b, Object c, Object d, Object e, boolean f, Object g,
            functions.Callback factory, Object composer, int changed, int defaults) {
        m1.i_2.b(factory, modifier, null, composer, 0, 4);
    }

    /**
     * The lazy grid's renderer as the Java files call it (LazyGridLayout with the composer): the items that content
     * declares, in a column at the modifier's place; single items take the width, an items block's cells stand in rows
     * of the slots' columns. ComposableCallWrapper kind 2 runs it again.
     */
    public static void buildNavigationItem(m0.q_2 modifier, x.u_2 state, x.e_2 slots, u.s0_2 contentPadding, q.l_2 flingBehavior,
            boolean userScrollEnabled, o.k_2 overscrollEffect, u.j_2 verticalArrangement, u.g_2 horizontalArrangement,
            T2.c_2 content, W.G_2 composer, int changed, int changed1) {
        composer.e0(-1250373396);
        x.h_2 scope = new x.h_2();
        content.h(scope);
        M0.Emit.layout(composer, M0.Emit.modifier(modifier), new M0.Policy(M0.Policy.COLUMN, null),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (column, columnChanged) -> {
                    scope.composeGrid(column, slots.columns);
                    return kotlin.Unit.INSTANCE;
                });
        W.r0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new app.editor2.ComposableCallWrapper(modifier, state, slots, contentPadding, flingBehavior,
                    userScrollEnabled, overscrollEffect, verticalArrangement, horizontalArrangement, content, changed, changed1);
        }
    }
}

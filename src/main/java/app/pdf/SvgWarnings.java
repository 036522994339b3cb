package app.pdf;

import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import app.svg.Scan;

import java.util.Collection;
import java.util.HashSet;

/**
 * Shared state for vector scenes: a small scene cache and one-time warnings for SVGs that cannot be fully drawn.
 */
public final class SvgWarnings {
	public static final SvgWarnings INSTANCE = new SvgWarnings();
	/**
	 * Holds at most 4 scenes.
	 */
	public static final LruCache sceneCache = new LruCache<>(4);
	public static final HashSet<String> warnedSvgs = new HashSet<>();
	public static final VectorSceneSupport sceneSupport = new VectorSceneSupport();

	/** Logs once per path what the parsed SVG contains that cannot be drawn. */
	public static void warnUnsupported(String path, Scan parsed) {
		// add returns false for a path already seen, so each path is checked at most once per
		// process, even when nothing was logged for it.
		if (!warnedSvgs.add(path)) return;
		if (!((Collection<?>) parsed.unsupported).isEmpty()) {
			Log.w("VectorScenes",
					"svg drawn without " + TextUtils.join(", ", (Iterable<?>) parsed.unsupported) + ": " + path);
		}
		if (parsed.drawables.isEmpty()) {
			Log.w("VectorScenes", "svg has nothing this pipeline can draw: ".concat(path));
		}
	}
}

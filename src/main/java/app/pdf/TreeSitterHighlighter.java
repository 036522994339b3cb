package app.pdf;

import android.content.Context;

import app.util.MathUtils;
import app.util.StreamUtils;

import com.belvalin.core.text.TextElement;
import com.belvalin.core.text.TextSpan;
import com.belvalin.platform.TreeSitterNative;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Syntax highlighting through the native tree-sitter bridge.
 */
public final class TreeSitterHighlighter implements TextElement {

	/**
	 * Each name needs a query asset at scm/<name>.scm.
	 */
	public static final Set<String> SUPPORTED = new HashSet<>(Arrays.asList("bash", "c", "cpp", "java", "javascript", "json",
			"kotlin", "python"));

	public final Context context;

	/** Loaded queries per language. */
	public final HashMap<String, HighlightQuery> queryCache = new HashMap<>();

	public TreeSitterHighlighter(Context context) {
		this.context = context;
	}

	/**
	 * @return the highlighted spans in char offsets, or null if the language is unsupported or highlighting failed.
	 */
	public final ArrayList<TextSpan> highlight(String text, String language) {
		if (!isSupported(language)) return null;

		final HighlightQuery query;
		// queryCache is a plain HashMap. This lock makes concurrent calls safe for it.
		synchronized (queryCache) {
			query = loadQuery(language);
		}
		if (query == null) return null;

		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		// Triples of (start byte, end byte, capture id).
		int[] captures = TreeSitterNative.nativeHighlight(language, bytes, query.queryBytes);
		// Null means the native highlight failed.
		if (captures == null) return null;

		int byteCount = bytes.length;
		// charIndex[b] = index of the char that starts at UTF-8 byte b.
		int[] charIndex = new int[byteCount + 1];
		int byteIndex = 0;
		for (int i = 0, length = text.length(); i < length; i++) {
			charIndex[byteIndex] = i;
			char c = text.charAt(i);
			// Each surrogate counts 2 bytes, so a pair makes the 4 bytes UTF-8 uses.
			byteIndex += c < '\u0080' ? 1
					: (c < '\u0800' || Character.isSurrogate(c) ? 2 : 3);
			// Stops if the estimate runs past the real byte count, so the array index stays in
			// range.
			if (byteIndex > byteCount) break;
		}
		// Bytes inside a char map to the index of the next char.
		int end = text.length();
		for (int i = byteCount; -1 < i; i--) {
			int index = charIndex[i];
			// 0 marks an unset slot, except at byte 0.
			if (index == 0 && i != 0) charIndex[i] = end;
			else end = index;
		}
		charIndex[byteCount] = text.length();

		ArrayList<TextSpan> spans = new ArrayList<>(captures.length / 3);
		for (int i = 0; i + 2 < captures.length; i += 3) {
			// Native offsets are clamped into the index array.
			int start = charIndex[MathUtils.clamp(captures[i], 0, bytes.length)];
			int stop = charIndex[MathUtils.clamp(captures[i + 1], 0, bytes.length)];
			String[] names = query.captureNames;
			int nameIndex = captures[i + 2];
			String name;
			if (nameIndex >= 0 && nameIndex < names.length) {
				name = names[nameIndex];
			} else {
				name = null;
			}
			if (name == null) name = "";
			// Empty spans and captures without a name are dropped.
			if (stop > start && name.length() > 0)
				spans.add(new TextSpan(start, stop, name));
		}
		return spans;
	}

	/** Loads the query for {@code language} from the assets; the caller holds the cache lock. */
	public final HighlightQuery loadQuery(String language) {
		HighlightQuery cached = queryCache.get(language);
		if (cached == null) {
			byte[] queryBytes;
			try (InputStream in = context.getAssets().open("scm/" + language + ".scm")) {
				queryBytes = StreamUtils.readBytes(in);
			} catch (Throwable e) {
				queryBytes = null;
			}
			HighlightQuery built = null;
			if (queryBytes != null) {
				String[] names = TreeSitterNative.nativeCaptureNames(language, queryBytes);
				if (names != null) built = new HighlightQuery(queryBytes, names);
			}
			cached = built;
			// A null result is cached too, so a missing or failed query is not loaded again.
			queryCache.put(language, cached);
		}
		return cached;
	}

	/** Whether the native library is loaded and {@code language} has a query. */
	public final boolean isSupported(String language) {
		return TreeSitterNative.LIBRARY_LOADED && SUPPORTED.contains(language);
	}

	/** The name the code-block re-highlighting uses for {@link #isSupported}. */
	public final boolean supports(String language) {
		return isSupported(language);
	}
}

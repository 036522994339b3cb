package app.svgcache;

import app.svgparse.SvgParser;
import app.vector.SvgDocument;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Parsed SVG documents by file path, shared by the mesh tasks. Callers hold the INSTANCE lock
 * while they look up, parse and store, so a path is parsed once. At most MAX_DOCUMENTS stay
 * cached; register drops the ones stored longest ago.
 */
public final class SvgCache {
    public static final SvgCache INSTANCE = new SvgCache();
    public static final int MAX_DOCUMENTS = 32;
    public static final HashMap<String, SvgDocument> cache = new HashMap<>();
    public static final SvgParser.Options parseOptions = new SvgParser.Options(96.0);
    private static final ArrayDeque<String> order = new ArrayDeque<>();

    private SvgCache() {
    }

    /** Records that path was just stored and evicts the oldest documents past MAX_DOCUMENTS. */
    public static void register(String path, SvgDocument document) {
        order.remove(path);
        order.addLast(path);
        while (order.size() > MAX_DOCUMENTS) {
            cache.remove(order.removeFirst());
        }
    }
}

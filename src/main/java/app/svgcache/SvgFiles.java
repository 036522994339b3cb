package app.svgcache;

import java.util.Locale;

/** Which files the vector mesher reads as SVG. */
public final class SvgFiles {
    private SvgFiles() {
    }

    public static boolean isSvgFile(String path) {
        return path != null && path.toLowerCase(Locale.ROOT).endsWith(".svg");
    }
}

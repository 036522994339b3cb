package util;

/**
 * Turns a display name into the base of a document name.
 */
public final class NameUtils {
    private NameUtils() {
    }

    /**
     * The name without its extension, with the characters that a file name cannot hold replaced
     * by '_': "a/b:c.pdf" gives "a_b_c". A leading dot is not taken for an extension.
     */
    public static String sanitize(String name) {
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        return base.replaceAll("[\\\\/:*?\"<>|]", "_").trim();
    }
}

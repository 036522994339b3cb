package app.text;

/** The string templates the screens build their labels with, and the channel blend the render probe expects. */
public final class BuilderUtils {

    private BuilderUtils() {
    }

    /** The parts joined in order, each by its string form. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String buildMessage(String prefix, int count, String suffix) {
        return E0.a_2.j(prefix, count, suffix);
    }

    public static String buildLabel(String prefix, String value, String suffix) {
        return E0.a_2.j(prefix, value, suffix);
    }

    /** The count after the prefix, though the count is passed first. */
    public static String buildCount(int count, String prefix) {
        return E0.a_2.h(count, prefix);
    }

    /** The background channel kept at (full - strength) plus the composited source channel. */
    public static double blend(double full, double strength, int background, double source) {
        return (full - strength) * background + source;
    }
}

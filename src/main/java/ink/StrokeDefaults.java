package ink;

/** Defaults of an ink stroke. */
public final class StrokeDefaults {
    /** The stroke mode a stroke starts in: 0, the plain pen. */
    public static final int MODE = 0;

    private StrokeDefaults() {
    }
}

// Stand-in: the BringIntoViewSpec of TV devices (keep the focused child at a pivot) under a later name.
package styles;

public final class TvStyle extends StyleDefaults {
    public static final TvStyle DEFAULT = new TvStyle();
}

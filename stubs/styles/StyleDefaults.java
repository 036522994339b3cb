// Stand-in for Compose foundation's BringIntoViewSpec under a later name: how a scrolling container brings a child into
// view. COMPANION is its companion; TouchStyle and TvStyle are its two kinds.
package styles;

public class StyleDefaults {
    public static final Object COMPANION = new Object();
}

// Stand-in: the default BringIntoViewSpec (scroll just enough to show the child) under a later name.
package styles;

public final class TouchStyle extends StyleDefaults {
    public static final TouchStyle DEFAULT = new TouchStyle();
}

package app.render3;

/** The owner of the synthetic record that glow passes are drawn through; it is no canvas item. */
public final class EmptyItem {
}

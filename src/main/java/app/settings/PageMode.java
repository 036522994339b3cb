package app.settings;

/**
 * Whether a notebook's preview shows the top of its first page or the whole page.
 */
public enum PageMode {
    TOP,
    PAGE
}

package app.notes.model;

/**
 * A colour scheme's contrast: its level and the level from which it counts as high contrast (the
 * assistant's prompt text uses its taller line height only below that). A scheme the app builds has
 * the standard level, 0 of 1.
 */
public final class ContrastLevel {
    public static final ContrastLevel STANDARD = new ContrastLevel(0, 1);

    public final int level;
    public final int limit;

    public ContrastLevel(int level, int limit) {
        this.level = level;
        this.limit = limit;
    }
}

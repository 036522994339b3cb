/*
 * An immutable triple tying a BrowseEntry to a long time and a label string, with no checks on any
 * field.
 */
package app.editor2;

public final class TimedLabel {
    public final BrowseEntry source;
    public final long time;
    public final String label;

    public TimedLabel(BrowseEntry source2, long time2, String label2) {
        this.source = source2;
        this.time = time2;
        this.label = label2;
    }
}

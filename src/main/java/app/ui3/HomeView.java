package app.ui3;

import java.util.List;

/**
 * A pending export that UriHandler holds in its state until the picked uri comes back: the rows
 * that were selected and the source that gives each row's bytes.
 */
public final class HomeView {
    public final List selection;
    public final Source source;

    public HomeView(List selection, Source source) {
        this.selection = selection;
        this.source = source;
    }

    /** Gives the bytes of one row, or null when the row has nothing to export. */
    public interface Source {
        byte[] exportBytes(Integer index);
    }
}

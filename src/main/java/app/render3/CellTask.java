package app.render3;

/** Matches the one scene record that is being removed from a grid cell (kind 1) or from the large items (kind 0). */
public final class CellTask implements functions.Callback {
    public final PageRecord record;
    public final int kind;

    public CellTask(PageRecord record, int kind) {
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object candidate) {
        return candidate == record;
    }
}

/*
 * Keeps the arguments of one SearchField call so that e can run it again under whatever composer
 * it is handed; only the changed mask is altered on the way, and the changedArg it is passed goes
 * unused.
 */
package app.editor2;

/** The restart block of ActionHelper.SearchField: runs it again with the same arguments and defaults. */
public final class SearchFieldLambda implements T2.e_2 {
    public final String query;
    public final T2.c_2 onQueryChange;
    public final float expandedWidth;
    public final T2.a_2 onCollapse;
    /**
     * The changed and defaults masks come from the first call, and defaults is passed back as it
     * was.
     */
    public final int changed;
    public final int defaults;

    public SearchFieldLambda(String query, T2.c_2 onQueryChange, float expandedWidth, T2.a_2 onCollapse, int changed, int defaults) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.expandedWidth = expandedWidth;
        this.onCollapse = onCollapse;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // Setting the low bit of changed before W.p_2.L converts it means every rerun differs from
        // the first call's mask.
        ActionHelper.SearchField(query, onQueryChange, expandedWidth, onCollapse, (W.G_2) composer, W.p_2.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}

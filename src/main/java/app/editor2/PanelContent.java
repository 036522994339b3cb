/*
 * Forwards a FileListState, two modifiers, colors and a content callback to StreamReader. Index 0
 * renders through fileList and every other index through fileGrid, both with the same arguments.
 */
package app.editor2;

public final class PanelContent implements T2.e_2 {
    public final x.u_2 modifier;
    public final int changedFlags;
    public final g0.e_2 colors;
    public final T2.c_2 content;
    public final FileListState state;
    public final m0.q_2 contentModifier;
    public final int index;

    /**
     * changedFlags is forwarded as an ordinary argument between modifier and colors. It is not
     * merged into the flags given with the composer.
     */
    public PanelContent(FileListState state, x.u_2 modifier,
                        int changedFlags, g0.e_2 colors, T2.c_2 content,
                        m0.q_2 contentModifier, int defaultFlags, int index) {
        this.index = index;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.colors = colors;
        this.content = content;
        this.contentModifier = contentModifier;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        W.G_2 composer = (W.G_2) p1;
        if (index != 0) {
            ((Integer) p2).getClass();
            // Both branches compute the same flags from one constant, so changing index only
            // switches which StreamReader function runs.
            int changed = W.p_2.L(199681);
            StreamReader.fileGrid(
                    this.state,
                    this.modifier,
                    this.changedFlags,
                    this.colors,
                    this.content,
                    this.contentModifier,
                    composer,
                    changed
            );
            return kotlin.Unit.INSTANCE;
        }
        ((Integer) p2).getClass();
        int changed = W.p_2.L(199681);
        StreamReader.fileList(
                this.state,
                this.modifier,
                this.changedFlags,
                this.colors,
                this.content,
                this.contentModifier,
                composer,
                changed
        );
        return kotlin.Unit.INSTANCE;
    }
}

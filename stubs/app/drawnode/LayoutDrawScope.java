// Stand-in for Compose UI's LayoutNodeDrawScope under a later name: the draw scope it hands on to, its layout
// direction, and its density (it is one), which a shape's outline is made with.
package app.drawnode;

public class LayoutDrawScope extends j1.d_2 {
    public final graphics.draw.DrawScope drawScope;
    public j1.n_2 layoutDirection;

    public LayoutDrawScope(graphics.draw.DrawScope drawScope, float density, float fontScale) {
        super(density, fontScale);
        this.drawScope = drawScope;
    }

    public j1.n_2 getLayoutDirection() {
        return layoutDirection;
    }
}

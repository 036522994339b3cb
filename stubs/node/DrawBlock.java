// Stand-in for Compose UI's draw block (DrawScope.() -> Unit) under a later name: what a graphics layer records
// (app.render4.RenderNodeLayer.draw), drawn in the layer's draw scope.
package node;

public interface DrawBlock {
    void draw(graphics.draw.LayerDrawContext scope);
}

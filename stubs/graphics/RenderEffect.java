// Stand-in for Compose UI's RenderEffect under a later name: a layer's effect (app.render4.GraphicsLayer reads it;
// the RenderNode layer has none).
package graphics;

public abstract class RenderEffect {
}

// Stand-in for the GL ink renderer's frame listener (its program layer, gl/RenderTarget, is a stand-in too): one is told
// of each render target a frame draws into; CompositeListener hands it on to several.
package app.graphics;

public interface RenderListener {
    void dispatch(gl.RenderTarget renderTarget);
}

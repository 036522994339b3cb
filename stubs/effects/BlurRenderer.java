// Stand-in for the ink renderer's GL blur pass (a separable Gaussian blur between two textures, then a
// composite of the blurred texture). There are no shader sources in the first commit and a GL device is not
// rebuilt: this keeps the last pass it was asked for, without issuing GL calls.
package effects;

import app.render3.RenderException;

public class BlurRenderer {
    public final int context;
    public int lastTexture;
    public double lastSigma;
    public boolean lastHorizontal;
    public double lastAlpha;
    public boolean released;

    public BlurRenderer(int context) throws RenderException {
        this.context = context;
    }

    public void drawGaussianBlur(int texture, double sigma, boolean horizontal, int width, int height) {
        lastTexture = texture;
        lastSigma = sigma;
        lastHorizontal = horizontal;
    }

    public static void drawBlurredTexture(BlurRenderer blur, int texture, double alpha, float a, float b, float c, float d, float e, float f, float g, float h, float i, float j, int mask) {
        blur.lastTexture = texture;
        blur.lastAlpha = alpha;
    }

    public void release() {
        released = true;
    }
}

// Stand-in for the ink renderer's GL render target: the mesh shader program with its attribute locations and
// the camera uniforms of a frame. No shader sources ship with the first commit and a GL device is not
// rebuilt: this keeps the camera, quad, colour and shader choice it is given, without issuing GL calls.
package gl;

import app.notes.model.Color2;
import app.render3.RenderException;

public class RenderTarget {
    public final ShaderProgram program;
    /** The same program, under the name the pixel probe reads it by. */
    public final ShaderProgram shader;
    public final int positionLoc = 0;
    public final int texCoordLoc = 1;
    public final int colorLoc = 2;
    public final int extraLoc = 3;
    /** tileX, tileY, offsetX, offsetY, zoom, width, height of the last frame or draw begun. */
    public final double[] camera = new double[7];
    public Color2 color;
    public boolean bound;

    public RenderTarget(int context) throws RenderException {
        program = new ShaderProgram(0, 0);
        program.generation = context;
        shader = program;
    }

    public static void beginFrame(RenderTarget target, double tileX, double tileY, double offsetX, double offsetY, double zoom, double width, double height) {
        double[] c = target.camera;
        c[0] = tileX; c[1] = tileY; c[2] = offsetX; c[3] = offsetY; c[4] = zoom; c[5] = width; c[6] = height;
        target.bound = true;
        target.color = null;
    }

    public static void beginDraw(RenderTarget target, double tileX, double tileY, double offsetX, double offsetY, double zoom, double width, double height) {
        beginFrame(target, tileX, tileY, offsetX, offsetY, zoom, width, height);
    }

    public void setQuad(double tileX, double tileY, double offsetX, double offsetY, double zoom, double width, double height, double u, double v) {
        beginFrame(this, tileX, tileY, offsetX, offsetY, zoom, width, height);
    }

    public void setColor(Color2 color) {
        this.color = color;
        program.setFloat("uOverrideMix", color == null ? 0f : 1f);
    }

    /** The colour a pass of the mesh shader draws in. */
    public void useShader(Color2 color) {
        setColor(color);
    }

    public void unbind() {
        bound = false;
    }
}

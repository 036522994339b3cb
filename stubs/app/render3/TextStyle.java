// Stand-in for one of the ink renderer's GL shader sets (background pattern, mask, highlight, glow, handles):
// the first commit has no shader sources and a GL device is not rebuilt, so it holds a ShaderProgram
// stand-in of its kind for the context it was made for.
package app.render3;

import gl.ShaderProgram;

public class TextStyle {
    public final ShaderProgram program;

    public TextStyle(int context, int kind) throws RenderException {
        program = new ShaderProgram(0, kind);
        program.generation = context;
    }
}

// Stand-in for one of the ink renderer's GL shader sets (background pattern, mask, highlight, glow, handles):
// the first commit has no shader sources and a GL device is not rebuilt, so it holds a ShaderProgram
// stand-in of its kind for the context it was made for, and keeps the last rectangle it was asked to fill or outline.
package app.render3;

import app.geometry.Rect2;
import app.notes.model.Color2;

import gl.ShaderProgram;

public class TextStyle {
    public final ShaderProgram program;

    public Rect2 lastRect;
    public Color2 lastColor;

    public TextStyle(int context, int kind) throws RenderException {
        program = new ShaderProgram(0, kind);
        program.generation = context;
    }

    /** A filled rectangle in view pixels, for a view of width by height. */
    public void fillRect(Rect2 rect, Color2 color, int width, int height) {
        lastRect = rect;
        lastColor = color;
    }

    /** A rectangle outline lineWidth pixels wide, in view pixels. */
    public void strokeRect(Rect2 rect, double lineWidth, Color2 color, int width, int height) {
        lastRect = rect;
        lastColor = color;
    }
}

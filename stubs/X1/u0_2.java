// Stand-in for AndroidSVG's document (com.caverock.androidsvg.SVG) under the shrunk name X1.u0_2.
// It hands parsing and rendering on to the served AndroidSVG library; the root element a carries
// the document size and a view box that callers may set.
package X1;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.InputStream;

public final class u0_2 {
    public final SVG svg;
    public h0_2 a;

    public u0_2(SVG svg) {
        this.svg = svg;
        this.a = new h0_2(svg.getDocumentWidth(), svg.getDocumentHeight());
        RectF box = svg.getDocumentViewBox();
        if (box != null) {
            a.o = new t_2(box.left, box.top, box.width(), box.height());
        }
    }

    // Parses an SVG document from the stream.
    public static u0_2 d(InputStream stream) throws SVGParseException {
        return new u0_2(SVG.getFromInputStream(stream));
    }

    // The root element.
    public h0_2 a() {
        if (a == null) {
            throw new IllegalArgumentException("SVG document is empty");
        }
        return a;
    }

    // The view box, or null when the document has none.
    public RectF b() {
        t_2 box = a == null ? null : a.o;
        return box == null ? null : new RectF(box.a, box.b, box.a + box.c, box.b + box.d);
    }

    // Draws the document into the view port on the canvas.
    public void e(Canvas canvas, RectF viewPort) {
        t_2 box = a == null ? null : a.o;
        if (box != null) {
            svg.setDocumentViewBox(box.a, box.b, box.c, box.d);
        }
        svg.renderToCanvas(canvas, viewPort);
    }
}

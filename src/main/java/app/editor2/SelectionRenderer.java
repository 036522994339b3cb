/*
 * Draws one page of an ItemGroup into a canvas. It clips to the on-screen bounds, fills them with
 * the value from getPagePadding, and translates so page coordinates land inside the bounds. It
 * then clamps the anchor to the page, and when the result has positive area, passes that region to
 * the layout's tile renderer and overlay. Last, each item from copyItemsSafely is drawn in list
 * order.
 */
package app.editor2;

import app.editor.PageLayout;
import app.geometry.Rect2;
import app.notes.model.CanvasItem;
import app.notes.model.ItemGroup;
import app.pdf.CanvasRenderer;
import app.render.PdfRenderFunctions;
import app.ui3.ExportScreenLambda;

import java.util.List;

public final class SelectionRenderer implements T2.a_2 {
    public final CanvasRenderer canvas;
    public final Rect2 bounds;
    public final NoteEditor repository;
    public final ItemGroup point;
    public final Rect2 anchor;
    public final double dragOffset;

    public SelectionRenderer(CanvasRenderer canvas, Rect2 bounds, NoteEditor repository,
                             ItemGroup point, Rect2 anchor, double dragOffset) {
        this.canvas = canvas;
        this.bounds = bounds;
        this.repository = repository;
        this.point = point;
        this.anchor = anchor;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object a() {
        CanvasRenderer canvas = this.canvas;
        Rect2 bounds = this.bounds;

        // Clipping comes first so the fill, tiles and items stay inside bounds. This method never
        // undoes the clip or the translation.
        canvas.clipRect(bounds);

        NoteEditor repository = this.repository;
        PageLayout layout = repository.canvasState;
        ItemGroup point = this.point;
        canvas.fillRect(bounds, layout.getPagePadding(point));

        Rect2 pageBounds = layout.getPageBounds(point);
        double translateX = bounds.x - pageBounds.x;
        double translateY = bounds.y - pageBounds.y;
        // For example, a page at x 100 shown at bounds.x 40 shifts the canvas by -60.
        canvas.translate(translateX, translateY);

        // Clip the anchor rectangle to the page, in page coordinates.
        Rect2 anchor = this.anchor;
        // Min edges are clamped at 0, and max edges at the page width and height. With bounds.x
        // 40, anchor.x 30, right 90 and page width 40, min becomes 0 and max becomes 40.
        double clippedMinX = anchor.x - bounds.x;
        if (clippedMinX < 0.0) {
            clippedMinX = 0.0;
        }

        double clippedMinY = anchor.y - bounds.y;
        if (clippedMinY < 0.0) {
            clippedMinY = 0.0;
        }
        double clippedMaxX = anchor.getRight() - bounds.x;
        double pageWidth = pageBounds.width;
        if (clippedMaxX > pageWidth) {
            clippedMaxX = pageWidth;
        }

        double clippedMaxY = anchor.getBottom() - bounds.y;
        double pageHeight = pageBounds.height;
        if (clippedMaxY > pageHeight) {
            clippedMaxY = pageHeight;
        }

        // Adding the page origin turns offsets from bounds into page coordinates, which the
        // translated canvas expects.
        double minX = clippedMinX + pageBounds.x;
        double minY = clippedMinY + pageBounds.y;
        double maxX = clippedMaxX + pageBounds.x;
        double maxY = clippedMaxY + pageBounds.y;
        double selectionWidth = maxX - minX;
        double selectionHeight = maxY - minY;

        // Math.min orders the corner, but width and height keep their sign. An anchor entirely
        // left of the page, such as x 0 to 10 with bounds.x 40, gives width -30.
        Rect2 selection = new Rect2(
                Math.min(minX, maxX),
                Math.min(minY, maxY),
                selectionWidth,
                selectionHeight
        );

        // A width or height of zero or less skips both tiles and overlay, but the items below are
        // still drawn.
        if (selectionWidth > 0.0 && selectionHeight > 0.0) {
            // tileConfig is cast before the null check, so a non-null value of another type throws
            // ClassCastException. Only the tiles receive dragOffset.
            PdfRenderFunctions tiles = (PdfRenderFunctions) layout.tileConfig;
            if (tiles != null) {
                tiles.invoke(point, canvas, dragOffset, selection);
            }
            T2.Function3 overlay = layout.overlay;
            if (overlay != null) {
                overlay.invoke(point, canvas, selection);
            }
        }

        // Items are drawn last, after the fill, tiles and overlay.
        List items = NoteEditor.copyItemsSafely(point);
        for (CanvasItem item : (List<CanvasItem>) items) {
            item.draw(canvas);
        }

        return kotlin.Unit.INSTANCE;
    }
}

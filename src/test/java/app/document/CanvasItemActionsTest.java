package app.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.ShapeElement;
import app.undo.MixedCommand;
import app.util.CloseHelper;

import com.belvalin.core.tools.ShapeKind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Copy, paste, duplicate, cut, delete and bring to front of a selection, as the canvas controller joins them. */
public class CanvasItemActionsTest {

    static ShapeElement box(double x, double y) {
        return new ShapeElement(ShapeKind.RECTANGLE, new Point2(x, y), new Point2(x + 10, y + 10),
                new Color2(0, 0, 0, 255), 2.0, null, false, 0.0, new ArrayList(), false, 0.0, 0.0);
    }

    /** Fresh copies of items, moved by 24, appended as one undo step (paste and duplicate). */
    static BatchAction pasteCopies(Document doc, List items) {
        ArrayList copies = new ArrayList();
        for (Object item : items) {
            CanvasItem copy = CloseHelper.copyItem((CanvasItem) item, null);
            copy.translate(24.0, 24.0);
            copies.add(copy);
        }
        doc.appendAll(copies);
        return new BatchAction(doc, copies, 0);
    }

    /** Removes items as one undo step that puts each back at its index (delete and cut). */
    static ItemAction delete(Document doc, List items) {
        ArrayList pairs = new ArrayList();
        for (Object item : items) {
            pairs.add(new F2.h_2(doc.indexOf((CanvasItem) item), item));
        }
        pairs.sort(new IndexComparator());
        ItemAction action = new ItemAction(1, doc, pairs);
        doc.removeAll(items);
        return action;
    }

    @Test
    public void selectionIsCopiedPastedDuplicatedAndDeletedWithUndo() {
        Document doc = new Document(0, null, null, false, null, null, null, null, 511);
        ShapeElement a = box(0, 0);
        ShapeElement b = box(1000, 0);
        ShapeElement c = box(2000, 0);
        doc.appendAll(new ArrayList(Arrays.asList(a, b, c)));

        // Copy then paste: independent copies beside the originals, found by the spatial index.
        List clipboard = new ArrayList(Arrays.asList(CloseHelper.copyItem(a, null), CloseHelper.copyItem(b, null)));
        BatchAction paste = pasteCopies(doc, clipboard);
        assertEquals(5, doc.items.size());
        ShapeElement pasted = (ShapeElement) doc.items.get(3);
        assertNotSame(a, pasted);
        assertEquals(new Point2(24, 24), pasted.start);
        assertEquals(new Point2(0, 0), a.start);
        assertEquals(Arrays.asList(a, pasted), doc.queryItems(new Rect2(-5, -5, 40, 40)));
        paste.undo();
        assertEquals(Arrays.asList(a, b, c), doc.items);
        assertEquals(Arrays.asList(a), doc.queryItems(new Rect2(-5, -5, 40, 40)));
        paste.redo();
        assertEquals(5, doc.items.size());

        // Duplicate goes the same way from the selection itself.
        BatchAction duplicate = pasteCopies(doc, Arrays.asList(c));
        assertEquals(new Point2(2024, 24), ((ShapeElement) doc.items.get(5)).start);
        duplicate.undo();
        assertEquals(5, doc.items.size());

        // Delete (and cut, which deletes after copying): undo puts each item back at its index.
        ItemAction removal = delete(doc, Arrays.asList(c, a));
        assertEquals(3, doc.items.size());
        assertEquals(new ArrayList(), doc.queryItems(new Rect2(1990, -5, 40, 40)));
        removal.undo();
        assertSame(a, doc.items.get(0));
        assertSame(c, doc.items.get(2));
        assertEquals(Arrays.asList(c), doc.queryItems(new Rect2(1990, -5, 40, 40)));
        removal.redo();
        assertEquals(3, doc.items.size());

        // Bring to front: the selection moves to the end of the drawing order as one undo step.
        List order = new ArrayList(doc.items);
        List front = new ArrayList(order);
        front.remove(b);
        front.add(b);
        doc.replaceAll(front);
        MixedCommand toFront = new MixedCommand(doc, order, front);
        assertSame(b, doc.items.get(2));
        assertEquals(Arrays.asList(b), doc.queryItems(new Rect2(995, -5, 20, 20)));
        toFront.undo();
        assertEquals(order, doc.items);
        toFront.redo();
        assertEquals(front, doc.items);
    }
}

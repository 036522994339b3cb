package app.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.document.Document;
import app.geometry.Point2;
import app.notes.model.Color2;
import app.notes.model.ShapeElement;
import app.undo.UndoCommand;

import com.belvalin.core.tools.ShapeKind;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** Moving and turning the canvas selection, each gesture one undo step, as the gesture controller drives it. */
public class SelectionModelTest {

    static ShapeElement line(double x, double y) {
        return new ShapeElement(ShapeKind.LINE, new Point2(x, y), new Point2(x + 10, y + 10),
                new Color2(0, 0, 0, 255), 2.0, null, false, 0.0, new ArrayList(), false, 0.0, 0.0);
    }

    @Test
    public void moveAndRotateAreUndoneAndRedone() {
        Document doc = new Document(0, null, null, false, null, null, null, null, 511);
        ShapeElement a = line(0, 0);
        ShapeElement b = line(30, 0);
        doc.appendAll(new ArrayList(Arrays.asList(a, b)));
        SelectionModel selection = new SelectionModel(doc);
        selection.select(Arrays.asList(a, b));
        assertEquals(new Point2(20, 5), selection.getCurrentBox().center);

        // A move: the gesture controller translates the items and the box, then asks for the step.
        selection.setAnchor(null);
        a.translate(5, 7);
        b.translate(5, 7);
        selection.setCurrentBox(selection.getOriginalBox().translate(5, 7));
        UndoCommand move = selection.buildUpdate(5, 7, true);
        assertEquals(new Point2(5, 7), a.start);
        move.undo();
        assertEquals(new Point2(0, 0), a.start);
        assertEquals(new Point2(30, 0), b.start);
        move.redo();
        assertEquals(new Point2(35, 7), b.start);
        // A press that does not move records nothing.
        selection.setAnchor(null);
        assertNull(selection.buildUpdate(0, 0, true));

        // A half turn about the box center (25, 12) from a press right of it to a point left of it.
        selection.setAnchor(new Point2(40, 12));
        selection.rotateTo(new Point2(10, 12));
        assertEquals(35.0, a.end.x, 1e-9);
        assertEquals(7.0, a.end.y, 1e-9);
        assertEquals(Math.PI, selection.getCurrentBox().angle, 1e-9);
        UndoCommand turn = selection.buildUpdate(0, 0, false);
        turn.undo();
        assertEquals(new Point2(15, 17), a.end);
    }
}

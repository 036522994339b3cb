package app.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.geometry.Point2;
import app.notes.model.Color2;
import app.notes.model.ShapeElement;

import com.belvalin.core.tools.ShapeKind;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;

import org.junit.Test;

/** The grid index of canvas items that the document's queries read (kind 9). */
public class SpatialIndexTest {

    static ShapeElement box(double x, double y, double size) {
        return new ShapeElement(ShapeKind.RECTANGLE, new Point2(x, y), new Point2(x + size, y + size),
                new Color2(0, 0, 0, 255), 2.0, null, false, 0.0, new ArrayList(), false, 0.0, 0.0);
    }

    static List cell(StateHolder index, int column, int row) {
        return (List) ((HashMap) index.first).get((long) column << 32 | row & 0xffffffffL);
    }

    @Test
    public void itemsAreFiledUnderTheirCellsMovedAndRemoved() {
        StateHolder index = new StateHolder(9);
        ShapeElement small = box(500, -20, 30);
        index.indexItem(small);
        index.indexItem(small);
        // Cells are 512 wide: the box spans columns 0..1 and rows -1..0, once each.
        assertArrayEquals(new int[] {0, -1, 1, 0}, (int[]) ((IdentityHashMap) index.second).get(small));
        assertEquals(1, cell(index, 1, -1).size());
        assertEquals(1, cell(index, 0, 0).size());

        // A move re-files it; the emptied cells are dropped.
        small.translate(2048, 0);
        index.updateItemIndex(small);
        assertNull(cell(index, 0, 0));
        assertEquals(1, cell(index, 4, 0).size());

        // More than 64 cells on an axis goes to the overflow list instead.
        ShapeElement huge = box(0, 0, 512 * 70);
        index.indexItem(huge);
        assertTrue(((ArrayList) index.third).contains(huge));
        assertFalse(((IdentityHashMap) index.second).containsKey(huge));

        index.removeItemIndex(huge);
        index.removeItemIndex(small);
        assertTrue(((ArrayList) index.third).isEmpty());
        assertTrue(((HashMap) index.first).isEmpty());
        assertEquals(0, index.toGridIndex(Double.NaN, true));
    }
}

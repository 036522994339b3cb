/*
 * Runs the undo commands on a bare ItemGroup page, with no UI. A composite of add, move and
 * restyle is redone, undone and redone again, and a single add is redone twice to check for
 * duplicates. Each stroke comes from the stroke helper, so its bounds and its default pen config
 * give exact values to compare after every step.
 */
package app.undo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import app.curve.Sample;
import app.geometry.Rect2;
import app.notes.model.Color2;
import app.notes.model.DrawStyle;
import app.notes.model.InkStroke;
import app.notes.model.ItemGroup;

import com.belvalin.core.tools.Tool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import tools.config.ToolConfig;
import tools.config.ToolConfigs;

public class UndoRedoTest {
    private static InkStroke stroke(double x, double y) {
        List<Sample> samples = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Five samples stepping 4 in x and 2 in y, so stroke(10, 20) spans x 10 to 26 and y 20
            // to 28, all at pressure 0.5.
            samples.add(new Sample(x + i * 4, y + i * 2, 0.5));
        }
        return new InkStroke(Tool.PEN, ToolConfigs.defaultFor(Tool.PEN), samples, 1.0, false, 1.0);
    }

    @Test
    public void addMoveAndRestyleUndoExactlyAndRedoAgain() {
        ItemGroup page = new ItemGroup(800, 600, new ArrayList(), null, null, null, 48);
        InkStroke a = stroke(10, 20);
        InkStroke b = stroke(100, 40);
        Rect2 boundsA = a.getSampleBounds();
        ToolConfig configA = a.config;

        UndoCommand add = new AddItemCommand(page, Arrays.asList(a, b));
        // Only a moves, by 12.5 and -4.0, so boundsA.offset gives its expected bounds after redo.
        UndoCommand move = new MoveCommand(Arrays.asList(a), 12.5, -4.0);
        ArrayList restyles = new ArrayList();
        restyles.add(new ParaChange(a, new DrawStyle(configA.baseWidth, configA.rgba), new DrawStyle(6.0, new Color2(255, 0, 0))));
        UndoCommand restyle = new ChangeGroup(0, restyles);
        UndoCommand edit = new CompositeCommand(Arrays.asList(add, move, restyle), 0);

        edit.redo();
        assertEquals(Arrays.asList(a, b), page.items);
        assertEquals(boundsA.offset(12.5, -4.0), a.getSampleBounds());
        assertEquals(6.0, a.config.baseWidth, 0.0);
        assertEquals(new Color2(255, 0, 0), a.config.rgba);

        // Undo must reverse all three parts: the page empties, and a's bounds and config match the
        // values saved before the first redo.
        edit.undo();
        assertEquals(0, page.items.size());
        assertEquals(boundsA, a.getSampleBounds());
        assertEquals(configA, a.config);

        edit.redo();
        assertEquals(2, page.items.size());
        // After the second redo, a's config again differs from configA, so redo applies the
        // restyle again rather than keeping the undone state.
        assertNotEquals(configA, a.config);
        assertEquals(boundsA.offset(12.5, -4.0), a.getSampleBounds());
    }

    @Test
    public void addingTwiceKeepsOneCopyAndUndoRemovesThatVeryItem() {
        ItemGroup page = new ItemGroup(800, 600, new ArrayList(), null, null, null, 48);
        InkStroke a = stroke(0, 0);
        UndoCommand add = new AddItemCommand(page, a);
        add.redo();
        // The second redo must not add a again: the page holds one item, that same instance, and
        // one undo empties it.
        add.redo();
        assertEquals(1, page.items.size());
        assertSame(a, page.items.get(0));
        add.undo();
        assertEquals(0, page.items.size());
    }
}

/*
 * Drives NoteDocumentIo as an undo history over two commands on one page: an AddItemCommand for a
 * stroke and a MoveCommand that shifts it by (12.5, -4.0). The caller applies each command before
 * handing it to the history, which then only undoes and redoes it. Undo steps back in reverse
 * order, a third undo with nothing left is tolerated, and two redos replay both commands in order.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;

import app.curve.Sample;
import app.geometry.Rect2;
import app.notes.model.InkStroke;
import app.notes.model.ItemGroup;
import app.undo.AddItemCommand;
import app.undo.MoveCommand;

import com.belvalin.core.tools.Tool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import tools.config.ToolConfigs;

public class NoteHistoryTest {
    @Test
    public void strokeAddedThenMovedUndoesAndRedoesThroughTheHistory() {
        List<Sample> samples = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            samples.add(new Sample(10 + i * 4, 20 + i * 2, 0.5));
        }
        InkStroke stroke = new InkStroke(Tool.PEN, ToolConfigs.defaultFor(Tool.PEN), samples, 1.0, false, 1.0);
        ItemGroup page = new ItemGroup(800, 600, new ArrayList(), null, null, null, 48);
        // The stroke's bounds before any move, the baseline that each undo and redo is compared
        // against.
        Rect2 bounds = stroke.getSampleBounds();
        NoteDocumentIo history = new NoteDocumentIo();

        // As the canvas controller commits a stroke: applied first, then pushed.
        page.items.add(stroke);
        history.push(new AddItemCommand(page, stroke));
        MoveCommand move = new MoveCommand(Arrays.asList(stroke), 12.5, -4.0);
        move.redo();
        history.recordCommand(move);

        history.undo();
        assertEquals(bounds, stroke.getSampleBounds());
        history.undo();
        assertEquals(0, page.items.size());
        // Both commands are already undone here; the two redos below must still restore exactly
        // the add and then the move.
        history.undo();

        history.redo();
        history.redo();
        assertEquals(Arrays.asList(stroke), page.items);
        assertEquals(bounds.offset(12.5, -4.0), stroke.getSampleBounds());

        // A new edit after an undo drops the undone one, so redo then has nothing to apply.
        history.undo();
        MoveCommand nudge = new MoveCommand(Arrays.asList(stroke), 1.0, 0.0);
        nudge.redo();
        history.recordCommand(nudge);
        // If the dropped move were replayed, the bounds would end up 13.5 right and 4 up; only
        // nudge's 1.0 offset must remain.
        history.redo();
        assertEquals(bounds.offset(1.0, 0.0), stroke.getSampleBounds());
    }
}

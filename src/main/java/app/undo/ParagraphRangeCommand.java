/*
 * Swaps a contiguous block of paragraphs in a TextDocument between two versions, starting at a
 * fixed index. The applied flag makes redo and undo alternate, so a second redo, or an undo before
 * any redo, does nothing.
 */
package app.undo;

import com.belvalin.core.text.TextDocument;

import java.util.ArrayList;
import java.util.List;

import app.util.MathUtils;

public final class ParagraphRangeCommand implements UndoCommand {

    public boolean applied;

    public final TextDocument flow;
    public final int start;
    public final List before;
    public final List after;

    public ParagraphRangeCommand(TextDocument flow, int start, List before, List after) {
        this.flow = flow;
        this.start = start;
        this.before = before;
        this.after = after;
    }

    @Override
    public final void redo() {
        if (this.applied) {
            return;
        }

        this.replaceRange(this.after, this.before.size());

        this.applied = true;
    }

    @Override
    public final void undo() {
        if (!this.applied) {
            return;
        }

        this.replaceRange(this.before, this.after.size());

        this.applied = false;
    }

    // 从 start 起删除 count 段（不超过末尾），再在该位置插入 paragraphs
    public final void replaceRange(List paragraphs, int count) {
        TextDocument document = this.flow;
        ArrayList arrayList = document.paragraphs;

        // With 5 paragraphs, start 3 and count 4, available is 2, so only two are removed. Each
        // removal shifts the rest down, so removing at start repeatedly deletes a contiguous
        // block.
        int available = arrayList.size() - this.start;
        if (count > available) {
            count = available;
        }

        for (int i = 0; i < count; i++) {
            arrayList.remove(this.start);
        }

        arrayList.addAll(MathUtils.coerceIn(this.start, 0, arrayList.size()), paragraphs);

        document.markModified();
    }
}

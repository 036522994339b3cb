/*
 * Groups four unrelated reversible edits behind one kind switch, and the constructor that runs
 * fixes how target, before and after are read. Kind 0 applies a ParaSnapshot to a Paragraph. Kind
 * 1 runs a wrapped command and then refreshes the touched items in a Document. Kind 2 swaps a
 * Document's whole item list, and kind 3 swaps one object in a list by identity. expand is not
 * overridden, so the interface default applies.
 */
package app.undo;

import com.belvalin.core.text.Paragraph;

import app.document.Document;
import app.notes.model.CanvasItem;

import java.util.List;

/**
 * 混合命令，支持多种操作类型的统一撤销。
 * 内部根据 kind 属性决定 target/before/after 的具体语义：
 * 0=段落属性变更，1=组合+文档变更，2=文档内容替换，3=项目替换。
 */
public final class MixedCommand
        implements UndoCommand {
    public final int kind;
    public final Object target;
    public final Object before;
    public final Object after;

    /**
     * before holds the replacement and after the original: redo puts the replacement in, and undo
     * puts the original back.
     */
    public MixedCommand(List items, CanvasItem replacement, CanvasItem original) {
        this.kind = 3;
        this.target = items;
        this.before = replacement;
        this.after = original;
    }

    @Override
    public final void redo() {
        switch (this.kind) {
            case 0:
                ((ParaSnapshot) this.after).applyTo((Paragraph) this.target);
                return;
            case 1:
                ((UndoCommand) this.before).redo();
                ((Document) this.target).refreshItems((List) this.after);
                return;
            case 2:
                ((Document) this.target).replaceAll((List) this.after);
                return;
            default: {
                List items = (List) this.target;
                CanvasItem replacement = (CanvasItem) this.before;
                // If the replacement is already in the list, redo has nothing left to do, so
                // running it twice does not throw.
                for (Object item : items) {
                    if ((CanvasItem) item == replacement) {
                        return;
                    }
                }
                CanvasItem original = (CanvasItem) this.after;
                int index = -1;
                int i = 0;
                for (Object item : items) {
                    if ((CanvasItem) item == original) {
                        index = i;
                        break;
                    }
                    i++;
                }
                // Reaching this point means neither the replacement nor the original is in the
                // list, so there is nothing to swap.
                if (index < 0) {
                    throw new IllegalStateException("\u539f\u5bf9\u8c61\u5df2\u5220\u9664");
                }
                items.set(index, replacement);
                return;
            }
        }
    }

    @Override
    public final void undo() {
        switch (this.kind) {
            case 0:
                ((ParaSnapshot) this.before).applyTo((Paragraph) this.target);
                return;
            case 1:
                ((UndoCommand) this.before).undo();
                ((Document) this.target).refreshItems((List) this.after);
                return;
            case 2:
                ((Document) this.target).replaceAll((List) this.before);
                return;
            default: {
                List items = (List) this.target;
                CanvasItem replacement = (CanvasItem) this.before;
                int index = -1;
                int i = 0;
                for (Object item : items) {
                    if ((CanvasItem) item == replacement) {
                        index = i;
                        break;
                    }
                    i++;
                }
                // Undo does nothing when the replacement is no longer in the list, whereas redo
                // throws when the original is missing.
                if (index >= 0) {
                    items.set(index, (CanvasItem) this.after);
                }
                return;
            }
        }
    }

    public MixedCommand(Paragraph para, ParaSnapshot before, ParaSnapshot after) {
        this.kind = 0;
        this.target = para;
        this.before = before;
        this.after = after;
    }

    public MixedCommand(Document doc, List before, List after) {
        this.kind = 2;
        this.target = doc;
        this.before = before;
        this.after = after;
    }

    public MixedCommand(Document doc, UndoCommand composite, List touched) {
        this.kind = 1;
        this.target = doc;
        this.before = composite;
        this.after = touched;
    }
}

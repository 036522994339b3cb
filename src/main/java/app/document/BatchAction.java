/*
 * An undoable batch edit on a Document whose meaning depends on kind: with kind 0 the items list
 * holds CanvasItems that redo adds and undo removes, and with any other kind it holds
 * SplitResults, where redo swaps each original for its fragments and undo puts the original back.
 * Both redo paths leave items alone when they are already in the state redo aims for, so a
 * repeated redo adds nothing twice. The constructor keeps the list it is given rather than a copy,
 * so later changes to that list change what the command replays.
 */
package app.document;

import app.notes.model.CanvasItem;
import app.tagged.TaggedHolder;
import app.text.StateHolder;
import app.undo.UndoCommand;
import app.util.CloseHelper;
import app.util.MathUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class BatchAction implements UndoCommand {
    public final ArrayList items;
    public final Document doc;
    /**
     * 0 selects the add-items form; every other value is treated as the split form by both redo
     * and undo.
     */
    public final int kind;

    public BatchAction(Document document, ArrayList arrayList, int i) {
        this.kind = i;
        // Both branches store the same fields, so kind alone decides how redo and undo read items.
        switch (i) {
            case 1:
                U2.j_2.f("doc", document);
                this.doc = document;
                this.items = arrayList;
                return;
            default:
                U2.j_2.f("doc", document);
                this.doc = document;
                this.items = arrayList;
                return;
        }
    }

    @Override // app.undo.UndoCommand
    public final void redo() {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    CanvasItem item = (CanvasItem) obj;
                    Document document = this.doc;
                    // contains compares by reference, so an item that is already present, as after
                    // a repeated redo, is not appended again.
                    if (!document.contains(item)) {
                        document.append(item);
                    }
                }
                return;
            }
            default:
                Iterator it = this.items.iterator();
                while (it.hasNext()) {
                    SplitResult splitResult = (SplitResult) it.next();
                    CanvasItem canvasItem = splitResult.original;
                    // replace returns -1 and changes nothing when the original is no longer in the
                    // document, so a split already applied is not applied twice.
                    this.doc.replace(canvasItem, splitResult.fragments);
                }
                return;
        }
    }

    @Override // app.undo.UndoCommand
    public final void undo() {
        switch (this.kind) {
            case 0:
                // A single removeAll call pushes at most one snapshot for the whole batch instead
                // of one per item.
                this.doc.removeAll(this.items);
                return;
            default:
                // Splits are undone by stepping backward with previous(), the opposite direction
                // from redo's forward pass.
                Iterator reversed = G2.o_2.Q0(this.items).iterator();
                while (true) {
                    ListIterator listIterator = (ListIterator) ((G2.D_2) reversed).n;
                    if (!listIterator.hasPrevious()) {
                        return;
                    }
                    SplitResult splitResult = (SplitResult) listIterator.previous();
                    CanvasItem canvasItem = splitResult.original;
                    List list = splitResult.fragments;
                    int i = splitResult.index;
                    Document document = this.doc;
                    StateHolder stateHolder = document.spatialIndex;
                    ArrayList arrayList = document.items;
                    U2.j_2.f("item", canvasItem);
                    U2.j_2.f("replacements", list);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        CanvasItem canvasItem2 = (CanvasItem) it.next();
                        // Fragments are removed by reference; one that is no longer present is
                        // skipped without touching the spatial index or the listener.
                        if (CloseHelper.removeIdentical(canvasItem2, arrayList)) {
                            stateHolder.removeItemIndex(canvasItem2);
                            TaggedHolder taggedHolder = document.listener;
                            if (taggedHolder != null) {
                                taggedHolder.removeItem(canvasItem2);
                            }
                        }
                    }
                    // The original is restored only if absent, at its recorded index after that
                    // index is bounded by 0 and the current size through MathUtils.clampIndex.
                    if (!document.contains(canvasItem)) {
                        arrayList.add(MathUtils.clampIndex(i, 0, arrayList.size()), canvasItem);
                        stateHolder.indexItem(canvasItem);
                        TaggedHolder taggedHolder2 = document.listener;
                        if (taggedHolder2 != null) {
                            taggedHolder2.addItem(canvasItem);
                        }
                    }
                    // Caches are dropped and a snapshot pushed once per SplitResult, even when
                    // neither step above changed anything.
                    document.invalidateCache();
                    TaggedHolder taggedHolder3 = document.listener;
                    if (taggedHolder3 != null) {
                        taggedHolder3.pushSnapshot();
                    }
                }
        }
    }
}

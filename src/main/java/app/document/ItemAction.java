/*
 * An undoable command whose target and payload types depend on kind. Kind 0 adds one CanvasItem to
 * a Document, kind 1 removes a list of entries, each pairing an index with an item, from a
 * Document, and any other kind adds a PluginObject to a CanvasController's noteDocument. redo
 * performs the add or remove and undo reverses it, and both skip items already in the state they
 * aim for, so repeating either adds nothing twice. The casts assume target and payload match kind.
 */
package app.document;

import app.editor2.CanvasController;
import app.notes.model.CanvasItem;
import app.notes.model.PluginObject;
import app.undo.UndoCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemAction implements UndoCommand {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ItemAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // app.undo.UndoCommand
    public final void redo() {
        switch (this.kind) {
            case 0:
                Document document = (Document) this.target;
                CanvasItem canvasItem = (CanvasItem) this.payload;
                if (document.contains(canvasItem)) {
                    return;
                }
                document.append(canvasItem);
                return;
            case 1:
                Document document2 = (Document) this.target;
                Iterable iterable = (List) this.payload;
                ArrayList arrayList = new ArrayList(G2.q_2.K0(iterable, 10));
                // Each entry's n field holds the item; its b field, the index, is used only by
                // undo.
                for (F2.h_2 pair : (Iterable<F2.h_2>) iterable) {
                    arrayList.add((CanvasItem) pair.n);
                }
                document2.removeAll(arrayList);
                return;
            default:
                PluginObject pluginObject = (PluginObject) this.payload;
                CanvasController canvasController = (CanvasController) this.target;
                ArrayList arrayList2 = canvasController.noteDocument.items;
                // The same reference scan as Document.contains, run over the controller's
                // document: the plugin object is appended only when no entry is that same object.
                if (arrayList2 == null || !arrayList2.isEmpty()) {
                    int size = arrayList2.size();
                    int i = 0;
                    while (true) {
                        if (i >= size) {
                            canvasController.noteDocument.append(pluginObject);
                            break;
                        } else if (((CanvasItem) arrayList2.get(i)) == pluginObject) {
                            return;
                        } else {
                            i++;
                        }
                    }
                } else {
                    canvasController.noteDocument.append(pluginObject);
                    return;
                }
        }
    }

    @Override // app.undo.UndoCommand
    public final void undo() {
        switch (this.kind) {
            case 0:
                Document document = (Document) this.target;
                CanvasItem canvasItem = (CanvasItem) this.payload;
                document.remove(canvasItem);
                return;
            case 1:
                Document document2 = (Document) this.target;
                Iterator it = ((List) this.payload).iterator();
                while (it.hasNext()) {
                    F2.h_2 pair = (F2.h_2) it.next();
                    // Example: removing B at 1 and D at 3 from [A, B, C, D] leaves [A, C];
                    // inserting B at 1 and then D at 3 restores [A, B, C, D], which holds when the
                    // entries run in rising index order.
                    int intValue = ((Number) pair.b).intValue();
                    CanvasItem canvasItem2 = (CanvasItem) pair.n;
                    // Skipped when the item is already present, so a repeated undo inserts nothing
                    // twice.
                    if (!document2.contains(canvasItem2)) {
                        document2.insert(intValue, canvasItem2);
                    }
                }
                return;
            default:
                PluginObject pluginObject = (PluginObject) this.payload;
                ((CanvasController) this.target).noteDocument.remove(pluginObject);
                return;
        }
    }

    /**
     * Shorthand for kind 0, which adds item to doc.
     */
    public ItemAction(Document document, CanvasItem canvasItem) {
        this.kind = 0;
        U2.j_2.f("doc", document);
        U2.j_2.f("item", canvasItem);
        this.target = document;
        this.payload = canvasItem;
    }
}

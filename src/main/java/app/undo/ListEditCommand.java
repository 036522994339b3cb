/*
 * Records structural edits on two kinds of container: pages in a notes Document (kinds 0 to 2),
 * and canvas items in an app.document.Document driven by a DocumentRecord (kind 3). Kinds 0 to 2
 * store their insertion index at construction. Kind 3 starts at -1, and redo sets the index from
 * document.replace; undo then needs that index to put the original object back. Presence checks
 * before page insertions and before appending record items keep a repeated call from adding the
 * same object twice.
 */
package app.undo;

import app.document.Document;
import app.editor2.NoteEditor;
import app.notes.model.CanvasItem;
import app.notes.model.ItemGroup;
import app.plugin.DocumentRecord;
import app.util.MathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面与项目的增删命令。
 * kind 0/1 的 redo 把页面插入到 index 处，kind 2 的 redo 删除页面；
 * kind 3 在文档中替换原对象或追加记录里的项目，undo 时恢复。
 */
public final class ListEditCommand
        implements UndoCommand {
    public final int kind;
    public final Object target;
    public final Object value;
    /**
     * Not final: kind 3 overwrites it in redo with the position that document.replace returns.
     */
    public int index;

    public ListEditCommand(app.notes.model.Document notebook, ItemGroup page, int index, int kind) {
        this.kind = kind;
        this.target = notebook;
        this.value = page;
        this.index = index;
    }

    @Override
    public final void redo() {
        switch (this.kind) {
            case 0: {
                app.notes.model.Document notebook = (app.notes.model.Document) this.target;
                List pages = notebook.pages;
                ItemGroup page = (ItemGroup) this.value;
                if (!MathUtils.containsItem(pages, page)) {
                    List list = notebook.pages;
                    // The stored index goes through MathUtils.coerceIn, bounded by 0 and the
                    // current page count, before List.add uses it.
                    list.add(MathUtils.coerceIn(this.index, 0, list.size()), page);
                }
                return;
            }
            case 1: {
                ItemGroup page = (ItemGroup) this.value;
                app.notes.model.Document notebook = (app.notes.model.Document) this.target;
                // Kind 1 tests presence by identity in its own loop rather than through
                // MathUtils.containsItem.
                for (Object existing : notebook.pages) {
                    if ((ItemGroup) existing == page) {
                        return;
                    }
                }
                List list = notebook.pages;
                list.add(MathUtils.coerceIn(this.index, 0, list.size()), page);
                return;
            }
            case 2:
                MathUtils.removeItem(((app.notes.model.Document) this.target).pages, (ItemGroup) this.value);
                return;
            default: {
                Document document = (Document) this.target;
                DocumentRecord record = (DocumentRecord) this.value;
                CanvasItem original = record.options;
                if (original != null) {
                    // The result of replace is stored in index before the sign test. A negative
                    // result throws before any record items are appended, and index keeps that
                    // negative value, so a later undo reinserts nothing.
                    if ((this.index = document.replace(original, record.pages)) < 0) {
                        throw new IllegalStateException("\u539f\u5bf9\u8c61\u5df2\u5220\u9664");
                    }
                } else {
                    // With no original, each record item is appended unless the same object,
                    // compared by identity, is already in document.items, so a repeated redo adds
                    // nothing new.
                    outer:
                    for (CanvasItem canvasItem : (List<CanvasItem>) record.pages) {
                        ArrayList items = document.items;
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            if ((CanvasItem) items.get(i) == canvasItem) {
                                continue outer;
                            }
                        }
                        document.append(canvasItem);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void undo() {
        switch (this.kind) {
            case 0:
                MathUtils.removeItem(((app.notes.model.Document) this.target).pages, (ItemGroup) this.value);
                return;
            case 1: {
                app.notes.model.Document notebook = (app.notes.model.Document) this.target;
                ItemGroup page = (ItemGroup) this.value;
                // Undo of kind 1 removes the page only while it has no items, so a page that
                // gained content after it was inserted stays in the notebook.
                if (page.items.isEmpty()) {
                    int found = -1;
                    int i = 0;
                    for (Object existing : notebook.pages) {
                        if ((ItemGroup) existing == page) {
                            found = i;
                            break;
                        }
                        i++;
                    }
                    if (found >= 0) {
                        notebook.pages.remove(found);
                    }
                }
                return;
            }
            case 2: {
                app.notes.model.Document notebook = (app.notes.model.Document) this.target;
                List pages = notebook.pages;
                ItemGroup page = (ItemGroup) this.value;
                if (!MathUtils.containsItem(pages, page)) {
                    List list = notebook.pages;
                    list.add(MathUtils.coerceIn(this.index, 0, list.size()), page);
                }
                return;
            }
            default: {
                Document document = (Document) this.target;
                DocumentRecord record = (DocumentRecord) this.value;
                // All record items are removed first, then the original is reinserted at the index
                // saved by redo. With index -1, as when redo never ran or threw, nothing is
                // reinserted.
                document.removeAll(record.pages);
                CanvasItem original = record.options;
                if (original != null) {
                    int index = this.index;
                    if (index >= 0) {
                        document.insert(index, original);
                    }
                }
                return;
            }
        }
    }

    public ListEditCommand(NoteEditor editor, DocumentRecord record) {
        this.kind = 3;
        this.value = record;
        // The note document is read from the editor's state once, at construction; later changes
        // to that state do not redirect this command.
        this.target = editor.getState().noteDocument;
        this.index = -1;
    }
}

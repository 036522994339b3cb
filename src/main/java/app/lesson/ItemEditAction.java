package app.lesson;

import app.editor2.NoteEditor;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;

/**
 * The block menu's page edits (ToolMenuContent), each one undoable step; the menu closes. Kind 0 deletes the block,
 * 1 puts a copy beside it, 2 moves it to the next page (ItemLookup finds that page).
 */
public final class ItemEditAction implements T2.a_2 {
    public final NoteEditor editor;
    public final int index;
    public final LessonItem item;
    public final W.Z_2 menu;
    public final int kind;

    public ItemEditAction(NoteEditor editor, int index, LessonItem item, W.Z_2 menu, int kind) {
        this.editor = editor;
        this.index = index;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        menu.setValue(Boolean.FALSE);
        if (kind == 0) {
            // the block leaves its page as the page list's item deletes do (PageListActions): one undoable step the
            // toolbar's undo offers
            ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(index);
            java.util.ArrayList pairs = new java.util.ArrayList();
            pairs.add(new F2.h_2(page, item));
            app.undo.CompositeCommand command = new app.undo.CompositeCommand(pairs, 1);
            command.redo();
            editor.undoStack.push(command);
            editor.canvasState.refresh(page);
            editor.notifyChanged();
        } else if (kind == 1) {
            LessonItem copy = new LessonItem(item.title, item.html, item.rect.translate(24, 24), new java.util.ArrayList(item.annotations),
                    item.collapsed, item.stopped, item.meta);
            ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(index);
            java.util.List before = new java.util.ArrayList(page.items);
            page.items.add(copy);
            editor.undoStack.push(new app.undo.ChangeCommand(page, before, new java.util.ArrayList(page.items)));
            editor.canvasState.document.dirty = true;
            editor.invalidateCanvas();
        } else {
            ItemGroup next = ItemLookup.find(editor, index);
            if (next != null) {
                LessonBlocks.replace(editor, index, item, null);
                java.util.List before = new java.util.ArrayList(next.items);
                next.items.add(item);
                editor.undoStack.push(new app.undo.ChangeCommand(next, before, new java.util.ArrayList(next.items)));
                editor.invalidateCanvas();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

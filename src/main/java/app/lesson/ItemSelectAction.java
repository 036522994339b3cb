package app.lesson;

import app.editor2.NoteEditor;
import app.notes.model.LessonItem;

/**
 * The block menu's first entry (ToolMenuContent): the block is handed to the assistant (onSelect, which opens its
 * panel) as the one its next made block replaces (LessonBlocks.replacing, which NoteEditor.insertLessonBlock reads);
 * the menu closes. While the block is loading nothing is handed on.
 */
public final class ItemSelectAction implements T2.a_2 {
    public final NoteEditor editor;
    public final int index;
    public final LessonItem item;
    public final T2.c_2 onSelect;
    public final W.Z_2 menu;
    public final W.Z_2 loading;
    public final W.Z_2 target;

    public ItemSelectAction(NoteEditor editor, int index, LessonItem item, T2.c_2 onSelect, W.Z_2 menu, W.Z_2 loading,
            W.Z_2 target) {
        this.editor = editor;
        this.index = index;
        this.item = item;
        this.onSelect = onSelect;
        this.menu = menu;
        this.loading = loading;
        this.target = target;
    }

    @Override
    public final Object a() {
        menu.setValue(Boolean.FALSE);
        if (!(Boolean) loading.getValue()) {
            target.setValue(item);
            LessonBlocks.replacing.setValue(item);
            onSelect.h(item);
        }
        return kotlin.Unit.INSTANCE;
    }
}

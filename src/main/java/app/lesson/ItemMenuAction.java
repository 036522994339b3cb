package app.lesson;

import android.content.Intent;

import app.editor2.NoteEditor;
import app.notes.model.LessonItem;

/**
 * Block menu entries on one item (ToolMenuContent); each closes the menu. Kind 1 collapses the block to its title row
 * or opens it again, kind 2 asks for a new title (the rename dialog of LessonBlocks.renaming), and kind 3 (the
 * three-argument form) shares the block's page as HTML.
 */
public final class ItemMenuAction implements T2.a_2 {
    public final int kind;
    public final W.Z_2 menu;
    public final LessonItem item;
    public final NoteEditor editor;

    public ItemMenuAction(int kind, W.Z_2 menu, LessonItem item, NoteEditor editor) {
        this.kind = kind;
        this.menu = menu;
        this.item = item;
        this.editor = editor;
    }

    public ItemMenuAction(LessonItem item, NoteEditor editor, W.Z_2 menu) {
        this(3, menu, item, editor);
    }

    @Override
    public final Object a() {
        menu.setValue(Boolean.FALSE);
        if (kind == 1) {
            item.collapsed = !item.collapsed;
            editor.canvasState.document.dirty = true;
            editor.invalidateCanvas();
        } else if (kind == 2) {
            LessonBlocks.renameText.setValue(item.title);
            LessonBlocks.renaming.setValue(item);
        } else {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/html").putExtra(Intent.EXTRA_SUBJECT, item.title)
                    .putExtra(Intent.EXTRA_TEXT, item.html);
            editor.context.startActivity(Intent.createChooser(send, item.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return kotlin.Unit.INSTANCE;
    }
}

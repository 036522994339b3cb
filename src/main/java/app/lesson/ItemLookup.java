package app.lesson;

import app.editor2.NoteEditor;
import app.notes.model.ItemGroup;

/** Where a block on page index of the editor's document can move to (ToolMenuContent): the next page, if any. */
public final class ItemLookup {
    private ItemLookup() {
    }

    public static ItemGroup find(NoteEditor editor, int index) {
        java.util.List pages = editor.canvasState.document.pages;
        return index + 1 < pages.size() && pages.get(index + 1) instanceof ItemGroup ? (ItemGroup) pages.get(index + 1) : null;
    }
}

package app.lesson;

import app.notes.model.LessonItem;

/** The label of the block menu's collapse entry (ToolMenuContent): an expand icon for a collapsed block, else a collapse one. */
public final class ItemLabelContent implements T2.e_2 {
    private static final g0.e_2 EXPAND = app.editor2.StreamReader.iconSlot(-1581416702, "expand");
    private static final g0.e_2 COLLAPSE = app.editor2.StreamReader.iconSlot(-1581416703, "collapse");
    public final LessonItem item;
    public final int kind;

    public ItemLabelContent(LessonItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        return (item.collapsed ? EXPAND : COLLAPSE).e(composer, changed);
    }
}

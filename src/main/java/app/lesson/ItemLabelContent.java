package app.lesson;

import app.notes.model.LessonItem;

/** The label of the block menu's collapse entry (ToolMenuContent): 展开教具 for a collapsed block, else 收起教具. */
public final class ItemLabelContent implements T2.e_2 {
    private static final g0.e_2 EXPAND = LessonComposables.label(-1581416702, "展开教具");
    private static final g0.e_2 COLLAPSE = new g0.e_2(-1581416703, new HelpDialogLambda(6), false);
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

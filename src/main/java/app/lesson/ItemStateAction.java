package app.lesson;

import app.notes.model.LessonItem;

/**
 * A block menu entry that shows or hides the notes written over the block (ToolMenuContent, kind 1: the count state
 * is the notes' visibility, the flag their highlight, which goes off when they hide); the menu closes.
 */
public final class ItemStateAction implements T2.a_2 {
    public final LessonItem item;
    public final W.Z_2 menu;
    public final W.Z_2 visible;
    public final W.Z_2 highlight;
    public final int kind;

    public ItemStateAction(LessonItem item, W.Z_2 menu, W.Z_2 visible, W.Z_2 highlight, int kind) {
        this.item = item;
        this.menu = menu;
        this.visible = visible;
        this.highlight = highlight;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        menu.setValue(Boolean.FALSE);
        boolean show = !Boolean.TRUE.equals(visible.getValue());
        visible.setValue(show);
        if (!show) {
            highlight.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

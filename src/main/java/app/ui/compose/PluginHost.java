package app.ui.compose;

import app.notes.model.LessonItem;

/**
 * A drag-start callback whose kind picks the branch. Kind 15 (PointerInputLambda's lesson item
 * drag) starts each drag from the item's rect: start and current rect are set to it and the total
 * drag offset goes back to 0. Kind 16 is PointerGestureHandler2's canvas drag start (AiReplyParserKt.startCanvasDrag).
 */
public final class PluginHost implements T2.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public PluginHost(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object h(Object offset) {
        if (this.kind == 15) {
            U2.u_2 startRef = (U2.u_2) this.first;
            LessonItem item = (LessonItem) this.second;
            U2.u_2 currentRef = (U2.u_2) this.third;
            startRef.b = item.rect;
            currentRef.b = item.rect;
            ((U2.t_2) this.fourth).b = 0L;
        }
        if (this.kind == 16) app.lesson.AiReplyParserKt.startCanvasDrag((app.editor2.NoteEditor) first, (W.Z_2) second, (W.Z_2) third, (W.Z_2) fourth, offset);
        return kotlin.Unit.INSTANCE;
    }
}

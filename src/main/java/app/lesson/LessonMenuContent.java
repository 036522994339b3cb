package app.lesson;

import android.content.Context;

import app.editor2.CanvasController;
import app.notes.model.LessonItem;
import functions.Callback;

/**
 * The entries of a lesson block's ⋯ menu on the infinite canvas (LessonHostContent): the same as the canvas lesson
 * panel's 教具菜单 (AiReplyParserKt.blockMenuItems). open is the menu's flag; replacing (isSelectedA) holds the block
 * that the panel's next made block replaces. The other values are handed in by the host and not read here.
 */
public final class LessonMenuContent implements T2.f_2 {
    public final W.Z_2 open;
    public final LessonItem lesson;
    public final CanvasController canvas;
    public final W.Z_2 replacing;

    public LessonMenuContent(W.Z_2 open, W.Z_2 currentLesson, boolean current, LessonItem lesson, CanvasController canvas,
            W.Z_2 loadingFlag, W.Z_2 expanded, W.Z_2 highlighted, ConversationStore navigator, Context context,
            W.Z_2 selectionActive, Callback onDismiss, Callback onConfirm, Callback onSelect, W.Z_2 isSelectedA,
            W.Z_2 isSelectedB, W.Z_2 isSelectedC, Callback onRetry, W.Z_2 isVisibleA, W.Z_2 isVisibleB, W.Z_2 isFocused,
            W.Z_2 isPressed, W.Z_2 isChecked, W.Z_2 isDragging, Callback onDrag, Callback onTap, W.Z_2 isAnimating,
            W.Z_2 isScrolled, Callback onClose) {
        this.open = open;
        this.lesson = lesson;
        this.canvas = canvas;
        this.replacing = isSelectedA;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        W.G_2 c = (W.G_2) composer;
        int flags = (Integer) changed;
        if (c.U(flags & 1, (flags & 0x11) != 16)) {
            AiReplyParserKt.blockMenuItems(canvas, lesson, open, replacing, c);
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}

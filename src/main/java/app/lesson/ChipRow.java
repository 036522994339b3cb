package app.lesson;

import java.util.List;

/** The chips over the panel's input (the conversation's chosen skills): each removes itself when tapped while editable. */
public final class ChipRow {
    private ChipRow() {
    }

    public static void render(List chips, boolean editable, T2.a_2 onAdd, T2.c_2 onRemove, W.G_2 composer, int changed) {
        if (chips.isEmpty()) {
            return;
        }
        u.d_2.b(m0.n_2.a, u.k_2.g(6), u.k_2.g(6), null, 0, 0, (T2.f_2) (scope, c, ch) -> {
            for (Object chip : chips) {
                AiReplyParserKt.LessonEntry(chip + " ×", m0.n_2.a, () -> editable ? onRemove.h(chip) : kotlin.Unit.INSTANCE, (W.G_2) c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }
}

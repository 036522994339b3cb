package app.lesson;

import app.notes.model.LessonItem;
import color.scheme.ColorScheme;

/**
 * The teaching-aid panel's detail pane (LessonToolPanel variant 0), in the modifier it is given: the selected aid's
 * title over the pane's background; an empty pane while none is selected.
 */
public final class ToolDetailPane implements T2.f_2 {
    public final ColorScheme scheme;
    public final long background;
    public final LessonItem selected;
    public final long contentColor;
    public final T2.c_2 onToolClick;
    public final long topBarColor;
    public final T2.c_2 onCollect;
    public final boolean readOnly;

    public ToolDetailPane(ColorScheme scheme, long background, LessonItem selected, long contentColor, T2.c_2 onToolClick,
            long topBarColor, T2.c_2 onCollect, boolean readOnly) {
        this.scheme = scheme;
        this.background = background;
        this.selected = selected;
        this.contentColor = contentColor;
        this.onToolClick = onToolClick;
        this.topBarColor = topBarColor;
        this.onCollect = onCollect;
        this.readOnly = readOnly;
    }

    @Override
    public Object d(Object modifier, Object composerObject, Object changed) {
        W.G_2 composer = (W.G_2) composerObject;
        m0.q_2 pane = o.p_2.g(M0.Emit.modifier(modifier), background, t0.z_2.b);
        LessonItem item = selected;
        M0.Emit.layout(composer, pane, new M0.Policy(M0.Policy.BOX, null), item == null ? null : (T2.e_2) (inner, innerChanged) -> {
            S.U2_2.b(item.title, null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (W.G_2) inner, 0, 0, 262142);
            return F2.o_2.a;
        });
        return F2.o_2.a;
    }
}

/*
 * Holds every argument of a drawer navigation screen and, when invoked, passes them with the
 * composer to DrawerKt.DrawerNavigation. The two flag words passed along are derived from the
 * stored ones.
 */
package app.editor2;

public final class ScreenContent implements T2.e_2 {
    public final m0.q_2 options;
    public final NoteEditor repository;
    public final Screen screen;
    public final boolean showHeader;
    public final boolean showFooter;
    public final T2.a_2 onBack;
    public final T2.a_2 onSave;
    public final FileActionSet formState;
    public final FileKind colors;
    public final T2.c_2 content;
    public final T2.a_2 onAction;
    public final T2.a_2 onSubmit;
    public final StateBundle shapes;
    public final T2.a_2 onCancel;
    public final SelectionState typography;
    public final int changed;
    public final int changed2;

    public ScreenContent(m0.q_2 options, NoteEditor repository, Screen screen, boolean showHeader, boolean showFooter,
                         T2.a_2 onBack, T2.a_2 onSave, FileActionSet formState, FileKind colors,
                         T2.c_2 content, T2.a_2 onAction, T2.a_2 onSubmit, StateBundle shapes,
                         T2.a_2 onCancel, SelectionState typography, int changed, int changed2) {
        this.options = options;
        this.repository = repository;
        this.screen = screen;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.onBack = onBack;
        this.onSave = onSave;
        this.formState = formState;
        this.colors = colors;
        this.content = content;
        this.onAction = onAction;
        this.onSubmit = onSubmit;
        this.shapes = shapes;
        this.onCancel = onCancel;
        this.typography = typography;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        // p1 must be the composer. p2 is only checked to be a non-null Integer, because both flag
        // words come from the stored fields.
        W.G_2 composer = (W.G_2) p1;
        ((Integer) p2).getClass();
        // Only the first word gets bit 1 set before L. The second word goes through L unchanged.
        // Both must stay in this order because DrawerNavigation takes changed before changed2.
        int changed = W.p_2.L(this.changed | 1);
        // For example, a stored changed of 0x10 reaches L as 0x11, while a changed2 of 0x10
        // reaches L as 0x10.
        int changed2 = W.p_2.L(this.changed2);
        // The composer goes after typography and before the two flag words, matching the order in
        // which DrawerNavigation takes its parameters.
        DrawerKt.DrawerNavigation(this.options, this.repository, this.screen, this.showHeader, this.showFooter,
                this.onBack, this.onSave, this.formState, this.colors, this.content, this.onAction,
                this.onSubmit, this.shapes, this.onCancel, this.typography, composer, changed, changed2);
        return kotlin.Unit.INSTANCE;
    }
}

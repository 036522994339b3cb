/*
 * Lays out up to two editor panes and, when reversed is set, a dot indicator, as the content
 * called with a box scope, a composer and changed flags. The axis length m is the width when
 * vertical and the height otherwise. Only when reversed is set is m split by splitRatio: the first
 * pane gets m2 and the second is offset by m2 and gets the rest. For example, vertical, width 400
 * and ratio 0.25 give 100 and 300. Without reversed, both panes get the full length at offset 0.
 */
package app.ui3;

import app.editor2.NoteEditor;

public final class SplitPaneLayout implements T2.f_2 {

    public final boolean vertical;
    public final boolean reversed;
    public final float splitRatio;
    public final NoteEditor firstPane;
    public final M0.d0_2 divider;
    public final NoteEditor secondPane;

    public SplitPaneLayout(boolean vertical, boolean reversed, float splitRatio, NoteEditor firstPane, M0.d0_2 paneDivider, NoteEditor secondPane) {
        this.vertical = vertical;
        this.reversed = reversed;
        this.splitRatio = splitRatio;
        this.firstPane = firstPane;
        this.divider = paneDivider;
        this.secondPane = secondPane;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        u.v_2 boxScope = (u.v_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        int intValue = ((Number) obj3).intValue();
        U2.j_2.f("$this$BoxWithConstraints", boxScope);
        // When the low two bits are clear, they are filled with 4 or 2 depending on
        // composer.g(boxScope).
        if ((intValue & 6) == 0) {
            intValue |= composer.g(boxScope) ? 4 : 2;
        }
        // The layout runs only when composer.U returns true for bit 0 and for whether the flags
        // masked by 19 differ from 18; otherwise composer.X() runs instead.
        if (!composer.U(intValue & 1, (intValue & 19) != 18)) {
            composer.X();
        } else {
            float maxWidth = boxScope.c();
            float maxHeight = boxScope.b();
            float m = this.vertical ? maxWidth : maxHeight;
            float m2 = this.reversed ? this.splitRatio * m : m;
            float f = this.reversed ? m - m2 : m;
            NoteEditor noteEditor = this.firstPane;
            if (noteEditor.hasTextEditor()) {
                // Every path calls d0 with a key and later q(false), so the calls stay paired even
                // when a pane is skipped.
                composer.d0(-723107205);
                WorkspaceScreenKt.renderWorkspace(this.firstPane, this.firstPane, this.divider, this.reversed, u.D0_2.o(m0.n_2.a, this.vertical ? m2 : maxWidth, this.vertical ? maxHeight : m2), composer, 0);
                composer.q(false);
            } else {
                composer.d0(-787172766);
                composer.q(false);
            }
            NoteEditor noteEditor2 = this.secondPane;
            // The second pane is optional: it is skipped when it is null or has no text editor.
            if (noteEditor2 != null && noteEditor2.hasTextEditor()) {
                composer.d0(-722837753);
                WorkspaceScreenKt.renderWorkspace(this.secondPane, this.firstPane, this.divider, this.reversed, u.d_2.v(m0.n_2.a, this.vertical ? this.reversed ? m2 : 0 : 0, this.vertical ? 0 : this.reversed ? m2 : 0).c(u.D0_2.o(m0.n_2.a, this.vertical ? f : maxWidth, this.vertical ? maxHeight : f)), composer, 0);
            } else {
                composer.d0(-787172766);
            }
            composer.q(false);
            if (this.reversed) {
                composer.d0(-722438535);
                float px = ((j1.d_2) composer.k(N0.q0_2.h)).t(m);
                // The indicator's third argument is the float currently held by the first pane's
                // bookmarkStore.
                float floatValue = ((Number) noteEditor.bookmarkStore.getValue()).floatValue();
                boolean changed = composer.g(noteEditor);
                Object obj4 = composer.R();
                // The EditorCallback variant 2 is kept in the composer's slot and rebuilt only
                // when noteEditor changed or the slot holds W.j_2.a.
                if (changed || obj4 == W.j_2.a) {
                    obj4 = new EditorCallback(noteEditor, 2);
                    composer.n0(obj4);
                }
                // Center the indicator on the split line, but never place it before the start.
                float f2 = m2 - (WorkspaceScreenKt.indicatorSize / 2);
                float f3 = 0;
                j1.g_2 offset = new j1.g_2(f2);
                j1.g_2 zero = new j1.g_2(f3);
                // For example, with m2 = 100 and indicatorSize 24 the offset is 88, while m2 = 5
                // would give -7 and is raised to 0.
                float coerceAtLeast = (offset.compareTo(zero) < 0 ? zero : offset).b;
                // The indicator is offset only along the split axis, is indicatorSize thick across
                // it, and spans the full length on the other axis.
                WorkspaceScreenKt.DotIndicator(this.vertical, px, floatValue, (T2.c_2) obj4, u.d_2.v(m0.n_2.a, this.vertical ? coerceAtLeast : f3, !this.vertical ? coerceAtLeast : f3).c(u.D0_2.o(m0.n_2.a, this.vertical ? WorkspaceScreenKt.indicatorSize : maxWidth, !this.vertical ? WorkspaceScreenKt.indicatorSize : maxHeight)), composer, 0);
            } else {
                composer.d0(-787172766);
            }
            composer.q(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}

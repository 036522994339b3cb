/*
 * Renders one list item that shows an empty-result message: a full-width row, padded and centered,
 * holds a text chosen from the query text in noteState and the value of filterState.g(). When
 * c3.g_2.E0 is false for that text, a button follows whose callback is created once and kept in
 * the composer's slot table, so later recompositions reuse it.
 */
package app.editor2;

public final class NoteSearchItem implements T2.f_2 {
    public final long noteId;
    /**
     * The query text is read through getValue() and cast to String, so it must hold a String.
     */
    public final W.Z_2 noteState;
    public final W.f0_2 filterState;


    public NoteSearchItem(long noteId, W.Z_2 noteState, W.f0_2 filterState) {
        this.noteId = noteId;
        this.noteState = noteState;
        this.filterState = filterState;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        x.j_2 item = (x.j_2) scope;
        int intValue = (Integer) changed;
        U2.j_2.f("$this$item", item);
        // When U returns false, the body is skipped and X() is called instead; for example,
        // changed = 16 passes false as the second argument, since 16 & 0x11 equals 16.
        if (((W.G_2) composer).U(intValue & 1, (intValue & 0x11) != 16)) {
            m0.q_2 modifierChainWithOffset = u.d_2.B(u.D0_2.f(m0.n_2.a, 1.0f), 0.0f, 24, 1);
            m0.g_2 center = m0.b_2.M;
            u.y_2 scope2 = u.w_2.a(u.k_2.c, center, (W.G_2) composer, 48);
            int compositeKeyHash = Long.hashCode(((W.G_2) composer).T);
            W.m0_2 localMap = ((W.G_2) composer).m();
            m0.q_2 materialized = m0.a_2.c((W.G_2) composer, modifierChainWithOffset);
            M0.f_2 factory = M0.g_2.b;
            // Emit the row node, then apply its measure policy, locals, key hash and modifier
            ((W.G_2) composer).g0();
            if (((W.G_2) composer).S) {
                ((W.G_2) composer).l(factory);
            } else {
                ((W.G_2) composer).q0();
            }
            W.p_2.J(M0.g_2.f, (W.G_2) composer, scope2);
            W.p_2.J(M0.g_2.e, (W.G_2) composer, localMap);
            W.p_2.J(M0.g_2.g, (W.G_2) composer, Integer.valueOf(compositeKeyHash));
            W.p_2.F((W.G_2) composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, (W.G_2) composer, materialized);
            // Message depends on whether a search query is set, otherwise on the selected tab
            S.U2_2.b(!c3.g_2.E0((String) this.noteState.getValue()) ? "没有找到这份笔记" : this.filterState.g() == 2 ? "还没有收藏的笔记" : "还没有最近打开的笔记", null, this.noteId, i2.c_2.E(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, (W.G_2) composer, 24576, 0, 262122);
            if (c3.g_2.E0((String) this.noteState.getValue())) {
                ((W.G_2) composer).d0(805874165);
            } else {
                ((W.G_2) composer).d0(303440732);
                Object callback = ((W.G_2) composer).R();
                // An empty slot returns the sentinel W.j_2.a, so the ItemCallback is created only
                // once and stored with n0.
                if (callback == W.j_2.a) {
                    callback = new ItemCallback(this.noteState, 20);
                    ((W.G_2) composer).n0(callback);
                }
                S.u1_2.l((T2.a_2) callback, null, false, null, null, null, ActionDispatch.buttonContent, (W.G_2) composer, 805306374, 510);
            }
            ((W.G_2) composer).q(false);
            ((W.G_2) composer).q(true);
        } else {
            ((W.G_2) composer).X();
        }
        return kotlin.Unit.INSTANCE;
    }


}

/*
 * Composes the header row of the notes list: a title that takes the row's leftover width, a note
 * count, and an optional new-note button that calls onNewClick. With a blank searchQuery,
 * selectedTab's index picks 全部笔记 ("All notes"), 最近使用 ("Recently used") or 收藏的笔记 ("Favorites") for
 * indexes 0, 1 and 2. An index outside 0..2 makes the list lookup throw.
 */
package app.editor2;

import java.util.List;

public final class NotesListHeader implements T2.f_2 {
    public final long color;
    public final List notes;
    public final long countColor;
    public final boolean hideNewButton;
    public final T2.a_2 onNewClick;
    public final W.Z_2 searchQuery;
    public final W.f0_2 selectedTab;

    public NotesListHeader(long color, List notes, long countColor, boolean hideNewButton, T2.a_2 onNewClick,
            W.Z_2 searchQuery, W.f0_2 selectedTab) {
        this.color = color;
        this.notes = notes;
        this.countColor = countColor;
        this.hideNewButton = hideNewButton;
        this.onNewClick = onNewClick;
        this.searchQuery = searchQuery;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object d(Object scopeObj, Object composerObj, Object changedObj) {
        x.j_2 itemScope = (x.j_2) scopeObj;
        W.G_2 composer = (W.G_2) composerObj;
        int changed = (Integer) changedObj;
        U2.j_2.f("$this$item", itemScope);
        // The body runs unless bit 0x10 of changed is set with bit 0x01 clear. For example, 16
        // skips to X, while 17 composes.
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            m0.q_2 rowModifier = u.D0_2.f(m0.n_2.a, 1.0F);
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materializedModifier = m0.a_2.c(composer, rowModifier);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            // When composer.S is set, a new node is built from nodeFactory; otherwise q0 is
            // called. The five setters below run in both cases.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowPolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyValue = compositeKey;
            W.p_2.J(M0.g_2.g, composer, keyValue);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materializedModifier);
            // Tab name while the query is blank, otherwise the search results title
            String title = c3.g_2.E0((String) searchQuery.getValue())
                    ? (String) G2.m_2.h0(new String[]{"全部笔记", "最近使用", "收藏的笔记"}).get(selectedTab.g())
                    : "搜索结果";
            // The title is sized 16 with weight C; the count below uses size 12 and no weight.
            long titleSize = i2.c_2.E(16);
            b1.l_2 titleWeight = b1.l_2.C;
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // The 1.0 weight checked above is passed with true as the title's modifier, so the
            // title fills the width that the count and button leave.
            S.U2_2.b(title, new u.k0_2(1.0F, true), this.color, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 1597440, 0, 262056);
            // For example, three notes give "3 份笔记" ("3 notes"), and an empty list gives "0 份笔记".
            String countText = notes.size() + " 份笔记";
            long countSize = i2.c_2.E(12);
            S.U2_2.b(countText, null, countColor, countSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 262122);
            // Both branches call d0 with a different number, and the single q(false) below follows
            // either one, so the calls stay paired whichever branch runs.
            if (!hideNewButton) {
                composer.d0(1151221899);
                g0.e_2 buttonContent = ActionDispatch.newButtonContent;
                S.u1_2.l(onNewClick, null, false, null, null, null, buttonContent, composer, 805306368, 510);
            } else {
                composer.d0(1319024674);
            }
            composer.q(false);
            // This pairs with the row's g0 call.
            composer.q(true);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Renders the notes home screen and chooses a wide or narrow arrangement from the available width.
 * An outer column holds a header row (notebook icon, a large text, a wide-only subtitle and editor
 * toolbar, the button bound to onNewNote and a menu box with its dropdown) and then a content row.
 * In the wide arrangement the content row adds a bordered sidebar with a create button, five
 * navigation entries, an import button and a tagline; the narrow one puts the same five entries in
 * a scrollable row above the body. bodyContent is called last with the column scope and the wide
 * flag, and every colour, callback, selected tab and badge count comes from the fields set in the
 * constructor.
 */
package app.editor2;

import app.notes.model.Color2;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import icons.AppIcons;
import java.util.List;

public final class NotesHomeContent implements T2.f_2 {
    public final long primaryColor;
    public final ColorScheme theme;
    public final long secondaryColor;
    /**
     * Passed to the editor toolbar (wide only), to SyncLoginButton inside the onNewNote button,
     * and to DropdownMenuContent.
     */
    public final NoteEditor noteItem;
    /**
     * Negated once into z2 for the buttons and entries, and also given unchanged to
     * DropdownMenuContent.
     */
    public final boolean readOnly;
    public final T2.a_2 onNewNote;
    /**
     * Boolean state read on each pass for the dropdown's first argument; both remembered
     * ResetAction objects and DropdownMenuContent hold this same state.
     */
    public final W.Z_2 expandedState;
    public final T2.a_2 onSearch;
    public final T2.a_2 onSettings;
    public final T2.a_2 onCreateNote;
    public final T2.a_2 onImport;
    /**
     * Compared with positions 0 to 4 of the five labels; any other value leaves no entry marked as
     * selected.
     */
    public final int selectedIndex;
    /**
     * Only entries 0 to 2 are read, and only in the wide sidebar, so in that layout the list needs
     * at least three elements; by the List.get contract a shorter list throws.
     */
    public final List badgeCounts;
    public final T2.c_2 onTabSelected;
    /**
     * Called last, after the sidebar or tab row, with the column scope object, the wide flag and
     * 6.
     */
    public final g0.e_2 bodyContent;

    public NotesHomeContent(long j, ColorScheme colorScheme, long j2, NoteEditor noteEditor, boolean z,
            T2.a_2 onNewNote, W.Z_2 expandedState, T2.a_2 onSearch, T2.a_2 onSettings, T2.a_2 onCreateNote,
            T2.a_2 onImport, int selectedIndex, List badgeCounts, T2.c_2 onTabSelected, g0.e_2 bodyContent) {
        this.primaryColor = j;
        this.theme = colorScheme;
        this.secondaryColor = j2;
        this.noteItem = noteEditor;
        this.readOnly = z;
        this.onNewNote = onNewNote;
        this.expandedState = expandedState;
        this.onSearch = onSearch;
        this.onSettings = onSettings;
        this.onCreateNote = onCreateNote;
        this.onImport = onImport;
        this.selectedIndex = selectedIndex;
        this.badgeCounts = badgeCounts;
        this.onTabSelected = onTabSelected;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        ColorScheme colorScheme = this.theme;
        Color2 color2 = colorScheme.outline;
        final u.v_2 boxScope = (u.v_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        int intValue = (Integer) obj3;
        m0.h_2 rowAlignment = m0.b_2.H;
        m0.g_2 columnAlignment = m0.b_2.L;
        U2.j_2.f("$this$BoxWithConstraints", boxScope);
        // If neither bit of mask 6 is set, 4 or 2 is ORed in from composer.g(boxScope); the body
        // below runs only when U, given bit 0 and whether intValue & 19 differs from 18, returns
        // true, otherwise X is called at the end. For example intValue 0 with g false becomes 2,
        // and 2 & 19 = 2 differs from 18.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(boxScope) ? 4 : 2;
        }
        if (composer.U(intValue & 1, (intValue & 19) != 18)) {
            // Wide layout (sidebar) from 760 dp of available width
            final boolean z = j1.g_2.b(boxScope.c(), 760) >= 0;
            u.G_2 fillMaxSize = u.D0_2.c;
            u.e_2 verticalArrangement = u.k_2.c;
            // This sequence (layout object, hash of composer.T, composer.m(), modifier, g0, then
            // l(nodeApplier) when composer.S is true or q0 otherwise, then the setter calls)
            // repeats for each nested layout below; later copies pass hash, setHash and
            // modifierKey to E0.a_2.s in place of the separate J and F calls.
            u.y_2 initMeasure = u.w_2.a(verticalArrangement, columnAlignment, composer, 0);
            int hash = Long.hashCode(composer.T);
            W.m0_2 compRef = composer.m();
            m0.q_2 modifier = m0.a_2.c(composer, fillMaxSize);
            M0.h_2.a.getClass();
            M0.f_2 nodeApplier = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeApplier);
            } else {
                composer.q0();
            }
            M0.e_2 setLayout = M0.g_2.f;
            W.p_2.J(setLayout, composer, initMeasure);
            M0.e_2 setCompositionRef = M0.g_2.e;
            W.p_2.J(setCompositionRef, composer, compRef);
            Integer hashBoxed = hash;
            M0.e_2 setHash = M0.g_2.g;
            W.p_2.J(setHash, composer, hashBoxed);
            M0.d_2 modifierKey = M0.g_2.h;
            W.p_2.F(composer, modifierKey);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, modifier);
            final m0.n_2 companion = m0.n_2.a;
            m0.q_2 modifier2 = u.D0_2.j(u.D0_2.f(companion, 1.0F), 76, 0.0F, 2);
            // The header's first spacing value is 28 when wide and 16 when narrow, with 10 as the
            // second.
            m0.q_2 modifier3 = u.d_2.A(modifier2, z ? 28 : 16, 10);
            final m0.h_2 headerAlignment = m0.b_2.I;
            u.z0_2 rowMeasure = u.y0_2.a(u.k_2.g(12), headerAlignment, composer, 54);
            int hash2 = Long.hashCode(composer.T);
            W.m0_2 compRef2 = composer.m();
            m0.q_2 modifier4 = m0.a_2.c(composer, modifier3);
            composer.g0();
            if (composer.S) {
                composer.l(nodeApplier);
            } else {
                composer.q0();
            }
            W.p_2.J(setLayout, composer, rowMeasure);
            W.p_2.J(setCompositionRef, composer, compRef2);
            E0.a_2.s(hash2, composer, setHash, composer, modifierKey);
            W.p_2.J(setModifier, composer, modifier4);
            kotlin.Lazy icon = AppIcons.notebook;
            z0.f_2 value = (z0.f_2) icon.getValue();
            m0.q_2 iconModifier = u.D0_2.n(companion, 26);
            // primaryColor tints the notebook icon and the large header text and is handed to
            // SyncLoginButton.
            final long j = this.primaryColor;
            S.u0_2.b(value, null, iconModifier, j, composer, 432, 0);
            S.U2_2.b("\u9875\u95f4", null, j, i2.c_2.E(25), b1.l_2.C, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597446, 0, 262058);
            // secondaryColor is used for the subtitle, the ActionHandler2 content of the menu
            // trigger and the sidebar tagline.
            final long j2 = this.secondaryColor;
            // Each branch calls d0 with its own key, and the q(false) after the if is reached on
            // either path.
            if (z) {
                composer.d0(-1384561525);
                S.u1_2.m(u.D0_2.h(companion, 22), 0.0F, ThemeColorsKt.toColor(color2), composer, 6);
                S.U2_2.b("\u7b14\u8bb0\u5de5\u4f5c\u7a7a\u95f4", null, j2, i2.c_2.E(12), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24582, 0, 262122);
            } else {
                composer.d0(-1386692434);
            }
            composer.q(false);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight is the literal 1.0, which the guard and the Float.MAX_VALUE clamp leave
            // unchanged, so this element takes weight 1.0 with fill true and sits between the text
            // block and the controls after it.
            u.d_2.g(composer, new u.k0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            NoteEditor noteItem = this.noteItem;
            boolean readOnly = this.readOnly;
            if (z) {
                composer.d0(-2122866926);
                // The toolbar appears only in the wide layout and is told it may edit when
                // readOnly is false.
                StreamReader.editorToolbar(noteItem, !readOnly, composer, 0);
            } else {
                composer.d0(-1386692434);
            }
            composer.q(false);
            g0.e_2 content = g0.j_2.d(-281123401, new SyncLoginButton(noteItem, j), composer);
            T2.a_2 action = this.onNewNote;
            // z2 carries !readOnly to the onNewNote button, the menu trigger, the create and
            // import buttons and every navigation item.
            boolean z2 = !readOnly;
            S.u1_2.l(action, null, z2, null, null, null, content, composer, 805306368, 506);
            K0.S_2 boxMeasure = u.q_2.d(m0.b_2.b, false);
            int hash3 = Long.hashCode(composer.T);
            W.m0_2 compRef3 = composer.m();
            m0.q_2 modifier6 = m0.a_2.c(composer, companion);
            composer.g0();
            if (composer.S) {
                composer.l(nodeApplier);
            } else {
                composer.q0();
            }
            W.p_2.J(setLayout, composer, boxMeasure);
            W.p_2.J(setCompositionRef, composer, compRef3);
            E0.a_2.s(hash3, composer, setHash, composer, modifierKey);
            W.p_2.J(setModifier, composer, modifier6);
            Object rememberedValue = composer.R();
            final W.Z_2 expandedState = this.expandedState;
            W.c_2 emptySlot = W.j_2.a;
            // A ResetAction with code 26 is built only when the slot read back is the empty
            // marker, so later passes reuse the earlier object; code 27 below is handled the same
            // way for the dropdown.
            if (rememberedValue == emptySlot) {
                rememberedValue = new ResetAction(expandedState, 26);
                composer.n0(rememberedValue);
            }
            S.u1_2.g((T2.a_2) rememberedValue, null, z2, null, null,
                    g0.j_2.d(-787749264, new ActionHandler2(j2, 1), composer), composer, 1572870, 58);
            // Read here on each pass and given to dropdownMenu as its first argument.
            boolean booleanValue = (Boolean) expandedState.getValue();
            Object onChange = composer.R();
            if (onChange == emptySlot) {
                onChange = new ResetAction(expandedState, 27);
                composer.n0(onChange);
            }
            StreamReader.dropdownMenu(booleanValue, (T2.a_2) onChange, null, null,
                    g0.j_2.d(-1838527929,
                            new DropdownMenuContent(this.onSearch, this.onSettings, z, noteItem, readOnly, expandedState),
                            composer),
                    composer, 24624, 12);
            composer.q(true);
            composer.q(true);
            u.z_2 columnScope = u.z_2.a;
            // The content row gets weight 1.0 with fill true in the outer column, placed after the
            // header row.
            m0.q_2 modifier7 = u.D0_2.f(columnScope.a(companion, 1.0F, true), 1.0F);
            u.z0_2 rowMeasure2 = u.y0_2.a(u.k_2.a, rowAlignment, composer, 0);
            int hash4 = Long.hashCode(composer.T);
            W.m0_2 compRef4 = composer.m();
            m0.q_2 modifier8 = m0.a_2.c(composer, modifier7);
            composer.g0();
            if (composer.S) {
                composer.l(nodeApplier);
            } else {
                composer.q0();
            }
            W.p_2.J(setLayout, composer, rowMeasure2);
            W.p_2.J(setCompositionRef, composer, compRef4);
            E0.a_2.s(hash4, composer, setHash, composer, modifierKey);
            W.p_2.J(setModifier, composer, modifier8);
            // labels and iconList are matched by position, so both must hold five entries in the
            // same order; positions 0 and 4 both use the notebook icon.
            Iterable labels = G2.m_2.h0(new String[]{"全部笔记", "最近打开", "已收藏", "教具库", "笔记市场"});
            z0.f_2[] icons = {(z0.f_2) icon.getValue(), AppIcons.history, (z0.f_2) AppIcons.star.getValue(),
                    AppIcons.toolbox, (z0.f_2) icon.getValue()};
            List iconList = G2.m_2.h0(icons);
            final int selectedIndex = this.selectedIndex;
            final T2.c_2 onTabSelected = this.onTabSelected;
            if (z) {
                composer.d0(-1170115959);
                // Sidebar with rounded border and navigation entries
                float size16 = 16;
                m0.q_2 modifier9 = o.p_2.i(
                        o.p_2.g(q0.g_2.b(u.D0_2.c(u.D0_2.r(u.d_2.D(companion, size16, 0.0F, 0.0F, size16, 6), 208),
                                1.0F), B.e_2.a(26)), ThemeColorsKt.toColor(colorScheme.surface), t0.z_2.b),
                        0.5F, t0.t_2.b(0.65F, ThemeColorsKt.toColor(color2)), B.e_2.a(26));
                float size14 = 14;
                m0.q_2 modifier10 = u.d_2.z(modifier9, size14);
                u.y_2 columnMeasure = u.w_2.a(verticalArrangement, columnAlignment, composer, 0);
                int hash5 = Long.hashCode(composer.T);
                W.m0_2 compRef5 = composer.m();
                m0.q_2 modifier11 = m0.a_2.c(composer, modifier10);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeApplier);
                } else {
                    composer.q0();
                }
                W.p_2.J(setLayout, composer, columnMeasure);
                W.p_2.J(setCompositionRef, composer, compRef5);
                E0.a_2.s(hash5, composer, setHash, composer, modifierKey);
                W.p_2.J(setModifier, composer, modifier11);
                B.d_2 shape = B.e_2.a(size14);
                m0.q_2 modifier12 = u.D0_2.j(u.D0_2.f(companion, 1.0F), 50, 0.0F, 2);
                g0.e_2 lambda = StreamReader.createNoteButtonContent;
                S.u1_2.b(this.onCreateNote, modifier12, z2, shape, null, null, null, null, lambda, composer,
                        805306416, 496);
                u.d_2.g(composer, u.D0_2.h(companion, 22));
                composer.d0(-221844105);
                int index = 0;
                // index starts at 0 and can only turn negative after int overflow, in which case
                // G2.p_2.J0() is called and the loop ends by throwing.
                for (Object obj4 : labels) {
                    int next = index + 1;
                    if (index < 0) {
                        G2.p_2.J0();
                        throw null;
                    }
                    String str = (String) obj4;
                    z0.f_2 imageVector = (z0.f_2) iconList.get(index);
                    boolean z3 = selectedIndex == index;
                    // Only the first three entries get a badge; for index 3 and 4 null is passed.
                    Integer badge = index < 3 ? (Integer) this.badgeCounts.get(index) : null;
                    // Bitwise | evaluates both g and e every time, so neither check is skipped;
                    // the IntStepAction is rebuilt when either reports true or the slot is empty,
                    // and the tab row below uses 1 instead of 0 as its third argument.
                    boolean changed = composer.g(onTabSelected) | composer.e(index);
                    Object rememberedValue2 = composer.R();
                    if (changed || rememberedValue2 == emptySlot) {
                        rememberedValue2 = new IntStepAction(onTabSelected, index, 0);
                        composer.n0(rememberedValue2);
                    }
                    StreamReader.navigationItem(str, imageVector, z3, z2, badge, null, (T2.a_2) rememberedValue2,
                            composer, 0, 32);
                    u.d_2.g(composer, u.D0_2.h(companion, 4));
                    index = next;
                }
                composer.q(false);
                // A weighted element (1.0, fill true) sits between the navigation entries and the
                // divider, import button and tagline at the end of the sidebar column.
                u.d_2.g(composer, columnScope.a(companion, 1.0F, true));
                S.u1_2.f(null, 0.0F, t0.t_2.b(0.55F, ThemeColorsKt.toColor(color2)), composer, 0, 3);
                m0.q_2 modifier13 = u.D0_2.j(u.D0_2.f(companion, 1.0F), 48, 0.0F, 2);
                g0.e_2 lambda2 = StreamReader.importButtonContent;
                S.u1_2.l(this.onImport, modifier13, z2, null, null, null, lambda2, composer, 805306416, 504);
                long l2 = i2.c_2.E(12);
                long l3 = i2.c_2.E(20);
                // The tagline holds a line break and uses secondaryColor with sizes 12 and 20 from
                // i2.c_2.E.
                S.U2_2.b("思路写在纸上，\n教具放进笔记。", u.d_2.A(companion, 10, size14), j2, l2, null, null, 0L, null, l3, 0,
                        false, 0, 0, null, composer, 24630, 48, 260072);
                composer.q(true);
            } else {
                composer.d0(-1917440827);
            }
            composer.q(false);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            m0.q_2 weightModifier = u.D0_2.c(new u.k0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
            u.y_2 columnMeasure2 = u.w_2.a(u.k_2.c, columnAlignment, composer, 0);
            int hash6 = Long.hashCode(composer.T);
            W.m0_2 compRef6 = composer.m();
            m0.q_2 modifier14 = m0.a_2.c(composer, weightModifier);
            M0.h_2.a.getClass();
            M0.f_2 nodeApplier2 = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeApplier2);
            } else {
                composer.q0();
            }
            M0.e_2 setLayout2 = M0.g_2.f;
            W.p_2.J(setLayout2, composer, columnMeasure2);
            M0.e_2 setCompositionRef2 = M0.g_2.e;
            W.p_2.J(setCompositionRef2, composer, compRef6);
            Integer hashBoxed2 = hash6;
            M0.e_2 setHash2 = M0.g_2.g;
            W.p_2.J(setHash2, composer, hashBoxed2);
            M0.d_2 modifierKey2 = M0.g_2.h;
            W.p_2.F(composer, modifierKey2);
            M0.e_2 setModifier2 = M0.g_2.d;
            W.p_2.J(setModifier2, composer, modifier14);
            // The narrow tab row shows the same five entries, each given u.D0_2.t(companion, 110,
            // ...) and no badge, with an IntStepAction rebuilt on the same handler and index
            // checks.
            if (!z) {
                composer.d0(1781865088);
                // Narrow layout: horizontally scrollable tab row
                m0.q_2 modifier15 = o.p_2.t(u.D0_2.f(companion, 1.0F), o.p_2.s(composer), false);
                float size4 = 4;
                m0.q_2 modifier16 = u.d_2.A(modifier15, 12, size4);
                u.z0_2 rowMeasure3 = u.y0_2.a(u.k_2.g(size4), rowAlignment, composer, 6);
                int hash7 = Long.hashCode(composer.T);
                W.m0_2 compRef7 = composer.m();
                m0.q_2 modifier17 = m0.a_2.c(composer, modifier16);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeApplier2);
                } else {
                    composer.q0();
                }
                W.p_2.J(setLayout2, composer, rowMeasure3);
                W.p_2.J(setCompositionRef2, composer, compRef7);
                E0.a_2.s(hash7, composer, setHash2, composer, modifierKey2);
                W.p_2.J(setModifier2, composer, modifier17);
                composer.d0(-1093811188);
                int index2 = 0;
                for (Object obj5 : labels) {
                    int next2 = index2 + 1;
                    if (index2 < 0) {
                        G2.p_2.J0();
                        throw null;
                    }
                    String str2 = (String) obj5;
                    z0.f_2 imageVector2 = (z0.f_2) iconList.get(index2);
                    boolean z4 = selectedIndex == index2;
                    m0.q_2 modifier18 = u.D0_2.t(companion, 110, 0.0F, 2);
                    boolean changed2 = composer.g(onTabSelected) | composer.e(index2);
                    Object rememberedValue3 = composer.R();
                    if (changed2 || rememberedValue3 == emptySlot) {
                        rememberedValue3 = new IntStepAction(onTabSelected, index2, 1);
                        composer.n0(rememberedValue3);
                    }
                    StreamReader.navigationItem(str2, imageVector2, z4, z2, null, modifier18,
                            (T2.a_2) rememberedValue3, composer, 221184, 0);
                    index2 = next2;
                }
                E0.a_2.v(composer, false, true, false);
            } else {
                // The wide branch emits nothing here beyond its d0 and q(false) calls.
                composer.d0(-601904389);
                composer.q(false);
            }
            // The wide flag and the constant 6 are boxed for bodyContent.l, which receives the
            // column scope object u.z_2.a.
            Boolean wide = z;
            Integer dx = 6;
            this.bodyContent.l(columnScope, wide, composer, dx);
            E0.a_2.v(composer, true, true, true);
        } else {
            // Reached when U returned false; none of the layout above is emitted on this pass.
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}

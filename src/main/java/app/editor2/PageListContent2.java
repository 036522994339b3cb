/*
 * Lays out a page browser inside a box that reports its constraints, as a row of two parts. The
 * first part is a strip of fixed-width page columns. Each (key, title) pair in pages becomes a
 * column that loads its child list from the file state's repository, maps the list through
 * callback, and shows a titled item list through PageItemsContent, with a divider after it. The
 * second part is a weighted pane that shows the entry held in item through content. Each
 * remembered value is rebuilt only when one of the inputs it compares has changed.
 */
package app.editor2;

import app.render2.UnitHelpers;
import app.ui.compose.PluginTask;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import java.util.ArrayList;
import java.util.List;

public final class PageListContent2 implements T2.f_2 {
    public final ArrayList pages;
    public final o.z0_2 scrollState;
    public final FileListState fileState;
    public final String category;
    public final int pageCount;
    public final T2.c_2 callback;
    public final ColorScheme colors;
    public final BrowseEntry item;
    public final T2.e_2 onEnter;
    public final T2.e_2 onExit;
    public final g0.e_2 content;

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        u.v_2 boxScope = (u.v_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        int changedFlags = (Integer) obj3;
        U2.j_2.f("$this$BoxWithConstraints", boxScope);
        // When bits 1 and 2 (mask 6) say nothing about boxScope, they are filled in here: 4 when
        // composer.g(boxScope) is true, 2 when it is false.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.g(boxScope) ? 4 : 2;
        }
        // shouldRun is false only when flags & 0x13 equals 18, that is, with bits 1 and 4 set and
        // bit 0 clear. For example, flags 18 and 50 give false, while 19 and 20 give true.
        boolean shouldRun = (changedFlags & 0x13) != 18;
        int forceFlag = changedFlags & 1;
        M0.G0_2 applier = composer.a;
        if (composer.U(forceFlag, shouldRun)) {
            // Columns are 272 wide. The strip gets boxScope.c() minus 360, but never less than one
            // column. A value of 800 gives 440, while 500 gives 140, which is raised to 272.
            float itemWidth = 272;
            float available = boxScope.c() - 360;
            j1.g_2 coerceIn = new j1.g_2(available);
            j1.g_2 minWidth = new j1.g_2(itemWidth);
            if (coerceIn.compareTo(minWidth) < 0) {
                coerceIn = minWidth;
            }
            u.G_2 fillSize = u.D0_2.c;
            u.c_2 start = u.k_2.a;
            m0.h_2 alignment = m0.b_2.H;
            u.z0_2 rowPolicy = u.y0_2.a(start, alignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            W.m0_2 scopeRef = composer.m();
            m0.q_2 materialize = m0.a_2.c(composer, fillSize);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            M0.e_2 measurePolicySetter = M0.g_2.f;
            W.p_2.J(measurePolicySetter, composer, rowPolicy);
            M0.e_2 localsSetter = M0.g_2.e;
            W.p_2.J(localsSetter, composer, scopeRef);
            Integer hash = hashCode;
            M0.e_2 hashSetter = M0.g_2.g;
            W.p_2.J(hashSetter, composer, hash);
            M0.d_2 keySetter = M0.g_2.h;
            W.p_2.F(composer, keySetter);
            M0.e_2 modifierSetter = M0.g_2.d;
            W.p_2.J(modifierSetter, composer, materialize);
            j1.g_2 columnWidth = new j1.g_2(coerceIn.b);
            ArrayList pages = this.pages;
            // totalWidth is the room all columns need side by side; three pages need 816.
            // G5.b_2.c0 combines it with columnWidth to give the inner row's width, and that row
            // also takes scrollState.
            float totalWidth = pages.size() * itemWidth;
            float rowWidth = ((j1.g_2) G5.b_2.c0(columnWidth, new j1.g_2(totalWidth))).b;
            m0.n_2 modifierCompanion = m0.n_2.a;
            m0.q_2 rowModifier = o.p_2.t(u.D0_2.c(u.D0_2.r(modifierCompanion, rowWidth), 1.0F), this.scrollState, false);
            u.z0_2 rowPolicy2 = u.y0_2.a(start, alignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            W.m0_2 scopeRef2 = composer.m();
            m0.q_2 materialize2 = m0.a_2.c(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(measurePolicySetter, composer, rowPolicy2);
            W.p_2.J(localsSetter, composer, scopeRef2);
            E0.a_2.s(hashCode2, composer, hashSetter, composer, keySetter);
            W.p_2.J(modifierSetter, composer, materialize2);
            composer.d0(-1164359329);
            // position walks through pages, and index counts the columns already emitted.
            // nextIndex doubles as the position of the following page, whose key this column
            // receives.
            int size = pages.size();
            int position = 0;
            int index = 0;
            BrowseEntry selected;
            while (true) {
                // selected is assigned at the top of every pass, including the pass that breaks,
                // so after the loop it still holds item for the detail pane.
                selected = this.item;
                if (position >= size) {
                    break;
                }
                Object element = pages.get(position);
                position++;
                int nextIndex = index + 1;
                String nextKey = null;
                if (index < 0) {
                    G2.p_2.J0();
                    throw null;
                }
                F2.h_2 pair = (F2.h_2) element;
                String key = (String) pair.b;
                String title = (String) pair.n;
                composer.b0(328951035, key);
                FileListState fileListState = this.fileState;
                NoteEditor repository = fileListState.repository;
                String category = this.category;
                // The cached children for this category and key go to W.p_2.C, together with the
                // keys, pageCount and the remembered PluginTask. The State it returns supplies
                // this column's raw list.
                List findChildCache = repository.findChildCache(category, key);
                Integer pageCount = this.pageCount;
                boolean changed = composer.g(fileListState) | composer.g(category) | composer.g(key);
                Object rememberedValue = composer.R();
                W.c_2 empty = W.j_2.a;
                // The PluginTask is rebuilt only when fileListState, category or key differ, or
                // when rememberedValue still equals the empty marker.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new PluginTask(fileListState, category, key, null, 20);
                    composer.n0(rememberedValue);
                }
                androidx.compose.runtime.State read = W.p_2.C(findChildCache, category, key, pageCount, (T2.e_2) rememberedValue, composer, 0);
                boolean changedValue = composer.g((List) read.getValue());
                T2.c_2 callback = this.callback;
                boolean changedAny = changedValue | composer.g(callback);
                Object rememberedList = composer.R();
                // The mapped list is recomputed only when the raw list or callback changed, or
                // when nothing is stored yet. A null raw list stays null without calling callback,
                // so the column then shows no count.
                if (changedAny || rememberedList == empty) {
                    List value = (List) read.getValue();
                    List mapped;
                    if (value != null) {
                        mapped = (List) callback.h(value);
                    } else {
                        mapped = null;
                    }
                    composer.n0(mapped);
                    rememberedList = mapped;
                }
                List list = (List) rememberedList;
                // nextKey is the key of the page at nextIndex when G2.o_2.Z0 returns a pair.
                // Otherwise it stays null.
                F2.h_2 nextPair = (F2.h_2) G2.o_2.Z0(pages, nextIndex);
                if (nextPair != null) {
                    nextKey = (String) nextPair.b;
                }
                m0.q_2 columnModifier = u.d_2.B(u.D0_2.c(u.D0_2.r(modifierCompanion, itemWidth), 1.0F), 6, 0.0F, 2);
                u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
                int hashCode3 = Long.hashCode(composer.T);
                W.m0_2 scopeRef3 = composer.m();
                m0.q_2 materialize3 = m0.a_2.c(composer, columnModifier);
                M0.h_2.a.getClass();
                M0.f_2 columnNodeFactory = M0.g_2.b;
                composer.g0();
                if (composer.S) {
                    composer.l(columnNodeFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.f, composer, columnPolicy);
                W.p_2.J(M0.g_2.e, composer, scopeRef3);
                Integer hash3 = hashCode3;
                W.p_2.J(M0.g_2.g, composer, hash3);
                W.p_2.F(composer, M0.g_2.h);
                W.p_2.J(M0.g_2.d, composer, materialize3);
                // The title gains the item count once the list is known. A title of "Inbox" with 3
                // items reads "Inbox · 3". While the list is null, the bare title is shown.
                if (list != null) {
                    title = title + " \u00b7 " + list.size();
                }
                ColorScheme colors = this.colors;
                long c = ThemeColorsKt.toComposeColor(colors.secondaryText);
                long packedSize = UnitHelpers.packIntToLong(12);
                b1.l_2 fontWeight = b1.l_2.B;
                long packInt = UnitHelpers.packFloatToLong(0.4);
                S.U2_2.b(title, u.d_2.D(u.D0_2.h(modifierCompanion, 36), 12, 11, 0.0F, 0.0F, 12), c, packedSize, fontWeight, null, packInt, null, 0L, 2,
                        false, 1, 0, null, composer, 102260784, 24960, 241320);
                u.G_2 fillModifier = u.D0_2.c;
                u.u0_2 padding = u.d_2.f(0.0F, 0.0F, 0.0F, 88, 7);
                // PageItemsContent is rebuilt when any of the eight values it captures is reported
                // changed, or on the first pass. The list is checked with composer.i and index
                // with composer.e; the other six use composer.g.
                boolean changedItems = composer.i(list) | composer.g(nextKey);
                boolean changedState = changedItems | composer.g(fileListState) | composer.g(selected) | composer.g(colors);
                T2.e_2 onEnter = this.onEnter;
                boolean changedEnter = changedState | composer.g(onEnter) | composer.e(index);
                T2.e_2 onExit = this.onExit;
                boolean changedExit = changedEnter | composer.g(onExit);
                Object itemsContent = composer.R();
                if (changedExit || itemsContent == empty) {
                    itemsContent = new PageItemsContent(list, nextKey, fileListState, selected, colors, onEnter, index, onExit);
                    composer.n0(itemsContent);
                }
                j1.a_2.d(fillModifier, null, padding, null, null, null, false, null, (T2.c_2) itemsContent, composer, 390, 506);
                composer.q(true);
                // vertical divider between columns
                u.q_2.a(o.p_2.g(u.D0_2.c(u.D0_2.r(modifierCompanion, 1), 1.0F), ThemeColorsKt.toComposeColor(colors.divider), t0.z_2.b), composer, 0);
                composer.q(false);
                index = nextIndex;
            }
            composer.q(false);
            composer.q(true);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // After the last column and its divider, a box with weight 1 takes the rest of the row
            // for the detail pane.
            m0.q_2 weighted = u.D0_2.c(new u.k0_2(1.0F, true), 1.0F);
            K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
            int hashCode4 = Long.hashCode(composer.T);
            W.m0_2 scopeRef4 = composer.m();
            m0.q_2 materialize4 = m0.a_2.c(composer, weighted);
            M0.h_2.a.getClass();
            M0.f_2 boxNodeFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(boxNodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, boxPolicy);
            W.p_2.J(M0.g_2.e, composer, scopeRef4);
            Integer hash4 = hashCode4;
            W.p_2.J(M0.g_2.g, composer, hash4);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialize4);
            // With nothing selected, the box shows a text label instead of the entry's pane (content).
            if (selected != null) {
                composer.d0(-1746659333);
                Integer zero = 0;
                this.content.invoke(selected, composer, zero);
            } else {
                composer.d0(-1746658602);
                SettingsComponents.textLabel(Q.c_2.Y(R.string.detail_empty, composer), u.D0_2.c, composer, 48, 0);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            // When composer.U rejects the pass, nothing is emitted and only composer.X is called.
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * pages holds F2.h_2 pairs: b is the column key and n is its title. Every argument is stored
     * unchanged, and d reads them again on each call.
     */
    public PageListContent2(ArrayList pages, o.z0_2 scrollState, FileListState fileState, String category, int pageCount, T2.c_2 callback, ColorScheme colorScheme, BrowseEntry browseEntry, T2.e_2 onEnter, T2.e_2 onExit, g0.e_2 composableLambda) {
        this.pages = pages;
        this.scrollState = scrollState;
        this.fileState = fileState;
        this.category = category;
        this.pageCount = pageCount;
        this.callback = callback;
        this.colors = colorScheme;
        this.item = browseEntry;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.content = composableLambda;
    }
}

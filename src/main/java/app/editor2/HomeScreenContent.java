/*
 * Renders the body of a constraint-aware box for a note list. It shows one of four messages, or a
 * table, depending on the name field, the value in pagesState and the pages list. The table is a
 * column with a header row, a weighted lazy list and a footer with the storage path. The list's
 * item builder is cached in the composer and rebuilt only when a compared input changes. The width
 * flag computed from the box goes both to the header and to that builder, so the header and the
 * rows agree on which columns exist.
 */
package app.editor2;

import android.content.Context;

import app.settings.ChatSession;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class HomeScreenContent implements T2.f_2 {
    public final boolean flag;
    public final ChatSession navigator;
    public final W.Z_2 pagesState;
    public final e3.u_2 scope;
    public final String name;
    public final Context context;
    public final W.f0_2 callback;
    public final v2.c_2 palette;
    public final ZoneId zone;
    public final W.Z_2 nameState;
    /**
     * pages is checked separately from pagesState. A non-empty value in pagesState with an empty
     * pages list leads to the no-match message, not to the table.
     */
    public final ArrayList pages;
    public final W.Z_2 selectedState;
    public final W.Z_2 errorState;
    public final androidx.compose.runtime.State pathState;
    public final long timestamp;
    public final NoteEditor repository;

    public HomeScreenContent(String name, ArrayList pages, W.Z_2 pagesState,
                             W.Z_2 nameState, NoteEditor repository,
                             androidx.compose.runtime.State pathState, long timestamp, boolean flag,
                             ZoneId zone, ChatSession navigator,
                             e3.u_2 scope, Context context,
                             v2.c_2 palette, W.Z_2 selectedState,
                             W.f0_2 callback, W.Z_2 errorState) {
        this.name = name;
        this.pages = pages;
        this.pagesState = pagesState;
        this.nameState = nameState;
        this.repository = repository;
        this.pathState = pathState;
        this.timestamp = timestamp;
        this.flag = flag;
        this.zone = zone;
        this.navigator = navigator;
        this.scope = scope;
        this.context = context;
        this.palette = palette;
        this.selectedState = selectedState;
        this.callback = callback;
        this.errorState = errorState;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        u.v_2 boxScope = (u.v_2) p1;
        W.G_2 $composer = (W.G_2) p2;
        // p3 carries the caller's changed bits. The lowest bit and the field masked by 6 describe
        // the box scope argument.
        int bits = (Integer) p3;
        U2.j_2.f("$this$BoxWithConstraints", boxScope);
        // If the caller left the scope's field unset, it is filled with 4 when the composer's g
        // reports the scope as changed and with 2 when it does not.
        if ((bits & 6) == 0) bits |= $composer.g(boxScope) ? 4 : 2;
        // The body runs only when U, given bit 1 and whether (bits & 0x13) differs from 0x12,
        // returns true. Otherwise only X is called and nothing below runs.
        if ($composer.U(bits & 1, (bits & 0x13) != 0x12)) {
            // Extra columns are shown only when the box is at least 720 wide.
            boolean wide = j1.g_2.b(boxScope.c(), 720) >= 0;
            List pageList = (List) this.pagesState.getValue();
            String name = this.name;
            // The checks run in a fixed order: a null name first, then a null page list, then an
            // empty page list, then an empty pages list. The table is built only when all four
            // pass.
            if (name == null) {
                $composer.d0(251953215);
                ActionHelper.messageText(Q.c_2.Y(R.string.home_no_notes, $composer), $composer, 0);
                $composer.q(false);
            } else if (pageList == null) {
                $composer.d0(251955833);
                ActionHelper.messageText(Q.c_2.Y(R.string.no_results, $composer), $composer, 0);
                $composer.q(false);
            } else if (pageList.isEmpty()) {
                $composer.d0(251958333);
                ActionHelper.messageText(Q.c_2.Y(R.string.home_empty_hint, $composer), $composer, 0);
                $composer.q(false);
            } else if (this.pages.isEmpty()) {
                $composer.d0(251961006);
                // The message argument comes from the current value of nameState, not from the
                // name field, after it passes through c3.g_2.V0.
                String trimmedName = c3.g_2.V0((String) this.nameState.getValue()).toString();
                ActionHelper.messageText(Q.c_2.Z(R.string.home_no_match, new Object[]{trimmedName}, $composer), $composer, 0);
                $composer.q(false);
            } else {
                $composer.d0(251966284);
                u.G_2 fillMaxSize = u.D0_2.c;
                u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, $composer, 0);
                int columnKeyHash = Long.hashCode($composer.T);
                W.m0_2 columnLocals = $composer.m();
                m0.q_2 columnModifier = m0.a_2.c($composer, fillMaxSize);
                M0.h_2.a.getClass();
                M0.f_2 nodeFactory = M0.g_2.b;
                $composer.g0();
                if ($composer.S) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.q0();
                }
                // The node factory and these four setters are reused for the header row below, in
                // the same order: measure policy, locals, key hash, modifier.
                M0.e_2 setMeasurePolicy = M0.g_2.f;
                W.p_2.J(setMeasurePolicy, $composer, columnPolicy);
                M0.e_2 setLocals = M0.g_2.e;
                W.p_2.J(setLocals, $composer, columnLocals);
                Integer columnHash = columnKeyHash;
                M0.e_2 setKeyHash = M0.g_2.g;
                W.p_2.J(setKeyHash, $composer, columnHash);
                M0.d_2 setKeyHashIfChanged = M0.g_2.h;
                W.p_2.F($composer, setKeyHashIfChanged);
                M0.e_2 setModifier = M0.g_2.d;
                W.p_2.J(setModifier, $composer, columnModifier);
                m0.n_2 modifier = m0.n_2.a;
                m0.q_2 headerSize = u.D0_2.h(u.D0_2.f(modifier, 1.0F), 36);
                float padding = 8;
                m0.q_2 headerModifier = u.d_2.D(headerSize, padding, 0.0F, 4, 0.0F, 10);
                m0.h_2 verticalAlignment = m0.b_2.I;
                u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, verticalAlignment, $composer, 48);
                int rowKeyHash = Long.hashCode($composer.T);
                W.m0_2 rowLocals = $composer.m();
                m0.q_2 rowModifier = m0.a_2.c($composer, headerModifier);
                $composer.g0();
                if ($composer.S) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.q0();
                }
                W.p_2.J(setMeasurePolicy, $composer, rowPolicy);
                W.p_2.J(setLocals, $composer, rowLocals);
                E0.a_2.s(rowKeyHash, $composer, setKeyHash, $composer, setKeyHashIfChanged);
                W.p_2.J(setModifier, $composer, rowModifier);
                String title = Q.c_2.Y(R.string.sort_name, $composer);
                double weight = 1.0F;
                if (!(weight > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                // The name cell is the only header cell in every layout. It alone gets the
                // weighted modifier, with 54 as its first padding value.
                LabelText.headerCell(title, u.d_2.D(new u.k0_2(1.0F, true), 54, 0.0F, 0.0F, 0.0F, 14), false, $composer, 0, 4);
                // Wide layouts add cells 170, 150 and 110 wide. Only the modified cell gets true
                // as its third argument and 432 instead of 48 as its flags.
                if (wide) {
                    $composer.d0(197271775);
                    LabelText.headerCell(Q.c_2.Y(R.string.column_created, $composer), u.D0_2.r(modifier, 170), false, $composer, 48, 4);
                    LabelText.headerCell(Q.c_2.Y(R.string.column_modified, $composer), u.D0_2.r(modifier, 150), true, $composer, 432, 0);
                    LabelText.headerCell(Q.c_2.Y(R.string.column_size, $composer), u.D0_2.r(modifier, 110), false, $composer, 48, 4);
                } else {
                    // The narrow branch calls d0 with a different key and adds no cells. Both
                    // branches then reach the shared q(false) below.
                    $composer.d0(188530457);
                }
                $composer.q(false);
                // Every layout ends the header with a fixed 150-wide slot passed to u.d_2.g,
                // before q(true).
                u.d_2.g($composer, u.D0_2.r(modifier, 150));
                $composer.q(true);
                SettingsComponents.paddedIcon(null, $composer, 0, 1);
                WeakHashMap insetsHolders = u.Q0_2.w;
                // The list padding joins two inset sets (c and g from u.c_2.e) with an extra 16 in
                // the last position. It is then resolved against the density read from the
                // composer.
                u.b_2 primaryInsets = u.c_2.e($composer).c;
                u.b_2 secondaryInsets = u.c_2.e($composer).g;
                u.F_2 unionInsets = new u.F_2(primaryInsets, secondaryInsets);
                float zero = 0;
                u.I_2 extraInsets = new u.I_2(zero, zero, zero, 16);
                u.a_2 combinedInsets = new u.a_2(unionInsets, extraInsets);
                u.b0_2 contentPadding = new u.b0_2(combinedInsets, (j1.d_2) $composer.k(N0.q0_2.h));
                if (!(weight > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                u.k0_2 listWeight = new u.k0_2(1.0F, true);

                // Eleven inputs are compared. selectedState, callback and errorState are passed
                // into the builder but not compared, so a change to only those keeps the cached
                // builder.
                boolean changed = $composer.i(this.pages);
                changed |= $composer.g(this.repository);
                changed |= $composer.h(wide);
                changed |= $composer.g(this.pathState);
                changed |= $composer.f(this.timestamp);
                changed |= $composer.h(this.flag);
                changed |= $composer.i(this.zone);
                changed |= $composer.i(this.navigator);
                changed |= $composer.i(this.scope);
                changed |= $composer.g(name);
                changed |= $composer.i(this.context);
                Object itemsBuilder = $composer.R();
                // A new LazyDayListBuilder is made and stored with n0 when any comparison reports
                // a change or when R returns the W.j_2.a marker. Otherwise the builder returned by
                // R is reused.
                if (changed || itemsBuilder == W.j_2.a) {
                    itemsBuilder = new LazyDayListBuilder(
                            this.pages,
                            this.repository,
                            wide,
                            this.timestamp,
                            this.flag,
                            this.zone,
                            this.navigator,
                            this.scope,
                            name,
                            this.context,
                            this.pathState,
                            this.selectedState,
                            this.callback,
                            this.errorState);
                    $composer.n0(itemsBuilder);
                }
                // The list gets the weighted modifier and the combined padding. Its other optional
                // arguments are null or false.
                j1.a_2.d(listWeight, null, contentPadding, null, null, null, false, null,
                        (T2.c_2) itemsBuilder, $composer, 0, 506);

                // A null path falls back to the path_unset string through E0.a_2.i. The other
                // branch only calls d0 with its own key and then q(false).
                String path = (String) this.pathState.getValue();
                if (path == null) {
                    path = E0.a_2.i($composer, 625390636, R.string.path_unset, $composer, false);
                } else {
                    $composer.d0(625390264);
                    $composer.q(false);
                }
                String footer = Q.c_2.Z(R.string.storage_location, new Object[]{path}, $composer);
                // The footer uses palette member i converted by v2.e_2.c, with size 12.5 from
                // i2.c_2.D.
                long footerColor = v2.e_2.c(this.palette.i);
                long footerSize = i2.c_2.D(12.5);
                S.U2_2.b(footer, u.d_2.D(modifier, padding, 10, 0.0F, 0.0F, 12), footerColor, footerSize, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, $composer, 24624, 0, 262120);
                // These two calls close what this branch opened, in reverse order: q(true) for the
                // column started before the header, then q(false) for the d0 call at the branch's
                // start.
                $composer.q(true);
                $composer.q(false);
            }
        } else {
            // When U returns false, only X is called and no message or table code runs.
            $composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}

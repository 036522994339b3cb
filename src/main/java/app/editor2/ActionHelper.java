/*
 * Builds parts of the editor's user interface on a Compose-style composer: a selectable row with
 * an icon, a title and an optional subtitle, a clickable text label, a stacked preview of up to a
 * few document entries, a plain secondary-coloured label, a menu dialog that forwards many
 * callbacks, and a search field that widens from an icon into a text input. Every method packs,
 * per argument, a small bit slot into an int mask, combined with the caller's changed bits. Only
 * when that mask shows a slot that is not at its lower value, or bit 0 set, does it build the
 * content; otherwise it calls composer.X. Colours come from the ColorScheme read through
 * ThemeColorsKt.LocalColors and are converted with ThemeColorsKt.resolve. Each method ends by
 * storing a lambda object built from its arguments in the object composer.u() returns, when that
 * is not null.
 */
package app.editor2;

import app.editor.ValueProvider;
import app.plugin.ToggleStateAction;
import app.text.LabelLambda;
import app.ui3.CleanupCoroutine;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import icons.AppIcons;
import java.util.List;
import java.util.WeakHashMap;
import app.notes.model.Color2;

public abstract class ActionHelper {
    public static final float SectionSpacing;
    /**
     * Used by SearchField as both the collapsed width and the fixed height of the field.
     */
    public static final float Padding;
    /**
     * Offset between neighbouring entries in ItemStack, applied once per index on both axes.
     */
    public static final float ItemSpacing;

    // The build lost these values: Material spacing in dp.
    static {
        SectionSpacing = 16f;
        Padding = 40f;
        ItemSpacing = 8f;
    }

    /**
     * A row that calls onToggle, with an accent-tinted background layer and accent icon and title
     * colours while selected. Bit 8 of defaults marks subtitle as omitted, in which case it
     * becomes null and no subtitle text is drawn.
     */
    public static final void ToggleRow(z0.f_2 icon, String title, boolean selected, String subtitle, T2.a_2 onToggle,
            W.G_2 composer, int changed, int defaults) {
        composer.e0(-16631832);
        // Slots for icon, title and selected take 4, 32 and 256 when the composer check returns
        // true, else 2, 16 and 128.
        int dirty = changed | (composer.g(icon) ? 4 : 2) | (composer.g(title) ? 32 : 16) | (composer.h(selected) ? 256 : 128);
        int subtitleDefault = defaults & 8;
        int dirty2;
        String subtitleValue;
        if (subtitleDefault != 0) {
            // An omitted subtitle sets both bits of its slot (0xc00), so the skip test below
            // treats it like an unchanged argument.
            dirty2 = dirty | 0xc00;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            dirty2 = dirty | (composer.g(subtitle) ? 2048 : 1024);
        }
        int dirty3 = dirty2 | (composer.i(onToggle) ? 16384 : 8192);
        // Mask 0x2493 keeps bit 0 and the lower bit of each of the five slots (bits 1, 4, 7, 10,
        // 13). With all checks false and changed 0, dirty3 is 2+16+128+1024+8192 = 9362, the mask
        // result equals 9362, and only composer.X runs.
        if (composer.U(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColors);
            m0.n_2 companion = m0.n_2.a;
            // When selected, an accent colour at alpha 24 is added through o.p_2.g; when not, the
            // bare companion is passed, so an unselected row gets no extra layer. onToggle is
            // handed to o.p_2.l on both paths.
            m0.q_2 modifier = u.d_2.B(o.p_2.l(q0.g_2.b(u.D0_2.h(u.d_2.A(u.D0_2.f(companion, 1.0F), 10, 2), 48), B.e_2.a(12))
                    .c(selected ? o.p_2.g(companion, ThemeColorsKt.resolve(colors.accent.withAlpha(24)), t0.z_2.b) : companion),
                    false, null, null, onToggle, 15), 18, 0.0F, 2);
            m0.h_2 vertical = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, vertical, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, modifier);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            // The two branches differ only in whether nodeFactory is passed; the five W.p_2 calls
            // after them hand the row policy, local map, key and materialized modifier to the
            // M0.g_2 entries in the same order ItemStack, Label and SearchField use.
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
            W.p_2.J(M0.g_2.d, composer, materialized);
            long iconTint = ThemeColorsKt.resolve(selected ? colors.accent : colors.textSecondary);
            // dirty3 & 0xe and dirty3 & 0x70 forward the slots of icon and title, which are also
            // the first two arguments here, so their bits keep the same positions.
            S.u0_2.b(icon, title, u.D0_2.n(companion, 20), iconTint, composer, dirty3 & 0xe | 0x180 | dirty3 & 0x70, 0);
            u.d_2.g(composer, u.D0_2.r(companion, 16));
            long titleColor = ThemeColorsKt.resolve(selected ? colors.accent : colors.textPrimary);
            long titleSize = i2.c_2.E(15);
            b1.l_2 weight = selected ? b1.l_2.B : b1.l_2.A;
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            S.U2_2.b(title, new u.k0_2(1.0F, true), titleColor, titleSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, dirty3 >> 3 & 0xe | 0x6000, 0, 262056);
            if (subtitleValue != null) {
                composer.d0(628312011);
                // Shifting by 9 brings the subtitle slot (bits 10 to 12) down into the
                // first-argument slot in the same way.
                S.U2_2.b(subtitleValue, null, ThemeColorsKt.resolve(colors.textSecondary), i2.c_2.E(13), null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, dirty3 >> 9 & 0xe | 0x6000, 0, 262122);
            } else {
                composer.d0(-2029110722);
            }
            // Both branches of the subtitle check make one composer.d0 call, so this single
            // composer.q(false) follows whichever ran.
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // subtitleValue is passed rather than subtitle, so after a run with the default bit
            // set the stored lambda holds null.
            scope.d = new ToggleRowLambda(icon, title, selected, subtitleValue, onToggle, changed, defaults);
        }
    }

    /**
     * A single text label that passes onClick to o.p_2.l; enabled chooses only between textPrimary
     * and textSecondary, and onClick is attached in both cases.
     */
    public static final void TextButton(String text, boolean enabled, T2.a_2 onClick, W.G_2 composer, int changed) {
        U2.j_2.f("text", text);
        U2.j_2.f("onClick", onClick);
        composer.e0(-469582057);
        int dirty = (composer.g(text) ? 4 : 2) | changed | (composer.h(enabled) ? 32 : 16);
        // onClick is checked only when the caller left its slot (0x180) empty; otherwise the
        // caller's bits stand.
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.i(onClick) ? 256 : 128) : dirty;
        // Mask 0x93 keeps bits 0, 1, 4 and 7; 146 is 2+16+128, the case where every slot holds its
        // lower value.
        if (composer.U(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColors);
            long textColor = ThemeColorsKt.resolve(enabled ? colors.textPrimary : colors.textSecondary);
            long fontSize = i2.c_2.E(14);
            B.d_2 shape = B.e_2.a(4);
            m0.q_2 modifier = o.p_2.l(q0.g_2.b(m0.n_2.a, shape), false, null, null, onClick, 15);
            float padding = 2;
            S.U2_2.b(text, u.d_2.A(modifier, padding, padding), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 1, 0,
                    null, composer, dirty2 & 0xe | 0x6000, 24576, 245736);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // changed is stored, not dirty2, so the slots are rebuilt from the composer checks on
            // the next call.
            scope.d = new TextButtonLambda(text, enabled, onClick, changed, 0);
        }
    }

    /**
     * Draws the entries of visible on top of each other, each shifted down and right by
     * ItemSpacing per index, inside a box grown to fit the shifts.
     */
    public static final void ItemStack(NoteEditor editor, List<BrowseEntry> items, long size, m0.q_2 modifier,
            W.G_2 composer, int changed) {
        composer.e0(-1229769401);
        // Slots: editor 4/2 (only when changed has no bits in 6), items 32/16, size 256/128,
        // modifier 2048/1024; the skip test below compares against 2+16+128+1024 = 1170.
        int dirty = ((changed & 6) == 0 ? changed | (composer.g(editor) ? 4 : 2) : changed) | (composer.i(items) ? 32 : 16)
                | (composer.f(size) ? 256 : 128) | (composer.g(modifier) ? 2048 : 1024);
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            j1.d_2 density = (j1.d_2) composer.k(N0.q0_2.h);
            // size packs two ints in one long: the high 32 bits give the width and the low 32 bits
            // the height, each passed through density.y0. For size (100L << 32) | 60, the values
            // passed are 100 and 60.
            float width = density.y0((int) (size >> 32));
            float height = density.y0((int) (0xffffffffL & size));
            List<BrowseEntry> visible = G2.o_2.r1(items, 3);
            int lastIndex = G2.p_2.B0(visible);
            // A negative lastIndex becomes 0, so the box gets no extra space when nothing is
            // drawn.
            float lastOffset = lastIndex < 0 ? 0 : lastIndex;
            float spacing = ItemSpacing;
            // With lastIndex 2 and ItemSpacing 8, extra is 16 and the box becomes width + 16 by
            // height + 16, exactly enough for the last entry's 16 offset.
            float extra = lastOffset * spacing;
            m0.q_2 stackModifier = u.D0_2.o(modifier, width + extra, extra + height);
            K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, stackModifier);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, boxPolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyValue = compositeKey;
            W.p_2.J(M0.g_2.g, composer, keyValue);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            composer.d0(-2105472936);
            // Drawn from the back so that the first item ends up on top.
            int index = visible.size() - 1;
            if (index >= 0) {
                // The loop walks index from the end down to 0 and stops after drawing index 0.
                // With three entries the offsets are 16, 8 and 0, and the last argument to
                // q0.g_2.a is 0.97 for indices 2 and 1 and 1.0 for index 0.
                while (true) {
                    int next = index - 1;
                    float offset = index * spacing;
                    DrawerKt.DocumentListItem(editor, (BrowseEntry) visible.get(index),
                            q0.g_2.a(u.D0_2.o(u.d_2.v(m0.n_2.a, offset, offset), width, height), index == 0 ? 1.0F : 0.97F),
                            composer, dirty & 0xe);
                    if (next < 0) {
                        break;
                    }
                    index = next;
                }
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new S.s0_2(editor, items, size, modifier, changed);
        }
    }

    /** A message of the home screen's list (no name, no pages, ...): the label with its text. */
    public static final void messageText(String text, W.G_2 composer, int changed) {
        // changed is forwarded unchanged; text is the first parameter of both methods, so its slot
        // means the same in each.
        Label(text, composer, changed);
    }

    public static final void Label(String text, W.G_2 composer, int changed) {
        U2.j_2.f("text", text);
        composer.e0(-620125607);
        int dirty = changed | (composer.g(text) ? 4 : 2);
        // Mask 3 keeps bit 0 and the lower bit of the text slot, so the body is skipped only when
        // that slot holds 2 and bit 0 is clear.
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            m0.q_2 modifier = u.d_2.r(u.D0_2.c);
            K0.S_2 boxPolicy = u.q_2.d(m0.b_2.C, false);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, modifier);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, boxPolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyValue = compositeKey;
            W.p_2.J(M0.g_2.g, composer, keyValue);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            S.U2_2.b(text, null, ThemeColorsKt.resolve(((ColorScheme) composer.k(ThemeColorsKt.LocalColors)).textSecondary),
                    i2.c_2.E(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000, 0, 262122);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LabelLambda(text, changed, 1);
        }
    }

    /**
     * Shows ActionDispatch.Menu while visible, with content built from a ListMarker that receives
     * every callback, the colours, a shown-state flag, favoritesFilterEnabled and
     * insightsIconTint.
     */
    public static final void ShowDialog(boolean visible, T2.a_2 onDismiss, T2.a_2 onDeleteRequest, T2.a_2 onPasteRequest,
            T2.a_2 onPreviewToggle, T2.a_2 onCharacterMapRequest, T2.a_2 onExportRequest, T2.a_2 onDocumentMetrics,
            T2.a_2 onSearchRequest, T2.c_2 onChapterSortChange, boolean favoritesFilterEnabled,
            T2.a_2 onToggleSymbolFavorite, T2.a_2 onToggleSymbolFavoritesFilter, T2.a_2 onMoveFavoritePrevious,
            T2.a_2 onMoveFavoriteNext, String insightsIconTint, W.G_2 composer, int changed) {
        U2.j_2.f("onDismiss", onDismiss);
        composer.e0(1433711626);
        int dirty;
        // The first ten parameters fill ten 3-bit slots of dirty (bits 1 to 30); each is computed
        // only when the caller's changed leaves that slot empty, otherwise the caller's bits are
        // kept.
        if ((changed & 6) == 0) {
            dirty = (composer.h(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onDeleteRequest) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onPasteRequest) ? 2048 : 1024;
        }
        // These hold the lower slot values 8192 and 65536, reused for the fifth and sixth slots of
        // dirtyExtra below.
        int unchangedBit14 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onPreviewToggle) ? 16384 : 8192;
        }
        int unchangedBit17 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.i(onCharacterMapRequest) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.i(onExportRequest) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(onDocumentMetrics) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(onSearchRequest) ? 67108864 : 33554432;
        }
        int dirty1 = (changed & 0x30000000) == 0 ? dirty | (composer.i(onChapterSortChange) ? 536870912 : 268435456) : dirty;
        // The remaining six parameters do not fit in one int, so they get their own mask, always
        // computed because no second changed word is passed in.
        int dirtyExtra = (composer.h(favoritesFilterEnabled) ? 4 : 2) | (composer.i(onToggleSymbolFavorite) ? 32 : 16)
                | (composer.i(onToggleSymbolFavoritesFilter) ? 256 : 128)
                | (composer.i(onMoveFavoritePrevious) ? 2048 : 1024)
                | (composer.i(onMoveFavoriteNext) ? 16384 : unchangedBit14)
                | (composer.g(insightsIconTint) ? 131072 : unchangedBit17);
        int noChange = 0;
        // 306783378 is 0x12492492, the lower bit of all ten slots; 74898 is
        // 2+16+128+1024+8192+65536 for the six extra slots. The body runs if bit 0 of dirty1 is
        // set or either mask has a slot off its lower value.
        if (composer.U(dirty1 & 1, (dirty1 & 0x12492493) != 306783378 || (dirtyExtra & 0x12493) != 74898)) {
            composer.Z();
            if ((changed & 1) != 0 && !composer.C()) {
                composer.X();
            }
            composer.r();
            ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColors);
            Object remembered = composer.R();
            W.c_2 empty = W.j_2.a;
            // A new object is built and given to composer.n0 only when composer.R yields the
            // W.j_2.a marker; otherwise whatever composer.R yields is used as is. Every remembered
            // holder in this class follows this pattern.
            if (remembered == empty) {
                remembered = W.p_2.y(Boolean.FALSE);
                composer.n0(remembered);
            }
            W.Z_2 shownState = (W.Z_2) remembered;
            Boolean visibleKey = visible;
            int visibleBits = dirty1 & 0xe;
            // The visible slot holding 4 forces a new VisibilityEffect carrying the current
            // visible value, even when composer.R yields an existing one.
            int visibleChanged = visibleBits == 4 ? 1 : noChange;
            Object effect = composer.R();
            if (visibleChanged != 0 || effect == empty) {
                effect = new VisibilityEffect(visible, shownState, null, 0);
                composer.n0(effect);
            }
            W.p_2.f((T2.e_2) effect, composer, visibleKey);
            // visibleBits and dirty1 & 0x70 forward the slots of visible and onDismiss, which are
            // also the first two arguments of Menu.
            ActionDispatch.Menu(visible, onDismiss, null, null,
                    g0.j_2.d(-527748047,
                    new ListMarker(onDismiss, onChapterSortChange, onMoveFavoriteNext, onDeleteRequest,
                            onMoveFavoritePrevious, onPasteRequest, onPreviewToggle, onToggleSymbolFavoritesFilter,
                            onToggleSymbolFavorite, onCharacterMapRequest, onExportRequest, colors, onDocumentMetrics,
                            onSearchRequest, shownState, favoritesFilterEnabled, insightsIconTint), composer), composer,
                    visibleBits | 0x6000 | dirty1 & 0x70, 12);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // Only changed is stored; dirtyExtra is rebuilt from the composer checks on each call.
            scope.d = new ShowDialogLambda(visible, onDismiss, onDeleteRequest, onPasteRequest, onPreviewToggle,
                    onCharacterMapRequest, onExportRequest, onDocumentMetrics, onSearchRequest, onChapterSortChange,
                    favoritesFilterEnabled, onToggleSymbolFavorite, onToggleSymbolFavoritesFilter, onMoveFavoritePrevious,
                    onMoveFavoriteNext, insightsIconTint, changed);
        }
    }

    /**
     * A search control that is a small square icon while collapsed and grows towards expandedWidth
     * while activeState or focusedState is true. Bit 8 of defaults marks onCollapse as omitted, in
     * which case a remembered ValueProvider(16) stands in for it.
     */
    public static final void SearchField(String query, T2.c_2 onQueryChange, float expandedWidth, T2.a_2 onCollapse,
            W.G_2 composer, int changed, int defaults) {
        U2.j_2.f("query", query);
        U2.j_2.f("onQueryChange", onQueryChange);
        composer.e0(-1632643640);
        int dirty = changed | (composer.g(query) ? 4 : 2);
        // onQueryChange is checked only when the caller left slot 0x30 empty; expandedWidth takes
        // 256/128 from composer.d.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.i(onQueryChange) ? 32 : 16) : dirty)
                | (composer.d(expandedWidth) ? 256 : 128);
        int collapseDefault = defaults & 8;
        int dirty2;
        T2.a_2 collapseAction;
        if (collapseDefault != 0) {
            dirty2 = dirty1 | 0xc00;
            collapseAction = onCollapse;
        } else {
            collapseAction = onCollapse;
            dirty2 = dirty1 | (composer.i(onCollapse) ? 2048 : 1024);
        }
        if (composer.U(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            W.c_2 empty = W.j_2.a;
            if (collapseDefault != 0) {
                Object defaultAction = composer.R();
                if (defaultAction == empty) {
                    defaultAction = new ValueProvider(16);
                    composer.n0(defaultAction);
                }
                collapseAction = (T2.a_2) defaultAction;
            }
            ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColors);
            Object requesterHolder = composer.R();
            if (requesterHolder == empty) {
                requesterHolder = new r0.u_2();
                composer.n0(requesterHolder);
            }
            // focusRequester, activeState and focusedState are each created once through the
            // marker check and shared by the effects and handlers built below.
            r0.u_2 focusRequester = (r0.u_2) requesterHolder;
            r0.l_2 focusManager = (r0.l_2) composer.k(N0.q0_2.i);
            Object activeHolder = composer.R();
            if (activeHolder == empty) {
                activeHolder = W.p_2.y(Boolean.FALSE);
                composer.n0(activeHolder);
            }
            W.Z_2 activeState = (W.Z_2) activeHolder;
            Object focusedHolder = composer.R();
            if (focusedHolder == empty) {
                focusedHolder = W.p_2.y(Boolean.FALSE);
                composer.n0(focusedHolder);
            }
            W.Z_2 focusedState = (W.Z_2) focusedHolder;
            boolean expanded;
            // The field counts as expanded when either flag is true, so it stays open while
            // focused even if activeState has been cleared.
            if (!(Boolean) activeState.getValue() && !(Boolean) focusedState.getValue()) {
                expanded = false;
            } else {
                expanded = true;
            }
            // Animates between the collapsed icon and the expanded text field.
            androidx.compose.runtime.State progress = m.e_2.b(expanded ? 1.0F : 0.0F, m.d_2.s(260, m.w_2.a, 2), "searchOpen", composer, 3072);
            Color2 surface = colors.surface;
            Color2 hint = colors.textSecondary;
            Color2 textColor = colors.textPrimary;
            long background = ThemeColorsKt.resolve(surface);
            long border = ThemeColorsKt.resolve(colors.outline);
            Boolean active = (Boolean) activeState.getValue();
            active.getClass();
            Object focusEffect = composer.R();
            if (focusEffect == empty) {
                focusEffect = new C.B0_2(activeState, focusRequester, null, 3);
                composer.n0(focusEffect);
            }
            // focusEffect is created once, and W.p_2.f is called with active as its key.
            W.p_2.f((T2.e_2) focusEffect, composer, active);
            WeakHashMap insetsCache = u.Q0_2.w;
            Boolean imeVisible = (Boolean) u.c_2.e(composer).c.d.getValue();
            boolean imeShown = imeVisible;
            Object keyboardHolder = composer.R();
            if (keyboardHolder == empty) {
                keyboardHolder = W.p_2.y(Boolean.FALSE);
                composer.n0(keyboardHolder);
            }
            W.Z_2 keyboardSeenState = (W.Z_2) keyboardHolder;
            Boolean focused = (Boolean) focusedState.getValue();
            focused.getClass();
            boolean keyboardChanged = composer.h(imeShown) | composer.i(focusManager);
            Object keyboardEffect = composer.R();
            // keyboardEffect is rebuilt when the imeShown or focusManager check returns true, and
            // runs under the keys imeVisible and focused.
            if (keyboardChanged || keyboardEffect == empty) {
                keyboardEffect = new CleanupCoroutine(imeShown, focusManager, focusedState, keyboardSeenState, null);
                composer.n0(keyboardEffect);
            }
            W.p_2.g(imeVisible, focused, (T2.e_2) keyboardEffect, composer);
            float fraction = ((Number) progress.getValue()).floatValue();
            float collapsedSize = Padding;
            float width = i2.d_2.B(collapsedSize, expandedWidth, fraction);
            m0.n_2 companion = m0.n_2.a;
            // Only the width follows progress; the height stays at Padding in both states.
            m0.q_2 sizeModifier = u.D0_2.h(u.D0_2.r(companion, width), collapsedSize);
            // (dirty2 & 0x1c00) == 2048 holds only when the onCollapse slot is exactly 2048. An
            // omitted onCollapse sets 0xc00, which never matches, so then only a progress change
            // rebuilds closeHolder.
            boolean closeChanged = composer.g(progress) | (dirty2 & 0x1c00) == 2048;
            Object closeHolder = composer.R();
            if (closeChanged || closeHolder == empty) {
                closeHolder = new C.q_2(28, collapseAction, progress);
                composer.n0(closeHolder);
            }
            T2.a_2 closeAction = (T2.a_2) closeHolder;
            B.d_2 pill = B.e_2.a;
            m0.q_2 surfaceModifier = q0.g_2.b(SearchModifiers.searchSurface(sizeModifier, closeAction, pill, background, border,
                    collapseAction), pill);
            // collapsed and openHolder, a ToggleStateAction over activeState, are both handed to
            // o.p_2.l, so the boolean given there flips as the field opens and closes.
            boolean collapsed = !expanded;
            U0.i_2 role = new U0.i_2(0);
            Object openHolder = composer.R();
            if (openHolder == empty) {
                openHolder = new ToggleStateAction(activeState, 14);
                composer.n0(openHolder);
            }
            m0.q_2 rowModifier = u.d_2.B(o.p_2.l(surfaceModifier, collapsed, null, role, (T2.a_2) openHolder, 10),
                    i2.d_2.B(10, 12, ((Number) progress.getValue()).floatValue()), 0.0F, 2);
            m0.h_2 vertical = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, vertical, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, rowModifier);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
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
            W.p_2.J(M0.g_2.d, composer, materialized);
            z0.f_2 searchIcon = AppIcons.search;
            String searchLabel = Q.c_2.Y(R.string.search, composer);
            long iconTint = t0.z_2.w(ThemeColorsKt.resolve(textColor), ThemeColorsKt.resolve(hint),
                    ((Number) progress.getValue()).floatValue());
            S.u0_2.b(searchIcon, searchLabel,
                    u.D0_2.n(companion, i2.d_2.B(20, 18, ((Number) progress.getValue()).floatValue())), iconTint, composer, 0, 0);
            // The text input and clear icon exist only while expanded; the collapsed branch makes
            // a single composer.d0 call so the composer.q(false) after the branch follows either
            // path.
            if (expanded) {
                composer.d0(598820125);
                u.d_2.g(composer, u.D0_2.r(companion, 8));
                X0.N_2 textStyle = new X0.N_2(ThemeColorsKt.resolve(textColor), i2.c_2.E(14), null, null, 0L, 0, 0L, 16777212);
                t0.P cursorBrush = new t0.P(ThemeColorsKt.resolve(colors.accent));
                C.u0_2 keyboardOptions = new C.u0_2(0, 3, 119);
                boolean managerChanged = composer.i(focusManager);
                Object searchHandler = composer.R();
                if (managerChanged || searchHandler == empty) {
                    // The search handler is rebuilt when the focusManager check returns true, so
                    // it holds the focusManager of the current call.
                    searchHandler = new KeyboardActionsHandler(focusManager, 0);
                    composer.n0(searchHandler);
                }
                T2.c_2 onSearch = (T2.c_2) searchHandler;
                C.t0_2 keyboardActions = new C.t0_2(null, onSearch, 47);
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                m0.q_2 fieldModifier = r0.d_2.j(new u.k0_2(1.0F, true), focusRequester);
                int callbackBits = dirty2 & 0x70;
                // A slot value of 32 means the onQueryChange check returned true, which forces a
                // new focus handler holding the current callback together with focusedState and
                // activeState.
                int callbackChanged = callbackBits == 32 ? 1 : 0;
                Object focusHandler = composer.R();
                if (callbackChanged != 0 || focusHandler == empty) {
                    focusHandler = new C.r(onQueryChange, focusedState, activeState, 1);
                    composer.n0(focusHandler);
                }
                // dirty2 & 0xe and callbackBits forward the query and onQueryChange slots, which
                // are also the first two arguments here.
                C.s_2.b(query, onQueryChange, r0.d_2.s(fieldModifier, (T2.c_2) focusHandler), false, textStyle, keyboardOptions,
                        keyboardActions, true, 0, 0, null, null, null, cursorBrush, null,
                        composer, 0x6180000 | dirty2 & 0xe | callbackBits, 0, 48664);
                // The clear icon appears only for a non-empty query; an empty one takes the branch
                // that reuses the 483058654 key.
                if (query.length() > 0) {
                    composer.d0(599907233);
                    z0.f_2 clearIcon = AppIcons.clear;
                    String clearLabel = Q.c_2.Y(R.string.search_clear, composer);
                    long clearTint = ThemeColorsKt.resolve(hint);
                    m0.q_2 clearModifier = q0.g_2.b(u.D0_2.n(companion, 16), pill);
                    // Despite its name, callbackSame is true when the slot holds 32, the same case
                    // as callbackChanged.
                    boolean callbackSame = callbackBits == 32;
                    boolean clearChanged = composer.i(focusManager) | callbackSame;
                    Object clearHolder = composer.R();
                    if (clearChanged || clearHolder == empty) {
                        clearHolder = new C.q_2(29, onQueryChange, focusManager);
                        composer.n0(clearHolder);
                    }
                    S.u0_2.b(clearIcon, clearLabel, o.p_2.l(clearModifier, false, null, null, (T2.a_2) clearHolder, 15),
                            clearTint, composer, 0, 0);
                } else {
                    composer.d0(483058654);
                }
                composer.q(false);
            } else {
                composer.d0(483058654);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // collapseAction is stored, so after a run with the default bit set it holds the
            // remembered ValueProvider rather than the caller's onCollapse.
            scope.d = new SearchFieldLambda(query, onQueryChange, expandedWidth, collapseAction, changed, defaults);
        }
    }
}

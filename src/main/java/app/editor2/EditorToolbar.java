/*
 * Draws a slash-command menu for the word at the editor's cursor: the word is searched with
 * SlashCommands, and when there are results and the cursor has bounds, a column sized for at most
 * six rows is placed next to the cursor and given one row per match. renderToolbar sizes and
 * places the menu, finds the selected entry and hands each entry, with a remembered
 * ActionRunnable, to renderBlockItem, which lays out its id, argument hint, kind label and prefix.
 * The two render functions set an EditorRestartBlock or ItemRestartBlock on the restart group from
 * composer.u() when that group is not null. Toolbar emits only an empty box.
 */
package app.editor2;

import com.belvalin.core.text.SlashCommandEntry;
import com.belvalin.core.text.SlashCommands;
import com.belvalin.core.text.SlashCommands.Kind;
import app.ui.compose.CommandInput;
import editorui.EditorRestartBlock;
import app.geometry.Rect2;
import app.editor.PageLayout;
import app.notes.HashUtils;
import notecard.ItemRestartBlock;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public abstract class EditorToolbar {
    /**
     * Row height, and also the unit of the menu height: min(entries, 6) * 36 + 8, so 3 matches
     * give 116 and 10 give 224 before passing through density.t.
     */
    public static final float ITEM_SIZE = (float) 36;
    /**
     * Menu width; passed through density.t for the horizontal placement but used as-is in the size
     * modifier.
     */
    public static final float MENU_WIDTH = (float) 252;

    public static final void renderToolbar(final NoteEditor editor, W.G_2 composer, final int changed) {
        composer.e0(-992420737);
        // Unless bits 1–2 of changed already carry a value, they are set to 4 when
        // composer.g(editor) is true and 2 otherwise; the row loop below tests for that 4.
        int dirtyFlags = (changed & 6) == 0 ? (composer.g(editor) ? 4 : 2) | changed : changed;
        if (composer.U(dirtyFlags & 1, (dirtyFlags & 3) != 2)) {
            editor.getPageIndex();
            editor.getCursorIndex();
            // The three early exits (no word at the cursor, no search results, no cursor bounds)
            // each leave a restart block with its own kind, 5, 6 or 7, and return before the
            // kind-8 block at the end.
            final CommandInput find = editor.findWordAtCursor();
            if (find == null) {
                W.r0_2 endRestartGroup = composer.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new EditorRestartBlock(editor, changed, 5);
                    return;
                }
                return;
            }
            final AbstractList search = SlashCommands.search(find);
            if (search.isEmpty()) {
                W.r0_2 endRestartGroup2 = composer.u();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.d = new EditorRestartBlock(editor, changed, 6);
                    return;
                }
                return;
            }
            Rect2 bounds = editor.textEditor.getCursorBounds();
            if (bounds == null) {
                W.r0_2 endRestartGroup3 = composer.u();
                if (endRestartGroup3 != null) {
                    endRestartGroup3.d = new EditorRestartBlock(editor, changed, 7);
                    return;
                }
                return;
            }
            final ColorScheme colorScheme = (ColorScheme) composer.k(ThemeColorsKt.LocalColors);
            final j1.d_2 density = (j1.d_2) composer.k(N0.q0_2.h);
            final float menuHeight = density.t(((float) Math.min(search.size(), 6)) * ITEM_SIZE + (float) 8);
            final float menuWidth = density.t(MENU_WIDTH);
            final float gap = density.t((float) 6);
            PageLayout pageLayout = editor.canvasState;
            double viewWidth = pageLayout.viewWidth;
            int viewHeight = pageLayout.viewHeight;
            // Below the text, or above it when the menu would overflow the view
            float bottom = ((float) bounds.getBottom()) + gap;
            // Example with menuHeight 224, gap 6 and viewHeight 1000: a cursor bottom of 900 gives
            // 906, and 906 + 224 = 1130 exceeds 1000, so the menu moves to top - 224 - 6.
            if (!(((double) (bottom + menuHeight)) <= viewHeight)) {
                bottom = ((float) bounds.top) - menuHeight - gap;
            }
            // When the view is narrower than the menu, maxLeft is negative and the upper bound
            // passed below becomes 0, so the upper bound is never below the lower bound of 0.
            float maxLeft = ((float) viewWidth) - menuWidth;
            final float clamp = Q.c_2.n((float) bounds.left, 0.0f, maxLeft < 0.0f ? 0.0f : maxLeft);
            final SlashCommandEntry findMatchingEntry = editor.findMatchingEntry(find, search);
            final o.z0_2 rememberBoxScope = o.p_2.s(composer);
            // Finds the position of findMatchingEntry by reference, not equals: if it is the third
            // entry, selectedIndex ends at 2, and it is -1 when no entry is that same object.
            Iterator iterator = search.iterator();
            int selectedIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                } else if ((SlashCommandEntry) iterator.next() == findMatchingEntry) {
                    break;
                } else {
                    selectedIndex++;
                }
            }
            final float itemHeightPx = density.t(ITEM_SIZE);
            // The PageOffsetLoader is rebuilt only when composer.e, composer.d or composer.g
            // reports true for the selected index, converted row height or box scope, or when the
            // slot still holds the empty marker; otherwise the stored one is reused.
            boolean keysChanged = composer.e(selectedIndex) | composer.d(itemHeightPx) | composer.g(rememberBoxScope);
            Object rememberedValue = composer.R();
            W.c_2 emptyMarker = W.j_2.a;
            if (keysChanged || rememberedValue == emptyMarker) {
                rememberedValue = new PageOffsetLoader(selectedIndex, itemHeightPx, rememberBoxScope, null);
                composer.n0(rememberedValue);
            }
            // Keeps the selected entry scrolled into view
            W.p_2.g(Integer.valueOf(selectedIndex), Integer.valueOf(search.size()), (T2.e_2) rememberedValue, composer);
            float offsetX = density.B0(clamp);
            // A menu flipped above a cursor near the top would get a negative y, so it is floored
            // at 0; both offsets are in density.t units and pass through density.B0 before use.
            float offsetY = density.B0(bottom < 0.0f ? 0.0f : bottom);
            // Bounds the column to MENU_WIDTH and a height of 6 * 36 + 8 = 224 in unconverted
            // units, the same cap as the largest menuHeight.
            m0.q_2 sizedModifier = u.D0_2.j(u.D0_2.r(u.d_2.v(m0.n_2.a, offsetX, offsetY), MENU_WIDTH), 0.0F,
                    ITEM_SIZE * (float) 6 + (float) 8, 1);
            float corner = 10;
            m0.q_2 menuModifier = o.p_2.t(u.d_2.B(o.p_2.i(o.p_2.g(q0.g_2.b(sizedModifier, B.e_2.a(corner)),
                    ThemeColorsKt.color(colorScheme.surface), t0.z_2.b), 1, ThemeColorsKt.color(colorScheme.border),
                    B.e_2.a(corner)), 0.0F, 4, 1), rememberBoxScope, true);
            u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, menuModifier);
            M0.f_2 nodeFactory = M0.g_2.b;
            // Node creation is composer.l with the factory when composer.S is true and composer.q0
            // otherwise; the column policy, locals, key hash and materialized modifier are then
            // applied through W.p_2.J and W.p_2.F.
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, columnPolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            W.p_2.J(M0.g_2.g, composer, Integer.valueOf(compositeKeyHash));
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            composer.d0(1736911803);
            // Rows are emitted for every result, in search order, even beyond the six that the
            // height fits.
            for (final SlashCommandEntry slashCommandEntry : (List<SlashCommandEntry>) search) {
                boolean accepts = SlashCommands.accepts(find, slashCommandEntry);
                boolean isSelected = slashCommandEntry == findMatchingEntry;
                // The remembered ActionRunnable is rebuilt when the editor bits in dirtyFlags
                // equal 4, or when the composer reports a change for find or this entry.
                boolean entryChanged = (dirtyFlags & 0xe) == 4 | composer.g(find) | composer.i(slashCommandEntry);
                Object rememberedAction = composer.R();
                if (entryChanged || rememberedAction == emptyMarker) {
                    rememberedAction = new ActionRunnable(editor, find, slashCommandEntry, 5);
                    composer.n0(rememberedAction);
                }
                renderBlockItem(slashCommandEntry, accepts, isSelected, (T2.a_2) rememberedAction, composer, 0);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        // Reached after both the drawing branch and the composer.X() branch.
        W.r0_2 endRestartGroup4 = composer.u();
        if (endRestartGroup4 != null) {
            endRestartGroup4.d = new EditorRestartBlock(editor, changed, 8);
        }
    }

    public static final void renderBlockItem(final SlashCommandEntry slashCommandEntry, final boolean enabled, final boolean selected, final T2.a_2 action, W.G_2 composer, final int changed) {
        String stringResource;
        composer.e0(1297291117);
        // Each parameter gets a pair of bits, 4/2, 32/16, 256/128 and 2048/1024, the higher one
        // when the composer reports it changed.
        int dirtyFlags = changed | (composer.i(slashCommandEntry) ? 4 : 2) | (composer.h(enabled) ? 32 : 16)
                | (composer.h(selected) ? 256 : 128) | (composer.i(action) ? 2048 : 1024);
        // 1171 masks bit 0 and the lower bit of each pair; the drawing branch is left for
        // composer.X() only when this gives 1170, that is bit 0 clear and all four lower bits set,
        // as when every check returned false and changed adds none of the higher bits.
        if (composer.U(dirtyFlags & 1, (dirtyFlags & 1171) != 1170)) {
            final ColorScheme colorScheme = (ColorScheme) composer.k(ThemeColorsKt.LocalColors);
            m0.n_2 modifierCompanion = m0.n_2.a;
            // A selected row gets the accent colour at alpha 36 as its background, others
            // t0.t_2.f; enabled and action are both handed to o.p_2.l.
            m0.q_2 rowModifier = u.d_2.B(o.p_2.l(o.p_2.g(u.D0_2.h(u.D0_2.f(modifierCompanion, 1.0F), ITEM_SIZE),
                    selected ? ThemeColorsKt.color(colorScheme.accent.withAlpha(36)) : t0.t_2.f, t0.z_2.b), enabled,
                    null, null, action, 14), 10, 0.0F, 2);
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, rowModifier);
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowPolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            W.p_2.J(M0.g_2.g, composer, Integer.valueOf(compositeKeyHash));
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            app.notes.model.Color2 textColor = colorScheme.textPrimary;
            // Disabled rows show the id in textSecondary instead of textPrimary; selection changes
            // only the weight argument, C versus A.
            if (!enabled) {
                textColor = colorScheme.textSecondary;
            }
            b1.n_2 fontFamily;
            S.U2_2.b(slashCommandEntry.id, null, ThemeColorsKt.color(textColor), i2.c_2.E(13),
                    selected ? b1.l_2.C : b1.l_2.A, null, 0L, null, 0L, 0, false, 1, 0,
                    new X0.N_2(0L, 0L, null, fontFamily = b1.e_2.d, 0L, 0, 0L, 16777183), composer, 24576, 24576,
                    114602);
            String argumentHint = slashCommandEntry.argumentHint;
            // Both branches call d0 and q(false), with keys one apart; only the second draws the
            // hint, after a spacer of 5.
            if (argumentHint == null) {
                composer.d0(860491684);
                composer.q(false);
            } else {
                composer.d0(860491685);
                u.d_2.g(composer, u.D0_2.r(modifierCompanion, 5));
                S.U2_2.b(argumentHint, null, ThemeColorsKt.color(colorScheme.textSecondary), i2.c_2.E(11), null, null,
                        0L, null, 0L, 0, false, 1, 0, new X0.N_2(0L, 0L, null, fontFamily, 0L, 0, 0L, 16777183),
                        composer, 24576, 24576, 114666);
                composer.q(false);
            }
            u.d_2.g(composer, u.D0_2.r(modifierCompanion, 8));
            SlashCommands.Kind kind = slashCommandEntry.kind;
            // Heading labels are formatted with the entry's level; the other ten kinds each map to
            // one string resource, and any other kind closes its group and throws F2.d_2.
            switch (kind) {
                case HEADING:
                    composer.d0(863644691);
                    stringResource = Q.c_2.Z(R.string.block_heading, new Object[]{slashCommandEntry.level}, composer);
                    composer.q(false);
                    break;
                case BODY:
                    stringResource = HashUtils.stringResource(composer, 863647206, R.string.block_body, composer, false);
                    break;
                case BULLET:
                    stringResource = HashUtils.stringResource(composer, 863649384, R.string.block_bullet_list, composer, false);
                    break;
                case ORDERED:
                    stringResource = HashUtils.stringResource(composer, 863651657, R.string.block_numbered_list, composer, false);
                    break;
                case TODO:
                    stringResource = HashUtils.stringResource(composer, 863653866, R.string.block_checklist, composer, false);
                    break;
                case CODE:
                    stringResource = HashUtils.stringResource(composer, 863656103, R.string.block_code, composer, false);
                    break;
                case TABLE:
                    stringResource = HashUtils.stringResource(composer, 863658281, R.string.block_table, composer, false);
                    break;
                case SIZE:
                    stringResource = HashUtils.stringResource(composer, 863660484, R.string.block_size, composer, false);
                    break;
                case COLOR:
                    stringResource = HashUtils.stringResource(composer, 863662563, R.string.block_color, composer, false);
                    break;
                case DATE:
                    stringResource = HashUtils.stringResource(composer, 863664584, R.string.block_date, composer, false);
                    break;
                case TIME:
                    stringResource = HashUtils.stringResource(composer, 863666760, R.string.block_time, composer, false);
                    break;
                default:
                    composer.d0(863643698);
                    composer.q(false);
                    throw new F2.d_2(0);
            }
            long descriptionColor = ThemeColorsKt.color(colorScheme.textSecondary);
            long descriptionSize = i2.c_2.E(11);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // The label gets u.k0_2(1, false) and the following spacer u.k0_2(1, true); the
            // prefix, when present, comes after both.
            S.U2_2.b(stringResource, new u.k0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false),
                    descriptionColor, descriptionSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576,
                    24960, 241640);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.d_2.g(composer, new u.k0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            String prefix = slashCommandEntry.prefix;
            if (prefix == null) {
                composer.d0(861151147);
                composer.q(false);
            } else {
                composer.d0(861151148);
                S.U2_2.b(prefix, null, ThemeColorsKt.color(colorScheme.textSecondary), i2.c_2.E(11), null, null, 0L,
                        null, 0L, 0, false, 0, 0, new X0.N_2(0L, 0L, null, fontFamily, 0L, 0, 0L, 16777183), composer,
                        24576, 0, 131050);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The restart block captures all four arguments and the original changed value, not
            // dirtyFlags.
            endRestartGroup.d = new ItemRestartBlock(slashCommandEntry, enabled, selected, action, changed, 2);
        }
    }

    /**
     * The editing toolbar with its select, back, undo, redo and done actions (S.z1_2 kind 2, which no
     * file builds). Its body is not in the code: an empty box at its place in the tree.
     */
    public static final void Toolbar(NoteEditor editor, T2.c_2 onSelect, T2.a_2 onBack, T2.a_2 onUndo, T2.a_2 onRedo,
            T2.a_2 onDone, W.G_2 composer, int changed) {
        // Of the parameters only composer is read; the editor and the five callbacks go unused.
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }
}

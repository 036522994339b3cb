/*
 * Builds one row of a file browser list for an index. It reads the BrowseEntry there, decides
 * whether the entry is the open directory or the selected file, and from that picks the
 * background, text and icon colors. Clicks go to two actions stored through the composer: a
 * CallbackAction built from the list state and the entry, and a ConditionalDispatchAction built
 * from the entry, click handler, mode and extra handler. Each is rebuilt when its composer checks
 * are true or the slot holds W.j_2.a. The row holds a leading icon chosen from listState's icon
 * key, the display name, and a trailing icon for directories only.
 */
package app.editor2;

import app.notes.model.Color2;
import color.scheme.ColorScheme;
import app.theme.ColorUtil;
import java.util.List;

public final class LazyItemContent implements T2.g_2 {
    public final List items;
    public final String currentPath;
    public final FileListState listState;
    public final BrowseEntry selected;
    public final ColorScheme colors;
    public final T2.e_2 clickHandler;
    public final int mode;
    public final T2.e_2 extraHandler;

    public LazyItemContent(List items, String currentPath, FileListState listState, BrowseEntry selected, ColorScheme colors, T2.e_2 clickHandler, int mode, T2.e_2 extraHandler) {
        this.items = items;
        this.currentPath = currentPath;
        this.listState = listState;
        this.selected = selected;
        this.colors = colors;
        this.clickHandler = clickHandler;
        this.mode = mode;
        this.extraHandler = extraHandler;
    }

    @Override
    public final Object l(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        w.c_2 scope = (w.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        W.G_2 composer = (W.G_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags;
        // Bits 1-2 (mask 6) are filled only when the caller left them at zero: 4 if
        // composer.g(scope) is true, otherwise 2. Bits the caller set are kept as given.
        if ((changed & 6) == 0) {
            flags = (composer.g(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Bits 4-5 (mask 0x30) are filled the same way, with 32 or 16 from composer.e(index).
        if ((changed & 0x30) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }
        // (flags & 0x93) != 146 is false only when bits 1, 4 and 7 are set and bit 0 is clear, as
        // in flags 146 = 2 + 16 + 128. When composer.U returns false, the whole row is skipped.
        if (composer.U(flags & 1, (flags & 0x93) != 146)) {
            // index must lie within items, or List.get throws, and the element must be a
            // BrowseEntry.
            BrowseEntry entry = (BrowseEntry) this.items.get(index);
            composer.d0(876299158);
            boolean isDirectory = entry.isDirectory;
            String path = entry.path;
            FileListState state = listState;
            // 1 when this directory is the one currently open
            int isCurrent;
            // Only a directory can be current, and only when currentPath is non-null and equals
            // NoteEditor.pathKey of the entry's path.
            if (isDirectory) {
                String current = currentPath;
                if (current != null) {
                    NoteEditor editor = state.repository;
                    if (NoteEditor.pathKey(path).equals(current)) {
                        isCurrent = 1;
                    } else {
                        isCurrent = 0;
                    }
                } else {
                    isCurrent = 0;
                }
            } else {
                isCurrent = 0;
            }
            t0.t_2 tint = null;
            // 1 when this file is the selected one
            int isSelected;
            // Only a file can be selected. With no selected entry, null is compared against this
            // path.
            if (!isDirectory) {
                BrowseEntry selectedEntry = selected;
                if (U2.j_2.b(selectedEntry != null ? selectedEntry.path : null, path)) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
            } else {
                isSelected = 0;
            }
            // A non-null style color from listState becomes the tint through
            // SettingsComponents.sectionColor. Otherwise tint stays null and the icon later falls
            // back to secondaryText.
            Color2 color = state.styleOf(entry);
            ColorScheme scheme = colors;
            if (color != null) {
                long value = SettingsComponents.sectionColor(color, scheme);
                tint = new t0.t_2(value);
            }
            t0.N_2 shape = SettingsComponents.paletteShape(scheme, 6);
            Color2 secondary = scheme.secondaryText;
            Color2 accent = scheme.accent;
            m0.n_2 modifier = m0.n_2.a;
            // Background priority: a selected file, or any entry marked in state.selection, gets
            // the accent at alpha 56. Otherwise the current directory gets activeBackground, and
            // everything else gets t0.t_2.f.
            m0.q_2 background = o.p_2.g(q0.g_2.b(u.D0_2.h(u.D0_2.f(modifier, 1.0F), 44), shape),
                    isSelected == 0 && !((Boolean) state.selection.isMarked.h(entry)).booleanValue() ? isCurrent != 0 ? ColorUtil.toComposeColor(scheme.activeBackground) : t0.t_2.f
                    : ColorUtil.toComposeColor(accent.withAlpha(56)), t0.z_2.b);
            Object remembered = composer.R();
            W.c_2 empty = W.j_2.a;
            // When the stored slot holds W.j_2.a, a new interaction source comes from
            // app.notes.D_2.j; otherwise the stored one is reused.
            s.k_2 interactionSource = (s.k_2) (remembered == empty ? app.notes.D_2.j(composer) : remembered);
            boolean stateChanged = composer.g(state) | composer.g(entry);
            Object selectAction = composer.R();
            // The select action is replaced and stored with composer.n0 when either check is true
            // or the slot holds W.j_2.a, so it captures the current state and entry.
            if (stateChanged || selectAction == empty) {
                selectAction = new CallbackAction(0, state, entry);
                composer.n0(selectAction);
            }
            T2.a_2 onSelect = (T2.a_2) selectAction;
            boolean entryChanged = composer.g(entry);
            T2.e_2 handler = clickHandler;
            boolean handlerChanged = entryChanged | composer.g(handler);
            int modeValue = mode;
            boolean modeChanged = handlerChanged | composer.e(modeValue);
            T2.e_2 extra = extraHandler;
            boolean extraChanged = modeChanged | composer.g(extra);
            Object openAction = composer.R();
            // The checks are joined with | rather than ||, so all four composer calls for entry,
            // handler, mode and extra run on every pass before the open action is rebuilt or
            // reused.
            if (extraChanged || openAction == empty) {
                openAction = new ConditionalDispatchAction(entry, handler, modeValue, extra);
                composer.n0(openAction);
            }
            m0.q_2 clickable = o.p_2.m(background, interactionSource, onSelect, (T2.a_2) openAction, 444);
            float spacing = 12;
            m0.q_2 padded = u.d_2.D(clickable, spacing, 0.0F, 8, 0.0F, 10);
            m0.h_2 alignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.g(spacing), alignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, padded);
            M0.h_2.a.getClass();
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            // composer.S decides between composer.l(factory) and composer.q0(). The W.p_2.J and
            // W.p_2.F calls that follow then pass in the row policy, locals, hash code and
            // modifier.
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowPolicy);
            W.p_2.J(M0.g_2.e, composer, locals);
            Integer integer = hashCode;
            W.p_2.J(M0.g_2.g, composer, integer);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            // A selected file draws its title in the accent color; every other entry uses
            // primaryText.
            long textColor = ColorUtil.toComposeColor(isSelected != 0 ? accent : scheme.primaryText);
            z0.f_2 icon = ButtonRow.iconFor(state.iconKeyOf(entry));
            // Icon tint order: the accent when selected, then the style tint when one exists, then
            // secondaryText.
            long iconTint = isSelected != 0 ? textColor : tint != null ? tint.a : ColorUtil.toComposeColor(secondary);
            S.u0_2.b(icon, null, u.D0_2.n(modifier, 18), iconTint, composer, 432, 0);
            String title = state.displayName(entry);
            long fontSize = i2.c_2.E(14);
            // The weight given to the title is the constant 1.0, so this check never fails.
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            S.U2_2.b(title, new u.k0_2(1.0F, true), textColor, fontSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576,
                    24960, 241640);
            // Each branch calls composer.d0 with its own constant before the shared
            // composer.q(false) below, and only directories draw the 14-unit trailing icon.
            if (isDirectory) {
                composer.d0(778168333);
                z0.f_2 trailingIcon = s2.a_2.B;
                long trailingTint = ColorUtil.toComposeColor(secondary);
                S.u0_2.b(trailingIcon, null, u.D0_2.n(modifier, 14), trailingTint, composer, 432, 0);
            } else {
                composer.d0(761103763);
            }
            // The three composer.q calls (false, true, false) follow the three openings above in
            // reverse order: the branch's d0, then composer.g0, then d0(876299158).
            composer.q(false);
            composer.q(true);
            composer.q(false);
        } else {
            // This branch runs when composer.U returns false: no row is built and no actions are
            // created.
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.editor2;

import app.notes.model.Color2;
import app.render2.NoteHelpers;
import app.settings.PaperTone;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

public abstract class CodeBlockUi {

    // ============================================================
    //  NUMBER STEPPER  (+/- buttons with label)
    // ============================================================

    /** Tap + or - buttons to adjust a numeric value. */
    public static final void NumberStepper(
            String label,
            double value,
            double min,
            double max,
            T2.c_2 onValueChanged,
            W.G_2 composer,
            int changed) {
        composer.e0(-489001886);
        // Each parameter owns a 3-bit slot in dirty: label 2/4, value 16/32, onValueChanged
        // 8192/16384, where the higher value marks a change. The min and max slots (128, 1024) are
        // never compared here, so they come only from changed.
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.c(value) ? 32 : 16)
                | (composer.i(onValueChanged) ? 16384 : 8192);
        // The mask keeps bit 0 and the low bit of each slot. It equals 9362 (2+16+128+1024+8192)
        // only when every slot, min and max included, reads as unchanged. A change in any slot
        // runs the body.
        if (composer.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColors);
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 rowModifier = m0.a_2.c(composer, companion);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            // Every composer.g0() here is matched by a later composer.q(true). The minus and plus
            // boxes each close before the next node starts, and the last q(true) closes this row.
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, boxedKeyHash);
            M0.d_2 updateKeyHash = M0.g_2.h;
            W.p_2.F(composer, updateKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, rowModifier);
            Color2 secondaryColor = colors.onSurfaceVariant;
            Color2 primaryColor = colors.onSurface;
            long labelColor = ThemeColorsKt.colorValue(secondaryColor);
            long labelSize = NoteHelpers.packIntToLong(13);
            S.U2_2.b(label, u.D0_2.r(companion, 74), labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, dirty & 0xe | 0x6030, 0, 262120);
            // Both buttons share this size so the minus and plus targets match.
            float buttonSize = 34;
            m0.q_2 minusSize = u.D0_2.n(companion, buttonSize);
            // These slot values decide whether the cached step actions are rebuilt: 32 means value
            // changed, 16384 means the callback changed. Changes to min or max alone do not
            // rebuild them.
            int callbackBits = dirty & 0xe000;
            int valueBits = dirty & 0x70;
            int minusInvalid = (valueBits == 32 ? 1 : 0) | (callbackBits == 16384 ? 1 : 0);
            Object minusAction = composer.R();
            W.c_2 empty = W.j_2.a;
            // The action is also built when the stored object is the empty marker W.j_2.a, which
            // covers the first pass.
            if (minusInvalid != 0 || minusAction == empty) {
                // The final argument tells the two actions apart: 0 for minus, 1 for plus.
                StepAction action = new StepAction(onValueChanged, value, min, max, 0);
                composer.n0(action);
                minusAction = action;
            }
            m0.q_2 minusModifier = o.p_2.l(minusSize, false, null, null, (T2.a_2) minusAction, 15);
            m0.i_2 center = m0.b_2.C;
            K0.S_2 minusPolicy = u.q_2.d(center, false);
            int minusKeyHash = Long.hashCode(composer.T);
            W.m0_2 minusLocalMap = composer.m();
            m0.q_2 minusNodeModifier = m0.a_2.c(composer, minusModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, minusPolicy);
            W.p_2.J(setLocalMap, composer, minusLocalMap);
            app.notes.D_2.m(minusKeyHash, composer, setKeyHash, composer, updateKeyHash);
            W.p_2.J(setModifier, composer, minusNodeModifier);
            S.U2_2.b("\u2212", null, ThemeColorsKt.colorValue(primaryColor), NoteHelpers.packIntToLong(18), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.q(true);
            String valueText = String.valueOf(W2.a_2.b0(value));
            long valueColor = ThemeColorsKt.colorValue(primaryColor);
            long valueSize = NoteHelpers.packIntToLong(14);
            S.U2_2.b(valueText, u.D0_2.r(companion, 30), valueColor, valueSize, null, null, 0L, null, 0L, 0, false, 0,
                    0, new X0.N_2(0L, 0L, null, b1.e_2.d, 0L, 0, 0L, 16777183), composer, 24624, 0, 131048);
            m0.q_2 plusSize = u.D0_2.n(companion, buttonSize);
            // This is the same test as for minus. Each button has its own cached action, read in a
            // fixed order, so the minus and plus blocks must not be reordered.
            int plusInvalid = (valueBits == 32 ? 1 : 0) | (callbackBits == 16384 ? 1 : 0);
            Object plusAction = composer.R();
            if (plusInvalid != 0 || plusAction == empty) {
                StepAction action = new StepAction(onValueChanged, value, min, max, 1);
                composer.n0(action);
                plusAction = action;
            }
            m0.q_2 plusModifier = o.p_2.l(plusSize, false, null, null, (T2.a_2) plusAction, 15);
            K0.S_2 plusPolicy = u.q_2.d(center, false);
            int plusKeyHash = Long.hashCode(composer.T);
            W.m0_2 plusLocalMap = composer.m();
            m0.q_2 plusNodeModifier = m0.a_2.c(composer, plusModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, plusPolicy);
            W.p_2.J(setLocalMap, composer, plusLocalMap);
            app.notes.D_2.m(plusKeyHash, composer, setKeyHash, composer, updateKeyHash);
            W.p_2.J(setModifier, composer, plusNodeModifier);
            S.U2_2.b("+", null, ThemeColorsKt.colorValue(primaryColor), NoteHelpers.packIntToLong(18), null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.q(true);
            // Closes the row; the one before it closes the plus box.
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            // The restart receives the caller's original changed bits, not the computed dirty
            // value.
            restartScope.d = new StepperRestart(label, value, min, max, onValueChanged, changed);
        }
    }

    /** Compact label-only button for toolbar rows. */
    public static final void IconLabel(
            String label,
            T2.a_2 onClick,
            W.G_2 composer,
            int changed) {
        composer.e0(1437459798);
        // Only onClick is compared here (16 same, 32 changed). The label slot comes only from
        // changed.
        int dirty = changed | (composer.i(onClick) ? 32 : 16);
        // 18 is 16 plus 2, so the body is skipped only when both the label and onClick slots read
        // as unchanged.
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColors);
            m0.q_2 sized = u.D0_2.n(m0.n_2.a, 40);
            int clickInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickAction = composer.R();
            if (clickInvalid != 0 || clickAction == W.j_2.a) {
                // Rebuilt only when the onClick slot reports a change or nothing is stored yet.
                clickAction = new S.m1_2(onClick, 12);
                composer.n0(clickAction);
            }
            m0.q_2 clickable = o.p_2.l(sized, false, null, null, (T2.a_2) clickAction, 15);
            K0.S_2 boxPolicy = u.q_2.d(m0.b_2.C, false);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 nodeModifier = m0.a_2.c(composer, clickable);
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
            Integer boxedKeyHash = keyHash;
            W.p_2.J(M0.g_2.g, composer, boxedKeyHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, nodeModifier);
            S.U2_2.b(label, null, ThemeColorsKt.colorValue(colors.onSurface), NoteHelpers.packIntToLong(20), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new H.l_2(changed, 29, label, onClick);
        }
    }

    // ============================================================
    //  TEXT BUTTON
    // ============================================================

    public static final void TextButton(
            T2.e_2 text,
            T2.a_2 onClick,
            m0.q_2 modifier,
            T2.e_2 leadingIcon,
            T2.e_2 trailingIcon,
            boolean enabled,
            Boolean selected,
            u.s0_2 contentPadding,
            W.G_2 composer,
            int changed,
            int defaults) {
        // A set bit in defaults means the caller omitted that argument: 4 modifier, 8 leadingIcon,
        // 0x10 trailingIcon, 0x20 enabled, 0x40 selected, 0x80 contentPadding.
        composer.e0(187990106);
        int dirty;
        // onClick is compared only when the caller left its slot in changed empty.
        if ((changed & 0x30) == 0) {
            dirty = (composer.i(onClick) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 4;
        m0.q_2 actualModifier;
        if (modifierDefault != 0) {
            // An omitted argument gets a fixed slot value instead of a comparison.
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int leadingDefault = defaults & 8;
        T2.e_2 actualLeading;
        if (leadingDefault != 0) {
            dirty |= 0xc00;
            actualLeading = leadingIcon;
        } else if ((changed & 0xc00) == 0) {
            actualLeading = leadingIcon;
            dirty |= composer.i(leadingIcon) ? 2048 : 1024;
        } else {
            actualLeading = leadingIcon;
        }
        int trailingDefault = defaults & 0x10;
        int dirtyWithTrailing;
        T2.e_2 actualTrailing;
        // Unlike modifier and leadingIcon, trailingIcon, enabled and selected are compared even
        // when changed already fills their slots.
        if (trailingDefault != 0) {
            dirtyWithTrailing = dirty | 0x6000;
            actualTrailing = trailingIcon;
        } else {
            actualTrailing = trailingIcon;
            dirtyWithTrailing = dirty | (composer.i(trailingIcon) ? 16384 : 8192);
        }
        int enabledDefault = defaults & 0x20;
        int dirtyWithEnabled;
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirtyWithTrailing | 0x30000;
        } else {
            dirtyWithEnabled = dirtyWithTrailing | (composer.h(enabled) ? 131072 : 65536);
        }
        int selectedDefault = defaults & 0x40;
        int dirtyAll;
        Boolean actualSelected;
        if (selectedDefault != 0) {
            dirtyAll = dirtyWithEnabled | 0x180000;
            actualSelected = selected;
        } else {
            actualSelected = selected;
            dirtyAll = dirtyWithEnabled | (composer.g(selected) ? 1048576 : 524288);
        }
        if ((changed & 0xc00000) == 0) {
            // Omitted padding always reads as unchanged (4194304), and supplied padding is
            // compared.
            dirtyAll |= (defaults & 0x80) == 0 && composer.g(contentPadding) ? 8388608 : 4194304;
        }
        u.s0_2 actualPadding;
        // 4793490 is 0x492492, the unchanged bit of every slot with bit 0 clear.
        if (composer.U(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            composer.Z();
            m0.q_2 companion = m0.n_2.a;
            T2.e_2 trailing = null;
            if ((changed & 1) != 0 && !composer.C()) {
                composer.X();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, the contentPadding slot, whenever padding
                    // was defaulted.
                    dirtyAll &= 0xfe3fffff;
                }
                actualPadding = contentPadding;
            } else {
                // Only omitted arguments are replaced: modifier with the companion, icons and
                // selected with null, enabled with true, padding with S.E0_2.c.
                if (modifierDefault != 0) {
                    actualModifier = companion;
                }
                if (leadingDefault != 0) {
                    actualLeading = null;
                }
                if (trailingDefault != 0) {
                    actualTrailing = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (selectedDefault != 0) {
                    actualSelected = null;
                }
                if ((defaults & 0x80) != 0) {
                    u.u0_2 defaultPadding = S.E0_2.c;
                    dirtyAll &= 0xfe3fffff;
                    actualPadding = defaultPadding;
                } else {
                    actualPadding = contentPadding;
                }
            }
            composer.r();
            W.R0_2 localColorScheme = S.U_2.a;
            S.T_2 materialColors = (S.T_2) composer.k(localColorScheme);
            m0.q_2 sized = u.D0_2.j(actualModifier, 48, 0.0F, 2);
            m0.q_2 selectionSemantics;
            // A null selected adds no selection semantics. The two branches use distinct keys so
            // they stay apart.
            if (actualSelected == null) {
                composer.d0(-223504644);
                composer.q(false);
                selectionSemantics = null;
            } else {
                composer.d0(-223504643);
                boolean isSelected = actualSelected;
                // The cached semantics block is rebuilt only when the selected value changes or
                // nothing is stored yet.
                boolean selectionChanged = composer.h(isSelected);
                Object semanticsBlock = composer.R();
                if (selectionChanged || semanticsBlock == W.j_2.a) {
                    semanticsBlock = new SemanticsFlagApplier(1, isSelected);
                    composer.n0(semanticsBlock);
                }
                selectionSemantics = U0.n_2.a(companion, false, (T2.c_2) semanticsBlock);
                composer.q(false);
            }
            // With no selection semantics the companion is chained, leaving the sized modifier as
            // it is.
            m0.q_2 itemModifier = sized.c(selectionSemantics != null ? selectionSemantics : companion);
            // Selected items show a checkmark when no trailing icon is given.
            if (actualTrailing == null) {
                // A false or null selected with no trailing icon leaves trailing null.
                if (Boolean.TRUE.equals(actualSelected)) {
                    trailing = ActionDispatch.Default;
                }
            } else {
                trailing = actualTrailing;
            }
            float itemPadding = S.E0_2.a;
            long textColor;
            // When selected, text and both icons all use color a. Otherwise text uses q and the
            // icons use s.
            if (Boolean.TRUE.equals(actualSelected)) {
                textColor = materialColors.a;
            } else {
                textColor = materialColors.q;
            }
            long leadingColor;
            if (Boolean.TRUE.equals(actualSelected)) {
                leadingColor = materialColors.a;
            } else {
                leadingColor = materialColors.s;
            }
            long trailingColor;
            if (Boolean.TRUE.equals(actualSelected)) {
                trailingColor = materialColors.a;
            } else {
                trailingColor = materialColors.s;
            }
            // Disabled colors derive from q with factor 0.38 whether or not the item is selected.
            long disabledBase = materialColors.q;
            long disabledIconBase = materialColors.q;
            long disabledText = t0.t_2.b(0.38F, disabledBase);
            long disabledLeading = t0.t_2.b(0.38F, disabledIconBase);
            long disabledTrailing = t0.t_2.b(0.38F, disabledIconBase);
            S.F0_2 defaultColors = S.E0_2.a((S.T_2) composer.k(localColorScheme));
            // 16L is the unspecified color; fall back to the defaults then.
            long finalText = textColor == 16L ? defaultColors.a : textColor;
            long finalLeading = leadingColor != 16L ? leadingColor : defaultColors.b;
            long finalTrailing = trailingColor != 16L ? trailingColor : defaultColors.c;
            long finalDisabledText = disabledText == 16L ? defaultColors.d : disabledText;
            long finalDisabledLeading = disabledLeading != 16L ? disabledLeading : defaultColors.e;
            long finalDisabledTrailing = disabledTrailing == 16L ? defaultColors.f : disabledTrailing;
            S.p_2.b(text, onClick, itemModifier, actualLeading, trailing, enabled,
                    new S.F0_2(finalText, finalLeading, finalTrailing, finalDisabledText, finalDisabledLeading,
                            finalDisabledTrailing),
                    actualPadding, composer, dirtyAll & 0x1c71c7e, 256);
        } else {
            composer.X();
            actualPadding = contentPadding;
        }
        W.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            // The restart receives the resolved values together with the original changed and
            // defaults bits, so defaulted arguments are resolved again on the next run.
            restartScope.d = new S.n_2(text, onClick, actualModifier, actualLeading, actualTrailing, enabled,
                    actualSelected, actualPadding, changed, defaults, 2);
        }
    }

    // ============================================================
    //  PALETTE SELECTOR
    // ============================================================

    /** Visual palette selector with preview cards. */
    public static final void PaletteSelector(
            PaperTone paletteId,
            boolean enabled,
            T2.c_2 onSelect,
            W.G_2 composer,
            int changed,
            int defaults) {
        composer.e0(1332020034);
        // The palette is compared by ordinal, and a null paletteId counts as -1.
        int dirtyPalette = changed | (composer.e(paletteId == null ? -1 : paletteId.ordinal()) ? 4 : 2);
        int enabledDefault = defaults & 2;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirtyPalette | 0x30;
        } else {
            dirtyEnabled = dirtyPalette | (composer.h(enabled) ? 32 : 16);
        }
        int dirty = dirtyEnabled | (composer.i(onSelect) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            // enabled defaults to true when bit 2 of defaults is set.
            enabled = enabledDefault != 0 ? true : enabled;
            ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColors);
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 rowModifier = A.d_2.c(u.D0_2.f(companion, 1.0F));
            float gap = 8;
            // Cards sit in a full-width row with 8 units between them.
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.g(gap), m0.b_2.H, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 rowNodeModifier = m0.a_2.c(composer, rowModifier);
            M0.h_2.a.getClass();
            M0.f_2 rowFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(rowFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowPolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer boxedKeyHash = keyHash;
            W.p_2.J(M0.g_2.g, composer, boxedKeyHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, rowNodeModifier);
            // Opened before the loop over every PaperTone entry and closed by composer.q(false)
            // after the loop.
            composer.d0(-167313202);
            M2.b_2 entries = PaperTone.ENTRIES;
            entries.getClass();
            G2.c_2 toneIterator = new G2.c_2(entries);
            while (toneIterator.hasNext()) {
                PaperTone paperTone = (PaperTone) toneIterator.next();
                boolean isSelected;
                // Selection is by identity, so a null paletteId leaves every card unselected.
                if (paletteId == paperTone) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                B.d_2 cardShape = B.e_2.a(16);
                // Only INK previews with the "dark" scheme; every other tone uses "light".
                ColorScheme toneColors = NoteHelpers.paletteColors(paperTone,
                        paperTone == PaperTone.INK ? "dark" : "light");
                long previewBackground = ThemeColorsKt.colorValue(toneColors.background);
                long previewInk = ThemeColorsKt.colorValue(toneColors.accent);
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                m0.q_2 clipped = q0.g_2.b(new u.k0_2(1.0F, true), cardShape);
                // A selected card gets a 2-unit accent border; the others get a 1-unit outline
                // border.
                float borderWidth = isSelected ? (float) 2 : 1;
                Color2 borderColor;
                if (isSelected) {
                    borderColor = colors.accent;
                } else {
                    borderColor = colors.outline;
                }
                m0.q_2 bordered = o.p_2.i(clipped, borderWidth, ThemeColorsKt.colorValue(borderColor), cardShape);
                long cardColor = ThemeColorsKt.colorValue(colors.card);
                t0.J_2 rectangle = t0.z_2.b;
                m0.q_2 withBackground = o.p_2.g(bordered, cardColor, rectangle);
                U0.i_2 radioRole = new U0.i_2(3);
                // 256 in the onSelect slot (0x380) means the callback changed.
                boolean callbackChanged = (dirty & 0x380) == 256;
                // A plain | is used, so composer.e runs for every card on every pass even when
                // callbackChanged is already true. Each card's action is rebuilt when its tone's
                // ordinal or the callback changes.
                boolean actionInvalid = composer.e(paperTone.ordinal()) | callbackChanged;
                Object selectAction = composer.R();
                if (actionInvalid || selectAction == W.j_2.a) {
                    // Each card's action captures its own paperTone, so one onSelect serves all
                    // cards.
                    selectAction = new ActionLambda(23, onSelect, paperTone);
                    composer.n0(selectAction);
                }
                m0.q_2 selectable = A.d_2.b(withBackground, isSelected, enabled, radioRole, (T2.a_2) selectAction);
                float padding = 10;
                m0.q_2 cardModifier = u.d_2.z(selectable, padding);
                float spacing = 5;
                u.h_2 columnArrangement = u.k_2.g(spacing);
                m0.g_2 startAlignment = m0.b_2.L;
                u.y_2 columnPolicy = u.w_2.a(columnArrangement, startAlignment, composer, 6);
                int cardKeyHash = Long.hashCode(composer.T);
                W.m0_2 cardLocalMap = composer.m();
                m0.q_2 cardNodeModifier = m0.a_2.c(composer, cardModifier);
                M0.h_2.a.getClass();
                M0.f_2 nodeFactory = M0.g_2.b;
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                M0.e_2 setMeasurePolicy = M0.g_2.f;
                W.p_2.J(setMeasurePolicy, composer, columnPolicy);
                M0.e_2 setLocalMap = M0.g_2.e;
                W.p_2.J(setLocalMap, composer, cardLocalMap);
                Integer boxedCardKeyHash = cardKeyHash;
                M0.e_2 setKeyHash = M0.g_2.g;
                W.p_2.J(setKeyHash, composer, boxedCardKeyHash);
                M0.d_2 updateKeyHash = M0.g_2.h;
                W.p_2.F(composer, updateKeyHash);
                M0.e_2 setModifier = M0.g_2.d;
                W.p_2.J(setModifier, composer, cardNodeModifier);
                // Miniature page preview in the palette's own colors.
                m0.q_2 previewModifier = u.d_2.z(o.p_2.g(q0.g_2.b(u.D0_2.h(u.D0_2.f(companion, 1.0F), 64),
                        B.e_2.a(padding)), previewBackground, rectangle), gap);
                K0.S_2 previewPolicy = u.q_2.d(m0.b_2.b, false);
                int previewKeyHash = Long.hashCode(composer.T);
                W.m0_2 previewLocalMap = composer.m();
                m0.q_2 previewNodeModifier = m0.a_2.c(composer, previewModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(setMeasurePolicy, composer, previewPolicy);
                W.p_2.J(setLocalMap, composer, previewLocalMap);
                app.notes.D_2.m(previewKeyHash, composer, setKeyHash, composer, updateKeyHash);
                W.p_2.J(setModifier, composer, previewNodeModifier);
                long pageColor = ThemeColorsKt.colorValue(toneColors.surface);
                m0.q_2 pageBase = u.d_2.D(u.D0_2.c, padding, 0.0F, 0.0F, 0.0F, 14);
                PaperTone sand = PaperTone.SAND;
                float pageCorner;
                // SAND gets tighter corners (3 against 6) and wider line spacing (the 8-unit gap
                // against 6).
                if (paperTone == sand) {
                    pageCorner = 3;
                } else {
                    pageCorner = 6;
                }
                m0.q_2 pageModifier = u.d_2.z(o.p_2.g(pageBase, pageColor, B.e_2.a(pageCorner)), gap);
                u.y_2 pagePolicy = u.w_2.a(u.k_2.g(paperTone == sand ? gap : 6), startAlignment, composer, 0);
                int pageKeyHash = Long.hashCode(composer.T);
                W.m0_2 pageLocalMap = composer.m();
                m0.q_2 pageNodeModifier = m0.a_2.c(composer, pageModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(setMeasurePolicy, composer, pagePolicy);
                W.p_2.J(setLocalMap, composer, pageLocalMap);
                app.notes.D_2.m(pageKeyHash, composer, setKeyHash, composer, updateKeyHash);
                W.p_2.J(setModifier, composer, pageNodeModifier);
                m0.q_2 titleLine = u.D0_2.h(u.D0_2.r(companion, 22), 3);
                // Preview strokes are tinted from the accent color: 0.65 for the title line, 0.18
                // for the text lines, 0.15 for the side block.
                long titleColor = t0.t_2.b(0.65F, previewInk);
                float lineHeight = 2;
                u.q_2.a(o.p_2.g(titleLine, titleColor, B.e_2.a(lineHeight)), composer, 0);
                u.q_2.a(o.p_2.g(u.D0_2.h(u.D0_2.f(companion, 0.85F), lineHeight), t0.t_2.b(0.18F, previewInk),
                        rectangle), composer, 0);
                u.q_2.a(o.p_2.g(u.D0_2.h(u.D0_2.f(companion, 0.6F), lineHeight), t0.t_2.b(0.18F, previewInk),
                        rectangle), composer, 0);
                // Closes the page column; the next q(true) closes the preview box.
                composer.q(true);
                u.q_2.a(o.p_2.g(u.D0_2.h(u.D0_2.r(companion, padding), 34), t0.t_2.b(0.15F, previewInk),
                        B.e_2.a(spacing)), composer, 0);
                composer.q(true);
                // A check mark is appended to the label of the selected tone.
                S.U2_2.b(paperTone.label.concat(isSelected ? " \u2713" : ""), null,
                        ThemeColorsKt.colorValue(colors.onSurface), NoteHelpers.packIntToLong(13), b1.l_2.B, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                S.U2_2.b(paperTone.description, null, ThemeColorsKt.colorValue(colors.onSurfaceVariant),
                        NoteHelpers.packIntToLong(10), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24576,
                        24576, 245738);
                // Closes this card's column before the next tone starts.
                composer.q(true);
            }
            composer.q(false);
            // Closes the row opened before the loop.
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new N.g_2(paletteId, enabled, onSelect, changed, defaults);
        }
    }
}

package app.editor2;

import java.util.List;

/**
 * Static draw functions for editor buttons and panels. Each takes the composer and a changed-flags
 * int, builds its nodes only when U allows, and otherwise calls X. Each then attaches a restart
 * action that captures its original arguments.
 */
public abstract class CodeBlockUi {

    public static final void drawTextColorButton(NoteEditor editor, app.notes.model.Color2 color, W.G_2 composer, int changed) {
        app.notes.model.Color2 barColor = color;
        composer.e0(-1565508880);
        int dirty = changed | (composer.g(editor) ? 4 : 2) | (composer.g(color) ? 32 : 16);
        // The second argument is false only when both g calls returned false (adding 2 and 16) and
        // bit 0 of changed is clear: 2|16 = 18 = dirty & 0x13. In every other case the content is
        // built; otherwise X runs instead.
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            // The expanded flag is created once, set to false, and read back on later passes. The
            // menu lambdas below capture only this object, so they are stored once and not rebuilt
            // when the inputs change.
            Object expandedState = composer.R();
            W.c_2 empty = W.j_2.a;
            if (expandedState == empty) {
                expandedState = W.p_2.y(Boolean.FALSE);
                composer.n0(expandedState);
            }
            W.Z_2 expanded = (W.Z_2) expandedState;
            // Without an explicit color, fall back to the style's text color, then to the editor default
            if (color == null) {
                app.notes.model.Color2 styleColor = editor.state.current.style.textColor;
                barColor = styleColor == null ? editor.defaultTextColor() : styleColor;
            }
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.n_2 baseModifier = m0.n_2.a;
            m0.q_2 modifier = m0.a_2.c(composer, baseModifier);
            M0.f_2 factory = M0.g_2.b;
            // Each g0 in this method is matched by one later q(true). Nesting is root, button,
            // column, so adding or removing a node needs both calls.
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, measurePolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, keyHashValue);
            M0.d_2 applyKeyHash = M0.g_2.h;
            W.p_2.F(composer, applyKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, modifier);
            m0.q_2 clipped = q0.g_2.b(u.D0_2.n(baseModifier, 44), B.e_2.a);
            Object openMenu = composer.R();
            if (openMenu == empty) {
                // Created only when nothing is stored yet. It depends only on expanded, which is
                // itself stored once.
                openMenu = new MenuContentLambda(expanded, 7);
                composer.n0(openMenu);
            }
            m0.q_2 clickable = o.p_2.l(clipped, false, null, null, (T2.a_2) openMenu, 15);
            K0.S_2 buttonPolicy = u.q_2.d(m0.b_2.C, false);
            int buttonKeyHash = Long.hashCode(composer.T);
            W.m0_2 buttonLocalMap = composer.m();
            m0.q_2 buttonModifier = m0.a_2.c(composer, clickable);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, buttonPolicy);
            W.p_2.J(setLocalMap, composer, buttonLocalMap);
            app.notes.D_2.m(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, buttonModifier);
            m0.g_2 horizontal = m0.b_2.M;
            u.y_2 columnPolicy = u.w_2.a(u.k_2.c, horizontal, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            W.m0_2 columnLocalMap = composer.m();
            m0.q_2 columnModifier = m0.a_2.c(composer, baseModifier);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, columnPolicy);
            W.p_2.J(setLocalMap, composer, columnLocalMap);
            app.notes.D_2.m(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, columnModifier);
            S.U2_2.b("A", null, v2.e_2.c(colors.h), i2.c_2.E(15), b1.l_2.C, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597446, 0, 262058);
            // Color bar under the letter
            u.q_2.a(o.p_2.g(q0.g_2.b(u.D0_2.h(u.D0_2.r(baseModifier, 16), 3), B.e_2.a((float) 1.5)),
                    v2.e_2.c(barColor), t0.z_2.b), composer, 0);
            // These two close the column and the button. The root stays open until after the menu
            // branch.
            composer.q(true);
            composer.q(true);
            // Both branches open a group with their own key, and the q(false) after them closes
            // whichever one ran. A branch without its d0 would unbalance that close.
            if ((Boolean) expanded.getValue()) {
                composer.d0(1120271547);
                List paletteColors = editor.palette().colors;
                Object closeMenu = composer.R();
                if (closeMenu == empty) {
                    closeMenu = new MenuContentLambda(expanded, 8);
                    composer.n0(closeMenu);
                }
                T2.a_2 onDismiss = (T2.a_2) closeMenu;
                // (dirty & 0xe) is 4 only when bit 2 is set and bits 1 and 3 are clear, as a true
                // g(editor) produces. The stored select callback is then rebuilt so it captures
                // the current editor rather than the one it was first created with.
                int editorChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object onSelect = composer.R();
                if (editorChanged != 0 || onSelect == empty) {
                    onSelect = new ColorSelectCallback(editor, expanded, 0);
                    composer.n0(onSelect);
                }
                ColorPickers.colorPickerMenu(barColor, paletteColors, onDismiss, (T2.c_2) onSelect, composer, 384);
            } else {
                // Empty branch kept only so the group count matches when the menu is closed.
                composer.d0(1105190264);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // The restart action gets the original color, which may be null, not barColor. A rerun
            // therefore repeats the fallback against the style at that time.
            scope.d = new ClickAction(editor, color, changed, 1);
        }
    }

    public static final void drawFontButton(NoteEditor editor, f2.a_2 font, W.G_2 composer, int changed) {
        f2.a_2 shownFont = font;
        composer.e0(-58102716);
        int dirty = changed | (composer.g(editor) ? 4 : 2) | (composer.g(font) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            Object expandedState = composer.R();
            W.c_2 empty = W.j_2.a;
            if (expandedState == empty) {
                expandedState = W.p_2.y(Boolean.FALSE);
                composer.n0(expandedState);
            }
            W.Z_2 expanded = (W.Z_2) expandedState;
            if (font == null) {
                shownFont = editor.state.current.style.font;
            }
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.n_2 baseModifier = m0.n_2.a;
            m0.q_2 modifier = m0.a_2.c(composer, baseModifier);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, measurePolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, keyHashValue);
            M0.d_2 applyKeyHash = M0.g_2.h;
            W.p_2.F(composer, applyKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, modifier);
            m0.q_2 clipped = q0.g_2.b(u.D0_2.c(baseModifier, 1.0F), B.e_2.a(8));
            Object openMenu = composer.R();
            if (openMenu == empty) {
                openMenu = new MenuContentLambda(expanded, 11);
                composer.n0(openMenu);
            }
            m0.q_2 padded = u.d_2.B(o.p_2.l(clipped, false, null, null, (T2.a_2) openMenu, 15), 10, 0.0F, 2);
            m0.h_2 vertical = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, vertical, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            W.m0_2 rowLocalMap = composer.m();
            m0.q_2 rowModifier = m0.a_2.c(composer, padded);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
            W.p_2.J(setLocalMap, composer, rowLocalMap);
            app.notes.D_2.m(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, rowModifier);
            // The label and family both come from shownFont, so a null font shows the style's
            // font.
            String label = MenuUi.fontName(shownFont, composer);
            long textColor = v2.e_2.c(colors.h);
            m0.q_2 widthModifier = u.D0_2.t(baseModifier, 0.0F, 120, 1);
            b1.e_2 family = FontFamilies.familyOf(shownFont);
            long fontSize = i2.c_2.E(14);
            S.U2_2.b(label, widthModifier, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    new X0.N_2(0L, fontSize, null, family, 0L, 0, 0L, 16777181), composer, 48, 24960, 110584);
            // Closes the row. The root stays open so the dropdown below is placed inside it.
            composer.q(true);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object closeMenu = composer.R();
            if (closeMenu == empty) {
                closeMenu = new MenuContentLambda(expanded, 12);
                composer.n0(closeMenu);
            }
            MenuUi.dropdownMenu(isExpanded, (T2.a_2) closeMenu, null, null,
                    g0.j_2.d(274799793, new Z1.Z_2(font, editor, expanded, 19), composer), composer, 24624, 12);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // Like the menu content, the restart action is given the original font argument, so a
            // rerun resolves the style fallback again.
            scope.d = new H.l_2(changed, 27, editor, font);
        }
    }

    public static final void drawLabeledPanel(z0.f_2 icon, String title, T2.a_2 topContent, T2.a_2 bottomContent,
            W.G_2 composer, int changed) {
        composer.e0(1290249978);
        int dirty = changed | (composer.g(icon) ? 4 : 2) | (composer.g(title) ? 32 : 16)
                | (composer.i(topContent) ? 256 : 128) | (composer.i(bottomContent) ? 2048 : 1024);
        // Same test over four arguments: 0x493 keeps bit 0 plus the "unchanged" bits 2, 16, 128
        // and 1024, and 1170 is those four bits without bit 0.
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            Object expandedState = composer.R();
            W.c_2 empty = W.j_2.a;
            if (expandedState == empty) {
                expandedState = W.p_2.y(Boolean.FALSE);
                composer.n0(expandedState);
            }
            W.Z_2 expanded = (W.Z_2) expandedState;
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 modifier = m0.a_2.c(composer, m0.n_2.a);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyHashValue = keyHash;
            W.p_2.J(M0.g_2.g, composer, keyHashValue);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, modifier);
            Object openMenu = composer.R();
            if (openMenu == empty) {
                openMenu = new ComposeContentLambda(expanded, 16);
                composer.n0(openMenu);
            }
            // The icon flags (mask 0xe) and title flags (0x70) keep their positions, because icon
            // and title are also showTitledBox's first two arguments. 0x180 (256|128) fills the
            // third argument's slot.
            showTitledBox(icon, title, (T2.a_2) openMenu, composer, dirty & 0x70 | (dirty & 0xe | 0x180));
            boolean isExpanded = (Boolean) expanded.getValue();
            Object closeMenu = composer.R();
            if (closeMenu == empty) {
                closeMenu = new ComposeContentLambda(expanded, 17);
                composer.n0(closeMenu);
            }
            MenuUi.dropdownMenu(isExpanded, (T2.a_2) closeMenu, null, null,
                    g0.j_2.d(-2083164435, new C.H0_2(topContent, bottomContent, colors, expanded, 8), composer),
                    composer, 24624, 12);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new J.d_2(icon, title, topContent, bottomContent, changed, 14);
        }
    }

    public static final void drawCounterLabel(NoteEditor editor, int count, boolean notify, W.G_2 composer,
            int changed) {
        composer.e0(1216068581);
        int dirty = changed | (composer.g(editor) ? 4 : 2) | (composer.e(count) ? 32 : 16)
                | (composer.h(notify) ? 256 : 128);
        // Same test over three arguments: 0x93 is bit 0 plus 2, 16 and 128, and 146 = 2|16|128.
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            Object expandedState = composer.R();
            W.c_2 empty = W.j_2.a;
            if (expandedState == empty) {
                expandedState = W.p_2.y(Boolean.FALSE);
                composer.n0(expandedState);
            }
            W.Z_2 expanded = (W.Z_2) expandedState;
            String description = Q.c_2.Y(2131427574, composer);
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.n_2 baseModifier = m0.n_2.a;
            m0.q_2 modifier = m0.a_2.c(composer, baseModifier);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, measurePolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, keyHashValue);
            M0.d_2 applyKeyHash = M0.g_2.h;
            W.p_2.F(composer, applyKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, modifier);
            m0.q_2 clipped = q0.g_2.b(u.D0_2.n(baseModifier, 44), B.e_2.a);
            Object openMenu = composer.R();
            if (openMenu == empty) {
                openMenu = new MenuContentLambda(expanded, 9);
                composer.n0(openMenu);
            }
            // Unlike the other buttons, this one passes notify as the second argument instead of
            // false.
            m0.q_2 clickable = o.p_2.l(clipped, notify, null, null, (T2.a_2) openMenu, 14);
            // The semantics block captures the description string and is rebuilt only when g
            // reports the string changed.
            boolean descriptionChanged = composer.g(description);
            Object semantics = composer.R();
            if (descriptionChanged || semantics == empty) {
                semantics = new S.b0_2(description, 15);
                composer.n0(semantics);
            }
            m0.q_2 described = U0.n_2.a(clickable, false, (T2.c_2) semantics);
            K0.S_2 buttonPolicy = u.q_2.d(m0.b_2.C, false);
            int buttonKeyHash = Long.hashCode(composer.T);
            W.m0_2 buttonLocalMap = composer.m();
            m0.q_2 buttonModifier = m0.a_2.c(composer, described);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, buttonPolicy);
            W.p_2.J(setLocalMap, composer, buttonLocalMap);
            app.notes.D_2.m(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, buttonModifier);
            // A disabled counter always uses v2.c_2.q. When it is enabled, a positive count
            // switches to colors.e, and zero or negative falls back to colors.i.
            app.notes.model.Color2 textColor = !notify ? v2.c_2.q : count > 0 ? colors.e : colors.i;
            // Only a positive count is formatted into the label, drawn at size 12. Zero or a
            // negative count shows the bare "H" at size 15.
            S.U2_2.b(count > 0 ? E0.a_2.h(count, "H") : "H", null, v2.e_2.c(textColor),
                    i2.c_2.E(count > 0 ? 12 : 15), b1.l_2.C, null, 0L, null, 0L, 0, false, 0, 0,
                    new X0.N_2(0L, 0L, null, b1.e_2.d, 0L, 0, 0L, 16777183), composer, 1572864, 0, 130986);
            composer.q(true);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object closeMenu = composer.R();
            if (closeMenu == empty) {
                closeMenu = new MenuContentLambda(expanded, 10);
                composer.n0(closeMenu);
            }
            MenuUi.dropdownMenu(isExpanded, (T2.a_2) closeMenu, null, null,
                    g0.j_2.d(-987167470, new CounterMenuContent(editor, colors, count, expanded), composer),
                    composer, 24624, 12);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CounterButtonRestart(count, changed, editor, notify);
        }
    }

    public static final void drawListPanel(NoteEditor editor, app.notes.model.Color2 filterColor, W.G_2 composer, int changed) {
        composer.e0(653700752);
        int dirty = changed | (composer.g(editor) ? 4 : 2) | (composer.g(filterColor) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            Object expandedState = composer.R();
            W.c_2 empty = W.j_2.a;
            if (expandedState == empty) {
                expandedState = W.p_2.y(Boolean.FALSE);
                composer.n0(expandedState);
            }
            W.Z_2 expanded = (W.Z_2) expandedState;
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.n_2 baseModifier = m0.n_2.a;
            m0.q_2 modifier = m0.a_2.c(composer, baseModifier);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, measurePolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, keyHashValue);
            M0.d_2 applyKeyHash = M0.g_2.h;
            W.p_2.F(composer, applyKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, modifier);
            m0.q_2 clipped = q0.g_2.b(u.D0_2.n(baseModifier, 44), B.e_2.a);
            int editorFlags = dirty & 0xe;
            // The click action captures both filterColor and editor. It is rebuilt when either
            // one's flag group reads as changed, 32 within mask 0x70 or 4 within 0xe, so it never
            // acts on a stale color.
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (editorFlags == 4 ? 1 : 0);
            Object onClick = composer.R();
            if (inputsChanged != 0 || onClick == empty) {
                onClick = new FilterUpdateAction(filterColor, editor, expanded);
                composer.n0(onClick);
            }
            m0.q_2 clickable = o.p_2.l(clipped, false, null, null, (T2.a_2) onClick, 15);
            m0.i_2 center = m0.b_2.C;
            K0.S_2 buttonPolicy = u.q_2.d(center, false);
            int buttonKeyHash = Long.hashCode(composer.T);
            W.m0_2 buttonLocalMap = composer.m();
            m0.q_2 buttonModifier = m0.a_2.c(composer, clickable);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, buttonPolicy);
            W.p_2.J(setLocalMap, composer, buttonLocalMap);
            app.notes.D_2.m(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, buttonModifier);
            m0.q_2 swatchSize = u.D0_2.n(baseModifier, 26);
            float cornerRadius = 7;
            m0.q_2 swatch = o.p_2.i(
                    o.p_2.g(q0.g_2.b(swatchSize, B.e_2.a(cornerRadius)),
                            v2.e_2.c(filterColor == null ? colors.b : filterColor), t0.z_2.b),
                    1, v2.e_2.c(colors.g), B.e_2.a(cornerRadius));
            K0.S_2 swatchPolicy = u.q_2.d(center, false);
            int swatchKeyHash = Long.hashCode(composer.T);
            W.m0_2 swatchLocalMap = composer.m();
            m0.q_2 swatchModifier = m0.a_2.c(composer, swatch);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, swatchPolicy);
            W.p_2.J(setLocalMap, composer, swatchLocalMap);
            app.notes.D_2.m(swatchKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, swatchModifier);
            long fontSize = i2.c_2.E(13);
            b1.l_2 fontWeight = b1.l_2.C;
            long coreTextColor;
            if (filterColor != null) {
                // Pick a contrasting letter color from the swatch's perceived brightness
                double redPart = filterColor.a * 0.299;
                double redGreenPart = filterColor.b * 0.587 + redPart;
                coreTextColor = filterColor.c * 0.114 + redGreenPart > 150.0 ? t0.t_2.b : t0.t_2.c;
            } else {
                coreTextColor = v2.e_2.c(colors.i);
            }
            S.U2_2.b("A", null, coreTextColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597446, 0, 262058);
            // Closes the swatch and the button. The root is closed after the menu branch.
            composer.q(true);
            composer.q(true);
            if ((Boolean) expanded.getValue()) {
                composer.d0(1163020138);
                // The picker starts from this fixed color whatever filterColor is. The button's
                // own swatch is the only place that shows the current filter.
                app.notes.model.Color2 defaultColor = new app.notes.model.Color2(255, 235, 59);
                List paletteColors = editor.palette().colors;
                Object closeMenu = composer.R();
                if (closeMenu == empty) {
                    closeMenu = new MenuContentLambda(expanded, 4);
                    composer.n0(closeMenu);
                }
                T2.a_2 onDismiss = (T2.a_2) closeMenu;
                int editorChanged = editorFlags == 4 ? 1 : 0;
                Object onSelect = composer.R();
                if (editorChanged != 0 || onSelect == empty) {
                    onSelect = new PropertyUpdateAction(editor, expanded, 29);
                    composer.n0(onSelect);
                }
                ColorPickers.colorPickerMenu(defaultColor, paletteColors, onDismiss, (T2.c_2) onSelect, composer, 384);
            } else {
                // Empty branch kept only so the group count matches when the menu is closed.
                composer.d0(1146486040);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ClickAction(editor, filterColor, changed, 0);
        }
    }

    public static final void drawSpacer(int changed, W.G_2 composer) {
        composer.e0(233791474);
        // The content is built whenever changed is non-zero, and also when U decides so for a zero
        // value.
        if (composer.U(changed & 1, changed != 0)) {
            u.q_2.a(o.p_2.g(u.D0_2.h(u.D0_2.r(m0.n_2.a, 2), 28),
                    v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).e), t0.z_2.b), composer, 0);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new HintSlot(changed, 2);
        }
    }
}

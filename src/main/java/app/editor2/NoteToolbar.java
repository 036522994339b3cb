/*
 * Builds a note editor's toolbar as static functions that each take a composer and a changed bit
 * mask. Toolbar creates the shared state holders and the tool icon map and hands them to
 * ToolbarContent2. ToolbarItemSlot checks one ToolbarItem against the saved workspace list and
 * passes it to ToolbarItemContent. ToolbarItemContent switches on the item's ordinal and draws
 * page controls, tool buttons, colour swatches, toggles or one of the menu buttons, most of which
 * end in ToolbarButton. Most functions keep one order: composer.e0, then argument comparisons
 * folded into a dirty mask, then the body or composer.X, then an object carrying the arguments
 * stored in the scope.d of composer.u(). The short functions at the end forward to these same
 * functions under other names.
 */
package app.editor2;

import com.belvalin.core.tools.Tool;
import com.belvalin.core.tools.ToolbarItem;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds only static members and is abstract, so it is used through static calls such as
 * NoteToolbar.Toolbar; its one field is defaultStyle.
 */
public abstract class NoteToolbar {
    // Composition local telling toolbar buttons whether to show a text label under the icon.
    public static final W.s_2 defaultStyle = new W.s_2(new app.editor.O(22));

    /**
     * Builds a strip and then a close button that runs onClose. The strip is a modifier made from
     * m0.n_2.a with the values 1 and 26 and the theme colour colors.g, handed to u.q_2.a. The
     * button uses defaults 28, so ToolbarButton replaces the passed false, false and null with
     * selected false, enabled true and label null.
     */
    public static final void CloseButton(T2.a_2 onClose, W.G_2 composer, int changed) {
        composer.e0(-906265485);
        // Only onClose is compared: composer.i(onClose) adds 4 when it reports true and 2
        // otherwise, ORed with whatever bits the caller put in changed.
        int dirty = (composer.i(onClose) ? 4 : 2) | changed;
        // The second argument to composer.U is false only when the low two bits equal 2. Example:
        // changed 0 and composer.i true give dirty 4, and 4 & 3 = 0, so it is true; composer.i
        // false gives dirty 2, 2 & 3 = 2, so it is false.
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            u.q_2.a(o.p_2.g(u.D0_2.h(u.D0_2.r(m0.n_2.a, 1), 26), v2.e_2.c(colors.g), t0.z_2.b), composer, 0);
            // dirty << 15 & 0x70000 moves onClose's bits 1 to 3 into bits 16 to 18, the group
            // ToolbarButton reads for onClick. With dirty 4 this yields 0x20000, and because that
            // group is then non-zero ToolbarButton does not call composer.i(onClick) again.
            ToolbarButton(s2.a_2.J, Q.c_2.Y(R.string.close_toolbar, composer), false, false, null, onClose, composer,
                    dirty << 15 & 0x70000, 28);
        } else {
            composer.X();
        }
        // Runs after either branch. If composer.u() returns a scope, its d field receives an
        // ActionIconLambda built from onClose and the caller's changed value rather than dirty;
        // every function below ends the same way with its own object.
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.ui3.ActionIconLambda(onClose, changed, 6);
        }
    }

    /**
     * Page button with a popup menu and two dialogs. Three Boolean holders, all starting false,
     * are created on the first pass and reused later: menuExpanded drives the popup,
     * pageDialogVisible decides whether PageNavigatorDialog is called, and setupDialogVisible
     * decides whether PageSetupDialog is called. Apart from the two dialog checks, only the menu
     * content lambda is given the dialog holders.
     */
    public static final void PageMenuButton(NoteEditor editor, W.G_2 composer, int changed) {
        composer.e0(-521092152);
        // Compares only the editor: composer.g gives 4 when it reports true, else 2. Unlike
        // OverflowMenuButton, this query runs even when changed already carries editor bits.
        int dirty = changed | (composer.g(editor) ? 4 : 2);
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            // Each holder follows one pattern: composer.R() returns the stored object, and only
            // when that is the sentinel W.j_2.a is a new holder made with W.p_2.y(Boolean.FALSE)
            // and stored with composer.n0. The three reads happen in the same order on every pass
            // through this branch.
            Object menuSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (menuSlot == empty) {
                menuSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(menuSlot);
            }
            W.Z_2 menuExpanded = (W.Z_2) menuSlot;
            Object pageDialogSlot = composer.R();
            if (pageDialogSlot == empty) {
                pageDialogSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(pageDialogSlot);
            }
            W.Z_2 pageDialogVisible = (W.Z_2) pageDialogSlot;
            Object setupDialogSlot = composer.R();
            if (setupDialogSlot == empty) {
                setupDialogSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(setupDialogSlot);
            }
            W.Z_2 setupDialogVisible = (W.Z_2) setupDialogSlot;
            // Opens a node around the button, popup and dialogs, with its policy from
            // u.q_2.d(m0.b_2.b, false) and its key from Long.hashCode(composer.T). After
            // composer.g0, composer.S chooses between composer.l(M0.g_2.b) and composer.q0. The J
            // and F calls that follow hand over the policy, local map, key and modifier, and
            // composer.q(true) at the end of the branch matches the g0 call.
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 modifier = m0.a_2.c(composer, m0.n_2.a);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyValue = compositeKey;
            W.p_2.J(M0.g_2.g, composer, keyValue);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, modifier);
            z0.f_2 icon = s2.a_2.D0;
            // The position is read from the editor on each pass and findStore() is shown
            // one-based. Example: findStore() 0 and backgroundJobs() 5 give the label text
            // followed by " 1/5".
            String label = Q.c_2.Y(R.string.toolbar_page, composer) + " " + (editor.findStore() + 1) + "/" + editor.backgroundJobs();
            String shortLabel = Q.c_2.Y(R.string.short_page, composer);
            // Opening and dismissing the menu use two different FlagUpdateAction objects over the
            // same menuExpanded holder, with 27 here and 28 below. Each is created once, when its
            // slot is empty, and reused after that; its only input, the holder, is itself stored
            // once.
            Object openMenu = composer.R();
            if (openMenu == empty) {
                openMenu = new FlagUpdateAction(menuExpanded, 27);
                composer.n0(openMenu);
            }
            // changed 196608 is 0x30000, the whole onClick group of ToolbarButton. 0x30000 &
            // 0x12493 = 0x10000, the unchanged value, so ToolbarButton skips comparing openMenu.
            // defaults 12 force selected false and enabled true and keep shortLabel.
            ToolbarButton(icon, label, false, false, shortLabel, (T2.a_2) openMenu, composer, 196608, 12);
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissMenu = composer.R();
            if (dismissMenu == empty) {
                dismissMenu = new FlagUpdateAction(menuExpanded, 28);
                composer.n0(dismissMenu);
            }
            // The popup is passed menuExpanded's current value as its first argument and the
            // separate dismiss object. Its content lambda receives the editor and all three
            // holders.
            ActionDispatch.PopupMenu(expanded, (T2.a_2) dismissMenu, null, null,
                    g0.j_2.d(-136056907, new C.H0_2(editor, menuExpanded, pageDialogVisible, setupDialogVisible, 13), composer),
                    composer, 24624, 12);
            if ((Boolean) pageDialogVisible.getValue()) {
                composer.d0(1162756728);
                Object dismiss = composer.R();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(pageDialogVisible, 0);
                    composer.n0(dismiss);
                }
                // dirty & 0xe | 0x30 keeps the editor's comparison bits and fills the next group.
                // Example: dirty 4 gives 0x34, which is 52.
                ActionDispatch.PageNavigatorDialog(editor, (T2.a_2) dismiss, composer, dirty & 0xe | 0x30);
            } else {
                composer.d0(1672490580);
            }
            // Both arms of each dialog check call composer.d0, each with its own key, so every
            // path reaches this composer.q(false) after exactly one d0 call.
            composer.q(false);
            if ((Boolean) setupDialogVisible.getValue()) {
                composer.d0(1162758872);
                Object dismiss = composer.R();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(setupDialogVisible, 1);
                    composer.n0(dismiss);
                }
                ActionDispatch.PageSetupDialog(editor, (T2.a_2) dismiss, composer, dirty & 0xe | 0x30);
            } else {
                composer.d0(1672490580);
            }
            composer.q(false);
            // Matches the composer.g0 call above; the popup and both dialog checks come between
            // the two.
            composer.q(true);
        } else {
            composer.X();
        }
        // The stored object is a Y1.Y_2 built from the editor, the caller's changed value and 19;
        // OpacityButton builds the same type with 20.
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new Y1.Y_2(editor, changed, 19);
        }
    }

    /**
     * Writes the value into the holder with no comparison; setFlagValue, setVisible and setEnabled
     * do the same.
     */
    public static final void setFlag(W.Z_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Opacity button with a popup menu and an OpacityDialog. It uses the same holder, node and
     * scope steps as PageMenuButton, but with two holders, menuExpanded and dialogVisible, both
     * starting false. The menu content is an app.sync.PageSource built from the editor and both
     * holders.
     */
    public static final void OpacityButton(NoteEditor editor, W.G_2 composer, int changed) {
        composer.e0(1784556300);
        int dirty = changed | (composer.g(editor) ? 4 : 2);
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            Object menuSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (menuSlot == empty) {
                menuSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(menuSlot);
            }
            W.Z_2 menuExpanded = (W.Z_2) menuSlot;
            Object dialogSlot = composer.R();
            if (dialogSlot == empty) {
                dialogSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(dialogSlot);
            }
            W.Z_2 dialogVisible = (W.Z_2) dialogSlot;
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 modifier = m0.a_2.c(composer, m0.n_2.a);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyValue = compositeKey;
            W.p_2.J(M0.g_2.g, composer, keyValue);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, modifier);
            z0.f_2 icon = s2.a_2.v;
            // intValue() drops the fraction for a Double or Float opacity, so 75.9 gives the label
            // text followed by " 75%".
            String label = Q.c_2.Y(R.string.zoom_and_opacity, composer) + " " + ((Number) editor.opacity.getValue()).intValue() + "%";
            // The button is disabled whenever editor.canPaste() is true; the opacity arm of
            // ToolbarItemContent applies the same test to both of its buttons.
            boolean enabled = !editor.canPaste();
            String shortLabel = Q.c_2.Y(R.string.short_opacity, composer);
            Object openMenu = composer.R();
            if (openMenu == empty) {
                openMenu = new FlagSetter(menuExpanded, 5);
                composer.n0(openMenu);
            }
            // defaults 4 default only selected, to false, so the enabled value computed above and
            // shortLabel are both used.
            ToolbarButton(icon, label, false, enabled, shortLabel, (T2.a_2) openMenu, composer, 196608, 4);
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissMenu = composer.R();
            if (dismissMenu == empty) {
                dismissMenu = new FlagSetter(menuExpanded, 6);
                composer.n0(dismissMenu);
            }
            ActionDispatch.PopupMenu(expanded, (T2.a_2) dismissMenu, null, null,
                    g0.j_2.d(-2125375751, new app.sync.PageSource((Object) editor, (Object) menuExpanded, (Object) dialogVisible, 21), composer),
                    composer, 24624, 12);
            if ((Boolean) dialogVisible.getValue()) {
                composer.d0(687786590);
                Object dismiss = composer.R();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(dialogVisible, 7);
                    composer.n0(dismiss);
                }
                // Same repacking as in PageMenuButton: dirty 2 gives 0x32, which is 50.
                ActionDispatch.OpacityDialog(editor, (T2.a_2) dismiss, composer, dirty & 0xe | 0x30);
            } else {
                composer.d0(-169412848);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new Y1.Y_2(editor, changed, 20);
        }
    }

    public static final void setFlagValue(W.Z_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Previous-page button, a clickable page indicator that sets pageDialogVisible, a next-page
     * button and, only when showAddPage is true, an add-page button. PageNavigatorDialog is called
     * while pageDialogVisible holds true.
     */
    public static final void PageControls(NoteEditor editor, boolean showAddPage, W.G_2 composer, int changed) {
        composer.e0(750456496);
        // Two comparisons, made regardless of the caller's bits: the editor adds 4 or 2, and
        // showAddPage adds 32 or 16.
        int dirty = changed | (composer.g(editor) ? 4 : 2) | (composer.h(showAddPage) ? 32 : 16);
        // 0x13 is 19, which covers bits 0, 1 and 4, and 18 is 16 | 2. Example: both comparisons
        // false and changed 0 give dirty 18, and 18 & 19 = 18, so composer.U receives false; a
        // changed editor gives 20, and 20 & 19 = 16, so it receives true.
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            Object dialogSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (dialogSlot == empty) {
                dialogSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(dialogSlot);
            }
            W.Z_2 pageDialogVisible = (W.Z_2) dialogSlot;
            z0.f_2 previousIcon = s2.a_2.A;
            String previousLabel = Q.c_2.Y(R.string.previous_page, composer);
            // On the first page findStore() is 0, so the previous button is disabled there.
            boolean hasPrevious = editor.findStore() > 0;
            String previousShortLabel = Q.c_2.Y(R.string.short_previous, composer);
            int editorBits = dirty & 0xe;
            // editorBits equals 4 only when the editor comparison reported true or the caller
            // passed 4. A new EditorActions(editor, 26) then replaces the stored one so it holds
            // the current editor; otherwise the stored object is reused. The next and add buttons
            // follow the same rule with 27 and 28.
            int editorChanged = editorBits == 4 ? 1 : 0;
            Object previousAction = composer.R();
            if (editorChanged != 0 || previousAction == empty) {
                previousAction = new EditorActions(editor, 26);
                composer.n0(previousAction);
            }
            // changed 0 leaves every comparison to ToolbarButton; defaults 4 force only selected
            // to false, so hasPrevious and the short label are used.
            ToolbarButton(previousIcon, previousLabel, false, hasPrevious, previousShortLabel, (T2.a_2) previousAction,
                    composer, 0, 4);
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.n_2 modifierBase = m0.n_2.a;
            m0.q_2 modifier = m0.a_2.c(composer, modifierBase);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, measurePolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            M0.e_2 setCompositeKey = M0.g_2.g;
            W.p_2.J(setCompositeKey, composer, keyValue);
            M0.d_2 reuseNode = M0.g_2.h;
            W.p_2.F(composer, reuseNode);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, modifier);
            // The indicator modifier is built from m0.n_2.a with the values 88 and 48 and the
            // shape B.e_2.a(4). openDialog, indicatorLabel and a U0.i_2(0) are attached to it
            // through o.p_2.l below.
            m0.q_2 indicatorShape = q0.g_2.b(u.D0_2.h(u.D0_2.r(modifierBase, 88), 48), B.e_2.a(4));
            String indicatorLabel = Q.c_2.Y(R.string.page_indicator, composer);
            U0.i_2 role = new U0.i_2(0);
            Object openDialog = composer.R();
            if (openDialog == empty) {
                openDialog = new FlagSetter(pageDialogVisible, 2);
                composer.n0(openDialog);
            }
            m0.q_2 indicatorModifier = o.p_2.l(indicatorShape, false, indicatorLabel, role, (T2.a_2) openDialog, 9);
            // A second node nests inside the first. Its policy uses m0.b_2.C instead of m0.b_2.b,
            // its modifier carries the indicator's click action, and it reuses the constructor and
            // setter references taken for the outer node.
            K0.S_2 centerPolicy = u.q_2.d(m0.b_2.C, false);
            int innerKey = Long.hashCode(composer.T);
            W.m0_2 innerLocalMap = composer.m();
            m0.q_2 innerModifier = m0.a_2.c(composer, indicatorModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, centerPolicy);
            W.p_2.J(setLocalMap, composer, innerLocalMap);
            app.notes.D_2.m(innerKey, composer, setCompositeKey, composer, reuseNode);
            W.p_2.J(setModifier, composer, innerModifier);
            // Example: findStore() 2 and backgroundJobs() 7 give "3/7". With backgroundJobs() 0
            // and findStore() 0 the text is "1/0" and both arrows are disabled, since 0 > 0 and 0
            // < -1 are both false.
            String pageText = editor.findStore() + 1 + "/" + editor.backgroundJobs();
            long textColor = v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).i);
            long fontSize = i2.c_2.E(12);
            b1.n_2 fontWeight = b1.e_2.d;
            int trueFlag = 1;
            S.U2_2.b(pageText, null, textColor, fontSize, null, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    24576, 24960, 241514);
            // Matches the inner composer.g0. The dialog check that follows still lies within the
            // outer node, which the composer.q(true) after it matches.
            composer.q(true);
            if ((Boolean) pageDialogVisible.getValue()) {
                composer.d0(-175104524);
                Object dismiss = composer.R();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(pageDialogVisible, 3);
                    composer.n0(dismiss);
                }
                ActionDispatch.PageNavigatorDialog(editor, (T2.a_2) dismiss, composer, editorBits | 0x30);
            } else {
                composer.d0(-1147684040);
            }
            composer.q(false);
            composer.q(true);
            z0.f_2 nextIcon = s2.a_2.B;
            String nextLabel = Q.c_2.Y(R.string.next_page, composer);
            // On the last page, with backgroundJobs() 7 and findStore() 6, 6 < 6 is false, so next
            // is disabled.
            boolean hasNext = editor.findStore() < editor.backgroundJobs() - 1;
            String nextShortLabel = Q.c_2.Y(R.string.short_next, composer);
            int nextChanged = editorBits == 4 ? 1 : 0;
            Object nextAction = composer.R();
            if (nextChanged != 0 || nextAction == empty) {
                nextAction = new EditorActions(editor, 27);
                composer.n0(nextAction);
            }
            ToolbarButton(nextIcon, nextLabel, false, hasNext, nextShortLabel, (T2.a_2) nextAction, composer, 0, 4);
            // Each arm passes a different key to composer.d0, so both paths give the
            // composer.q(false) below one d0 call to match.
            if (showAddPage) {
                composer.d0(1546051575);
                z0.f_2 addIcon = s2.a_2.G;
                String addLabel = Q.c_2.Y(R.string.add_page, composer);
                // trueFlag holds 1, so addChanged follows the same editorBits == 4 rule as the
                // previous and next buttons.
                int addChanged = editorBits != 4 ? 0 : trueFlag;
                Object addAction = composer.R();
                if (addChanged != 0 || addAction == empty) {
                    addAction = new EditorActions(editor, 28);
                    composer.n0(addAction);
                }
                // defaults 28 force enabled true, so the add button does not depend on the page
                // count.
                ToolbarButton(addIcon, addLabel, false, false, null, (T2.a_2) addAction, composer, 0, 28);
            } else {
                composer.d0(1531330450);
            }
            composer.q(false);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // The stored PageControlsRestart receives changed, 1, the editor and showAddPage, in
            // that order.
            scope.d = new PageControlsRestart(changed, 1, editor, showAddPage);
        }
    }

    /**
     * A single button that sets menuExpanded, starting false, and a popup whose content is a
     * StudioMenuContent built from the editor and that holder.
     */
    public static final void OverflowMenuButton(NoteEditor editor, W.G_2 composer, int changed) {
        composer.e0(1772504116);
        int dirty;
        // The editor is compared only when the caller left bits 1 and 2 of changed clear. When
        // ToolbarItemContent calls this, it passes its own editor bits, which are already 2 or 4,
        // so composer.g(editor) is not called again here.
        if ((changed & 6) == 0) {
            dirty = (composer.g(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            Object menuSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (menuSlot == empty) {
                menuSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(menuSlot);
            }
            W.Z_2 menuExpanded = (W.Z_2) menuSlot;
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 modifier = m0.a_2.c(composer, m0.n_2.a);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyValue = compositeKey;
            W.p_2.J(M0.g_2.g, composer, keyValue);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, modifier);
            z0.f_2 icon = s2.a_2.x;
            String label = Q.c_2.Y(R.string.fit, composer);
            Object openMenu = composer.R();
            if (openMenu == empty) {
                openMenu = new FlagSetter(menuExpanded, 19);
                composer.n0(openMenu);
            }
            // defaults 28: selected false, enabled true, no short label.
            ToolbarButton(icon, label, false, false, null, (T2.a_2) openMenu, composer, 196608, 28);
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissMenu = composer.R();
            if (dismissMenu == empty) {
                dismissMenu = new FlagSetter(menuExpanded, 20);
                composer.n0(dismissMenu);
            }
            // StudioMenuContent receives menuExpanded cast to app.compose.StateHolder, so the
            // holder returned by W.p_2.y must also be of that type or this line throws
            // ClassCastException.
            ActionDispatch.PopupMenu(expanded, (T2.a_2) dismissMenu, null, null,
                    g0.j_2.d(219546721, new StudioMenuContent(editor, (app.compose.StateHolder) menuExpanded, 7), composer), composer, 24624, 12);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.plugin.ComposableBinder(editor, changed, 12);
        }
    }

    /**
     * Insert button with a popup menu and an InsertDialog. menuExpanded drives the popup, and
     * dialogVisible decides whether InsertDialog is called. onPrimary goes only to the menu
     * content, and onSecondary goes only to InsertDialog.
     */
    public static final void InsertButton(NoteEditor editor, T2.a_2 onPrimary, T2.a_2 onSecondary, W.G_2 composer,
            int changed) {
        composer.e0(-6295578);
        int dirty;
        // Three groups are filled only when the caller left them empty: the editor in 0x6,
        // onPrimary in 0x30 and onSecondary in 0x180.
        if ((changed & 6) == 0) {
            dirty = (composer.g(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onPrimary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSecondary) ? 256 : 128;
        }
        // 0x93 is 147, which covers bits 0, 1, 4 and 7, and 146 is 2 | 16 | 128. The body is
        // skipped only when all three groups read unchanged and bit 0 is clear. Example: dirty
        // 0x92 (146) gives false; dirty 0x94, with the editor changed, masks to 0x90 (144), so it
        // gives true.
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            Object menuSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (menuSlot == empty) {
                menuSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(menuSlot);
            }
            W.Z_2 menuExpanded = (W.Z_2) menuSlot;
            Object dialogSlot = composer.R();
            if (dialogSlot == empty) {
                dialogSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(dialogSlot);
            }
            W.Z_2 dialogVisible = (W.Z_2) dialogSlot;
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 modifier = m0.a_2.c(composer, m0.n_2.a);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyValue = compositeKey;
            W.p_2.J(M0.g_2.g, composer, keyValue);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, modifier);
            z0.f_2 icon = s2.a_2.l;
            String label = Q.c_2.Y(R.string.toolbar_insert, composer);
            Object openMenu = composer.R();
            if (openMenu == empty) {
                openMenu = new FlagUpdateAction(menuExpanded, 22);
                composer.n0(openMenu);
            }
            ToolbarButton(icon, label, false, false, null, (T2.a_2) openMenu, composer, 196608, 28);
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissMenu = composer.R();
            if (dismissMenu == empty) {
                dismissMenu = new FlagUpdateAction(menuExpanded, 23);
                composer.n0(dismissMenu);
            }
            ActionDispatch.PopupMenu(expanded, (T2.a_2) dismissMenu, null, null,
                    g0.j_2.d(326606931, new C.H0_2(editor, onPrimary, menuExpanded, dialogVisible, 11), composer),
                    composer, 24624, 12);
            if ((Boolean) dialogVisible.getValue()) {
                composer.d0(-138755128);
                Object dismiss = composer.R();
                if (dismiss == empty) {
                    dismiss = new FlagUpdateAction(dialogVisible, 24);
                    composer.n0(dismiss);
                }
                // Repacks bits for InsertDialog. dirty & 0xe keeps the editor group, dirty >> 3 &
                // 0x70 moves onSecondary's bits 7 to 9 into bits 4 to 6 (InsertDialog's onShow
                // group), and 0x180 fills its onDismiss group. Example: onSecondary changed (256)
                // becomes 32. Since 0x180 & 0x93 = 128, the dismiss object counts as unchanged and
                // InsertDialog does not compare it.
                InsertDialog(editor, onSecondary, (T2.a_2) dismiss, composer, dirty & 0xe | 0x180 | dirty >> 3 & 0x70);
            } else {
                composer.d0(-37698474);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // LayoutRenderAction is built with 0 here and with 1 in InsertDialog.
            scope.d = new LayoutRenderAction(editor, onPrimary, onSecondary, changed, 0);
        }
    }

    /**
     * Single-line text drawn with S.U2_2.b at i2.c_2.E(12) in the theme colour colors.i and weight
     * b1.e_2.d. Bit 2 of defaults means the caller omitted modifier; once the body runs, m0.n_2.a
     * is used in place of whatever was passed.
     */
    public static final void ToolbarLabel(String text, m0.q_2 modifier, W.G_2 composer, int changed, int defaults) {
        composer.e0(1969248887);
        int dirty = changed | (composer.g(text) ? 4 : 2);
        int modifierDefault = defaults & 2;
        m0.q_2 actualModifier;
        // A defaulted modifier fills its group with 0x30 and is never compared. A passed modifier
        // is compared only when the caller left that group empty.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // Same 0x13 test as PageControls: text bits 2 plus modifier bits 16 give 18, which skips.
        // A defaulted modifier adds 0x30, and 0x30 & 0x13 = 16, so it counts as unchanged.
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                actualModifier = m0.n_2.a;
            }
            long textColor = v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).i);
            long fontSize = i2.c_2.E(12);
            // The modifier is extended with u.d_2.B(actualModifier, 4, 0.0F, 2). The text call's
            // changed carries only the text group, dirty & 0xe, plus 0x6000.
            S.U2_2.b(text, u.d_2.B(actualModifier, 4, 0.0F, 2), textColor, fontSize, null, b1.e_2.d, 0L, null, 0L, 2,
                    false, 1, 0, null, composer, dirty & 0xe | 0x6000, 24960, 241512);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // If the body ran with a defaulted modifier, actualModifier is m0.n_2.a here; defaults
            // is passed unchanged, so bit 2 still marks the modifier as omitted.
            scope.d = new DeferredRender(text, actualModifier, changed, defaults, 1);
        }
    }

    /**
     * Button labelled from R.string.toolbar_background. ActionDispatch.DocumentDialog is called
     * while dialogVisible holds true. The button action and the dialog's dismiss action are
     * separate FlagSetter objects over the same holder, with 15 and 16 as their second arguments.
     */
    public static final void DocumentMenuButton(NoteEditor editor, W.G_2 composer, int changed) {
        composer.e0(1000219003);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            Object dialogSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (dialogSlot == empty) {
                dialogSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(dialogSlot);
            }
            W.Z_2 dialogVisible = (W.Z_2) dialogSlot;
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 modifier = m0.a_2.c(composer, m0.n_2.a);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyValue = compositeKey;
            W.p_2.J(M0.g_2.g, composer, keyValue);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, modifier);
            z0.f_2 icon = s2.a_2.d0;
            String label = Q.c_2.Y(R.string.toolbar_background, composer);
            Object openDialog = composer.R();
            if (openDialog == empty) {
                openDialog = new FlagSetter(dialogVisible, 15);
                composer.n0(openDialog);
            }
            // defaults 28: selected false, enabled true, no short label.
            ToolbarButton(icon, label, false, false, null, (T2.a_2) openDialog, composer, 196608, 28);
            if ((Boolean) dialogVisible.getValue()) {
                composer.d0(2083876038);
                Object dismiss = composer.R();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(dialogVisible, 16);
                    composer.n0(dismiss);
                }
                ActionDispatch.DocumentDialog(editor, (T2.a_2) dismiss, composer, dirty & 0xe | 0x30);
            } else {
                composer.d0(150199809);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.plugin.ComposableBinder(editor, changed, 10);
        }
    }

    /**
     * Text-entry dialog seeded with title. nameState is created from title only while its slot is
     * empty, so a different title passed on a later pass is not written into it, and the dialog
     * keeps whatever text the holder already has.
     */
    public static final void RenameDialog(String title, T2.c_2 onValue, T2.a_2 onClose, W.G_2 composer, int changed) {
        composer.e0(-298244023);
        // onClose is not compared, but the 0x93 mask still reads bit 7, which only the caller can
        // set. Example: Toolbar passes 384 (0x180); 384 & 0x93 = 128, and with title and onValue
        // unchanged (2 and 16) the result is 146, so the body can be skipped. With changed 0 the
        // result is at most 36.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.i(onValue) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            Object nameSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (nameSlot == empty) {
                nameSlot = W.p_2.y(title);
                composer.n0(nameSlot);
            }
            W.Z_2 nameState = (W.Z_2) nameSlot;
            Object focusSlot = composer.R();
            if (focusSlot == empty) {
                // One r0.u_2 is created on the first pass and shared by the focus effect and the
                // text content below.
                focusSlot = new r0.u_2();
                composer.n0(focusSlot);
            }
            r0.u_2 focusRequester = (r0.u_2) focusSlot;
            Object focusEffect = composer.R();
            if (focusEffect == empty) {
                focusEffect = new DocumentNameUtils(focusRequester, null, 1);
                composer.n0(focusEffect);
            }
            // W.p_2.f receives the stored DocumentNameUtils, built around focusRequester, with
            // kotlin.Unit.INSTANCE as its key; that key is one constant object, so it is equal on
            // every pass.
            W.p_2.f((T2.e_2) focusEffect, composer, kotlin.Unit.INSTANCE);
            // The arguments of ActionDispatch.AlertDialog, in order, are: onClose; a ComposeBlock
            // holding onClose, onValue and nameState; an ActionIconLambda holding onClose; the
            // title ActionDispatch.renameTitle; and a DispatchLambda holding focusRequester and
            // nameState. The ComposeBlock and the DispatchLambda both hold nameState, so they read
            // the same edited text.
            ActionDispatch.AlertDialog(onClose, g0.j_2.d(1619301009, new app.ui.compose.ComposeBlock(onClose, onValue, nameState, 27), composer),
                    null, g0.j_2.d(312158611, new app.ui3.ActionIconLambda(onClose, 5), composer), ActionDispatch.renameTitle,
                    g0.j_2.d(-994983787, new DispatchLambda(0, focusRequester, nameState), composer), null, 0L, composer,
                    224310, 196);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.ui.compose.ComposeBlock(title, onValue, onClose, 28);
        }
    }

    /**
     * Passes u.q_2.a a strip built from m0.n_2.a, extended with u.d_2.B(..., 4, 0.0F, 2) and the
     * values 1 and 26, and filled with colors.g. With no arguments to compare, it passes changed
     * != 0 to composer.U, so changed 0 gives false there.
     */
    public static final void Separator(int changed, W.G_2 composer) {
        composer.e0(-1631210954);
        if (composer.U(changed & 1, changed != 0)) {
            u.q_2.a(o.p_2.g(u.D0_2.h(u.D0_2.r(u.d_2.B(m0.n_2.a, 4, 0.0F, 2), 1), 26),
                    v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).g), t0.z_2.b), composer, 0);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SeparatorRestart(changed, 3);
        }
    }

    /**
     * Square thumbnail for an image file. A stored FileReader loader feeds W.p_2.A, and the box
     * shows the bitmap once the returned State holds a non-null value. onClick and onLongClick are
     * attached to the box through o.p_2.n.
     */
    public static final void ImageThumbnail(File imageFile, T2.a_2 onClick, T2.a_2 onLongClick, W.G_2 composer,
            int changed) {
        composer.e0(-895412440);
        int dirty = changed | (composer.i(imageFile) ? 4 : 2) | (composer.i(onClick) ? 32 : 16)
                | (composer.i(onLongClick) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            j1.d_2 density = (j1.d_2) composer.k(N0.q0_2.h);
            float size = 72;
            // The size 72 is converted with density.K, and that pixel value is one of the loader's
            // two inputs.
            int sizePx = density.K(size);
            // Uses | rather than ||, so composer.e(sizePx) is called even when
            // composer.i(imageFile) already returned true; both comparisons run on every pass that
            // reaches this line.
            boolean inputsChanged = composer.i(imageFile) | composer.e(sizePx);
            Object loader = composer.R();
            // A new FileReader replaces the stored one when either the file or the pixel size
            // reports changed, so the loader in use carries the current file and size.
            if (inputsChanged || loader == W.j_2.a) {
                loader = new FileReader(imageFile, sizePx, null);
                composer.n0(loader);
            }
            // The State starts from null. Its changed value, dirty << 3 & 0x70 | 6, moves
            // imageFile's bits 1 to 3 into bits 4 to 6. Example: dirty 4 gives 32 | 6 = 38.
            androidx.compose.runtime.State bitmapState = W.p_2.A(null, imageFile, (T2.e_2) loader, composer, dirty << 3 & 0x70 | 6);
            m0.q_2 sized = u.D0_2.n(m0.n_2.a, size);
            float corner = 6;
            // The box modifier combines size 72, the shape B.e_2.a(6), the value 1 with colors.g,
            // and the two click actions.
            m0.q_2 thumbnailModifier = o.p_2.n(o.p_2.i(q0.g_2.b(sized, B.e_2.a(corner)), 1, v2.e_2.c(colors.g),
                    B.e_2.a(corner)), false, onLongClick, onClick, 239);
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.C, false);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 modifier = m0.a_2.c(composer, thumbnailModifier);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyValue = compositeKey;
            W.p_2.J(M0.g_2.g, composer, keyValue);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, modifier);
            t0.f_2 bitmap = (t0.f_2) bitmapState.getValue();
            // While the State holds null, only the box itself is emitted. The two d0 keys differ
            // by one, so each arm has its own group.
            if (bitmap == null) {
                composer.d0(-624191699);
            } else {
                composer.d0(-624191698);
                // The bitmap is drawn with R.string.page_preview as its description,
                // u.d_2.z(u.D0_2.c, 3) as its modifier and K0.h_2.b.
                o.p_2.d(bitmap, Q.c_2.Y(R.string.page_preview, composer), u.d_2.z(u.D0_2.c, 3), null, K0.h_2.b, composer, 24960,
                        232);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.ui.compose.ComposeBlock(imageFile, onClick, onLongClick, 26);
        }
    }

    /**
     * A popup that is always passed true as its first argument, so the caller decides whether it
     * appears; InsertButton calls it only while its dialogVisible holder is true. The content
     * lambda receives onShow, the editor, the theme colours and onDismiss.
     */
    public static final void InsertDialog(NoteEditor editor, T2.a_2 onShow, T2.a_2 onDismiss, W.G_2 composer,
            int changed) {
        composer.e0(1425031869);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onShow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onDismiss) ? 256 : 128;
        }
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            // dirty >> 3 & 0x70 moves onDismiss's bits 7 to 9 into bits 4 to 6 before 0x6006 is
            // ORed in. Example: onDismiss unchanged (128) gives 16, and changed (256) gives 32.
            ActionDispatch.PopupMenu(true, onDismiss, null, null,
                    g0.j_2.d(-2051273418, new C.H0_2(onShow, editor, colors, onDismiss, 12), composer), composer,
                    dirty >> 3 & 0x70 | 0x6006, 12);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LayoutRenderAction(editor, onShow, onDismiss, changed, 1);
        }
    }

    /**
     * Button labelled from R.string.toolbar_export and R.string.short_export.
     * ActionDispatch.PageSetupDialog is called while dialogVisible holds true; PageMenuButton
     * calls the same dialog from its menu.
     */
    public static final void PageSetupButton(NoteEditor editor, W.G_2 composer, int changed) {
        composer.e0(1195606516);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            Object dialogSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (dialogSlot == empty) {
                dialogSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(dialogSlot);
            }
            W.Z_2 dialogVisible = (W.Z_2) dialogSlot;
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 modifier = m0.a_2.c(composer, m0.n_2.a);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyValue = compositeKey;
            W.p_2.J(M0.g_2.g, composer, keyValue);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, modifier);
            z0.f_2 icon = s2.a_2.c0;
            String label = Q.c_2.Y(R.string.toolbar_export, composer);
            String shortLabel = Q.c_2.Y(R.string.short_export, composer);
            Object openDialog = composer.R();
            if (openDialog == empty) {
                openDialog = new FlagSetter(dialogVisible, 13);
                composer.n0(openDialog);
            }
            // defaults 12 force selected false and enabled true and keep shortLabel.
            ToolbarButton(icon, label, false, false, shortLabel, (T2.a_2) openDialog, composer, 196608, 12);
            if ((Boolean) dialogVisible.getValue()) {
                composer.d0(654066770);
                Object dismiss = composer.R();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(dialogVisible, 14);
                    composer.n0(dismiss);
                }
                ActionDispatch.PageSetupDialog(editor, (T2.a_2) dismiss, composer, dirty & 0xe | 0x30);
            } else {
                composer.d0(-1223836556);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.plugin.ComposableBinder(editor, changed, 9);
        }
    }

    /**
     * Colour swatch: an outer box of size 48 carries the semantics and the click action, and an
     * inner size 24 modifier filled with color is drawn inside it. Four arguments are compared:
     * color (4 or 2), selected (32 or 16), contentDescription (256 or 128) and onClick (2048 or
     * 1024).
     */
    public static final void ColorSwatch(long color, boolean selected, String contentDescription, T2.a_2 onClick,
            W.G_2 composer, int changed) {
        composer.e0(-1566866945);
        int dirty = changed | (composer.f(color) ? 4 : 2) | (composer.h(selected) ? 32 : 16)
                | (composer.g(contentDescription) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        // 0x493 is 1171, which covers bits 0, 1, 4, 7 and 10, and 1170 = 2 + 16 + 128 + 1024, so
        // the body is skipped only when all four groups read unchanged and bit 0 is clear.
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            m0.q_2 modifierBase = m0.n_2.a;
            m0.q_2 sized = u.D0_2.n(modifierBase, 48);
            // The semantics object holds only contentDescription and selected, so it is rebuilt
            // only when one of those two reports changed. Example: selected flips, composer.h
            // returns true, bits 0x70 read 32, and a new Z1.F_2 replaces the stored one; a change
            // of colour alone keeps the old object.
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object semantics = composer.R();
            if (inputsChanged != 0 || semantics == W.j_2.a) {
                semantics = new Z1.F_2(2, contentDescription, selected);
                composer.n0(semantics);
            }
            // The click description is contentDescription and the role is U0.i_2(0), the same role
            // value the page indicator in PageControls uses.
            m0.q_2 clickable = o.p_2.l(U0.n_2.a(sized, false, (T2.c_2) semantics), false, contentDescription,
                    new U0.i_2(0), onClick, 9);
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.C, false);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 modifier = m0.a_2.c(composer, clickable);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyValue = compositeKey;
            W.p_2.J(M0.g_2.g, composer, keyValue);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, modifier);
            // Only this inner modifier depends on selected: when it is true, o.p_2.i(modifierBase,
            // 2, color, B.e_2.a) is chained after the size 24 step. color is the fill either way.
            u.q_2.a(o.p_2.g(q0.g_2.b(u.d_2.z(u.D0_2.n(modifierBase, 24)
                    .c(selected ? o.p_2.i(modifierBase, 2, color, B.e_2.a) : modifierBase), 4), B.e_2.a), color,
                    t0.z_2.b), composer, 0);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new N.e_2(color, selected, contentDescription, onClick, changed);
        }
    }

    /**
     * One tool button and, when this tool equals expandedTool, its options panel. The button runs
     * ActionRunnable(editor, tool, onSelect, 8). The panel is one of ShapeOptions, EraserOptions,
     * SelectionOptions, TextToolPanel.TextOptions or the generic ToolOptions, and a null icon ends
     * the call before anything is drawn.
     */
    public static final void ToolButton(NoteEditor editor, Tool tool, z0.f_2 icon, Tool expandedTool, T2.c_2 onSelect,
            W.G_2 composer, int changed) {
        composer.e0(-1430312273);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Enums are compared by ordinal, and a null expandedTool is compared as -1, so a change
        // between no expanded tool and the tool with ordinal 0 still differs.
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(tool.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(expandedTool == null ? -1 : expandedTool.ordinal()) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.i(onSelect) ? 16384 : 8192) : dirty;
        W.r0_2 scope;
        ToolButtonRestart restart;
        // 0x2493 is 9363, covering bits 0, 1, 4, 7, 10 and 13, and 9362 = 2 + 16 + 128 + 1024 +
        // 8192, the unchanged values of all five groups.
        if (composer.U(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // Reached when ToolbarItemContent finds no entry for the tool in iconMap. The early
            // return draws nothing but still stores a ToolButtonRestart, built with 0 instead of
            // the 1 used at the end.
            if (icon == null) {
                scope = composer.u();
                if (scope != null) {
                    restart = new ToolButtonRestart(editor, tool, icon, expandedTool, onSelect, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 modifier = m0.a_2.c(composer, m0.n_2.a);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyValue = compositeKey;
            W.p_2.J(M0.g_2.g, composer, keyValue);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, modifier);
            String label = Q.c_2.Y(ActionDispatch.toolLabelRes(tool), composer);
            String shortLabel;
            // Only seven tools have a short label, each read through app.notes.D_2.g with its own
            // key. The default arm calls composer.d0 and composer.q(false) itself and leaves
            // shortLabel null, and ToolbarButton then shows the full label in its place when
            // labels are on.
            switch (tool) {
                case PEN:
                    shortLabel = app.notes.D_2.g(composer, 1208222099, R.string.short_pen, composer, false);
                    break;
                case HIGHLIGHTER:
                    shortLabel = app.notes.D_2.g(composer, 1208224507, R.string.short_highlighter, composer, false);
                    break;
                case ERASER:
                    shortLabel = app.notes.D_2.g(composer, 1208226998, R.string.short_eraser, composer, false);
                    break;
                case SELECT:
                    shortLabel = app.notes.D_2.g(composer, 1208229334, R.string.short_select, composer, false);
                    break;
                case LASSO:
                    shortLabel = app.notes.D_2.g(composer, 1208231637, R.string.short_lasso, composer, false);
                    break;
                case SHAPE:
                    shortLabel = app.notes.D_2.g(composer, 1208233909, R.string.short_shape, composer, false);
                    break;
                case PAN:
                    shortLabel = app.notes.D_2.g(composer, 1208236115, R.string.short_pan, composer, false);
                    break;
                default:
                    composer.d0(-1199324780);
                    composer.q(false);
                    shortLabel = null;
                    break;
            }
            boolean selected;
            // Selection follows the editor's current tool, not expandedTool, so a tool can be
            // shown as selected while its panel is closed, and its panel can be open while another
            // tool is current.
            if (editor.currentTool() == tool) {
                selected = true;
            } else {
                selected = false;
            }
            int editorBits = dirtyAll & 0xe;
            int callbackBits = 0xe000 & dirtyAll;
            // The select action holds the editor, the tool and onSelect, so it is rebuilt when any
            // of their groups reports changed: editor bits 4, tool bits 32 or onSelect bits 16384.
            int inputsChanged = (editorBits == 4 ? 1 : 0) | ((dirtyAll & 0x70) == 32 ? 1 : 0)
                    | (callbackBits == 16384 ? 1 : 0);
            Object selectAction = composer.R();
            W.c_2 empty = W.j_2.a;
            if (inputsChanged != 0 || selectAction == empty) {
                selectAction = new ActionRunnable(editor, tool, onSelect, 8);
                composer.n0(selectAction);
            }
            // dirtyAll >> 6 & 0xe moves icon's bits 7 to 9 into bits 1 to 3, ToolbarButton's icon
            // group. Example: a changed icon (256) becomes 4. defaults 8 force enabled true and
            // keep selected and shortLabel.
            ToolbarButton(icon, label, selected, false, shortLabel, (T2.a_2) selectAction, composer,
                    dirtyAll >> 6 & 0xe, 8);
            // == is enough here because both values are enum constants or null. Each panel's
            // dismiss is a ConstantSetter over onSelect with its own second argument, from 19 to
            // 23, rebuilt when onSelect's bits read 16384.
            if (expandedTool == tool) {
                composer.d0(-1198857330);
                if (tool == Tool.SHAPE) {
                    composer.d0(1208254620);
                    int callbackChanged = callbackBits == 16384 ? 1 : 0;
                    Object dismiss = composer.R();
                    if (callbackChanged != 0 || dismiss == empty) {
                        dismiss = new ConstantSetter(onSelect, 19);
                        composer.n0(dismiss);
                    }
                    ActionDispatch.ShapeOptions(editor, (T2.a_2) dismiss, composer, editorBits);
                    composer.q(false);
                } else if (tool == Tool.ERASER) {
                    composer.d0(1208257533);
                    int callbackChanged = callbackBits == 16384 ? 1 : 0;
                    Object dismiss = composer.R();
                    if (callbackChanged != 0 || dismiss == empty) {
                        dismiss = new ConstantSetter(onSelect, 20);
                        composer.n0(dismiss);
                    }
                    ActionDispatch.EraserOptions(editor, (T2.a_2) dismiss, composer, editorBits);
                    composer.q(false);
                } else if (tool == Tool.SELECT) {
                    composer.d0(1208260477);
                    int callbackChanged = callbackBits == 16384 ? 1 : 0;
                    Object dismiss = composer.R();
                    if (callbackChanged != 0 || dismiss == empty) {
                        dismiss = new ConstantSetter(onSelect, 21);
                        composer.n0(dismiss);
                    }
                    ActionDispatch.SelectionOptions(editor, (T2.a_2) dismiss, composer, editorBits);
                    composer.q(false);
                } else if (tool == Tool.TEXT) {
                    composer.d0(1208263359);
                    int callbackChanged = callbackBits == 16384 ? 1 : 0;
                    Object dismiss = composer.R();
                    if (callbackChanged != 0 || dismiss == empty) {
                        dismiss = new ConstantSetter(onSelect, 22);
                        composer.n0(dismiss);
                    }
                    TextToolPanel.TextOptions(editor, (T2.a_2) dismiss, composer, editorBits);
                    composer.q(false);
                } else {
                    composer.d0(1208265889);
                    int callbackChanged = callbackBits == 16384 ? 1 : 0;
                    Object dismiss = composer.R();
                    if (callbackChanged != 0 || dismiss == empty) {
                        dismiss = new ConstantSetter(onSelect, 23);
                        composer.n0(dismiss);
                    }
                    // The generic panel also takes the tool, so its changed value keeps both the
                    // editor and tool groups: dirtyAll & 0x7e.
                    ActionDispatch.ToolOptions(editor, tool, (T2.a_2) dismiss, composer, dirtyAll & 0x7e);
                    composer.q(false);
                }
            } else {
                composer.d0(-1222048647);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        // Normal exit: the stored ToolButtonRestart is built with 1, where the null-icon exit used
        // 0.
        scope = composer.u();
        if (scope == null) {
            return;
        }
        restart = new ToolButtonRestart(editor, tool, icon, expandedTool, onSelect, changed, 1);
        scope.d = restart;
    }

    /**
     * Top-level toolbar. It builds the tool icon map and five holders: expandedTool and
     * openColorIndex starting null, and renameVisible, panelVisible and sheetVisible starting
     * false. It calls t2.x0_2.a and RenameDialog while their holders are true and gives everything
     * else to ToolbarContent2. Bits 0x20, 0x40 and 0x100 of defaults mark extraAction,
     * secondExtraAction and trailingAction as omitted.
     */
    public static final void Toolbar(NoteEditor editor, T2.a_2 onToggleFullscreen, T2.a_2 onOpenBackstage,
            T2.a_2 onInsertImage, T2.a_2 onAddStickers, T2.a_2 extraAction, T2.a_2 secondExtraAction, m0.q_2 modifier,
            T2.a_2 trailingAction, W.G_2 composer, int changed, int defaults) {
        composer.e0(-376593432);
        // Five groups in argument order, queried regardless of the caller's bits: editor 4 or 2,
        // onToggleFullscreen 32 or 16, onOpenBackstage 256 or 128, onInsertImage 2048 or 1024,
        // onAddStickers 16384 or 8192.
        int dirty = changed | (composer.g(editor) ? 4 : 2) | (composer.i(onToggleFullscreen) ? 32 : 16)
                | (composer.i(onOpenBackstage) ? 256 : 128) | (composer.i(onInsertImage) ? 2048 : 1024)
                | (composer.i(onAddStickers) ? 16384 : 8192);
        int firstDefault = defaults & 0x20;
        int dirtyFirst;
        T2.a_2 firstAction;
        // An omitted extraAction fills its group with 0x30000 and is replaced by a stored object
        // once the body runs; secondExtraAction does the same with 0x180000.
        if (firstDefault != 0) {
            dirtyFirst = dirty | 0x30000;
            firstAction = extraAction;
        } else {
            firstAction = extraAction;
            dirtyFirst = dirty | (composer.i(extraAction) ? 131072 : 65536);
        }
        int secondDefault = defaults & 0x40;
        int dirtySecond;
        T2.a_2 secondAction;
        if (secondDefault != 0) {
            dirtySecond = dirtyFirst | 0x180000;
            secondAction = secondExtraAction;
        } else {
            secondAction = secondExtraAction;
            dirtySecond = dirtyFirst | (composer.i(secondExtraAction) ? 1048576 : 524288);
        }
        // No defaults bit is checked for modifier and it is never compared; its group 0xc00000 is
        // filled unconditionally. An omitted trailingAction adds 0x6c00000, which covers both the
        // modifier group and the trailing group.
        int dirtyModifier = 0xc00000 | dirtySecond;
        int trailingDefault = defaults & 0x100;
        int dirtyAll;
        T2.a_2 trailing;
        if (trailingDefault != 0) {
            dirtyAll = dirtySecond | 0x6c00000;
            trailing = trailingAction;
        } else {
            trailing = trailingAction;
            dirtyAll = dirtyModifier | (composer.i(trailingAction) ? 67108864 : 33554432);
        }
        boolean trueFlag = true;
        T2.a_2 trailingResult;
        m0.q_2 modifierResult;
        // 0x2492493 is bit 0 plus the unchanged bit of each of the nine groups, and 38347922
        // (0x2492492) is the same mask without bit 0, so the body is skipped only when every group
        // reads unchanged and bit 0 is clear.
        if (composer.U(dirtyAll & 1, (dirtyAll & 0x2492493) != 38347922)) {
            W.c_2 empty = W.j_2.a;
            // Each omitted action gets its own slot, so two separate app.editor.O(23) objects can
            // be stored, one for each omitted argument.
            if (firstDefault != 0) {
                Object noop = composer.R();
                if (noop == empty) {
                    noop = new app.editor.O(23);
                    composer.n0(noop);
                }
                firstAction = (T2.a_2) noop;
            }
            if (secondDefault != 0) {
                Object noop = composer.R();
                if (noop == empty) {
                    noop = new app.editor.O(23);
                    composer.n0(noop);
                }
                secondAction = (T2.a_2) noop;
            }
            // An omitted trailingAction becomes null here rather than a stored object, unlike the
            // two extra actions.
            T2.a_2 trailingValue = trailingDefault != 0 ? null : trailing;
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            // Fourteen tools get icons: the first six from drawable resources through Q.a_2.a0,
            // and the other eight from s2.a_2 fields. A Tool left out of this array gets null from
            // iconMap.get in ToolbarItemContent, and ToolButton then draws nothing for it.
            F2.h_2[] toolIcons = new F2.h_2[14];
            toolIcons[0] = new F2.h_2(Tool.PEN, Q.a_2.a0(R.drawable.tool_pen, composer));
            toolIcons[1] = new F2.h_2(Tool.DASHED, Q.a_2.a0(R.drawable.tool_dashed, composer));
            toolIcons[2] = new F2.h_2(Tool.CALLIGRAPHY, Q.a_2.a0(R.drawable.tool_calligraphy, composer));
            toolIcons[3] = new F2.h_2(Tool.SPEED, Q.a_2.a0(R.drawable.tool_speed, composer));
            toolIcons[4] = new F2.h_2(Tool.TAPER, Q.a_2.a0(R.drawable.tool_taper, composer));
            toolIcons[5] = new F2.h_2(Tool.HIGHLIGHTER, Q.a_2.a0(R.drawable.tool_highlighter, composer));
            toolIcons[6] = new F2.h_2(Tool.ERASER, s2.a_2.d);
            toolIcons[7] = new F2.h_2(Tool.PAN, s2.a_2.e);
            toolIcons[8] = new F2.h_2(Tool.SELECT, s2.a_2.f);
            toolIcons[9] = new F2.h_2(Tool.LASSO, s2.a_2.g);
            toolIcons[10] = new F2.h_2(Tool.SCREENSHOT, s2.a_2.m);
            toolIcons[11] = new F2.h_2(Tool.SHAPE, s2.a_2.h);
            toolIcons[12] = new F2.h_2(Tool.TEXT, s2.a_2.j);
            toolIcons[13] = new F2.h_2(Tool.TEXT_BOX, s2.a_2.k);
            // The array and the map are rebuilt on every pass through this branch; only the
            // holders below are kept between passes.
            Map iconMap = G2.C_2.k0(toolIcons);
            Object toolSlot = composer.R();
            if (toolSlot == empty) {
                toolSlot = W.p_2.y(null);
                composer.n0(toolSlot);
            }
            W.Z_2 expandedTool = (W.Z_2) toolSlot;
            Object colorSlot = composer.R();
            if (colorSlot == empty) {
                colorSlot = W.p_2.y(null);
                composer.n0(colorSlot);
            }
            W.Z_2 openColorIndex = (W.Z_2) colorSlot;
            Object renameSlot = composer.R();
            if (renameSlot == empty) {
                renameSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(renameSlot);
            }
            W.Z_2 renameVisible = (W.Z_2) renameSlot;
            Object panelSlot = composer.R();
            if (panelSlot == empty) {
                panelSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(panelSlot);
            }
            W.Z_2 panelVisible = (W.Z_2) panelSlot;
            Object sheetSlot = composer.R();
            if (sheetSlot == empty) {
                sheetSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(sheetSlot);
            }
            W.Z_2 sheetVisible = (W.Z_2) sheetSlot;
            // The t2.x0_2.a call comes before the main layout, and both arms make their own d0 and
            // q(false) pair. Its changed value keeps the editor group and ORs in 0x6000.
            if ((Boolean) sheetVisible.getValue()) {
                composer.d0(-1128977906);
                Object dismiss = composer.R();
                if (dismiss == empty) {
                    dismiss = new FlagUpdateAction(sheetVisible, 29);
                    composer.n0(dismiss);
                }
                t2.x0_2.a(editor, null, false, null, (T2.a_2) dismiss, composer, dirtyAll & 0xe | 0x6000, 14);
                composer.q(false);
            } else {
                composer.d0(-644311654);
                composer.q(false);
            }
            // scrollState comes from o.p_2.s on each pass, while the coroutine scope from W.p_2.n
            // is stored once and reused.
            o.z0_2 scrollState = o.p_2.s(composer);
            Object scopeSlot = composer.R();
            if (scopeSlot == empty) {
                scopeSlot = W.p_2.n(composer);
                composer.n0(scopeSlot);
            }
            e3.u_2 coroutineScope = (e3.u_2) scopeSlot;
            m0.n_2 modifierBase = m0.n_2.a;
            trailingResult = trailingValue;
            // ToolbarContent2 receives the editor, the trailing value, the colours, iconMap, the
            // callbacks, all five holders, scrollState and the stored coroutine scope. colors is
            // cast to color.scheme.ColorScheme here, so the v2.c_2 value must also be of that type
            // or this line throws ClassCastException.
            u.d_2.a(u.D0_2.f(modifierBase, 1.0F), null,
                    g0.j_2.d(-1225140782,
                            new ToolbarContent2(editor, trailingValue, (color.scheme.ColorScheme) colors, iconMap, onOpenBackstage, onInsertImage,
                                    onAddStickers, onToggleFullscreen, expandedTool, openColorIndex, renameVisible,
                                    sheetVisible, firstAction, secondAction, panelVisible, scrollState, coroutineScope),
                            composer),
                    composer, 3072, 6);
            // RenameDialog is called after the main layout while renameVisible holds true. Its
            // title comes from editor.documentTitle(), and the fallback name comes from
            // R.string.untitled.
            if ((Boolean) renameVisible.getValue()) {
                composer.d0(-632842956);
                String untitled = Q.c_2.Y(R.string.untitled, composer);
                String title = editor.documentTitle();
                // Uses | so composer.g(untitled) runs even when the editor bits already read 4.
                // The confirm object is rebuilt when the editor or the resolved untitled string
                // reports changed, so it carries the current text.
                boolean inputsChanged = ((dirtyAll & 0xe) != 4 ? false : trueFlag) | composer.g(untitled);
                Object confirm = composer.R();
                if (inputsChanged || confirm == empty) {
                    confirm = new C.K_2(editor, untitled, renameVisible, 23);
                    composer.n0(confirm);
                }
                T2.c_2 onConfirm = (T2.c_2) confirm;
                Object dismiss = composer.R();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(renameVisible, 8);
                    composer.n0(dismiss);
                }
                // changed 384 (0x180) fills RenameDialog's onClose group; 384 & 0x93 = 128, so
                // that group counts as unchanged there, while title and onValue are still compared
                // by RenameDialog.
                RenameDialog(title, onConfirm, (T2.a_2) dismiss, composer, 384);
            } else {
                composer.d0(-644311654);
            }
            composer.q(false);
            modifierResult = modifierBase;
        } else {
            composer.X();
            modifierResult = modifier;
            trailingResult = trailing;
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // firstAction and secondAction go in after substitution, so once the body has run they
            // are the stored objects; changed and defaults are passed as received.
            scope.d = new NoteToolbarRestart(editor, onToggleFullscreen, onOpenBackstage, onInsertImage, onAddStickers,
                    firstAction, secondAction, modifierResult, trailingResult, changed, defaults);
        }
    }

    /**
     * Draws one ToolbarItem if the workspace preference lists it. Unlike the other functions, it
     * opens with composer.d0 rather than e0, has no skip test and stores nothing in a scope; both
     * the early return and the normal end call composer.q(false).
     */
    public static final void ToolbarItemSlot(NoteEditor editor, Map iconMap, T2.a_2 onNavigate,
            T2.a_2 onInsertPrimary, T2.a_2 onInsertSecondary, T2.a_2 onExtraAction, W.Z_2 expandedTool,
            W.Z_2 openColorIndex, W.Z_2 renameVisible, ToolbarItem item, W.G_2 composer) {
        composer.d0(-1321556143);
        // Items missing from the saved workspace layout are not shown.
        if (!editor.preferences.k("paperlab.notes/workspace", G5.b_2.b0(item)).contains(item)) {
            composer.q(false);
            return;
        }
        // The holders are read here, so ToolbarItemContent receives plain values, the expanded
        // Tool and the open colour index, and gets only the setters built below for changing them.
        Tool openTool = (Tool) expandedTool.getValue();
        Object toolSetter = composer.R();
        W.c_2 empty = W.j_2.a;
        if (toolSetter == empty) {
            // Each SubmitAction is built once, over a holder that is itself stored once, so the
            // same object is passed on every pass.
            toolSetter = new SubmitAction(expandedTool, 3);
            composer.n0(toolSetter);
        }
        T2.c_2 onToolChange = (T2.c_2) toolSetter;
        Integer openColor = (Integer) openColorIndex.getValue();
        Object colorSetter = composer.R();
        if (colorSetter == empty) {
            colorSetter = new SubmitAction(openColorIndex, 4);
            composer.n0(colorSetter);
        }
        T2.c_2 onColorChange = (T2.c_2) colorSetter;
        Object openRename = composer.R();
        if (openRename == empty) {
            openRename = new FlagSetter(renameVisible, 4);
            composer.n0(openRename);
        }
        // changed 14180352 is 0x6000 | 0x180000 | 0xC00000, which fills the onToolChange,
        // onColorChange and onRename groups of ToolbarItemContent. Masked with 0x12492493 these
        // give 0x2000, 0x80000 and 0x400000, the unchanged values, so those three stored callbacks
        // are not compared there, and every other group is left for ToolbarItemContent to compare.
        ToolbarItemContent(editor, item, iconMap, openTool, onToolChange, openColor, onColorChange, (T2.a_2) openRename,
                onNavigate, onInsertPrimary, onInsertSecondary, onExtraAction, composer, 14180352);
        composer.q(false);
    }

    /**
     * Shared button. With no visible label it is an icon button of size 48 from S.u1_2.g;
     * otherwise it is a column holding a size 28 icon background, a size 20 icon and a short text.
     * Defaults bit 4 resets selected to false, bit 8 sets enabled to true and bit 0x10 clears
     * label, each only when the body runs. Example: 28 sets all three, 12 keeps label, 20 keeps
     * enabled, 24 keeps selected, 4 keeps enabled and label, and 8 keeps selected and label.
     */
    public static final void ToolbarButton(z0.f_2 icon, String contentDescription, boolean selected, boolean enabled,
            String label, T2.a_2 onClick, W.G_2 composer, int changed, int defaults) {
        String shownLabel = contentDescription;
        composer.e0(5685975);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(contentDescription) ? 32 : 16;
        }
        // A defaulted argument fills its group, 0x180, 0xc00 or 0x6000, so it is not compared; a
        // passed one is compared only when the caller left its group empty.
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(selected) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }
        int labelDefault = defaults & 0x10;
        String actualLabel;
        if (labelDefault != 0) {
            dirty |= 0x6000;
            actualLabel = label;
        } else if ((changed & 0x6000) == 0) {
            actualLabel = label;
            dirty |= composer.g(label) ? 16384 : 8192;
        } else {
            actualLabel = label;
        }
        // onClick's group is 0x30000, with 131072 for changed and 65536 for unchanged; the menu
        // buttons pass 196608 to fill it.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.i(onClick) ? 131072 : 65536) : dirty;
        // 0x12493 is 74899, covering bits 0, 1, 4, 7, 10, 13 and 16, and 74898 is the sum of the
        // six unchanged values.
        if (composer.U(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (labelDefault != 0) {
                actualLabel = null;
            }
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            boolean showLabels = (Boolean) composer.k(NoteToolbar.defaultStyle);
            // With labels on, a button without its own label shows its content description.
            if (!showLabels || actualLabel != null) {
                shownLabel = actualLabel;
            }
            int highlighted;
            // highlighted needs both selected and colors.n; when colors.n is false, a selected
            // button keeps the transparent fill and gets only the colors.e tint.
            if (selected && colors.n) {
                highlighted = 1;
            } else {
                highlighted = 0;
            }
            // The tint is chosen in order: disabled first, giving t0.t_2.b(0.28F, colors.i); then
            // highlighted, giving colors.h(); then selected, giving colors.e; else colors.i.
            // Example: selected, enabled and colors.n false give colors.e. Both the tint and the
            // fill go through l.G_2.a, labelled "tool-tint" and "tool-fill", and are read back
            // with getValue().
            androidx.compose.runtime.State tint = l.G_2.a(!enabled ? t0.t_2.b(0.28F, v2.e_2.c(colors.i))
                    : highlighted != 0 ? v2.e_2.c(colors.h()) : selected ? v2.e_2.c(colors.e) : v2.e_2.c(colors.i),
                    null, "tool-tint", composer, 384, 10);
            androidx.compose.runtime.State fill = l.G_2.a(highlighted != 0 ? v2.e_2.c(colors.g()) : t0.t_2.f, null, "tool-fill", composer, 384,
                    10);
            m0.n_2 modifierBase = m0.n_2.a;
            if (shownLabel == null) {
                composer.d0(1888179280);
                // The icon-only path. Its changed value moves onClick's bits 16 to 18 down into
                // bits 1 to 3 with >> 15 and enabled's bits 10 to 12 into bits 7 to 9 with >> 3,
                // and ORs in 0x180030. Example: onClick unchanged (65536) gives 2, and enabled
                // changed (2048) gives 256.
                S.u1_2.g(onClick, u.D0_2.n(modifierBase, 48), enabled, null, null,
                        g0.j_2.d(-1008010626, new J.d_2(fill, icon, contentDescription, tint, 16), composer), composer,
                        dirtyAll >> 15 & 0xe | 0x180030 | dirtyAll >> 3 & 0x380, 56);
                composer.q(false);
            } else {
                composer.d0(1888664802);
                // The labelled button uses 56 when labels are on and 48 otherwise, with 48 as the
                // other value and the shape B.e_2.a(12). The fill colour, the click action and the
                // enabled state are all attached through i2.d_2.S.
                m0.q_2 shape = q0.g_2.b(u.D0_2.h(u.D0_2.r(modifierBase, showLabels ? (float) 56 : 48), 48),
                        B.e_2.a(12));
                long fillColor = ((t0.t_2) fill.getValue()).a;
                t0.J_2 rectangle = t0.z_2.b;
                m0.q_2 buttonModifier = u.d_2.B(i2.d_2.S(0, onClick, composer, o.p_2.g(shape, fillColor, rectangle),
                        enabled), 0.0F, 2, 1);
                m0.g_2 centerHorizontally = m0.b_2.M;
                u.y_2 columnPolicy = u.w_2.a(u.k_2.g(1), centerHorizontally, composer, 54);
                int compositeKey = Long.hashCode(composer.T);
                W.m0_2 localMap = composer.m();
                m0.q_2 modifier = m0.a_2.c(composer, buttonModifier);
                M0.f_2 constructor = M0.g_2.b;
                composer.g0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.q0();
                }
                M0.e_2 setMeasurePolicy = M0.g_2.f;
                W.p_2.J(setMeasurePolicy, composer, columnPolicy);
                M0.e_2 setLocalMap = M0.g_2.e;
                W.p_2.J(setLocalMap, composer, localMap);
                Integer keyValue = compositeKey;
                M0.e_2 setCompositeKey = M0.g_2.g;
                W.p_2.J(setCompositeKey, composer, keyValue);
                M0.d_2 reuseNode = M0.g_2.h;
                W.p_2.F(composer, reuseNode);
                M0.e_2 setModifier = M0.g_2.d;
                W.p_2.J(setModifier, composer, modifier);
                // The size 28 background behind the icon uses the same highlighted test as the
                // fill, but reads colors.g() directly instead of the fill State.
                m0.q_2 iconBackground = o.p_2.g(q0.g_2.b(u.D0_2.n(modifierBase, 28), B.e_2.a(8)),
                        highlighted != 0 ? v2.e_2.c(colors.g()) : t0.t_2.f, rectangle);
                K0.S_2 centerPolicy = u.q_2.d(m0.b_2.C, false);
                int innerKey = Long.hashCode(composer.T);
                W.m0_2 innerLocalMap = composer.m();
                m0.q_2 innerModifier = m0.a_2.c(composer, iconBackground);
                composer.g0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.q0();
                }
                W.p_2.J(setMeasurePolicy, composer, centerPolicy);
                W.p_2.J(setLocalMap, composer, innerLocalMap);
                app.notes.D_2.m(innerKey, composer, setCompositeKey, composer, reuseNode);
                W.p_2.J(setModifier, composer, innerModifier);
                long tintColor = ((t0.t_2) tint.getValue()).a;
                // The icon and its description are also the first two arguments here, so dirtyAll
                // & 0xe and dirtyAll & 0x70 pass through at the same positions, with 0x180 ORed
                // in.
                S.u0_2.b(icon, contentDescription, u.D0_2.n(modifierBase, 20), tintColor, composer,
                        dirtyAll & 0xe | 0x180 | dirtyAll & 0x70, 0);
                // Matches the inner g0 of the icon box. The text that follows lies within the
                // column, and the next two calls match the column's g0 and this arm's d0.
                composer.q(true);
                S.U2_2.b(shownLabel, null, ((t0.t_2) tint.getValue()).a, i2.c_2.E(9), null, null, 0L, null,
                        i2.c_2.E(12), 2, false, 1, 0, null, composer, 24576, 28080, 231402);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // If the body ran, selected, enabled and actualLabel hold the substituted defaults;
            // defaults itself is passed unchanged, so its bits still say which arguments were
            // omitted.
            scope.d = new ToolbarButtonRestart(icon, contentDescription, selected, enabled, actualLabel, onClick,
                    changed, defaults);
        }
    }

    /**
     * Draws one ToolbarItem according to its ordinal. Ten arguments, from editor to
     * onInsertPrimary, are tracked in changed in the groups 0x6 to 0x30000000, which leaves no
     * room for onInsertSecondary and onExtraAction. Those two are compared separately into
     * dirtyExtra on every pass.
     */
    public static final void ToolbarItemContent(NoteEditor editor, ToolbarItem item, Map iconMap, Tool openTool,
            T2.c_2 onToolChange, Integer openColorIndex, T2.c_2 onColorChange, T2.a_2 onRename, T2.a_2 onNavigate,
            T2.a_2 onInsertPrimary, T2.a_2 onInsertSecondary, T2.a_2 onExtraAction, W.G_2 composer, int changed) {
        m0.i_2 topStart = m0.b_2.b;
        composer.e0(1836763820);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(item.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(iconMap) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(openTool == null ? -1 : openTool.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onToolChange) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(openColorIndex) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.i(onColorChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(onRename) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(onNavigate) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(onInsertPrimary) ? 536870912 : 268435456;
        }
        int dirtyExtra = (composer.i(onInsertSecondary) ? 4 : 2) | (composer.i(onExtraAction) ? 32 : 16);
        // The body is skipped only when all ten groups read their unchanged values (the mask
        // 0x12492493 against 306783378) and both extra comparisons read 2 and 16, which the 0x13
        // test against 18 checks.
        if (composer.U(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18)) {
            int itemIndex = item.ordinal();
            m0.n_2 modifierBase = m0.n_2.a;
            W.c_2 empty = W.j_2.a;
            // Each toolbar item is drawn by its position in ToolbarItem.
            switch (itemIndex) {
                // Page row: a previous button, a clickable page label that sets pageDialogVisible,
                // a next button, and an add-page button that, unlike the one in PageControls, is
                // always present.
                case 22:
                    {
                        composer.d0(1150248868);
                        z0.f_2 previousIcon = s2.a_2.A;
                        String previousLabel = Q.c_2.Y(R.string.previous_page, composer);
                        boolean hasPrevious = editor.findStore() > 0;
                        String previousShortLabel = Q.c_2.Y(R.string.short_previous, composer);
                        int editorBits = dirty & 0xe;
                        int editorChanged = editorBits == 4 ? 1 : 0;
                        Object previousAction = composer.R();
                        if (editorChanged != 0 || previousAction == empty) {
                            previousAction = new EditorCommand(editor, 9);
                            composer.n0(previousAction);
                        }
                        ToolbarButton(previousIcon, previousLabel, false, hasPrevious, previousShortLabel,
                                (T2.a_2) previousAction, composer, 0, 4);
                        Object dialogSlot = composer.R();
                        if (dialogSlot == empty) {
                            dialogSlot = W.p_2.y(Boolean.FALSE);
                            composer.n0(dialogSlot);
                        }
                        W.Z_2 pageDialogVisible = (W.Z_2) dialogSlot;
                        K0.S_2 measurePolicy = u.q_2.d(topStart, false);
                        int compositeKey = Long.hashCode(composer.T);
                        W.m0_2 localMap = composer.m();
                        m0.q_2 modifier = m0.a_2.c(composer, modifierBase);
                        M0.f_2 constructor = M0.g_2.b;
                        composer.g0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.f, composer, measurePolicy);
                        W.p_2.J(M0.g_2.e, composer, localMap);
                        Integer keyValue = compositeKey;
                        W.p_2.J(M0.g_2.g, composer, keyValue);
                        W.p_2.F(composer, M0.g_2.h);
                        W.p_2.J(M0.g_2.d, composer, modifier);
                        // The page position follows R.string.short_page directly, with no space,
                        // and is one-based: findStore() 0 and backgroundJobs() 4 append "1/4".
                        String pageText = Q.c_2.Y(R.string.short_page, composer) + (editor.findStore() + 1) + "/"
                                + editor.backgroundJobs();
                        m0.q_2 pageShape = q0.g_2.b(modifierBase, B.e_2.a(4));
                        Object openDialog = composer.R();
                        if (openDialog == empty) {
                            openDialog = new FlagSetter(pageDialogVisible, 11);
                            composer.n0(openDialog);
                        }
                        // The label is clickable through o.p_2.l with openDialog; changed 0 and
                        // defaults 0 mean ToolbarLabel compares both the text and the modifier
                        // itself.
                        ToolbarLabel(pageText, o.p_2.l(pageShape, false, null, null, (T2.a_2) openDialog, 15), composer,
                                0, 0);
                        if ((Boolean) pageDialogVisible.getValue()) {
                            composer.d0(-50026247);
                            Object dismiss = composer.R();
                            if (dismiss == empty) {
                                dismiss = new FlagSetter(pageDialogVisible, 12);
                                composer.n0(dismiss);
                            }
                            ActionDispatch.PageNavigatorDialog(editor, (T2.a_2) dismiss, composer, editorBits | 0x30);
                        } else {
                            composer.d0(-1570236333);
                        }
                        composer.q(false);
                        int trueFlag = 1;
                        composer.q(true);
                        z0.f_2 nextIcon = s2.a_2.B;
                        String nextLabel = Q.c_2.Y(R.string.next_page, composer);
                        boolean hasNext = editor.findStore() < editor.backgroundJobs() - 1;
                        String nextShortLabel = Q.c_2.Y(R.string.short_next, composer);
                        int nextChanged = editorBits == 4 ? 1 : 0;
                        Object nextAction = composer.R();
                        if (nextChanged != 0 || nextAction == empty) {
                            nextAction = new EditorActions(editor, 29);
                            composer.n0(nextAction);
                        }
                        ToolbarButton(nextIcon, nextLabel, false, hasNext, nextShortLabel, (T2.a_2) nextAction,
                                composer, 0, 4);
                        z0.f_2 addIcon = s2.a_2.G;
                        String addLabel = Q.c_2.Y(R.string.add_page, composer);
                        int addChanged = editorBits != 4 ? 0 : trueFlag;
                        Object addAction = composer.R();
                        if (addChanged != 0 || addAction == empty) {
                            addAction = new EditorCommand(editor, 0);
                            composer.n0(addAction);
                        }
                        ToolbarButton(addIcon, addLabel, false, false, null, (T2.a_2) addAction, composer, 0, 28);
                        composer.q(false);
                        break;
                    }
                // Opacity row: a decrease button, a percentage label that sets dialogVisible, and
                // an increase button. Both buttons are disabled while editor.canPaste() is true
                // and use defaults 20, which force selected false and label null but keep the
                // computed enabled value.
                case 26:
                    {
                        composer.d0(1151574273);
                        z0.f_2 decreaseIcon = s2.a_2.w;
                        String decreaseLabel = Q.c_2.Y(R.string.opacity_decrease, composer);
                        boolean decreaseEnabled = !editor.canPaste();
                        int editorBits = dirty & 0xe;
                        int editorChanged = editorBits == 4 ? 1 : 0;
                        Object decreaseAction = composer.R();
                        if (editorChanged != 0 || decreaseAction == empty) {
                            decreaseAction = new EditorCommand(editor, 1);
                            composer.n0(decreaseAction);
                        }
                        ToolbarButton(decreaseIcon, decreaseLabel, false, decreaseEnabled, null,
                                (T2.a_2) decreaseAction, composer, 0, 20);
                        Object dialogSlot = composer.R();
                        if (dialogSlot == empty) {
                            dialogSlot = W.p_2.y(Boolean.FALSE);
                            composer.n0(dialogSlot);
                        }
                        W.Z_2 dialogVisible = (W.Z_2) dialogSlot;
                        K0.S_2 measurePolicy = u.q_2.d(topStart, false);
                        int compositeKey = Long.hashCode(composer.T);
                        W.m0_2 localMap = composer.m();
                        m0.q_2 modifier = m0.a_2.c(composer, modifierBase);
                        M0.f_2 constructor = M0.g_2.b;
                        composer.g0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.f, composer, measurePolicy);
                        W.p_2.J(M0.g_2.e, composer, localMap);
                        Integer keyValue = compositeKey;
                        W.p_2.J(M0.g_2.g, composer, keyValue);
                        W.p_2.F(composer, M0.g_2.h);
                        W.p_2.J(M0.g_2.d, composer, modifier);
                        // intValue() drops the fraction for a Double or Float opacity, so 49.9
                        // shows as "49%".
                        String percentText = ((Number) editor.opacity.getValue()).intValue() + "%";
                        m0.q_2 percentShape = q0.g_2.b(modifierBase, B.e_2.a(4));
                        Object openDialog = composer.R();
                        if (openDialog == empty) {
                            openDialog = new FlagSetter(dialogVisible, 9);
                            composer.n0(openDialog);
                        }
                        ToolbarLabel(percentText, o.p_2.l(percentShape, false, null, null, (T2.a_2) openDialog, 15),
                                composer, 0, 0);
                        if ((Boolean) dialogVisible.getValue()) {
                            composer.d0(130092449);
                            Object dismiss = composer.R();
                            if (dismiss == empty) {
                                dismiss = new FlagSetter(dialogVisible, 10);
                                composer.n0(dismiss);
                            }
                            ActionDispatch.OpacityDialog(editor, (T2.a_2) dismiss, composer, editorBits | 0x30);
                        } else {
                            composer.d0(-282664977);
                        }
                        composer.q(false);
                        composer.q(true);
                        z0.f_2 increaseIcon = s2.a_2.v;
                        String increaseLabel = Q.c_2.Y(R.string.opacity_increase, composer);
                        boolean increaseEnabled = !editor.canPaste();
                        int increaseChanged = editorBits == 4 ? 1 : 0;
                        Object increaseAction = composer.R();
                        if (increaseChanged != 0 || increaseAction == empty) {
                            increaseAction = new EditorCommand(editor, 2);
                            composer.n0(increaseAction);
                        }
                        ToolbarButton(increaseIcon, increaseLabel, false, increaseEnabled, null,
                                (T2.a_2) increaseAction, composer, 0, 20);
                        composer.q(false);
                        break;
                    }
                // These two ordinals draw nothing; the d0 and q(false) pair still runs, as in
                // every other arm.
                case 31:
                case 32:
                    composer.d0(-101509808);
                    composer.q(false);
                    break;
                case 0:
                    {
                        // Back button running onNavigate. Its action is rebuilt when onNavigate's
                        // bits, masked with 0xe000000, read 0x4000000 (67108864), the value set
                        // when composer.i(onNavigate) reports true.
                        composer.d0(-101508634);
                        z0.f_2 icon = s2.a_2.A;
                        String label = Q.c_2.Y(R.string.toolbar_back, composer);
                        int callbackChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                        Object action = composer.R();
                        if (callbackChanged != 0 || action == empty) {
                            action = new S.m1_2(onNavigate, 15);
                            composer.n0(action);
                        }
                        ToolbarButton(icon, label, false, false, null, (T2.a_2) action, composer, 0, 28);
                        composer.q(false);
                        break;
                    }
                case 1:
                    {
                        composer.d0(-101504556);
                        app.notes.model.Document documentInfo = editor.canvasState.document;
                        String title;
                        // The untitled string is used only when both description and title are
                        // null; if either is set, editor.documentTitle() is shown. documentInfo
                        // itself must not be null, or the field read throws NullPointerException.
                        if (documentInfo.description == null && documentInfo.title == null) {
                            title = app.notes.D_2.g(composer, -101501523, R.string.untitled_document, composer, false);
                        } else {
                            composer.d0(-101500079);
                            composer.q(false);
                            title = editor.documentTitle();
                        }
                        // The title label is built from u.D0_2.t(modifierBase, 0.0F, 160, 1) and
                        // the shape B.e_2.a(4). Its click action wraps onRename and is rebuilt
                        // when that group's bits read 0x800000 (8388608).
                        m0.q_2 titleShape = q0.g_2.b(u.D0_2.t(modifierBase, 0.0F, 160, 1), B.e_2.a(4));
                        int callbackChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                        Object action = composer.R();
                        if (callbackChanged != 0 || action == empty) {
                            action = new S.m1_2(onRename, 17);
                            composer.n0(action);
                        }
                        ToolbarLabel(title, o.p_2.l(titleShape, false, null, null, (T2.a_2) action, 15), composer, 0,
                                0);
                        composer.q(false);
                        break;
                    }
                case 2:
                    {
                        // Mode toggle: selected follows editor.isModeActive(), and defaults 24
                        // keep that value while forcing enabled true and label null.
                        composer.d0(-101492852);
                        z0.f_2 icon = s2.a_2.E;
                        String label = Q.c_2.Y(R.string.mode_toggle, composer);
                        boolean active = editor.isModeActive();
                        int editorChanged = (dirty & 0xe) == 4 ? 1 : 0;
                        Object action = composer.R();
                        if (editorChanged != 0 || action == empty) {
                            action = new EditorCommand(editor, 4);
                            composer.n0(action);
                        }
                        ToolbarButton(icon, label, active, false, null, (T2.a_2) action, composer, 0, 24);
                        composer.q(false);
                        break;
                    }
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 15:
                case 17:
                case 18:
                    {
                        // ToolLookup.findById maps the item's id to a Tool. A null result draws nothing.
                        composer.d0(1149134294);
                        String id = item.getId();
                        Tool itemTool = tools.config.ToolLookup.findById(id);
                        if (itemTool != null) {
                            composer.d0(-101476138);
                            // dirty & 0xfc0e keeps the editor group and bits 10 to 15. Those bits
                            // hold openTool and onToolChange at the same positions ToolButton uses
                            // for expandedTool and onSelect. The item group (0x30) is dropped, so
                            // ToolButton compares the tool and the icon itself.
                            ToolButton(editor, itemTool, (z0.f_2) iconMap.get(itemTool), openTool, onToolChange,
                                    composer, dirty & 0xfc0e);
                        } else {
                            composer.d0(1131481654);
                        }
                        // The first q(false) matches the d0 chosen by the lookup result, and the
                        // second matches the d0 at the top of this arm.
                        composer.q(false);
                        composer.q(false);
                        break;
                    }
                case 14:
                    {
                        // First mode toggle: selected is the Boolean held by
                        // editor.firstModeEnabled, and defaults 24 force enabled true and label
                        // null.
                        composer.d0(-101472057);
                        z0.f_2 icon = s2.a_2.Q;
                        String label = Q.c_2.Y(R.string.toolbar_first_mode, composer);
                        boolean active = (Boolean) editor.firstModeEnabled.getValue();
                        int editorChanged = (dirty & 0xe) == 4 ? 1 : 0;
                        Object action = composer.R();
                        if (editorChanged != 0 || action == empty) {
                            action = new EditorCommand(editor, 5);
                            composer.n0(action);
                        }
                        ToolbarButton(icon, label, active, false, null, (T2.a_2) action, composer, 0, 24);
                        composer.q(false);
                        break;
                    }
                case 16:
                    {
                        // Second mode toggle, built like the first from editor.secondModeEnabled.
                        composer.d0(-101466778);
                        z0.f_2 icon = s2.a_2.P;
                        String label = Q.c_2.Y(R.string.toolbar_second_mode, composer);
                        boolean active = (Boolean) editor.secondModeEnabled.getValue();
                        int editorChanged = (dirty & 0xe) == 4 ? 1 : 0;
                        Object action = composer.R();
                        if (editorChanged != 0 || action == empty) {
                            action = new EditorCommand(editor, 6);
                            composer.n0(action);
                        }
                        ToolbarButton(icon, label, active, false, null, (T2.a_2) action, composer, 0, 24);
                        composer.q(false);
                        break;
                    }
                case 19:
                    composer.d0(-101461957);
                    // Repacks bits for InsertButton's first four groups. The editor group stays;
                    // dirty >> 24 & 0x70 moves onInsertPrimary's bits 28 to 30 into bits 4 to 6,
                    // and dirtyExtra << 6 & 0x380 moves onInsertSecondary's bits 1 to 3 into bits
                    // 7 to 9. Example: onInsertPrimary unchanged (0x10000000) becomes 16, and
                    // onInsertSecondary changed (4) becomes 256, so InsertButton makes neither
                    // comparison again.
                    InsertButton(editor, onInsertPrimary, onInsertSecondary, composer,
                            dirty & 0xe | dirty >> 24 & 0x70 | dirtyExtra << 6 & 0x380);
                    composer.q(false);
                    break;
                case 20:
                    {
                        composer.d0(-101459324);
                        z0.f_2 icon = s2.a_2.t;
                        String label = Q.c_2.Y(R.string.action_undo, composer);
                        // Undo is enabled from editor.firstActionEnabled; defaults 4 force only
                        // selected to false, so enabled and the short label are used. Redo below
                        // does the same with secondActionEnabled.
                        boolean enabled = (Boolean) editor.firstActionEnabled.getValue();
                        String shortLabel = Q.c_2.Y(R.string.short_undo, composer);
                        int editorChanged = (dirty & 0xe) == 4 ? 1 : 0;
                        Object action = composer.R();
                        if (editorChanged != 0 || action == empty) {
                            action = new EditorCommand(editor, 7);
                            composer.n0(action);
                        }
                        ToolbarButton(icon, label, false, enabled, shortLabel, (T2.a_2) action, composer, 0, 4);
                        composer.q(false);
                        break;
                    }
                case 21:
                    {
                        composer.d0(-101451484);
                        z0.f_2 icon = s2.a_2.u;
                        String label = Q.c_2.Y(R.string.action_redo, composer);
                        boolean enabled = (Boolean) editor.secondActionEnabled.getValue();
                        String shortLabel = Q.c_2.Y(R.string.short_redo, composer);
                        int editorChanged = (dirty & 0xe) == 4 ? 1 : 0;
                        Object action = composer.R();
                        if (editorChanged != 0 || action == empty) {
                            action = new EditorCommand(editor, 8);
                            composer.n0(action);
                        }
                        ToolbarButton(icon, label, false, enabled, shortLabel, (T2.a_2) action, composer, 0, 4);
                        composer.q(false);
                        break;
                    }
                case 23:
                    composer.d0(-101405248);
                    // Each of these four calls passes only the editor group, which is already 2 or
                    // 4, so the callee's (changed & 6) == 0 test fails and it does not compare the
                    // editor again.
                    PageSetupButton(editor, composer, dirty & 0xe);
                    composer.q(false);
                    break;
                case 24:
                    composer.d0(-101403583);
                    DocumentMenuButton(editor, composer, dirty & 0xe);
                    composer.q(false);
                    break;
                case 25:
                    composer.d0(-101401986);
                    ExtrasButton(editor, composer, dirty & 0xe);
                    composer.q(false);
                    break;
                case 27:
                    composer.d0(-101377381);
                    OverflowMenuButton(editor, composer, dirty & 0xe);
                    composer.q(false);
                    break;
                case 28:
                    {
                        composer.d0(-101375605);
                        // Both the icon and the selected state follow editor.canPaste(): s2.a_2.N
                        // with selected true, and s2.a_2.O with selected false.
                        z0.f_2 icon = editor.canPaste() ? s2.a_2.N : s2.a_2.O;
                        String label = Q.c_2.Y(R.string.toolbar_fill, composer);
                        boolean active = editor.canPaste();
                        int editorChanged = (dirty & 0xe) == 4 ? 1 : 0;
                        Object action = composer.R();
                        if (editorChanged != 0 || action == empty) {
                            action = new EditorCommand(editor, 3);
                            composer.n0(action);
                        }
                        ToolbarButton(icon, label, active, false, null, (T2.a_2) action, composer, 0, 24);
                        composer.q(false);
                        break;
                    }
                case 29:
                    {
                        composer.d0(-101367435);
                        z0.f_2 icon = s2.a_2.F;
                        String label = Q.c_2.Y(R.string.toolbar_callback, composer);
                        // onExtraAction's bits are kept in dirtyExtra, so this reads dirtyExtra &
                        // 0x70 == 32 rather than a group of dirty.
                        int callbackChanged = (dirtyExtra & 0x70) == 32 ? 1 : 0;
                        Object action = composer.R();
                        if (callbackChanged != 0 || action == empty) {
                            action = new S.m1_2(onExtraAction, 16);
                            composer.n0(action);
                        }
                        ToolbarButton(icon, label, false, false, null, (T2.a_2) action, composer, 0, 28);
                        composer.q(false);
                        break;
                    }
                case 30:
                    {
                        composer.d0(1152776980);
                        // Colour row: one swatch for each entry of
                        // G2.o_2.r1(editor.colorPresets(), editor.customColors()), each in its own
                        // node, with ColorEditDialog called under the swatch whose index equals
                        // openColorIndex. index counts from 0 while the labels use nextIndex, so
                        // the first swatch is labelled with 1.
                        Iterator colorIterator = G2.o_2.r1(editor.colorPresets(), editor.customColors()).iterator();
                        int index = 0;
                        while (colorIterator.hasNext()) {
                            Object next = colorIterator.next();
                            int nextIndex = index + 1;
                            // index can only be negative after wrapping past Integer.MAX_VALUE;
                            // then G2.p_2.J0() is called, and if that call returns, throw null
                            // raises a NullPointerException.
                            if (index < 0) {
                                G2.p_2.J0();
                                throw null;
                            }
                            app.notes.model.Color2 swatchColor = (app.notes.model.Color2) next;
                            K0.S_2 measurePolicy = u.q_2.d(topStart, false);
                            int compositeKey = Long.hashCode(composer.T);
                            W.m0_2 localMap = composer.m();
                            m0.q_2 modifier = m0.a_2.c(composer, modifierBase);
                            M0.f_2 constructor = M0.g_2.b;
                            composer.g0();
                            if (composer.S) {
                                composer.l(constructor);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(M0.g_2.f, composer, measurePolicy);
                            W.p_2.J(M0.g_2.e, composer, localMap);
                            Integer keyValue = compositeKey;
                            W.p_2.J(M0.g_2.g, composer, keyValue);
                            W.p_2.F(composer, M0.g_2.h);
                            W.p_2.J(M0.g_2.d, composer, modifier);
                            long color = v2.e_2.c(swatchColor);
                            // Selection compares the position in the combined list with
                            // editor.selectedColorIndex(), so the index, not the colour value,
                            // decides which swatch is selected.
                            boolean selected = index == editor.selectedColorIndex();
                            String label = Q.c_2.Z(R.string.pen_color_n, new Object[]{nextIndex}, composer);
                            boolean indexChanged = composer.e(index);
                            int editorBits = dirty & 0xe;
                            int colorCallbackBits = dirty & 0x380000;
                            // Uses | so composer.e(index) is called for every swatch. The select
                            // action holds index, onColorChange and the editor, and is rebuilt
                            // when any of them reports changed: index through composer.e, editor
                            // bits 4, or onColorChange bits 0x100000 (1048576).
                            boolean inputsChanged = indexChanged | editorBits == 4 | colorCallbackBits == 1048576;
                            Object selectAction = composer.R();
                            if (inputsChanged || selectAction == empty) {
                                selectAction = new ColorSelectAction(index, onColorChange, editor);
                                composer.n0(selectAction);
                            }
                            // changed 0 leaves all four comparisons to ColorSwatch.
                            ColorSwatch(color, selected, label, (T2.a_2) selectAction, composer, 0);
                            // A null openColorIndex shows no dialog, and intValue() is reached
                            // only when the index is non-null. Example: openColorIndex 2 calls the
                            // dialog under the third swatch.
                            if (openColorIndex == null || openColorIndex.intValue() != index) {
                                composer.d0(-222462200);
                            } else {
                                composer.d0(-2084685806);
                                int callbackChanged = colorCallbackBits == 1048576 ? 1 : 0;
                                Object dismiss = composer.R();
                                if (callbackChanged != 0 || dismiss == empty) {
                                    dismiss = new ConstantSetter(onColorChange, 18);
                                    composer.n0(dismiss);
                                }
                                ActionDispatch.ColorEditDialog(editor, index, (T2.a_2) dismiss, composer, editorBits);
                            }
                            composer.q(false);
                            // Matches this swatch's g0, so the dialog call lies within the
                            // swatch's node.
                            composer.q(true);
                            index = nextIndex;
                        }
                        composer.q(false);
                        break;
                    }
                default:
                    // Every ordinal from 0 to 32 has its own case, so this arm is reached only for
                    // an ordinal of 33 or more; after a matching d0 and q(false) it throws F2.d_2.
                    composer.d0(-101509648);
                    composer.q(false);
                    throw new F2.d_2(0);
            }
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // The stored ToolbarItemRestart gets all twelve arguments and the caller's changed
            // value; dirtyExtra is not kept.
            scope.d = new ToolbarItemRestart(editor, item, iconMap, openTool, onToolChange, openColorIndex,
                    onColorChange, onRename, onNavigate, onInsertPrimary, onInsertSecondary, onExtraAction, changed);
        }
    }

    /**
     * Button labelled from R.string.settings_title. While dialogVisible holds true, it calls
     * ActionDispatch.ExtrasDialog and then ActionDispatch.StudioDropdownMenu, passing the menu
     * true and the same dismiss object. The menu content is a DropdownMenuLambda built from
     * editor.getViewSettings(), the editor, the current viewOverridesState value, dialogVisible
     * and editor.loadSettings().viewDefaults.
     */
    public static final void ExtrasButton(NoteEditor editor, W.G_2 composer, int changed) {
        composer.e0(-2129179721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            Object dialogSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (dialogSlot == empty) {
                dialogSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(dialogSlot);
            }
            W.Z_2 dialogVisible = (W.Z_2) dialogSlot;
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int compositeKey = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 modifier = m0.a_2.c(composer, m0.n_2.a);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyValue = compositeKey;
            W.p_2.J(M0.g_2.g, composer, keyValue);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, modifier);
            z0.f_2 icon = s2.a_2.e0;
            String label = Q.c_2.Y(R.string.settings_title, composer);
            Object openDialog = composer.R();
            if (openDialog == empty) {
                openDialog = new FlagSetter(dialogVisible, 17);
                composer.n0(openDialog);
            }
            // defaults 28: selected false, enabled true, no short label.
            ToolbarButton(icon, label, false, false, null, (T2.a_2) openDialog, composer, 196608, 28);
            if ((Boolean) dialogVisible.getValue()) {
                composer.d0(705783543);
                Object dismiss = composer.R();
                if (dismiss == empty) {
                    dismiss = new FlagSetter(dialogVisible, 18);
                    composer.n0(dismiss);
                }
                ActionDispatch.ExtrasDialog(editor, (T2.a_2) dismiss, composer, dirty & 0xe | 0x30);
                // editor.loadSettings() is called on each pass while the dialog is shown. dismiss
                // is passed here uncast, as the Object read from its slot, and changed 48 is 0x30.
                ActionDispatch.StudioDropdownMenu(true, dismiss, null, null, g0.j_2.d(705783544, new app.notes.DropdownMenuLambda(editor.getViewSettings(), editor, editor.viewOverridesState.getValue(), dialogVisible, editor.loadSettings().viewDefaults, 7), composer), composer, 48, 12);
            } else {
                composer.d0(378641329);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.plugin.ComposableBinder(editor, changed, 11);
        }
    }

    /** Shows (true) or hides (false) a toolbar menu or dialog by writing its state. */
    public static final void setVisible(androidx.compose.runtime.MutableState state, boolean visible) {
        state.setValue(visible);
    }

    /** Writes a toolbar switch's state. */
    public static final void setEnabled(androidx.compose.runtime.MutableState state, boolean enabled) {
        state.setValue(enabled);
    }

    // The names ComposableBinder (the restart block of these buttons, kinds 9 to 12) calls them by.

    public static final void ExportItem(NoteEditor editor, W.G_2 composer, int changed) {
        // Forwards to PageSetupButton with the same arguments and bits.
        PageSetupButton(editor, composer, changed);
    }

    public static final void SettingsItem(NoteEditor editor, W.G_2 composer, int changed) {
        // Forwards to DocumentMenuButton with the same arguments and bits.
        DocumentMenuButton(editor, composer, changed);
    }

    public static final void ResetItem(NoteEditor editor, W.G_2 composer, int changed) {
        // Forwards to ExtrasButton with the same arguments and bits.
        ExtrasButton(editor, composer, changed);
    }

    public static final void ResetButton(NoteEditor editor, W.G_2 composer, int changed) {
        // Forwards to OverflowMenuButton with the same arguments and bits.
        OverflowMenuButton(editor, composer, changed);
    }

    /** The name the page list calls ImageThumbnail by. */
    public static final void PdfThumbnail(File imageFile, T2.a_2 onClick, T2.a_2 onLongClick, W.G_2 composer, int changed) {
        // Passes every argument straight to ImageThumbnail, as pdfThumbnail does below.
        ImageThumbnail(imageFile, onClick, onLongClick, composer, changed);
    }

    /** The name TableEditorPanel's restart block (PageLambda kind 14) reruns it by. */
    public static final void PageNavigation(NoteEditor editor, W.G_2 composer, int changed) {
        // Forwards the editor, composer and changed unchanged to TableUiKt.TableEditorPanel;
        // nothing toolbar-specific happens here.
        TableUiKt.TableEditorPanel(editor, composer, changed);
    }

    // Names other screens call these composables by.

    public static final void ToolbarIconButton(z0.f_2 icon, String contentDescription, boolean selected, boolean enabled, String label, T2.a_2 onClick, W.G_2 composer, int changed, int defaults) {
        // Forwards unchanged, so the defaults bits keep ToolbarButton's meaning: 4 selected, 8
        // enabled, 0x10 label.
        ToolbarButton(icon, contentDescription, selected, enabled, label, onClick, composer, changed, defaults);
    }

    public static final void TextLabel(String text, m0.q_2 modifier, W.G_2 composer, int changed, int defaults) {
        // Forwards unchanged, so defaults bit 2 still marks the modifier as omitted.
        ToolbarLabel(text, modifier, composer, changed, defaults);
    }

    public static final void pdfThumbnail(File imageFile, T2.a_2 onClick, T2.a_2 onLongClick, W.G_2 composer, int changed) {
        ImageThumbnail(imageFile, onClick, onLongClick, composer, changed);
    }

    public static final void MainToolbar(NoteEditor editor, Object onToggleFullscreen, Object onOpenBackstage, Object onInsertImage, Object onAddStickers, Object extraAction, Object secondExtraAction, Object modifier, Object trailingAction, W.G_2 composer, int changed, int defaults) {
        // Each callback goes through action(), and modifier is cast to m0.q_2, so a non-null
        // modifier of another type throws ClassCastException. changed and defaults pass through as
        // given, so an omitted argument still needs its defaults bit.
        Toolbar(editor, action(onToggleFullscreen), action(onOpenBackstage), action(onInsertImage), action(onAddStickers), action(extraAction), action(secondExtraAction), (m0.q_2) modifier, action(trailingAction), composer, changed, defaults);
    }

    /** A kotlin Function0 as the T2.a_2 the toolbar takes (null stays null). */
    private static T2.a_2 action(Object callback) {
        // null, and values that already are T2.a_2, are returned as they are.
        if (callback == null || callback instanceof T2.a_2) {
            return (T2.a_2) callback;
        }
        // Any other value must be a kotlin Function0, or this cast throws ClassCastException. The
        // returned lambda calls invoke() each time it runs, and each call to action wraps the
        // callback in a new object.
        kotlin.jvm.functions.Function0 function = (kotlin.jvm.functions.Function0) callback;
        return () -> function.invoke();
    }

    public static final void ExpandableTool(NoteEditor editor, T2.a_2 onPrimary, T2.a_2 onSecondary, W.G_2 composer, int changed) {
        // Forwards unchanged, so changed keeps InsertButton's groups: editor 0x6, onPrimary 0x30,
        // onSecondary 0x180.
        InsertButton(editor, onPrimary, onSecondary, composer, changed);
    }

    public static final void ToolbarPopup(NoteEditor editor, T2.a_2 onShow, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        // Forwards unchanged; the popup is still passed true, so the caller decides whether to
        // call this.
        InsertDialog(editor, onShow, onDismiss, composer, changed);
    }

    public static final void StickerChip(long color, boolean selected, String contentDescription, T2.a_2 onClick, W.G_2 composer, int changed) {
        // Forwards unchanged, so changed keeps ColorSwatch's four groups in the same order.
        ColorSwatch(color, selected, contentDescription, onClick, composer, changed);
    }

    public static final void LoadingIndicator(int changed, W.G_2 composer) {
        // Passes changed first and composer second, the same order Separator takes.
        Separator(changed, composer);
    }

    public static final void ToolbarEntry(NoteEditor editor, Map iconMap, T2.a_2 onNavigate, T2.a_2 onInsertPrimary, T2.a_2 onInsertSecondary, T2.a_2 onExtraAction, W.Z_2 expandedTool, W.Z_2 openColorIndex, W.Z_2 renameVisible, ToolbarItem item, W.G_2 composer) {
        // Forwards every argument to ToolbarItemSlot, which takes no changed value of its own.
        ToolbarItemSlot(editor, iconMap, onNavigate, onInsertPrimary, onInsertSecondary, onExtraAction, expandedTool, openColorIndex, renameVisible, item, composer);
    }

    public static final void modalSheet(String title, T2.c_2 onValue, T2.a_2 onClose, W.G_2 composer, int changed) {
        // Forwards unchanged, so onClose is still not compared.
        RenameDialog(title, onValue, onClose, composer, changed);
    }

    /** The name FlagRenderLambda kind 1 (the same restart block as PageControlsRestart) runs PageControls by. */
    public static void PageNavigationRow(NoteEditor editor, boolean enabled, W.G_2 composer, int changed) {
        // Forwards unchanged, with enabled in PageControls' showAddPage position, so the add-page
        // button appears only when it is true.
        PageControls(editor, enabled, composer, changed);
    }
}

package app.editor2;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ui.ComposeLambda;
import app.ui.compose.ImportHandler;
import callbacks.NoteDetailScope;
import app.ui.compose.StateSetter;
import composables.ComposeNodes;
import composables.DeskMenuContent;
import composables.TitleLambda;
import dialogs.Companion;
import dialogs.RenameDialogKt;
import events.RenameResultHandler;
import handlers.FileSource;
import app.ui3.ComposableSwitchLambda;
import app.notes.model.Color2;
import app.settings.ChatSession;
import color.scheme.ThemeColors;
import color.scheme.ThemeColorsKt;
import app.ui3.ResetThenContinue;
import app.sync.UiLambda;

import java.time.YearMonth;
import java.util.Iterator;
import java.util.List;

public abstract class DrawerKt {

    public static final float drawerWidth;

    public static final float railWidth;

    public static final float wideDrawerWidth;

    public static final float iconSize;

    public static final float itemSpacing;

    static {
        drawerWidth = 264;
        railWidth = 80;
        wideDrawerWidth = 296;
        iconSize = 40;
        itemSpacing = 8;
    }

    public static final void setBooleanState(W.Z_2 mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * These casts are unchecked. A state holding another type throws ClassCastException at the
     * caller.
     */
    public static final YearMonth getMonthState(W.Z_2 mutableState) {
        return (YearMonth) mutableState.getValue();
    }

    public static final DocumentItem getSelectedItemState(W.Z_2 mutableState) {
        return (DocumentItem) mutableState.getValue();
    }

    public static final Color2 getUiState(W.Z_2 mutableState) {
        return (Color2) mutableState.getValue();
    }

    public static final List getNotesState(W.Z_2 mutableState) {
        return (List) mutableState.getValue();
    }

    public static final int getIntState(W.f0_2 intState) {
        return intState.g();
    }

    public static final List getTagsState(W.Z_2 mutableState) {
        return (List) mutableState.getValue();
    }

    public static final List getTemplatesState(W.Z_2 mutableState) {
        return (List) mutableState.getValue();
    }

    public static final void setIntState(W.f0_2 intState, int i) {
        intState.h(i);
    }

    public static final FileSource createScreenHandlers(HomeActions homeActions, W.Z_2 mutableState, e3.u_2 coroutineScope, NoteEditor noteEditor, String targetId, W.f0_2 countState, DocumentItem documentItem) {
        app.compose.SwitchTask switchTask = new app.compose.SwitchTask(homeActions, documentItem, mutableState, 14);
        // resetThenContinue is null when openActions has no entry for documentItem.id, so
        // FileSource can receive null in that position.
        T2.a_2 update = (T2.a_2) homeActions.openActions.h(documentItem.id);
        ResetThenContinue resetThenContinue = update != null ? new ResetThenContinue(update, mutableState, 7) : null;
        // The two buffers differ only in the trailing 0 or 1.
        CommandBuffer commandBuffer = new CommandBuffer(homeActions, documentItem, 0);
        CommandBuffer secondCommandBuffer = new CommandBuffer(homeActions, documentItem, 1);
        ImportHandler importHandler = new ImportHandler(documentItem, coroutineScope, noteEditor, targetId, countState, 8);
        return new FileSource(switchTask, resetThenContinue, commandBuffer, secondCommandBuffer, importHandler);
    }

    public static final void loadNotesIntoState(W.Z_2 settingsState, k0.r selection, e3.u_2 coroutineScope, W.Z_2 pendingState, W.Z_2 resultState, Context context, NoteEditor noteEditor, String targetId, W.f0_2 countState, List list) {
        // An empty list changes nothing: no state is staged, selection is kept and no work is
        // launched.
        if (list.isEmpty()) {
            return;
        }
        // importMode 0 only stages the list in pendingState. Any other value clears selection and
        // resultState before launching, so the launched work starts from a null result.
        if (((ChatSession) settingsState.getValue()).importMode == 0) {
            pendingState.setValue(list);
            return;
        }
        selection.clear();
        resultState.setValue(null);
        e3.w_2.r(coroutineScope, null, new N0.g1(context, noteEditor, targetId, list, countState, resultState, pendingState, null), 3);
    }

    public static final void toggleItemInList(k0.r selection, DocumentItem documentItem) {
        // This finds the index of the first entry with an equal id, comparing ids rather than
        // identity. The result is -1 when none matches or selection is empty.
        Iterator it = selection.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (U2.j_2.b(((DocumentItem) it.next()).id, documentItem.id)) {
                break;
            } else {
                i++;
            }
        }
        // A match is removed (only the first, if ids repeat). Otherwise documentItem is appended.
        if (i >= 0) {
            selection.remove(i);
        } else {
            selection.add(documentItem);
        }
    }

    public static final void NoteDetailScreen(NoteEditor noteEditor, HomeActions homeActions, FileKind fileKind, T2.c_2 callback, boolean selectionMode, T2.a_2 action, EditorSession editorSession, W.G_2 composer, int changed) {
        m0.i_2 topStart = m0.b_2.b;
        composer.e0(-126859236);
        // Compose change flags, one group of bits per parameter
        int dirty;
        // Each parameter owns a 3-bit group of changed: 6 for noteEditor, then 48, 384, 3072,
        // 24576, 196608 and 1572864, each the previous shifted left by 3. A group the caller
        // already filled is kept as is; an empty one gets the high code (4, 32, ...) when composer
        // reports a difference, else the low one (2, 16, ...).
        if ((changed & 6) == 0) {
            dirty = (composer.g(noteEditor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(homeActions) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.e(fileKind.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(callback) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(selectionMode) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.i(action) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.g(editorSession) ? 1048576 : 524288;
        }
        // (dirty & 599187) equals 599186 only when bit 0 is clear and all seven groups hold their
        // low bit (2+16+128+1024+8192+65536+524288). Any high-only group makes the second argument
        // true.
        if (!composer.U(dirty & 1, (599187 & dirty) != 599186)) {
            composer.X();
        } else {
            ThemeColors colors = (ThemeColors) composer.k(ThemeColorsKt.LocalThemeColors);
            r0.l_2 focusManager = (r0.l_2) composer.k(N0.q0_2.i);
            // ChatSession is reloaded only when getSettingsVersion() changes or the slot is new,
            // so loadSettings runs once per version. menuEnabled below reads this cached value.
            boolean settingsChanged = composer.e(noteEditor.getSettingsVersion());
            Object settingsSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (settingsChanged || settingsSlot == empty) {
                settingsSlot = noteEditor.loadSettings().y;
                composer.n0(settingsSlot);
            }
            ChatSession chatSession = (ChatSession) settingsSlot;
            boolean nameChanged = composer.g(noteEditor.getCurrentName());
            Object nameSlot = composer.R();
            if (nameChanged || nameSlot == empty) {
                String currentName = noteEditor.getCurrentName();
                String displayName;
                // A null current name becomes an empty string. A new nameState replaces the old
                // one whenever the current name changes, which drops any text set through it.
                if (currentName != null) {
                    displayName = NoteEditor.toDisplayName(currentName);
                } else {
                    displayName = null;
                }
                nameSlot = W.p_2.y(displayName == null ? "" : displayName);
                composer.n0(nameSlot);
            }
            W.Z_2 nameState = (W.Z_2) nameSlot;
            Object renameDialogSlot = composer.R();
            // The rename and pairing flags are created once per slot and start false.
            if (renameDialogSlot == empty) {
                renameDialogSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(renameDialogSlot);
            }
            W.Z_2 showRenameDialog = (W.Z_2) renameDialogSlot;
            Object pairingSlot = composer.R();
            if (pairingSlot == empty) {
                pairingSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(pairingSlot);
            }
            W.Z_2 showPairing = (W.Z_2) pairingSlot;
            // Each branch opens a group with its own key, and the q(false) after the if closes it
            // for both. An early return inside a branch would leave the group open.
            if (((Boolean) showPairing.getValue()).booleanValue()) {
                composer.d0(-1652619294);
                Object closePairing = composer.R();
                if (closePairing == empty) {
                    closePairing = new AccountSession(showPairing, 15);
                    composer.n0(closePairing);
                }
                // (dirty & 14) forwards noteEditor's flag group unchanged.
                Companion.drawPairingPanel(noteEditor, null, false, null, (T2.a_2) closePairing, composer, (dirty & 14) | 24576, 14);
            } else {
                composer.d0(266253222);
            }
            composer.q(false);
            if (((Boolean) showRenameDialog.getValue()).booleanValue()) {
                composer.d0(-1652615549);
                String currentName = noteEditor.getCurrentName();
                // With no current name no dialog is drawn, even though showRenameDialog stays
                // true.
                if (currentName == null) {
                    composer.d0(308525534);
                    composer.q(false);
                } else {
                    composer.d0(308525535);
                    String name = (String) nameState.getValue();
                    Object dismissSlot = composer.R();
                    if (dismissSlot == empty) {
                        dismissSlot = new AccountSession(showRenameDialog, 16);
                        composer.n0(dismissSlot);
                    }
                    T2.a_2 onDismiss = (T2.a_2) dismissSlot;
                    // 112 masks the homeActions group. Only the high-only code 32 rebuilds the
                    // handler, so it captures the new homeActions.
                    boolean actionsChanged = (dirty & 112) == 32;
                    Object resultSlot = composer.R();
                    if (actionsChanged || resultSlot == empty) {
                        resultSlot = new RenameResultHandler(15, homeActions, showRenameDialog);
                        composer.n0(resultSlot);
                    }
                    RenameDialogKt.RenameDialog(noteEditor, currentName, name, onDismiss, (T2.c_2) resultSlot, composer, (dirty & 14) | 3072);
                    composer.q(false);
                }
            } else {
                composer.d0(266253222);
            }
            composer.q(false);
            u.G_2 fillMaxSize = u.D0_2.c;
            u.e_2 top = u.k_2.c;
            m0.g_2 start = m0.b_2.L;
            // Every layout node here runs the same sequence: g0, then l(nodeFactory) when
            // composer.S is set or q0 otherwise, then measure policy, locals, key hash and
            // modifier. Row, title column, menu box and content box repeat it.
            u.y_2 columnPolicy = u.w_2.a(top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            W.m0_2 columnLocals = composer.m();
            m0.q_2 columnModifier = m0.a_2.c(composer, fillMaxSize);
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, columnPolicy);
            M0.e_2 setLocals = M0.g_2.e;
            W.p_2.J(setLocals, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, columnKeyHashValue);
            M0.d_2 applyKeyHash = M0.g_2.h;
            W.p_2.F(composer, applyKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, columnModifier);
            m0.n_2 baseModifier = m0.n_2.a;
            m0.q_2 fillWidth = u.D0_2.f(baseModifier, 1.0F);
            float largePadding = 18;
            float smallPadding = 6;
            m0.q_2 headerModifier = u.d_2.C(fillWidth, smallPadding, largePadding, smallPadding, 20);
            m0.h_2 centerVertically = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            W.m0_2 rowLocals = composer.m();
            m0.q_2 rowModifier = m0.a_2.c(composer, headerModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
            W.p_2.J(setLocals, composer, rowLocals);
            ComposeNodes.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, rowModifier);
            double weight = 1.0F;
            // The check reads weight, but the modifier below is built from its own literal 1.0F.
            // Both must change together or the check tests a value that is not used.
            if (!(weight > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.k0_2 weightModifier = new u.k0_2(1.0F, true);
            u.y_2 titlePolicy = u.w_2.a(u.k_2.g(5), start, composer, 6);
            int titleKeyHash = Long.hashCode(composer.T);
            W.m0_2 titleLocals = composer.m();
            m0.q_2 titleModifier = m0.a_2.c(composer, weightModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, titlePolicy);
            W.p_2.J(setLocals, composer, titleLocals);
            ComposeNodes.updateCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, titleModifier);
            long titleSize = i2.c_2.E(28);
            b1.l_2 titleWeight = b1.l_2.B;
            long titleLetterSpacing = i2.c_2.D(-0.6);
            S.U2_2.b("我的书桌", null, ThemeColorsKt.resolve(colors.textPrimary), titleSize, titleWeight, null, titleLetterSpacing, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261802);
            long subtitleSize = i2.c_2.E(12);
            S.U2_2.b("笔记、教材与灵感，都在这里。", null, ThemeColorsKt.resolve(colors.textSecondary), subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.q(true);
            // The rename button has the same non-null name guard as the dialog above.
            if (noteEditor.getCurrentName() != null) {
                composer.d0(731331590);
                Object openRename = composer.R();
                if (openRename == empty) {
                    openRename = new AccountSession(showRenameDialog, 17);
                    composer.n0(openRename);
                }
                S.u1_2.l((T2.a_2) openRename, null, false, null, null, null, DeskComponents.renameButtonContent, composer, 805306374, 510);
            } else {
                composer.d0(1153370048);
            }
            composer.q(false);
            Object openPairing = composer.R();
            if (openPairing == empty) {
                openPairing = new AccountSession(showPairing, 18);
                composer.n0(openPairing);
            }
            S.u1_2.l((T2.a_2) openPairing, null, false, null, null, null, DeskComponents.pairButtonContent, composer, 805306374, 510);
            // The menu needs both a current name and menuEnabled from the cached settings.
            if (noteEditor.getCurrentName() != null && chatSession.menuEnabled) {
                composer.d0(1196690254);
                Object menuSlot = composer.R();
                if (menuSlot == empty) {
                    menuSlot = W.p_2.y(Boolean.FALSE);
                    composer.n0(menuSlot);
                }
                W.Z_2 menuExpanded = (W.Z_2) menuSlot;
                K0.S_2 menuBoxPolicy = u.q_2.d(topStart, false);
                int menuKeyHash = Long.hashCode(composer.T);
                W.m0_2 menuLocals = composer.m();
                m0.q_2 menuBoxModifier = m0.a_2.c(composer, baseModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(setMeasurePolicy, composer, menuBoxPolicy);
                W.p_2.J(setLocals, composer, menuLocals);
                ComposeNodes.updateCompositeKeyHash(menuKeyHash, composer, setKeyHash, composer, applyKeyHash);
                W.p_2.J(setModifier, composer, menuBoxModifier);
                float cornerRadius = 12;
                B.d_2 shape = B.e_2.a(cornerRadius);
                u.u0_2 contentPadding = new u.u0_2(largePadding, cornerRadius, largePadding, cornerRadius);
                u.u0_2 defaultContentPadding = S.r.a;
                S.q_2 buttonColors = S.r.a(ThemeColorsKt.resolve(colors.textPrimary), ThemeColorsKt.resolve(colors.background), composer, 12);
                Object openMenu = composer.R();
                if (openMenu == empty) {
                    // Opening and closing lambdas capture only menuExpanded, so they are built
                    // once per slot.
                    openMenu = new AccountSession(menuExpanded, 19);
                    composer.n0(openMenu);
                }
                S.u1_2.b((T2.a_2) openMenu, null, false, shape, buttonColors, null, null, contentPadding, DeskComponents.menuButtonContent, composer, 817889286, 358);
                boolean expanded = ((Boolean) menuExpanded.getValue()).booleanValue();
                Object closeMenu = composer.R();
                if (closeMenu == empty) {
                    closeMenu = new AccountSession(menuExpanded, 20);
                    composer.n0(closeMenu);
                }
                DeskComponents.DeskMenu(expanded, (T2.a_2) closeMenu, null, null, g0.j_2.d(-27044317, new DeskMenuContent(callback, homeActions, noteEditor, nameState, menuExpanded, 3), composer), composer, 24624, 12);
                // The first call closes the menu box node and the second closes the branch group
                // opened by d0.
                composer.q(true);
                composer.q(false);
            } else {
                composer.d0(1153370048);
                composer.q(false);
            }
            // This closes the header row.
            composer.q(true);
            if (!(weight > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            m0.q_2 contentModifier = u.D0_2.f(new u.k0_2(1.0F, true), 1.0F);
            // The pointer handler is rebuilt only when focusManager changes.
            boolean focusManagerChanged = composer.i(focusManager);
            Object handlerSlot = composer.R();
            if (focusManagerChanged || handlerSlot == empty) {
                handlerSlot = new FocusClearingHandler(focusManager, 0);
                composer.n0(handlerSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
            // Tapping the content area clears focus
            m0.q_2 pointerModifier = G0.N_2.a(contentModifier, F2.o_2.a, handler);
            K0.S_2 contentPolicy = u.q_2.d(topStart, false);
            int contentKeyHash = Long.hashCode(composer.T);
            W.m0_2 contentLocals = composer.m();
            m0.q_2 contentBoxModifier = m0.a_2.c(composer, pointerModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, contentPolicy);
            W.p_2.J(setLocals, composer, contentLocals);
            ComposeNodes.updateCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, contentBoxModifier);
            boolean nameStateChanged = composer.g(nameState);
            Object nameSetterSlot = composer.R();
            if (nameStateChanged || nameSetterSlot == empty) {
                nameSetterSlot = new StateSetter(nameState, 24);
                composer.n0(nameSetterSlot);
            }
            // 0x3ffffe keeps bits 1 to 21, all seven parameter groups without bit 0, as
            // LibraryContent's change flags.
            LibraryContent(noteEditor, homeActions, fileKind, callback, selectionMode, action, editorSession, (T2.c_2) nameSetterSlot, composer, dirty & 0x3ffffe);
            // These close the content box and then the outer column.
            composer.q(true);
            composer.q(true);
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // The restart gets the caller's changed, not the computed dirty.
            scope.d = new NoteDetailScope(noteEditor, homeActions, fileKind, callback, selectionMode, action, editorSession, changed);
        }
    }

    public static final void TitledTextField(String label, String value, String placeholder, String helperText, boolean busy, String errorText, T2.c_2 callback, T2.a_2 action, T2.a_2 secondaryAction, W.G_2 composer, int changed, int defaults) {
        composer.e0(331064042);
        // Compose change flags, one group of bits per parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(placeholder) ? 256 : 128;
        }
        // A set defaults bit marks an omitted argument, one bit per parameter index: helperText at
        // index 3 is 8, errorText at 5 is 32, secondaryAction at 8 is 256. Its group is filled
        // with both bits (3072 here) and the value becomes null in the body.
        int helperDefault = defaults & 8;
        String helper = helperText;
        if (helperDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.g(helperText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(busy) ? 16384 : 8192;
        }
        int errorDefault = defaults & 32;
        String error = errorText;
        if (errorDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.g(errorText) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.i(callback) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.i(action) ? 8388608 : 4194304;
        }
        int secondaryDefault = defaults & 256;
        if (secondaryDefault != 0) {
            dirty |= 100663296;
        } else if ((100663296 & changed) == 0) {
            dirty |= composer.i(secondaryAction) ? 67108864 : 33554432;
        }
        T2.a_2 secondary;
        // 38347922 is the low bit of all nine groups: 599186 + 4194304 + 33554432. The mask adds
        // bit 0.
        if (!composer.U(dirty & 1, (38347923 & dirty) != 38347922)) {
            composer.X();
            // When skipped, secondaryAction passes through untouched, so the restart below keeps
            // the caller's value.
            secondary = secondaryAction;
        } else {
            if (helperDefault != 0) {
                helper = null;
            }
            if (errorDefault != 0) {
                error = null;
            }
            if (secondaryDefault != 0) {
                secondary = null;
            } else {
                secondary = secondaryAction;
            }
            ThemeColors colors = (ThemeColors) composer.k(ThemeColorsKt.LocalThemeColors);
            Object fieldSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            // fieldState is seeded from value only when its slot is new. Later changes to value do
            // not reach it.
            if (fieldSlot == empty) {
                fieldSlot = W.p_2.y(new c1.x_2(value, X0.E_2.b(0, value.length()), 4));
                composer.n0(fieldSlot);
            }
            W.Z_2 fieldState = (W.Z_2) fieldSlot;
            Object focusSlot = composer.R();
            if (focusSlot == empty) {
                focusSlot = new r0.u_2();
                composer.n0(focusSlot);
            }
            r0.u_2 focusRequester = (r0.u_2) focusSlot;
            Object effectSlot = composer.R();
            if (effectSlot == empty) {
                // The Viewer is built once around focusRequester and handed to W.p_2.f with the
                // fixed key F2.o_2.a.
                effectSlot = new Viewer(focusRequester, null, 0);
                composer.n0(effectSlot);
            }
            W.p_2.f((T2.e_2) effectSlot, composer, F2.o_2.a);
            // 57344 masks busy's group and 3670016 masks callback's. The submit action is rebuilt
            // when either is high-only. The non-short-circuit | evaluates both.
            boolean submitChanged = (dirty & 57344) == 16384 | (dirty & 3670016) == 1048576;
            Object submitSlot = composer.R();
            if (submitChanged || submitSlot == empty) {
                submitSlot = new SubmitTextAction(busy, callback, fieldState);
                composer.n0(submitSlot);
            }
            T2.a_2 submit = (T2.a_2) submitSlot;
            // action's group sits at bits 22 to 24. Shifting by 21 and masking 14 moves it to the
            // first group, matching action's place as DeskDialog's first argument.
            DeskComponents.DeskDialog(action, g0.j_2.d(-654815438, new ComposableSwitchLambda(submit, busy, fieldState, placeholder), composer), null, g0.j_2.d(1276310196, new ComposeLambda(15, secondary, action), composer), g0.j_2.d(-2053094283, new TitleLambda(label, 5), composer), g0.j_2.d(-1087531466, new UiLambda(error, helper, submit, focusRequester, action, fieldState), composer), null, 0L, composer, ((dirty >> 21) & 14) | 0x36c30, 196);
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // The restart gets the defaulted helper, error and secondary together with the
            // original defaults, so the omitted ones are nulled again.
            scope.d = new S.x_2(label, value, placeholder, helper, busy, error, callback, action, secondary, changed, defaults);
        }
    }
}

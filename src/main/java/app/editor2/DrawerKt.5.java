package app.editor2;

import app.icons.AppIcons;
import app.render.PdfRenderCoroutine;
import app.settings.PinnedFolder;
import app.sync.ComposeLambda;
import app.ui.compose.ComposeBlock;
import app.ui3.ExportOptionsContent;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import java.util.Collection;
import java.util.Iterator;

public abstract class DrawerKt {
    public static final float DrawerPadding;
    public static final float DrawerWidth;

    // Main layout beside the drawer: an optional header row on the About screen, then the content of the current screen.
    public static final void DrawerNavigation(m0.q_2 $this$DrawerNavigation, NoteEditor noteEditor, Screen screen, boolean isSearchMode,
            boolean isAnnotationMode, T2.a_2 onShareNote, T2.a_2 onToggleSyncPanel, FileActionSet workspaceFileActions,
            FileKind fileDeleteKind, T2.c_2 function1, T2.a_2 onOrphansHref, T2.a_2 onItemSearchCancel, StateBundle restoreState,
            T2.a_2 editCurrentFolderNow, SelectionState selectionState, W.G_2 $composer, int $changed0, int $changed1) {
        // Each parameter owns a 3-bit field in the change masks. Where the caller left a field at
        // zero, the comparison below fills it with 4 (changed) or 2 (unchanged), shifted to that
        // field. For noteEditor at bits 4-6 this gives 32 or 16. Bit 0 stays as passed in.
        $composer.e0(1328720090);
        int $dirty;
        if (($changed0 & 6) == 0) {
            $dirty = ($composer.g($this$DrawerNavigation) ? 4 : 2) | $changed0;
        } else {
            $dirty = $changed0;
        }
        if (($changed0 & 0x30) == 0) {
            $dirty |= $composer.g(noteEditor) ? 32 : 16;
        }
        int unchangedFlag3 = 128;
        if (($changed0 & 0x180) == 0) {
            // Enums are compared by ordinal, so reordering Screen or FileKind constants changes
            // what counts as a change here.
            $dirty |= $composer.e(screen.ordinal()) ? 256 : 128;
        }
        int unchangedFlag4 = 1024;
        if (($changed0 & 0xc00) == 0) {
            $dirty |= $composer.h(isSearchMode) ? 2048 : 1024;
        }
        int unchangedFlag5 = 8192;
        if (($changed0 & 0x6000) == 0) {
            $dirty |= $composer.h(isAnnotationMode) ? 16384 : 8192;
        }
        int $dirtyPartial = ((0x30000 & $changed0) == 0 ? $dirty | ($composer.i(onShareNote) ? 131072 : 65536) : $dirty)
                | ($composer.i(onToggleSyncPanel) ? 1048576 : 524288);
        int $dirty0 = (($changed0 & 0xc00000) == 0 ? $dirtyPartial | ($composer.g(workspaceFileActions) ? 8388608 : 4194304) : $dirtyPartial)
                | ($composer.e(fileDeleteKind.ordinal()) ? 67108864 : 33554432);
        // $dirty1 holds the last five parameters, onOrphansHref through selectionState, starting
        // again at bits 1-3.
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = ($composer.i(onOrphansHref) ? 4 : 2) | $changed1;
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.i(onItemSearchCancel) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer.g(restoreState) ? 256 : unchangedFlag3;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer.i(editCurrentFolderNow) ? 2048 : unchangedFlag4;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer.g(selectionState) ? 16384 : unchangedFlag5;
        }
        // The second argument is false only when bit 0 is clear and every field reads exactly
        // "unchanged". 0x12492492 (306783378) is 2 in each of the ten fields of $dirty0, and
        // 0x2492 (9362) is 2 in each of the five fields of $dirty1. Otherwise the else branch runs
        // instead of the body.
        if ($composer.U($dirty0 & 1, ($dirty0 & 0x12492493) != 306783378 || ($dirty1 & 0x2493) != 9362)) {
            ColorScheme colors = (ColorScheme) $composer.k(ThemeColorsKt.LocalAppColors);
            u.y_2 columnMeasurePolicy = u.w_2.a(u.k_2.c, m0.b_2.L, $composer, 0);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            W.m0_2 localMap = $composer.m();
            m0.q_2 materialized = m0.a_2.c($composer, $this$DrawerNavigation);
            M0.f_2 factory = M0.g_2.b;
            $composer.g0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, $composer, columnMeasurePolicy);
            M0.e_2 setResolvedCompositionLocals = M0.g_2.e;
            W.p_2.J(setResolvedCompositionLocals, $composer, localMap);
            Integer keyHash = currentCompositeKeyHash;
            M0.e_2 setCompositeKeyHash = M0.g_2.g;
            W.p_2.J(setCompositeKeyHash, $composer, keyHash);
            M0.d_2 applyCompositeKeyHash = M0.g_2.h;
            W.p_2.F($composer, applyCompositeKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, $composer, materialized);
            // The 56-high header row exists only on the About screen. In search mode it shows a
            // button bound to onToggleSyncPanel. Otherwise it shows one bound to onShareNote,
            // unless annotation mode is on, which leaves the row empty.
            if (screen == Screen.ABOUT) {
                $composer.d0(827344211);
                m0.q_2 headerModifier = u.d_2.D(u.D0_2.j(u.D0_2.f(m0.n_2.a, 1.0F), 56, 0.0F, 2), 6, 0.0F, 12, 0.0F, 10);
                K0.S_2 headerMeasurePolicy = u.q_2.d(m0.b_2.B, false);
                int currentCompositeKeyHash2 = Long.hashCode($composer.T);
                W.m0_2 localMap2 = $composer.m();
                m0.q_2 materialized2 = m0.a_2.c($composer, headerModifier);
                $composer.g0();
                if ($composer.S) {
                    $composer.l(factory);
                } else {
                    $composer.q0();
                }
                W.p_2.J(setMeasurePolicy, $composer, headerMeasurePolicy);
                W.p_2.J(setResolvedCompositionLocals, $composer, localMap2);
                app.notes.D_2.m(currentCompositeKeyHash2, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
                W.p_2.J(setModifier, $composer, materialized2);
                if (isSearchMode) {
                    $composer.d0(1972820480);
                    // ">> 18 & 0xe" moves onToggleSyncPanel's field from bits 19-21 down to bits
                    // 1-3, the field of the first argument.
                    S.u1_2.g(onToggleSyncPanel, null, false, null, null, g0.j_2.d(-425699446, new ExportOptionsContent(colors, 4), $composer), $composer,
                            0x180000 | $dirty0 >> 18 & 0xe, 62);
                    $composer.q(false);
                } else {
                    if (!isAnnotationMode) {
                        $composer.d0(1973097279);
                        // ">> 15 & 0xe" moves onShareNote's field from bits 16-18 down to bits
                        // 1-3.
                        S.u1_2.g(onShareNote, null, false, null, null, g0.j_2.d(-1455609023, new ExportOptionsContent(colors, 5), $composer), $composer,
                                $dirty0 >> 15 & 0xe | 0x180000, 62);
                    } else {
                        $composer.d0(1943225183);
                    }
                    $composer.q(false);
                }
                $composer.q(true);
            } else {
                $composer.d0(797950910);
            }
            $composer.q(false);
            // The constant guard keeps the rule from the message: the weight of 1.0 must stay
            // positive. The content box then takes all height left under the optional header.
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            m0.q_2 weightedModifier = u.D0_2.f(new u.k0_2(1.0F, true), 1.0F);
            float horizontalPadding = 24;
            m0.q_2 contentModifier = u.d_2.C(weightedModifier, horizontalPadding, 4, horizontalPadding, 12);
            K0.S_2 contentMeasurePolicy = u.q_2.d(m0.b_2.b, false);
            int currentCompositeKeyHash3 = Long.hashCode($composer.T);
            W.m0_2 localMap3 = $composer.m();
            m0.q_2 materialized3 = m0.a_2.c($composer, contentModifier);
            $composer.g0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.q0();
            }
            W.p_2.J(setMeasurePolicy, $composer, contentMeasurePolicy);
            W.p_2.J(setResolvedCompositionLocals, $composer, localMap3);
            app.notes.D_2.m(currentCompositeKeyHash3, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
            W.p_2.J(setModifier, $composer, materialized3);
            // Dispatch is by ordinal. 0 is the detail screen, 1 the note pane, 2 the PDF render, 3
            // the sidebar panel. Any higher ordinal closes the group and throws, so a new Screen
            // constant needs its own branch here.
            int ordinal = screen.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            $composer.d0(-402768871);
                            $composer.q(false);
                            throw new F2.d_2(0);
                        }
                        $composer.d0(-402758818);
                        // ">> 9" lines the caller's fields up with the callee's. isAnnotationMode
                        // goes from bits 13-15 to 4-6, and onShareNote from 16-18 to 7-9.
                        // noteEditor goes from bits 4-6 to 1-3 via ">> 3". editCurrentFolderNow
                        // already sits at bits 10-12 in $dirty1.
                        int $changed$shifted = $dirty0 >> 9;
                        CodeBlockUi.SidebarPanel(noteEditor, isAnnotationMode, onShareNote, editCurrentFolderNow, $composer,
                                $dirty0 >> 3 & 0xe | $changed$shifted & 0x70 | $changed$shifted & 0x380 | $dirty1 & 0x1c00);
                        $composer.q(false);
                    } else {
                        $composer.d0(-402755493);
                        // True only when noteEditor's field reads 32, i.e. changed. The stored
                        // render task is then rebuilt for the new editor. Otherwise the existing
                        // one is reused unless nothing is stored yet.
                        int invalid = ($dirty0 & 0x70) == 32 ? 1 : 0;
                        Object renderTask = $composer.R();
                        if (invalid != 0 || renderTask == W.j_2.a) {
                            renderTask = new PdfRenderCoroutine(noteEditor, null, 2);
                            $composer.n0(renderTask);
                        }
                        RenderContext.render(selectionState, (T2.c_2) renderTask, $composer, $dirty1 >> 12 & 0xe);
                        $composer.q(false);
                    }
                } else {
                    $composer.d0(-402763479);
                    // ">> 6" moves isSearchMode, isAnnotationMode, onShareNote and
                    // onToggleSyncPanel each down two fields, to bits 4-15. "<< 15" moves
                    // onOrphansHref and onItemSearchCancel from bits 1-6 up to 16-21, their
                    // argument positions in NotePaneContent.
                    int $changed$shifted = $dirty0 >> 6;
                    int $changed1$shifted = $dirty1 << 15;
                    NotePane.NotePaneContent(noteEditor, isSearchMode, isAnnotationMode, onShareNote, onToggleSyncPanel, onOrphansHref, onItemSearchCancel, $composer,
                            0x70000 & $changed1$shifted | (0xe000 & $changed$shifted | ($dirty0 >> 3 & 0xe | $changed$shifted & 0x70 | $changed$shifted & 0x380 | $changed$shifted & 0x1c00))
                            | 0x380000 & $changed1$shifted);
                    $composer.q(false);
                }
            } else {
                $composer.d0(-402767631);
                // ">> 18" moves workspaceFileActions and fileDeleteKind from bits 22-27 to 4-9.
                // isAnnotationMode and onShareNote already sit at their target positions, bits
                // 13-18. "<< 12" lifts restoreState from bits 7-9 to 19-21. The function1 field is
                // set to the constant 0xc00 rather than copied.
                int $changed$shifted = $dirty0 >> 18;
                NoteDetailScreen(noteEditor, workspaceFileActions, fileDeleteKind, function1, isAnnotationMode, onShareNote, restoreState, $composer,
                        $dirty0 >> 3 & 0xe | $changed$shifted & 0x70 | $changed$shifted & 0x380 | 0xc00 | $dirty0 & 0xe000 | $dirty0 & 0x70000
                        | 0x380000 & $dirty1 << 12);
                $composer.q(false);
            }
            $composer.q(true);
            $composer.q(true);
        } else {
            $composer.X();
        }
        // The restart block keeps every argument plus the caller's original $changed0 and
        // $changed1, not the computed masks.
        W.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContent($this$DrawerNavigation, noteEditor, screen, isSearchMode, isAnnotationMode, onShareNote, onToggleSyncPanel,
                    workspaceFileActions, fileDeleteKind, function1, onOrphansHref, onItemSearchCancel, restoreState, editCurrentFolderNow, selectionState,
                    $changed0, $changed1);
        }
    }

    // Drawer column: menu button, fixed entries, one row per pinned folder, then trash, preferences and about.
    public static final void DrawerItems(m0.q_2 modifier, DrawerState drawerState, T2.a_2 action, W.G_2 $composer, int $changed) {
        // Drawer column: menu button, "all notes", an optional starred row, one row per pinned
        // folder, then trash, preferences and about.
        $composer.e0(1589736336);
        // Only drawerState and action are compared. modifier keeps whatever bits the caller
        // passed. 0x92 (146) is "unchanged" in the fields of drawerState and action, with bit 0
        // clear.
        int $dirty = $changed | ($composer.i(drawerState) ? 32 : 16) | ($composer.i(action) ? 256 : 128);
        if ($composer.U($dirty & 1, ($dirty & 0x93) != 146)) {
            ColorScheme colors = (ColorScheme) $composer.k(ThemeColorsKt.LocalAppColors);
            m0.q_2 columnModifier = u.d_2.B(o.p_2.g(u.D0_2.c(modifier, 1.0F), ThemeColorsKt.toComposeColor(colors.background), t0.z_2.b), 0.0F, 12, 1);
            m0.g_2 horizontalAlignment = m0.b_2.M;
            u.e_2 verticalArrangement = u.k_2.c;
            u.y_2 columnMeasurePolicy = u.w_2.a(verticalArrangement, horizontalAlignment, $composer, 48);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            W.m0_2 localMap = $composer.m();
            m0.q_2 materialized = m0.a_2.c($composer, columnModifier);
            M0.f_2 factory = M0.g_2.b;
            $composer.g0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, $composer, columnMeasurePolicy);
            M0.e_2 setResolvedCompositionLocals = M0.g_2.e;
            W.p_2.J(setResolvedCompositionLocals, $composer, localMap);
            Integer keyHash = currentCompositeKeyHash;
            M0.e_2 setCompositeKeyHash = M0.g_2.g;
            W.p_2.J(setCompositeKeyHash, $composer, keyHash);
            M0.d_2 applyCompositeKeyHash = M0.g_2.h;
            W.p_2.F($composer, applyCompositeKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, $composer, materialized);
            m0.n_2 emptyModifier = m0.n_2.a;
            // ">> 6 & 0xe" moves action's field from bits 7-9 down to bits 1-3.
            S.u1_2.g(action, u.D0_2.n(emptyModifier, 48), false, null, null, g0.j_2.d(-1725609348, new ExportOptionsContent(colors, 2), $composer), $composer,
                    $dirty >> 6 & 0xe | 0x180030, 60);
            u.d_2.g($composer, u.D0_2.h(emptyModifier, 10));
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            m0.q_2 listModifier = o.p_2.t(new u.k0_2(1.0F, true), o.p_2.s($composer), true);
            u.y_2 listMeasurePolicy = u.w_2.a(verticalArrangement, horizontalAlignment, $composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode($composer.T);
            W.m0_2 localMap2 = $composer.m();
            m0.q_2 materialized2 = m0.a_2.c($composer, listModifier);
            $composer.g0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.q0();
            }
            W.p_2.J(setMeasurePolicy, $composer, listMeasurePolicy);
            W.p_2.J(setResolvedCompositionLocals, $composer, localMap2);
            app.notes.D_2.m(currentCompositeKeyHash2, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
            W.p_2.J(setModifier, $composer, materialized2);
            z0.f_2 descriptionIcon = AppIcons.Description;
            String allNotesLabel = Q.c_2.Y(2131427578, $composer);
            // The "all notes" row shows as selected when drawerState.visible is true, independent
            // of the current view.
            boolean visible = drawerState.visible;
            Object pinnedFolders = drawerState.labels;
            Screen currentView = drawerState.view;
            boolean stateChanged = $composer.i(drawerState);
            Object onAllNotesClick = $composer.R();
            W.c_2 empty = W.j_2.a;
            // Each click callback is rebuilt whenever drawerState compares as changed, so it never
            // holds an older DrawerState.
            if (stateChanged || onAllNotesClick == empty) {
                onAllNotesClick = new NavActionCallback(drawerState, 0);
                $composer.n0(onAllNotesClick);
            }
            selectableRow(descriptionIcon, allNotesLabel, visible, null, (T2.a_2) onAllNotesClick, $composer, 0, 8);
            Boolean showStarredNotesSetting = drawerState.checked;
            // A null setting leaves out the starred row entirely. Otherwise its value is that
            // row's selected state.
            if (showStarredNotesSetting == null) {
                $composer.d0(-175739215);
            } else {
                $composer.d0(-175739214);
                boolean starredChecked = showStarredNotesSetting;
                z0.f_2 starIcon = AppIcons.Star;
                String starredLabel = Q.c_2.Y(2131427911, $composer);
                boolean starredStateChanged = $composer.i(drawerState);
                Object onStarredClick = $composer.R();
                if (starredStateChanged || onStarredClick == empty) {
                    onStarredClick = new NavActionCallback(drawerState, 1);
                    $composer.n0(onStarredClick);
                }
                selectableRow(starIcon, starredLabel, starredChecked, null, (T2.a_2) onStarredClick, $composer, 0, 8);
            }
            $composer.q(false);
            // The 8-high spacer appears only when at least one folder is pinned.
            if (!((Collection) pinnedFolders).isEmpty()) {
                $composer.d0(-1114043007);
                u.d_2.g($composer, u.D0_2.h(emptyModifier, 8));
            } else {
                $composer.d0(-202861858);
            }
            $composer.q(false);
            $composer.d0(-1114040748);
            Iterator iterator = ((Iterable) pinnedFolders).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index can only be negative after int overflow past Integer.MAX_VALUE folders.
                // That path ends in a throw.
                if (index < 0) {
                    G2.p_2.J0();
                    throw null;
                }
                PinnedFolder folder = (PinnedFolder) item;
                // The row group is keyed by folder.uri.
                $composer.b0(2083042154, folder.uri);
                Object checkedState = $composer.R();
                // Each folder row has its own flag, starting false. It controls whether that row's
                // menu is expanded.
                if (checkedState == empty) {
                    checkedState = W.p_2.y(Boolean.FALSE);
                    $composer.n0(checkedState);
                }
                W.Z_2 checked$delegate = (W.Z_2) checkedState;
                K0.S_2 rowMeasurePolicy = u.q_2.d(m0.b_2.b, false);
                int currentCompositeKeyHash3 = Long.hashCode($composer.T);
                W.m0_2 localMap3 = $composer.m();
                m0.q_2 materialized3 = m0.a_2.c($composer, emptyModifier);
                M0.f_2 rowFactory = M0.g_2.b;
                $composer.g0();
                if ($composer.S) {
                    $composer.l(rowFactory);
                } else {
                    $composer.q0();
                }
                W.p_2.J(M0.g_2.f, $composer, rowMeasurePolicy);
                W.p_2.J(M0.g_2.e, $composer, localMap3);
                Integer rowKeyHash = currentCompositeKeyHash3;
                W.p_2.J(M0.g_2.g, $composer, rowKeyHash);
                W.p_2.F($composer, M0.g_2.h);
                W.p_2.J(M0.g_2.d, $composer, materialized3);
                z0.f_2 folderIcon = AppIcons.FolderOpen;
                String folderName = folder.name;
                // Selection is positional. It compares the folder's place in drawerState.labels
                // with selectedIndex, so reordering the list moves the highlight.
                boolean selected = index == drawerState.selectedIndex;
                Object onLongClick = $composer.R();
                // The long-click and dismiss handlers touch only this row's flag. They are created
                // once and never rebuilt.
                if (onLongClick == empty) {
                    onLongClick = new FlagToggle(checked$delegate, 12);
                    $composer.n0(onLongClick);
                }
                T2.a_2 onFolderLongClick = (T2.a_2) onLongClick;
                // Bitwise "|" makes both comparisons run on every pass. "||" would skip the folder
                // comparison whenever drawerState changed.
                boolean folderChanged = $composer.i(drawerState) | $composer.g(folder);
                Object onFolderClick = $composer.R();
                if (folderChanged || onFolderClick == empty) {
                    onFolderClick = new ListItemActionCallback(drawerState, folder, 0);
                    $composer.n0(onFolderClick);
                }
                selectableRow(folderIcon, folderName, selected, onFolderLongClick, (T2.a_2) onFolderClick, $composer, 3072, 0);
                boolean menuExpanded = (Boolean) checked$delegate.getValue();
                Object onDismiss = $composer.R();
                if (onDismiss == empty) {
                    onDismiss = new FlagToggle(checked$delegate, 13);
                    $composer.n0(onDismiss);
                }
                StreamReader.switchRow(menuExpanded, (T2.a_2) onDismiss, null, null,
                        g0.j_2.d(1530554093, new ComposeLambda(drawerState, folder, checked$delegate, 6), $composer), $composer, 24624, 12);
                $composer.q(true);
                $composer.q(false);
                index = nextIndex;
            }
            $composer.q(false);
            $composer.q(true);
            // A negative trashCount hides the trash row. Zero still shows it.
            if (drawerState.trashCount >= 0) {
                $composer.d0(1257711947);
                z0.f_2 trashIcon = AppIcons.DeleteForever;
                String trashLabel = Q.c_2.Y(2131428072, $composer);
                boolean trashSelected = currentView == Screen.TRASH;
                boolean trashStateChanged = $composer.i(drawerState);
                Object onTrashClick = $composer.R();
                if (trashStateChanged || onTrashClick == empty) {
                    onTrashClick = new NavActionCallback(drawerState, 2);
                    $composer.n0(onTrashClick);
                }
                selectableRow(trashIcon, trashLabel, trashSelected, null, (T2.a_2) onTrashClick, $composer, 0, 8);
            } else {
                $composer.d0(306349096);
            }
            $composer.q(false);
            z0.f_2 preferencesIcon = AppIcons.MenuBook;
            String preferencesLabel = Q.c_2.Y(2131427903, $composer);
            boolean preferencesSelected = currentView == Screen.PREFERENCES;
            boolean preferencesStateChanged = $composer.i(drawerState);
            Object onPreferencesClick = $composer.R();
            if (preferencesStateChanged || onPreferencesClick == empty) {
                onPreferencesClick = new NavActionCallback(drawerState, 3);
                $composer.n0(onPreferencesClick);
            }
            selectableRow(preferencesIcon, preferencesLabel, preferencesSelected, null, (T2.a_2) onPreferencesClick, $composer, 0, 8);
            z0.f_2 infoIcon = AppIcons.Info;
            String aboutLabel = Q.c_2.Y(2131427328, $composer);
            boolean aboutSelected = currentView == Screen.ABOUT;
            boolean aboutStateChanged = $composer.i(drawerState);
            Object onAboutClick = $composer.R();
            if (aboutStateChanged || onAboutClick == empty) {
                onAboutClick = new NavActionCallback(drawerState, 4);
                $composer.n0(onAboutClick);
            }
            selectableRow(infoIcon, aboutLabel, aboutSelected, null, (T2.a_2) onAboutClick, $composer, 0, 8);
            $composer.q(true);
        } else {
            $composer.X();
        }
        W.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeBlock(modifier, drawerState, action, $changed, 16);
        }
    }
}

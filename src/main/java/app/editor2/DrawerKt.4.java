package app.editor2;

import app.incoming.IncomingItem;
import app.settings.DrawerSettings;
import app.settings.PinnedFolder;
import app.theme.AppColors;
import app.theme.AppTheme;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class DrawerKt {
    public static final float SecondaryWidth;
    public static final float PrimaryWidth;
    public static final float SectionSpacing;
    public static final float ItemSpacing;
    public static final float ExpandedWidth;

    public static final void drawMenuEntries(NoteEditor editor, boolean drawerMode, Screen screen, T2.c_2 onEvent,
            FileActionSet fileActions, T2.a_2 onBack, T2.a_2 onPrimaryAction, T2.a_2 onSecondaryAction,
            W.G_2 composer, int changed) {
        W.i0_2 highlightState = editor.highlightIndex;
        m0.i_2 topStart = m0.b_2.b;
        composer.e0(954082719);
        // Each argument gets a 3-bit field in the change flags. The lower check value means
        // unchanged and the higher one means changed, so editor gives 4 or 2 in 0xe, drawerMode 32
        // or 16 in 0x70, and screen 256 or 128 in 0x380. onBack has no field, so nothing below
        // reacts to it changing.
        int dirty0 = (composer.g(editor) ? 4 : 2) | changed | (composer.h(drawerMode) ? 32 : 16);
        int dirty1 = ((changed & 0x180) == 0 ? dirty0 | (composer.e(screen.ordinal()) ? 256 : 128) : dirty0)
                | (composer.i(onEvent) ? 2048 : 1024)
                | (composer.g(fileActions) ? 16384 : 8192);
        if ((0x180000 & changed) == 0) {
            dirty1 |= composer.i(onPrimaryAction) ? 1048576 : 524288;
        }
        int dirty = (changed & 0xc00000) == 0 ? dirty1 | (composer.i(onSecondaryAction) ? 8388608 : 4194304) : dirty1;
        // 0x492493 keeps bit 0 plus the low bit of every field, and 4793490 is 0x492492. So the
        // body is skipped only when bit 0 is clear and every field reads its unchanged value.
        if (composer.U(dirty & 1, (0x492493 & dirty) != 4793490)) {
            AppColors colors = (AppColors) composer.k(AppTheme.LocalAppColors);
            int screenBits = dirty & 0x380;
            int screenChanged = screenBits == 256 ? 1 : 0;
            Object holderSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            // The holder is replaced whenever screen's field reads 256, so entry state held in it
            // does not carry over between screens. The panel and menu states below are created
            // once and kept.
            if (screenChanged != 0 || holderSlot == empty) {
                holderSlot = new EntryHolder();
                composer.n0(holderSlot);
            }
            EntryHolder entryHolder = (EntryHolder) holderSlot;
            Object panelSlot = composer.R();
            if (panelSlot == empty) {
                panelSlot = W.p_2.y(MenuPanel.NONE);
                composer.n0(panelSlot);
            }
            W.Z_2 panelState = (W.Z_2) panelSlot;
            Object menuOpenSlot = composer.R();
            if (menuOpenSlot == empty) {
                menuOpenSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(menuOpenSlot);
            }
            W.Z_2 menuOpenState = (W.Z_2) menuOpenSlot;
            boolean imageMode = (Boolean) editor.imageFlag.getValue();
            boolean indexChanged = composer.e(editor.getIndex());
            Object settingsSlot = composer.R();
            // Settings are re-read from the editor state only when the editor's index changes.
            // Edits to drawerSettings under the same index are not picked up here.
            if (indexChanged || settingsSlot == empty) {
                settingsSlot = editor.getState().drawerSettings;
                composer.n0(settingsSlot);
            }
            DrawerSettings settings = (DrawerSettings) settingsSlot;
            Object menuVisibleSlot = composer.R();
            if (menuVisibleSlot == empty) {
                menuVisibleSlot = W.p_2.y(Boolean.TRUE);
                composer.n0(menuVisibleSlot);
            }
            W.Z_2 menuVisibleState = (W.Z_2) menuVisibleSlot;
            Object toggleMenuSlot = composer.R();
            if (toggleMenuSlot == empty) {
                toggleMenuSlot = new Y1.I_2(11, menuVisibleState, menuOpenState);
                composer.n0(toggleMenuSlot);
            }
            T2.a_2 toggleMenu = (T2.a_2) toggleMenuSlot;
            int editorBits = dirty & 0xe;
            int editorChanged = editorBits == 4 ? 1 : 0;
            Object editorCallbackSlot = composer.R();
            if (editorChanged != 0 || editorCallbackSlot == empty) {
                editorCallbackSlot = new Y1.G_2(editor, 10);
                composer.n0(editorCallbackSlot);
            }
            T2.c_2 editorCallback = (T2.c_2) editorCallbackSlot;
            int eventChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object eventHandlerSlot = composer.R();
            if (eventChanged != 0 || eventHandlerSlot == empty) {
                C.V_2 eventHandler = new C.V_2(onEvent, panelState, menuVisibleState, menuOpenState, 10);
                composer.n0(eventHandler);
                eventHandlerSlot = eventHandler;
            }
            T2.c_2 onDrawerEvent = (T2.c_2) eventHandlerSlot;
            Object promptSlot = composer.R();
            if (promptSlot == empty) {
                promptSlot = W.p_2.y(null);
                composer.n0(promptSlot);
            }
            W.Z_2 promptState = (W.Z_2) promptSlot;
            Object pendingFolderSlot = composer.R();
            if (pendingFolderSlot == empty) {
                pendingFolderSlot = W.p_2.y(null);
                composer.n0(pendingFolderSlot);
            }
            W.Q0_2 pendingFolderState = (W.Z_2) pendingFolderSlot;
            Object incomingSlot = composer.R();
            if (incomingSlot == empty) {
                incomingSlot = W.p_2.y(null);
                composer.n0(incomingSlot);
            }
            W.Q0_2 incomingState = (W.Z_2) incomingSlot;
            Object creatingSlot = composer.R();
            if (creatingSlot == empty) {
                creatingSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(creatingSlot);
            }
            W.Q0_2 creatingState = (W.Z_2) creatingSlot;
            boolean promptChanged = composer.g((PromptRequest) promptState.getValue());
            Object bundleSlot = composer.R();
            // The bundle is rebuilt when the prompt value changes. Its setters write the pending
            // folder, incoming and creating states, so those three must stay the same state
            // objects across passes.
            if (promptChanged || bundleSlot == empty) {
                PromptRequest prompt = (PromptRequest) promptState.getValue();
                StateLambda clearPrompt = new StateLambda(promptState, 10);
                Z1.Z_2 promptSetters = new Z1.Z_2(pendingFolderState, incomingState, creatingState, false, 5);
                bundleSlot = new StateBundle(prompt, clearPrompt, promptSetters);
                composer.n0(bundleSlot);
            }
            StateBundle stateBundle = (StateBundle) bundleSlot;
            Object scopeSlot = composer.R();
            if (scopeSlot == empty) {
                scopeSlot = W.p_2.n(composer);
                composer.n0(scopeSlot);
            }
            e3.u_2 coroutineScope = (e3.u_2) scopeSlot;
            Object importSlot = composer.R();
            if (importSlot == empty) {
                importSlot = W.p_2.y(null);
                composer.n0(importSlot);
            }
            W.Z_2 importState = (W.Z_2) importSlot;
            String title = editor.getTitle();
            Boolean refreshFlag = editor.getRefreshFlag();
            int editorKeyChanged = editorBits == 4 ? 1 : 0;
            Object refreshSlot = composer.R();
            if (editorKeyChanged != 0 || refreshSlot == empty) {
                refreshSlot = new RefreshEffect(editor, null, 0);
                composer.n0(refreshSlot);
            }
            W.p_2.g(title, refreshFlag, (T2.e_2) refreshSlot, composer);
            // Entries are sorted before pairing, so entryPairs follows EntryKeyComparator order
            // rather than map order.
            Iterable sortedEntries = G2.o_2.p1((Iterable) editor.getEntryMap().entrySet(), new EntryKeyComparator(0));
            int entryCount = G2.q_2.K0(sortedEntries, 10);
            ArrayList entryPairs = new ArrayList<>(entryCount);
            for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                Object entryKey = entry.getKey();
                Object entryValue = entry.getValue();
                entryPairs.add(new F2.h_2(entryKey, entryValue));
            }
            Screen home = Screen.HOME;
            IncomingItem incoming;
            // Incoming item and creation flag only apply on HOME. Every other screen sees null and
            // false, whatever the stored state holds.
            if (screen == home) {
                incoming = (IncomingItem) incomingState.getValue();
            } else {
                incoming = null;
            }
            boolean creating;
            if (screen == home && (Boolean) creatingState.getValue()) {
                creating = true;
            } else {
                creating = false;
            }
            boolean showPinned = settings.showPinned;
            List entries = G2.w_2.b;
            List pinnedFolders;
            // With pinning off, pinnedFolders is the same default list that entries starts from.
            if (showPinned) {
                pinnedFolders = editor.getPinnedFolders();
            } else {
                pinnedFolders = entries;
            }
            int noIndex = -1;
            // Position of the pending folder among the pinned folders, or -1.
            int pendingFolderIndex;
            // A break out of this block keeps the matched position. Falling through, including
            // when the guard is false, ends in -1.
            search: {
                // A pending folder only counts on HOME, with no incoming item and nothing being
                // created. Otherwise the index is always -1.
                if (screen == home && (String) pendingFolderState.getValue() != null && incoming == null && !creating) {
                    pendingFolderIndex = 0;
                    for (PinnedFolder folder : (List<PinnedFolder>) pinnedFolders) {
                        Object folderName;
                        // A failing resolveFolderName is caught, so one bad path does not abort
                        // the search through the remaining folders.
                        try {
                            folderName = NoteEditor.resolveFolderName(folder.path);
                        } catch (Throwable error) {
                            folderName = a.a_2.q(error);
                        }
                        if (folderName instanceof F2.j_2) {
                            folderName = null;
                        }
                        if (U2.j_2.b(folderName, (String) pendingFolderState.getValue())) {
                            break search;
                        }
                        pendingFolderIndex++;
                    }
                }
                pendingFolderIndex = -1;
            }
            // Without showEntries the sorted pairs are built but not shown, and entries keeps the
            // default list.
            if (settings.showEntries) {
                entries = entryPairs;
            }
            // Gives -1 unless selection is tracked and a title exists. With selectionMode 0 the
            // stored index must also be above 0: index 0 gives -1, index 3 gives 3. Any nonzero
            // selectionMode passes the stored value through unchanged, 0 included.
            int highlightIndex = settings.trackSelection && editor.getTitle() != null
                    && (settings.selectionMode != 0 || ((Number) highlightState.getValue()).intValue() > 0)
                    ? ((Number) highlightState.getValue()).intValue() : noIndex;
            String currentTitle = editor.getTitle();
            // The non-short-circuit `|` runs every check on every pass. This keeps the number and
            // order of composer calls fixed whichever check reports a change. The same holds for
            // the other `|` chains here.
            boolean titleEffectChanged = editorBits == 4 | composer.i(settings);
            Object titleEffectSlot = composer.R();
            if (titleEffectChanged || titleEffectSlot == empty) {
                titleEffectSlot = new C.d0_2(editor, settings, null, 29);
                composer.n0(titleEffectSlot);
            }
            W.p_2.f((T2.e_2) titleEffectSlot, composer, currentTitle);
            boolean showIndicator;
            if (settings.showIndicator && editor.getTitle() != null) {
                showIndicator = true;
            } else {
                showIndicator = false;
            }
            boolean configChanged = screenBits == 256 | composer.g(entries) | composer.g(incoming)
                    | composer.g(pinnedFolders) | composer.e(pendingFolderIndex) | composer.e(highlightIndex)
                    | composer.h(showIndicator) | composer.h(creating);
            Object configSlot = composer.R();
            if (configChanged || configSlot == empty) {
                boolean showHome;
                // The home view shows only when nothing else claims the HOME screen: no matched
                // pending folder, no incoming item, not creating.
                if (screen == Screen.HOME && pendingFolderIndex < 0 && incoming == null && !creating) {
                    showHome = true;
                } else {
                    showHome = false;
                }
                // null when the indicator is hidden. Otherwise the indicator state follows the
                // creation flag.
                Boolean indicatorState = !showIndicator ? null : Boolean.valueOf(creating);
                PromptLambda promptEvent = new PromptLambda(onDrawerEvent, promptState, 0);
                PromptLambda promptEventAlt = new PromptLambda(onDrawerEvent, promptState, 1);
                PromptAction promptAction = new PromptAction(onDrawerEvent, promptState, 2);
                C.x_2 importSetter = new C.x_2(importState, 28);
                o.b_2 scopedAction = new o.b_2(14, coroutineScope, editor);
                PromptAction promptActionAlt = new PromptAction(onDrawerEvent, promptState, 1);
                Y1.G_2 editorAction = new Y1.G_2(editor, 9);
                ViewDropdownConfig newConfig = new ViewDropdownConfig(screen, showHome, indicatorState, promptEvent,
                        entries, incoming, pinnedFolders, pendingFolderIndex, highlightIndex, promptEventAlt,
                        onDrawerEvent, promptAction, importSetter, scopedAction, promptActionAlt, editorAction);
                composer.n0(newConfig);
                configSlot = newConfig;
            }
            ViewDropdownConfig config = (ViewDropdownConfig) configSlot;
            IncomingItem pendingImport = (IncomingItem) importState.getValue();
            // Both branches open and close their own group under distinct keys. Removing the close
            // in either branch would leave the group structure unbalanced.
            if (pendingImport == null) {
                composer.d0(-1010902526);
                composer.q(false);
            } else {
                composer.d0(-1010902525);
                Object dismissSlot = composer.R();
                if (dismissSlot == empty) {
                    dismissSlot = new StateLambda(importState, 9);
                    composer.n0(dismissSlot);
                }
                incomingItemDialog(editor, pendingImport, (T2.a_2) dismissSlot, composer, editorBits | 0x180);
                composer.q(false);
            }
            // The back handler is rebuilt when screen, drawerMode or onDrawerEvent report a
            // change.
            boolean backChanged = screenBits == 256 | (dirty & 0x70) == 32 | composer.g(onDrawerEvent);
            Object backSlot = composer.R();
            if (backChanged || backSlot == empty) {
                DrawerBackHandler backHandler = new DrawerBackHandler(drawerMode, toggleMenu, screen, onDrawerEvent,
                        onBack, menuOpenState, panelState);
                composer.n0(backHandler);
                backSlot = backHandler;
            }
            Q.c_2.a(false, (T2.a_2) backSlot, composer, 0, 1);
            t0.J_2 rectangle = t0.z_2.b;
            // drawerMode shows the menu as an animated overlay inside one box. Otherwise both
            // columns are laid out side by side and the width animates.
            if (drawerMode) {
                composer.d0(-1009844278);
                u.G_2 fillSize = u.D0_2.c;
                m0.q_2 boxModifier = o.p_2.g(fillSize, AppTheme.toColor(colors.drawerBackground), rectangle);
                K0.S_2 measurePolicy = u.q_2.d(topStart, false);
                int compositeKey = Long.hashCode(composer.T);
                W.m0_2 localMap = composer.m();
                m0.q_2 materialized = m0.a_2.c(composer, boxModifier);
                M0.h_2.a.getClass();
                M0.f_2 nodeFactory = M0.g_2.b;
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.f, composer, measurePolicy);
                W.p_2.J(M0.g_2.e, composer, localMap);
                Integer keyValue = compositeKey;
                W.p_2.J(M0.g_2.g, composer, keyValue);
                W.p_2.F(composer, M0.g_2.h);
                W.p_2.J(M0.g_2.d, composer, materialized);
                boolean menuOpen = (Boolean) menuOpenState.getValue();
                Object openSlot = composer.R();
                if (openSlot == empty) {
                    openSlot = new Y1.I_2(12, menuVisibleState, menuOpenState);
                    composer.n0(openSlot);
                }
                T2.a_2 onMenuOpen = (T2.a_2) openSlot;
                boolean dismissChanged = composer.g(onDrawerEvent);
                Object dismissSlot = composer.R();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new CallbackLambda(onDrawerEvent, 4);
                    composer.n0(dismissSlot);
                }
                T2.a_2 onDismiss = (T2.a_2) dismissSlot;
                MenuPanel panel = (MenuPanel) panelState.getValue();
                Object panelSetterSlot = composer.R();
                if (panelSetterSlot == empty) {
                    panelSetterSlot = new C.x_2(panelState, 26);
                    composer.n0(panelSetterSlot);
                }
                T2.c_2 setPanel = (T2.c_2) panelSetterSlot;
                boolean confirmChanged = composer.g(onDrawerEvent);
                Object confirmSlot = composer.R();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new CallbackLambda(onDrawerEvent, 5);
                    composer.n0(confirmSlot);
                }
                T2.a_2 onConfirm = (T2.a_2) confirmSlot;
                W.Q0_2 menuOpenRef = menuOpenState;
                W.Q0_2 menuVisibleRef = menuVisibleState;
                drawerContent(fillSize, editor, screen, drawerMode, menuOpen, onMenuOpen, onDismiss, fileActions, panel,
                        setPanel, onPrimaryAction, onSecondaryAction, stateBundle, onConfirm, entryHolder, composer,
                        dirty << 3 & 0x70 | 0x30030006 | screenBits | dirty << 6 & 0x1c00 | dirty << 9 & 0x1c00000,
                        dirty >> 18 & 0x7e);
                l.k_2.c((Boolean) menuOpenRef.getValue(), fillSize, l.v_2.d(m.d_2.s(150, null, 6), 2),
                        ((Boolean) menuVisibleRef.getValue()).booleanValue() ? l.v_2.e(m.d_2.s(150, null, 6), 2)
                                : l.B_2.b,
                        null, g0.j_2.d(1889300550, new T.q_2(toggleMenu, 1), composer), composer, 197040, 16);
                boolean menuShown = (Boolean) menuOpenRef.getValue();
                m.k0_2 enterTween = m.d_2.s(150, null, 6);
                Object offsetSlot = composer.R();
                if (offsetSlot == empty) {
                    offsetSlot = new o.g0_2(12);
                    composer.n0(offsetSlot);
                }
                T2.c_2 initialOffset = (T2.c_2) offsetSlot;
                l.u_2 slideOffset = new l.u_2(initialOffset, 0);
                Object enterNone = l.A_2.b;
                l.H_2 enterSlide = new l.H_2(slideOffset, enterTween);
                l.J_2 enterData = new l.J_2(null, enterSlide, null, null, 125);
                l.A_2 enter = new l.A_2(enterData);
                l.B_2 exit;
                // The slide-out exit applies only while the menu is marked visible.
                // menuVisibleState starts out true.
                if ((Boolean) menuVisibleRef.getValue()) {
                    composer.d0(818178131);
                    m.k0_2 exitTween = m.d_2.s(150, null, 6);
                    Object exitOffsetSlot = composer.R();
                    if (exitOffsetSlot == empty) {
                        exitOffsetSlot = new o.g0_2(13);
                        composer.n0(exitOffsetSlot);
                    }
                    T2.c_2 targetOffset = (T2.c_2) exitOffsetSlot;
                    l.u_2 exitOffset = new l.u_2(targetOffset, 1);
                    Object exitNone = l.B_2.b;
                    l.H_2 exitSlide = new l.H_2(exitOffset, exitTween);
                    l.J_2 exitData = new l.J_2(null, exitSlide, null, null, 125);
                    exit = new l.B_2(exitData);
                    composer.q(false);
                } else {
                    composer.d0(818181442);
                    composer.q(false);
                    exit = l.B_2.b;
                }
                l.k_2.c(menuShown, null, enter, exit, null,
                        g0.j_2.d(-1518705489, new C.S0_2(9, config, toggleMenu), composer), composer, 196992, 18);
                composer.q(true);
                composer.q(false);
            } else {
                composer.d0(-1008472032);
                float secondaryWidth = DrawerKt.SecondaryWidth;
                float primaryWidth = PrimaryWidth;
                // The animated width targets primaryWidth in image mode and secondaryWidth
                // otherwise, and updates as imageFlag changes.
                W.Q0_2 animatedWidth = m.e_2.a(imageMode ? primaryWidth : secondaryWidth, m.d_2.s(150, null, 6),
                        composer, 432, 8);
                u.G_2 fillSize = u.D0_2.c;
                m0.q_2 boxModifier = o.p_2.g(fillSize, AppTheme.toColor(colors.drawerBackground), rectangle);
                K0.S_2 measurePolicy = u.q_2.d(topStart, false);
                int compositeKey = Long.hashCode(composer.T);
                W.m0_2 localMap = composer.m();
                m0.q_2 materialized = m0.a_2.c(composer, boxModifier);
                M0.h_2.a.getClass();
                M0.f_2 nodeFactory = M0.g_2.b;
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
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
                M0.d_2 applyKeyHash = M0.g_2.h;
                W.p_2.F(composer, applyKeyHash);
                M0.e_2 setModifier = M0.g_2.d;
                W.p_2.J(setModifier, composer, materialized);
                boolean layoutChanged = composer.h(imageMode) | composer.g(animatedWidth);
                Object layoutSlot = composer.R();
                if (layoutChanged || layoutSlot == empty) {
                    layoutSlot = new N.h_2(imageMode, animatedWidth, 3);
                    composer.n0(layoutSlot);
                }
                m0.q_2 animatedModifier = K0.x_2.k(fillSize, (T2.f_2) layoutSlot);
                boolean menuCallbackChanged = composer.g(editorCallback);
                Object menuOpenSlot2 = composer.R();
                if (menuCallbackChanged || menuOpenSlot2 == empty) {
                    menuOpenSlot2 = new CallbackLambda(editorCallback, 6);
                    composer.n0(menuOpenSlot2);
                }
                T2.a_2 onMenuOpen = (T2.a_2) menuOpenSlot2;
                boolean dismissChanged = composer.g(onDrawerEvent);
                Object dismissSlot = composer.R();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new CallbackLambda(onDrawerEvent, 7);
                    composer.n0(dismissSlot);
                }
                T2.a_2 onDismiss = (T2.a_2) dismissSlot;
                MenuPanel panel = (MenuPanel) panelState.getValue();
                Object panelSetterSlot = composer.R();
                if (panelSetterSlot == empty) {
                    panelSetterSlot = new C.x_2(panelState, 27);
                    composer.n0(panelSetterSlot);
                }
                T2.c_2 setPanel = (T2.c_2) panelSetterSlot;
                boolean confirmChanged = composer.g(onDrawerEvent);
                Object confirmSlot = composer.R();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new CallbackLambda(onDrawerEvent, 8);
                    composer.n0(confirmSlot);
                }
                // Here the menu is always passed as open, since both columns stay on screen.
                drawerContent(animatedModifier, editor, screen, drawerMode, true, onMenuOpen, onDismiss, fileActions,
                        panel, setPanel, onPrimaryAction, onSecondaryAction, stateBundle, (T2.a_2) confirmSlot,
                        entryHolder, composer,
                        dirty << 3 & 0x70 | 0x30006000 | screenBits | dirty << 6 & 0x1c00 | dirty << 9 & 0x1c00000,
                        dirty >> 18 & 0x7e);
                m0.n_2 modifierCompanion = m0.n_2.a;
                m0.q_2 fillWeight = u.D0_2.c(modifierCompanion, 1.0F);
                boolean widthChanged = composer.g(animatedWidth);
                Object offsetLayoutSlot = composer.R();
                if (widthChanged || offsetLayoutSlot == empty) {
                    offsetLayoutSlot = new L.i_2(17, animatedWidth);
                    composer.n0(offsetLayoutSlot);
                }
                m0.q_2 contentModifier = q0.g_2.c(o.p_2.g(K0.x_2.k(fillWeight, (T2.f_2) offsetLayoutSlot),
                        AppTheme.toColor(colors.contentBackground), rectangle));
                boolean modeChanged = composer.h(imageMode);
                Object rowPolicySlot = composer.R();
                if (modeChanged || rowPolicySlot == empty) {
                    rowPolicySlot = new DrawerMeasurePolicy(imageMode);
                    composer.n0(rowPolicySlot);
                }
                K0.S_2 rowPolicy = (K0.S_2) rowPolicySlot;
                int childKey = Long.hashCode(composer.T);
                W.m0_2 childLocals = composer.m();
                m0.q_2 childModifier = m0.a_2.c(composer, contentModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(setMeasurePolicy, composer, rowPolicy);
                W.p_2.J(setLocalMap, composer, childLocals);
                app.notes.D_2.m(childKey, composer, setCompositeKey, composer, applyKeyHash);
                W.p_2.J(setModifier, composer, childModifier);
                m0.q_2 primaryModifier = u.D0_2.r(modifierCompanion, primaryWidth);
                boolean primaryChanged = composer.g(editorCallback);
                Object primarySlot = composer.R();
                if (primaryChanged || primarySlot == empty) {
                    primarySlot = new CallbackLambda(editorCallback, 9);
                    composer.n0(primarySlot);
                }
                primaryColumn(primaryModifier, config, (T2.a_2) primarySlot, composer, 6);
                m0.q_2 secondaryModifier = u.D0_2.r(modifierCompanion, secondaryWidth);
                boolean secondaryChanged = composer.g(editorCallback);
                Object secondarySlot = composer.R();
                if (secondaryChanged || secondarySlot == empty) {
                    secondarySlot = new CallbackLambda(editorCallback, 10);
                    composer.n0(secondarySlot);
                }
                secondaryColumn(secondaryModifier, config, (T2.a_2) secondarySlot, composer, 6);
                E0.a_2.v(composer, true, true, false);
            }
            // The overlay is drawn for both layouts, after whichever branch ran.
            EntryHolderKt.entryOverlay(entryHolder, composer, 0);
        } else {
            composer.X();
        }
        // When a scope is returned, it stores every argument together with the caller's original
        // changed value, not the computed dirty flags.
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new S.H0_2(editor, drawerMode, screen, onEvent, fileActions, onBack, onPrimaryAction,
                    onSecondaryAction, changed);
        }
    }

    /**
     * Returns the names of entries not marked excluded, lower-cased and in list order, formatted
     * by the editor. A null list is treated as the default list.
     */
    public static final String joinVisibleEntryNames(NoteEditor editor, List entries) {
        List source = entries == null ? G2.w_2.b : entries;
        ArrayList visible = new ArrayList<>();
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            Object item;
            Object current = item = iterator.next();
            // Every element must be a BrowseEntry. Anything else fails the cast with
            // ClassCastException.
            if (!((BrowseEntry) item).excluded) {
                visible.add(current);
            }
        }
        ArrayList names = new ArrayList<>(G2.q_2.K0(visible, 10));
        int size = visible.size();
        int index = 0;
        while (index < size) {
            Object item = visible.get(index);
            index++;
            // Locale.ROOT keeps case mapping independent of the device language. With a Turkish
            // default, for example, "I" would otherwise lower-case to a dotless i.
            String name = ((BrowseEntry) item).name.toLowerCase(Locale.ROOT);
            U2.j_2.e("toLowerCase(...)", name);
            names.add(name);
        }
        return editor.formatNames(G2.o_2.z1(names));
    }
}

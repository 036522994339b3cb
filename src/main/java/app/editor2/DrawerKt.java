/*
 * Compose screens and helpers for a notes library, built around a drawer and a folder browser.
 * HomeScreen either shows HomeContent or builds a FileActionSet and hands it to drawMenuEntries.
 * drawMenuEntries builds a ViewDropdownConfig for the drawer columns (DrawerItems) and shows
 * DrawerNavigation beside or under them; DrawerNavigation picks the page by Screen ordinal, and
 * one of those pages is NoteDetailScreen, whose body is LibraryContent. Most composables here work
 * out per-parameter change flags and run their body only when the skip check fails, then store an
 * object holding the same arguments in the scope returned at the end. Remembered values are read
 * back slot by slot in call order, so the order of reads and of branch keys must stay the same
 * from one pass to the next. Small static accessors cast state values, and helpers such as
 * toggleItemInList, loadNotesIntoState and selectMatchingKey update selection, pending and target
 * state.
 */
package app.editor2;

import android.content.Context;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ui.compose.ImportHandler;
import callbacks.NoteDetailScope;
import app.ui.compose.StateSetter;
import composables.ComposeNodes;
import widgets.TitleLambda;
import dialogs.RenameDialogKt;
import app.files.FileSource;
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
import callbacks.ComposeContentLambda;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.CompositionScopeRef;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import compose.RecomposeScope;
import app.draw.Offset;
import app.ui4.Box;
import functions.Action;
import functions.Callback;
import T2.Function2;
import icons.Icons;
import lambda.ComposableLambda;
import lambda.ComposableLambda2;
import layout.Arrangement;
import layout.BoxLayouts;
import layout.ColumnMeasurePolicy;
import layout.FlowLayouts;
import layout.MeasurePolicies;
import layout.PaddingValues;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import app.canvas.ActionButton;
import material.CallbackLambda;
import material.IconImage;
import material.LabelText;
import app.canvas.ScreenActionLambda;
import measure.MeasurePolicy;
import modifier.Alignment;
import modifier.Alignment2;
import modifier.Alignments;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierFactory;
import node.ComposeNodeApplier;
import node.ComposeNodeFactories;
import node.ComposeNodeFactory;
import node.ModifierKey;
import node.SlotKey;
import app.notes.HashUtils;
import notes.SectionLambda;
import notes.TextLambda;
import app.util.MathUtils;
import app.settings.SortKeyEnum;
import shape.CornerShapes;
import style.BlendModeMapper;
import style.ColorCompanion;
import style.RectShape;
import style.Shape;
import app.sync.ComposeSlotRenderer;
import text.FontWeightSpec;
import color.scheme.ColorScheme;
import ui.ColoredContentLambda;
import ui.SwitchContentLambda;
import unit.UnitHelpers;
import vector.ImageVector;
import android.content.res.Configuration;
import android.text.format.DateUtils;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.belvalin.core.util.DocumentKind;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import app.theme.Palette;
import app.incoming.IncomingItem;
import app.settings.DrawerSettings;
import app.settings.PinnedFolder;
import app.theme.AppTheme;
import java.util.ArrayList;
import java.util.Locale;
import app.render.PdfRenderCoroutine;
import app.ui.compose.ComposeBlock;
import app.ui3.ExportOptionsContent;
import java.util.Collection;
import actions.DeleteLabelAction;
import icons.DrawerIcons;
import lambdas.ComposeCallback;
import color.scheme.ColorUtils;
import theme.ThemeKt;
import ui.StateLambda;
import android.text.format.DateFormat;
import com.belvalin.core.model.Orientation;
import com.belvalin.core.model.PageSize;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.LinkedHashMap;
import app.settings.DocumentEntry;
import app.settings.SortOrder;
import app.settings.SwitcherLayout;

/**
 * Holds only static members: layout constants, one-line state accessors and composable functions.
 * Being abstract, it cannot be instantiated directly, and nothing here needs an instance.
 */
public abstract class DrawerKt {

    public static final float drawerWidth;

    public static final float railWidth;

    public static final float wideDrawerWidth;

    public static final float iconSize;

    public static final float itemSpacing;

    static {
        // All five values are fixed once, at class load. drawerWidth and wideDrawerWidth carry the
        // same 264 and 296 as SecondaryWidth and PrimaryWidth declared further down, and
        // drawMenuEntries uses that second pair for its animated width and its two columns.
        drawerWidth = 264;
        railWidth = 80;
        wideDrawerWidth = 296;
        iconSize = 40;
        itemSpacing = 8;
    }

    public static final void setBooleanState(W.Z_2 mutableState, boolean z) {
        // Boxes the flag with Boolean.valueOf before storing it, so readers that cast getValue()
        // to Boolean, as the accessors in this class do, get a Boolean back and never a different
        // wrapper type.
        mutableState.setValue(Boolean.valueOf(z));
    }

    public static final YearMonth getMonthState(W.Z_2 mutableState) {
        // Like the other one-line accessors here, it only casts getValue(). A value of another
        // type fails with ClassCastException at the cast, and a null value passes through
        // unchanged to the caller.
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
        // Returns intState.g() as it is. setIntState below passes its value to intState.h on the
        // same state type, so the two are used as a pair on one W.f0_2.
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

    /**
     * Builds the five handlers for an item's action sheet around one DocumentItem. LibraryContent
     * calls it on every pass while actionNoteState holds an entry, and hands the resulting
     * FileSource to ItemActionsSheet together with a DismissActions over the same state.
     */
    public static final FileSource createScreenHandlers(FileActionSet homeActions, W.Z_2 mutableState, e3.u_2 coroutineScope, NoteEditor noteEditor, String targetId, W.f0_2 countState, DocumentItem documentItem) {
        app.compose.SwitchTask switchTask = new app.compose.SwitchTask(homeActions, documentItem, mutableState, 14);
        // The second handler exists only when homeActions.openActions.h returns something for this
        // item's id. Otherwise FileSource receives null in that position, so any code that reads
        // it must allow for a missing value.
        T2.a_2 update = (T2.a_2) homeActions.openActions.h(documentItem.id);
        ResetThenContinue resetThenContinue = update != null ? new ResetThenContinue(update, mutableState, 7) : null;
        // Both CommandBuffers wrap the same actions and the same item and differ only in their
        // trailing kind, 0 and 1. Changing those numbers changes which command each buffer stands
        // for.
        CommandBuffer commandBuffer = new CommandBuffer(homeActions, documentItem, 0);
        CommandBuffer secondCommandBuffer = new CommandBuffer(homeActions, documentItem, 1);
        // ImportHandler receives the item, the scope, the editor, the target folder id and the
        // count state, with kind 8, so it can act on the current folder and its counter.
        ImportHandler importHandler = new ImportHandler(documentItem, coroutineScope, noteEditor, targetId, countState, 8);
        return new FileSource(switchTask, resetThenContinue, commandBuffer, secondCommandBuffer, importHandler);
    }

    /**
     * Routes a non-empty list of incoming notes. With importMode 0 in the current ChatSession the
     * list only waits in pendingState. Any other mode clears the selection and resultState, then
     * hands every input to a NoteOperation run through e3.w_2.r on coroutineScope.
     */
    public static final void loadNotesIntoState(W.Z_2 settingsState, k0.r selection, e3.u_2 coroutineScope, W.Z_2 pendingState, W.Z_2 resultState, Context context, NoteEditor noteEditor, String targetId, W.f0_2 countState, List list) {
        // An empty list changes nothing at all, not even pendingState, so an earlier pending list
        // survives an empty call.
        if (list.isEmpty()) {
            return;
        }
        // Example: importMode 0 and a list of three notes leaves selection and resultState
        // untouched and stores those three notes in pendingState, replacing whatever was there
        // before.
        if (((ChatSession) settingsState.getValue()).importMode == 0) {
            pendingState.setValue(list);
            return;
        }
        // The selection and the result are cleared before the operation is handed to e3.w_2.r, so
        // the null in resultState is written first and later writes by the operation are not
        // overwritten here.
        selection.clear();
        resultState.setValue(null);
        e3.w_2.r(coroutineScope, null, new app.notes.operation.NoteOperation(context, noteEditor, targetId, list, countState, resultState, pendingState, null), 3);
    }

    /**
     * Toggles an item in the selection by id rather than by object identity. The first entry whose
     * id passes U2.j_2.b against the item's id is removed; if none does, the item is appended.
     * Example: selection [a, b] and b's id removes index 1; a new id c gives [a, b, c]. If two
     * entries share an id, only the first is removed.
     */
    public static final void toggleItemInList(k0.r selection, DocumentItem documentItem) {
        Iterator it = selection.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // -1 marks that the loop ran out of entries without finding a matching id.
                i = -1;
                break;
            } else if (U2.j_2.b(((DocumentItem) it.next()).id, documentItem.id)) {
                break;
            } else {
                i++;
            }
        }
        // Removal is by index, so the position counted above must refer to this same list and no
        // change may happen to it in between.
        if (i >= 0) {
            selection.remove(i);
        } else {
            selection.add(documentItem);
        }
    }

    /**
     * The note-detail page: a header row with a fixed title and subtitle, rename and pairing
     * buttons and, when allowed, an overflow menu, above a content box that holds LibraryContent.
     * The rename dialog and the pairing panel are shown from remembered Boolean states, and
     * AccountSession objects of several kinds are built over those states.
     */
    public static final void NoteDetailScreen(NoteEditor noteEditor, FileActionSet homeActions, FileKind fileKind, T2.c_2 callback, boolean selectionMode, T2.a_2 action, StateBundle editorSession, W.G_2 composer, int changed) {
        // topStart is kept for the menu box and the content box further down, both of which use it
        // in u.q_2.d.
        m0.i_2 topStart = m0.b_2.b;
        composer.e0(-126859236);
        // Compose change flags, one group of bits per parameter
        int dirty;
        // When the caller already set the flags for a parameter group, they are kept. Otherwise
        // this pass asks the composer and writes 4 or 2 into noteEditor's group, bits 1 to 3. Each
        // later parameter uses the same 3-bit layout shifted by 3: 32 or 16, then 256 or 128, and
        // so on up to 1048576 or 524288.
        if ((changed & 6) == 0) {
            dirty = (composer.g(noteEditor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(homeActions) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // fileKind is compared by ordinal, so only a switch to another FileKind constant
            // reaches the composer check as a different value.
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
        // The body runs unless the skip check passes. 599187 is 0x92493: bit 0 plus the low bit of
        // each of the seven groups. 599186 is the value when every group reads 2 (unchanged) and
        // bit 0 is clear. Example: if only callback differs, its group holds 2048 instead of 1024,
        // bit 10 is no longer set, the masked value differs from 599186 and the body runs.
        if (!composer.U(dirty & 1, (599187 & dirty) != 599186)) {
            composer.X();
        } else {
            ThemeColors colors = (ThemeColors) composer.k(ThemeColorsKt.LocalThemeColors);
            r0.l_2 focusManager = (r0.l_2) composer.k(N0.q0_2.i);
            // The ChatSession settings are reloaded only when getSettingsVersion() differs from
            // the last pass or the slot is still empty. Otherwise the prefs object read earlier is
            // reused, so edits show up here only through a version change.
            boolean settingsChanged = composer.e(noteEditor.getSettingsVersion());
            Object settingsSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (settingsChanged || settingsSlot == empty) {
                settingsSlot = noteEditor.loadSettings().prefs;
                composer.n0(settingsSlot);
            }
            ChatSession chatSession = (ChatSession) settingsSlot;
            // The name state is rebuilt when getCurrentName() changes, which also drops any value
            // written into the old state. A null current name, or a null display name, starts it
            // as an empty string.
            boolean nameChanged = composer.g(noteEditor.getCurrentName());
            Object nameSlot = composer.R();
            if (nameChanged || nameSlot == empty) {
                String currentName = noteEditor.getCurrentName();
                String displayName;
                if (currentName != null) {
                    displayName = NoteEditor.toDisplayName(currentName);
                } else {
                    displayName = null;
                }
                nameSlot = W.p_2.y(displayName == null ? "" : displayName);
                composer.n0(nameSlot);
            }
            W.Z_2 nameState = (W.Z_2) nameSlot;
            // Both dialog flags start false and are created only while their slot is empty. A
            // change of editor or name never resets them.
            Object renameDialogSlot = composer.R();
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
            // The pairing panel and its empty branch pass different keys to composer.d0 before one
            // shared composer.q(false), so the two cases are told apart by key.
            if (((Boolean) showPairing.getValue()).booleanValue()) {
                composer.d0(-1652619294);
                Object closePairing = composer.R();
                if (closePairing == empty) {
                    closePairing = new AccountSession(showPairing, 15);
                    composer.n0(closePairing);
                }
                // (dirty & 14) forwards noteEditor's own flags as the panel's first-parameter
                // flags, with 24576 added for the panel's other inputs.
                app.lesson.AiReplyParserKt.drawPairingPanel(noteEditor, null, false, null, (T2.a_2) closePairing, composer, (dirty & 14) | 24576, 14);
            } else {
                composer.d0(266253222);
            }
            composer.q(false);
            // The rename dialog needs both the flag and a non-null current name. With a null name
            // nothing is shown even when the flag is true, and the inner keys 308525534 and
            // 308525535 keep the two cases apart.
            if (((Boolean) showRenameDialog.getValue()).booleanValue()) {
                composer.d0(-1652615549);
                String currentName = noteEditor.getCurrentName();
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
                    // True only when homeActions' group holds 32, that is when the composer
                    // reported it as changed on this pass. Only then does a new DispatchLambda of
                    // kind 15 replace the cached one.
                    boolean actionsChanged = (dirty & 112) == 32;
                    Object resultSlot = composer.R();
                    if (actionsChanged || resultSlot == empty) {
                        resultSlot = new app.ui4.DispatchLambda(15, homeActions, showRenameDialog);
                        composer.n0(resultSlot);
                    }
                    // currentName is read fresh from the editor, while name comes from nameState.
                    // The dialog can therefore receive a stored display name that differs from the
                    // raw current name.
                    RenameDialogKt.RenameDialog(noteEditor, currentName, name, onDismiss, (T2.c_2) resultSlot, composer, (dirty & 14) | 3072);
                    composer.q(false);
                }
            } else {
                composer.d0(266253222);
            }
            composer.q(false);
            // From here the screen is a full-size column. Each node below goes through the same
            // steps: measure policy, locals, key hash and modifier, written through the same
            // M0.g_2 setters in that order. Keeping this order matters, because each write is
            // matched to a slot by position.
            u.G_2 fillMaxSize = u.D0_2.c;
            u.e_2 top = u.k_2.c;
            m0.g_2 start = m0.b_2.L;
            u.y_2 columnPolicy = u.w_2.a(top, start, composer, 0);
            // The composite key hash is taken from composer.T before the column node is set up,
            // then written into that node through setKeyHash and applyKeyHash.
            int columnKeyHash = Long.hashCode(composer.T);
            W.m0_2 columnLocals = composer.m();
            m0.q_2 columnModifier = m0.a_2.c(composer, fillMaxSize);
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            // composer.S chooses between composer.l with the node factory and composer.q0(). The
            // setters after it run in both cases, so a reused node still gets the current policy,
            // locals and modifier.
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
            // largePadding 18 and smallPadding 6 shape the header row here and come back later as
            // parts of the menu button's contentPadding.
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
            // weight is the constant 1.0, so this guard and the one before the content box never
            // reach v.a_2.a.
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.k0_2 weightModifier = new u.k0_2(1.0F, true);
            // The title column uses u.k_2.g(5) as its arrangement, the shared start alignment and
            // the weight modifier, so it takes the row's spare width ahead of the buttons.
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
            // Title at size 28 with a letter spacing of -0.6 and weight b1.l_2.B, subtitle at size
            // 12. Both are fixed strings, in textPrimary and textSecondary as resolved from
            // ThemeColors.
            long titleSize = i2.c_2.E(28);
            b1.l_2 titleWeight = b1.l_2.B;
            long titleLetterSpacing = i2.c_2.D(-0.6);
            S.U2_2.b("我的书桌", null, ThemeColorsKt.resolve(colors.textPrimary), titleSize, titleWeight, null, titleLetterSpacing, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261802);
            long subtitleSize = i2.c_2.E(12);
            S.U2_2.b("笔记、教材与灵感，都在这里。", null, ThemeColorsKt.resolve(colors.textSecondary), subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.q(true);
            // The rename button appears only while a current name exists. Its AccountSession kind
            // 17 works on the same showRenameDialog flag that kind 16 uses in the dialog branch
            // above.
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
            // The pairing button is shown in every case, with an AccountSession of kind 18 over
            // showPairing. Kind 15, over the same flag, is the one handed to the panel.
            Object openPairing = composer.R();
            if (openPairing == empty) {
                openPairing = new AccountSession(showPairing, 18);
                composer.n0(openPairing);
            }
            S.u1_2.l((T2.a_2) openPairing, null, false, null, null, null, DeskComponents.pairButtonContent, composer, 805306374, 510);
            // The overflow menu needs a current name and chatSession.menuEnabled. Its expanded
            // flag is created inside this branch, after the branch key 1196690254.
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
                // Corner radius 12 sets the button shape, and contentPadding is built from
                // largePadding, cornerRadius, largePadding, cornerRadius in that order.
                float cornerRadius = 12;
                B.d_2 shape = B.e_2.a(cornerRadius);
                u.u0_2 contentPadding = new u.u0_2(largePadding, cornerRadius, largePadding, cornerRadius);
                u.u0_2 defaultContentPadding = S.r.a;
                S.q_2 buttonColors = S.r.a(ThemeColorsKt.resolve(colors.textPrimary), ThemeColorsKt.resolve(colors.background), composer, 12);
                Object openMenu = composer.R();
                if (openMenu == empty) {
                    openMenu = new AccountSession(menuExpanded, 19);
                    composer.n0(openMenu);
                }
                S.u1_2.b((T2.a_2) openMenu, null, false, shape, buttonColors, null, null, contentPadding, DeskComponents.menuButtonContent, composer, 817889286, 358);
                // AccountSession kinds 19 and 20 both work on menuExpanded. Kind 19 goes to the
                // button and kind 20 to the Menu as its second argument.
                boolean expanded = ((Boolean) menuExpanded.getValue()).booleanValue();
                Object closeMenu = composer.R();
                if (closeMenu == empty) {
                    closeMenu = new AccountSession(menuExpanded, 20);
                    composer.n0(closeMenu);
                }
                // The menu content is a DropdownMenuLambda of kind 3 that holds the callback, the
                // actions, the editor, the name state and the expanded flag.
                ActionDispatch.Menu(expanded, (T2.a_2) closeMenu, null, null, g0.j_2.d(-27044317, new app.notes.DropdownMenuLambda(callback, homeActions, noteEditor, nameState, menuExpanded, 3), composer), composer, 24624, 12);
                composer.q(true);
                composer.q(false);
            } else {
                composer.d0(1153370048);
                composer.q(false);
            }
            composer.q(true);
            if (!(weight > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // The content box takes the remaining height through u.k0_2(1.0F, true) and the full
            // width. Its pointer handler is added on top of that.
            m0.q_2 contentModifier = u.D0_2.f(new u.k0_2(1.0F, true), 1.0F);
            boolean focusManagerChanged = composer.i(focusManager);
            Object handlerSlot = composer.R();
            // The pointer handler is rebuilt whenever a different focus manager arrives, so it
            // never keeps one from an earlier pass.
            if (focusManagerChanged || handlerSlot == empty) {
                handlerSlot = new FocusClearingHandler(focusManager, 0);
                composer.n0(handlerSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
            // Tapping the content area clears focus
            m0.q_2 pointerModifier = G0.N_2.a(contentModifier, kotlin.Unit.INSTANCE, handler);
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
            // 0x3ffffe keeps bits 1 to 21, the seven flag groups from noteEditor through
            // editorSession, which line up with LibraryContent's first seven parameters. Bit 0 is
            // dropped, and LibraryContent's eighth group, for the name setter, is left empty so it
            // asks the composer itself.
            LibraryContent(noteEditor, homeActions, fileKind, callback, selectionMode, action, editorSession, (T2.c_2) nameSetterSlot, composer, dirty & 0x3ffffe);
            composer.q(true);
            composer.q(true);
        }
        // Reached on both the skip path and the body path. The stored NoteDetailScope carries the
        // same arguments and the caller's changed value, not the dirty flags computed here.
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new NoteDetailScope(noteEditor, homeActions, fileKind, callback, selectionMode, action, editorSession, changed);
        }
    }

    /**
     * A titled text-entry dialog. The field state is seeded once from value, a DocumentNameUtils
     * effect is built over a focus requester, and the submit action is rebuilt from busy and
     * callback. Bits 8, 32 and 256 of defaults stand for helperText, errorText and
     * secondaryAction, which then become null.
     */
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
        // When helperText is defaulted its group is forced to 3072, both bits set. Bit 10 of the
        // skip mask is then set and the group never counts as changed. 196608 and 100663296 do the
        // same for errorText and secondaryAction.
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
        // 38347923 is 0x2492493: bit 0 plus the low bit of all nine groups. When every group reads
        // unchanged or defaulted, the masked value equals 38347922 and the body is skipped.
        if (!composer.U(dirty & 1, (38347923 & dirty) != 38347922)) {
            composer.X();
            // On the skip path, secondary keeps the argument as given, and helper and error keep
            // theirs from the initialisers above. The restart object below receives these values.
            secondary = secondaryAction;
        } else {
            // Defaults are applied only on the body path, where the defaulted parameters are
            // replaced by null before anything reads them.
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
            if (fieldSlot == empty) {
                // The field state is created only while the slot is empty, so a later change of
                // value never reaches it. It starts from value with the pair 0, value.length()
                // built by X0.E_2.b.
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
                // fixed key kotlin.Unit.INSTANCE.
                effectSlot = new DocumentNameUtils(focusRequester, null, 0);
                composer.n0(effectSlot);
            }
            W.p_2.f((T2.e_2) effectSlot, composer, kotlin.Unit.INSTANCE);
            // 57344 masks busy's group, and 16384 means the composer reported it changed. 3670016
            // and 1048576 do the same for callback. Either change rebuilds SubmitTextAction with
            // the current busy flag, callback and field state.
            boolean submitChanged = (dirty & 57344) == 16384 | (dirty & 3670016) == 1048576;
            Object submitSlot = composer.R();
            if (submitChanged || submitSlot == empty) {
                submitSlot = new SubmitTextAction(busy, callback, fieldState);
                composer.n0(submitSlot);
            }
            T2.a_2 submit = (T2.a_2) submitSlot;
            // ((dirty >> 21) & 14) moves action's group, bits 22 to 24, down to bits 1 to 3,
            // matching action's place as AlertDialog's first argument. 0x36c30 is ORed in next to
            // it.
            ActionDispatch.AlertDialog(action, g0.j_2.d(-654815438, new UiLambda(submit, busy, fieldState, placeholder), composer), null, g0.j_2.d(1276310196, new app.ui.ComposeLambda(15, secondary, action), composer), g0.j_2.d(-2053094283, new TitleLambda(label, 5), composer), g0.j_2.d(-1087531466, new ComposableSwitchLambda(error, helper, submit, focusRequester, action, fieldState), composer), null, 0L, composer, ((dirty >> 21) & 14) | 0x36c30, 196);
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // The restart object gets helper, error and secondary as resolved on this pass,
            // together with the original defaults, so the next pass applies the same default bits
            // again.
            scope.d = new S.x_2(label, value, placeholder, helper, busy, error, callback, action, secondary, changed, defaults);
        }
    }

    /**
     * selectableRow reads this into its local width and passes it to SizeModifiers.spacing for
     * each drawer item.
     */
    public static final float ItemHeight = 80;

    /**
     * Five settings rows built by settingsItem, all sharing the row modifier, padding and muted
     * label colour. callback serves three rows through ConstantSetter kinds 0, 1 and 2, while
     * action2 and action3 each serve one row through CallbackLambda kinds 3 and 4.
     */
    public static final void settingsSection(final Action action, final Callback callback, final Action action2, final Action action3, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-475388070);
        // action's group is not computed here, so its bits come only from $changed. 1171 is 0x493:
        // bit 0 and the low bits of the first four groups.
        int $dirty = $changed | ($composer.changedInstance(callback) ? 32 : 16) | ($composer.changedInstance(action2) ? 256 : 128) | ($composer.changedInstance(action3) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            long labelBrush$iv = ThemeColorsKt.colorToLong(((ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme)).textMuted);
            Modifier itemModifier$iv = SizeModifiers.sized(ModifierCompanion.INSTANCE, 52);
            PaddingValues padding$iv = FlowLayouts.paddingValues(14, 0.0f, 18, 0.0f, 10);
            ImageVector imageVector = Icons.Info;
            String strStringResource = MathUtils.stringResource(R.string.info, $composer);
            // ($dirty & 112) == 32 holds when callback's group reports a change, and that rebuilds
            // all three ConstantSetters that wrap callback.
            boolean z = ($dirty & 112) == 32;
            Object v = $composer.rememberedValue();
            EmptyMarker empty = EmptySlot.EMPTY;
            if (z || v == empty) {
                v = new ConstantSetter((T2.c_2) callback, 0);
                $composer.updateRememberedValue(v);
            }
            settingsItem(action, itemModifier$iv,
                    padding$iv, labelBrush$iv,
                    imageVector, strStringResource,
                    (Action) v, $composer);
            ImageVector imageVector2 = Icons.Edit;
            String strStringResource2 = MathUtils.stringResource(R.string.edit, $composer);
            boolean z2 = ($dirty & 112) == 32;
            Object v2 = $composer.rememberedValue();
            if (z2 || v2 == empty) {
                v2 = new ConstantSetter((T2.c_2) callback, 1);
                $composer.updateRememberedValue(v2);
            }
            settingsItem(action, itemModifier$iv,
                    padding$iv, labelBrush$iv,
                    imageVector2, strStringResource2,
                    (Action) v2, $composer);
            ImageVector imageVector3 = Icons.Lock;
            String strStringResource3 = MathUtils.stringResource(R.string.drawer_lock, $composer);
            // 896 and 7168 mask the groups of action2 and action3, so each of these two rows
            // rebuilds its click object only for its own action.
            boolean z3 = ($dirty & 896) == 256;
            Object v3 = $composer.rememberedValue();
            if (z3 || v3 == empty) {
                v3 = new CallbackLambda(action2, 3);
                $composer.updateRememberedValue(v3);
            }
            settingsItem(action, itemModifier$iv,
                    padding$iv, labelBrush$iv,
                    imageVector3, strStringResource3,
                    (Action) v3, $composer);
            // The privacy row reuses imageVector3, the Icons.Lock vector, with its own string
            // resource.
            String strStringResource4 = MathUtils.stringResource(R.string.drawer_privacy, $composer);
            boolean z4 = ($dirty & 7168) == 2048;
            Object v4 = $composer.rememberedValue();
            if (z4 || v4 == empty) {
                v4 = new CallbackLambda(action3, 4);
                $composer.updateRememberedValue(v4);
            }
            settingsItem(action, itemModifier$iv,
                    padding$iv, labelBrush$iv,
                    imageVector3, strStringResource4,
                    (Action) v4, $composer);
            ImageVector imageVector4 = Icons.Close;
            String strStringResource5 = MathUtils.stringResource(R.string.drawer_close, $composer);
            boolean z5 = ($dirty & 112) == 32;
            Object v5 = $composer.rememberedValue();
            if (z5 || v5 == empty) {
                v5 = new ConstantSetter((T2.c_2) callback, 2);
                $composer.updateRememberedValue(v5);
            }
            settingsItem(action, itemModifier$iv,
                    padding$iv, labelBrush$iv,
                    imageVector4, strStringResource5,
                    (Action) v5, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = $composer.endRestartGroup();
        if (recomposeScopeU != null) {
            // ComposeContentLambda kind 7 restarts this section with the same four actions and
            // $changed.
            recomposeScopeU.block = new ComposeContentLambda(action, callback, action2, action3, $changed, 7);
        }
    }

    /**
     * One settings row: a TextButton with the label text and a coloured icon, whose click object
     * InputRule is rebuilt when either action changes. It opens no restart group of its own and
     * stores no restart object.
     */
    public static final void settingsItem(final Action action, final Modifier modifier, final PaddingValues paddingValues, final long j, final ImageVector imageVector, final String str, final Action action2, Composer $composer) {
        ComposableLambda composableLambdaComposableLambdaInstance = ComposableLambda2.rememberLambda(-991119712, new TextLambda(str, 3), $composer);
        boolean z = $composer.changed(action) | $composer.changed(action2);
        Object v = $composer.rememberedValue();
        if (z || v == EmptySlot.EMPTY) {
            v = new InputRule(action, action2, 0);
            $composer.updateRememberedValue(v);
        }
        // modifier is cast to m0.q_2, so a Modifier passed here must also be an m0.q_2 or the cast
        // fails at run time.
        CodeBlockUi.TextButton(composableLambdaComposableLambdaInstance, (Action) v, (m0.q_2) modifier, ComposableLambda2.rememberLambda(2057867133, new ColoredContentLambda(imageVector, j, 2), $composer), null, false, null, paddingValues, $composer, 12586374, 112);
    }

    /**
     * A folder row with an icon and a label, tinted while z is true, plus a Menu whose open flag
     * is kept here and whose content holds action2. SettingsContent calls it for each pinned
     * folder, with the folder name and a positional selected flag.
     */
    public static final void toggleRow(final String str, final boolean z, final Action action, final Action action2, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1596569955);
        // 1171 masks bit 0 and the low bits of all four groups, so the body is skipped only when
        // str, z, action and action2 all read unchanged and bit 0 is clear.
        int $dirty = $changed | ($composer.changed(str) ? 4 : 2) | ($composer.changed(z) ? 32 : 16) | ($composer.changedInstance(action) ? 256 : 128) | ($composer.changedInstance(action2) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme);
            Object v = $composer.rememberedValue();
            EmptyMarker empty = EmptySlot.EMPTY;
            // The menu flag starts false and is created once. Nothing here resets it when str or z
            // change.
            if (v == empty) {
                v = ComposeUtils.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(v);
            }
            MutableState checked$delegate = (MutableState) v;
            MeasurePolicy measurePolicyMeasurePolicy = MeasurePolicies.boxMeasure(Alignments.TOP_START, false);
            int compositeKeyHash$iv = Long.hashCode($composer.compositeKeyHash);
            CompositionScopeRef compositionContext$iv = $composer.currentCompositionLocalMap();
            ModifierCompanion q_2 = ModifierCompanion.INSTANCE;
            Modifier modifierMaterialize = ModifierFactory.materialize($composer, q_2);
            ComposeNodeFactory.instance.getClass();
            ComposeNodeApplier applier$iv = ComposeNodeFactories.constructor;
            // Outer box node
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(applier$iv);
            } else {
                $composer.useNode();
            }
            SlotKey stateRef$iv = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.setSlot(stateRef$iv, $composer, measurePolicyMeasurePolicy);
            SlotKey stateRef$iv2 = ComposeNodeFactories.setComposition;
            ComposeUtils.setSlot(stateRef$iv2, $composer, compositionContext$iv);
            Integer num = compositeKeyHash$iv;
            SlotKey stateRef$iv3 = ComposeNodeFactories.setHash;
            ComposeUtils.setSlot(stateRef$iv3, $composer, num);
            ModifierKey modifierKey = ComposeNodeFactories.init;
            ComposeUtils.setKey($composer, modifierKey);
            SlotKey stateRef$iv4 = ComposeNodeFactories.setModifier;
            ComposeUtils.setSlot(stateRef$iv4, $composer, modifierMaterialize);
            // With z true, a background of colors.primary at alpha 38 is joined to the weighted
            // and sized modifier. With z false, the companion is joined instead.
            Modifier q_22 = SizeModifiers.sized(SizeModifiers.weight(q_2, 1.0f), 48);
            Modifier highlight;
            if (z) {
                highlight = Box.background(q_2, ThemeColorsKt.colorToLong(colors.primary.withAlpha(38)), BlendModeMapper.Rectangle);
            } else {
                highlight = q_2;
            }
            Modifier rowModifier = q_22.then(highlight);
            Object v2 = $composer.rememberedValue();
            if (v2 == empty) {
                v2 = new AccountSession(checked$delegate, 11);
                $composer.updateRememberedValue(v2);
            }
            // Box.clickable gets the cached AccountSession kind 11 on checked$delegate and then
            // action, with 239 as its last argument. The result is padded by 18.
            Modifier rowPadded = FlowLayouts.padding(Box.clickable(rowModifier, false, (Action) v2, action, 239), 18, 0.0f, 2);
            Alignment verticalAlignment$iv = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.START, verticalAlignment$iv, $composer, 48);
            int compositeKeyHash$iv2 = Long.hashCode($composer.compositeKeyHash);
            CompositionScopeRef compositionContext$iv2 = $composer.currentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierFactory.materialize($composer, rowPadded);
            // Row node
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(applier$iv);
            } else {
                $composer.useNode();
            }
            ComposeUtils.setSlot(stateRef$iv, $composer, rowMeasurePolicy);
            ComposeUtils.setSlot(stateRef$iv2, $composer, compositionContext$iv2);
            HashUtils.updateSlots(compositeKeyHash$iv2, $composer, stateRef$iv3, $composer, modifierKey);
            ComposeUtils.setSlot(stateRef$iv4, $composer, modifierMaterialize2);
            ImageVector imageVector = Icons.Search;
            long iconTint$iv = ThemeColorsKt.colorToLong(colors.primary);
            IconImage.draw(imageVector, null, SizeModifiers.sizeIcon(q_2, 20), iconTint$iv, $composer, 432, 0);
            FlowLayouts.spacer($composer, SizeModifiers.spacing(q_2, 16));
            // The label colour and weight follow z: primary and Medium when selected, textMuted
            // and Normal otherwise. $dirty & 14 passes str's flags on as the text's flags.
            LabelText.draw(str, null, ThemeColorsKt.colorToLong(z ? colors.primary : colors.textMuted), UnitHelpers.sp(15), z ? FontWeightSpec.Medium : FontWeightSpec.Normal, null, 0L, null, 0L,
                    2, false, 1, 0, null, $composer, $dirty & 14 | 24576, 24960, 241578);
            $composer.end(true);
            // AccountSession kind 14 goes to the Menu as its second argument, while kind 11 went
            // to the row, both on the same flag.
            boolean checked = (Boolean) checked$delegate.getValue();
            Object v3 = $composer.rememberedValue();
            if (v3 == empty) {
                v3 = new AccountSession(checked$delegate, 14);
                $composer.updateRememberedValue(v3);
            }
            ActionDispatch.Menu(checked, (Action) v3, null, null, ComposableLambda2.rememberLambda(-1975933168, new SwitchContentLambda(10, action2, checked$delegate), $composer), $composer,
                    24624, 12);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = $composer.endRestartGroup();
        if (recomposeScopeU != null) {
            // UiLambda kind 4 restarts the row with str, z, both actions and $changed.
            recomposeScopeU.block = new UiLambda(str, z, action, action2, $changed, 4);
        }
    }

    /**
     * A bordered tile with an icon above a label. A LessonHandle built over interactionSource and
     * the hovered flag is launched with interactionSource as its key. While hovered is true, the
     * background and border turn primary and the icon and label take the accent colour.
     */
    public static final void iconEntry(final ImageVector imageVector, final String str, final Modifier modifier, final Action action, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1192056925);
        // modifier's group, bits 7 to 9, is not computed here, so its change bit comes only from
        // $changed. 1171 still includes bit 7 in the check.
        int $dirty = $changed | ($composer.changed(imageVector) ? 4 : 2) | ($composer.changed(str) ? 32 : 16) | ($composer.changedInstance(action) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme);
            Object v = $composer.rememberedValue();
            EmptyMarker empty = EmptySlot.EMPTY;
            s.k_2 interactionSource = (s.k_2) (v == empty ? HashUtils.rememberHandler($composer) : v);
            Object v2 = $composer.rememberedValue();
            if (v2 == empty) {
                v2 = ComposeUtils.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(v2);
            }
            MutableState hovered$delegate = (MutableState) v2;
            Object v3 = $composer.rememberedValue();
            if (v3 == empty) {
                v3 = new LessonHandle(interactionSource, hovered$delegate, null, 1);
                $composer.updateRememberedValue(v3);
            }
            ComposeUtils.launchEffect((Function2) v3, $composer, interactionSource);
            long jColorToLong = ThemeColorsKt.colorToLong(colors.primary);
            long jColorToLong2 = ThemeColorsKt.colorToLong(colors.accent());
            // One shape from selectPaletteBrush serves both the clip and the 1-wide border, so the
            // outline always follows the clipped outline.
            t0.N_2 textStyleSpecSelectPaletteBrush = selectPaletteBrush(colors);
            Modifier hoverBg = Box.background(Offset.clip(modifier, textStyleSpecSelectPaletteBrush), ((Boolean) hovered$delegate.getValue()).booleanValue() ? jColorToLong : ColorCompanion.Transparent, BlendModeMapper.Rectangle);
            float borderWidth = 1;
            long hoverBorder;
            if ((Boolean) hovered$delegate.getValue()) {
                hoverBorder = jColorToLong;
            } else {
                hoverBorder = ThemeColorsKt.colorToLong(colors.outline);
            }
            Modifier clickableBox = Box.clickable(Box.border(hoverBg, borderWidth, hoverBorder, textStyleSpecSelectPaletteBrush), interactionSource, null, false, null, action, 28);
            // This local iconSize of 22 shadows the class field iconSize (40). It sizes the icon
            // and is also passed to paddingBox.
            float iconSize = 22;
            Modifier paddedBox = FlowLayouts.paddingBox(clickableBox, iconSize, 14);
            Alignment2 aAlignment2 = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnMeasurePolicy = BoxLayouts.columnMeasurePolicy(Arrangement.CENTER, aAlignment2, $composer, 54);
            int compositeKeyHash$iv = Long.hashCode($composer.compositeKeyHash);
            CompositionScopeRef compositionContext$iv = $composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierFactory.materialize($composer, paddedBox);
            ComposeNodeFactory.instance.getClass();
            ComposeNodeApplier applier$iv = ComposeNodeFactories.constructor;
            // Column node
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(applier$iv);
            } else {
                $composer.useNode();
            }
            ComposeUtils.setSlot(ComposeNodeFactories.setMeasurePolicy, $composer, columnMeasurePolicy);
            ComposeUtils.setSlot(ComposeNodeFactories.setComposition, $composer, compositionContext$iv);
            Integer num = compositeKeyHash$iv;
            ComposeUtils.setSlot(ComposeNodeFactories.setHash, $composer, num);
            ComposeUtils.setKey($composer, ComposeNodeFactories.init);
            ComposeUtils.setSlot(ComposeNodeFactories.setModifier, $composer, modifierMaterialize);
            long jColorToLong6 = ((Boolean) hovered$delegate.getValue()).booleanValue() ? jColorToLong2 : jColorToLong;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            IconImage.draw(imageVector, null, SizeModifiers.sizeIcon(companion, iconSize), jColorToLong6, $composer, $dirty & 14 | 432, 0);
            FlowLayouts.spacer($composer, SizeModifiers.sized(companion, 8));
            LabelText.draw(str, null, !((Boolean) hovered$delegate.getValue()).booleanValue() ? ThemeColorsKt.colorToLong(colors.textMuted) : jColorToLong2, 0L, FontWeightSpec.Medium, null, 0L,
                    new i1.k_2(3), 0L, 0, false, 0, 0, null, $composer, $dirty >> 3 & 14 | 1572864, 0, 261050);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = $composer.endRestartGroup();
        if (recomposeScopeU != null) {
            // ComposeContentLambda is built with all four arguments and $changed for the restart.
            recomposeScopeU.block = new ComposeContentLambda(imageVector, str, modifier, action, $changed);
        }
    }

    /**
     * Draws a separator through ActionButton.render in the outline colour, with a padded modifier.
     * i is its only input and also feeds the skip check.
     */
    public static final void divider(int i, Composer $composer) {
        $composer.startRestartGroup(75646076);
        if ($composer.shouldExecute(i & 1, i != 0)) {
            long color = ThemeColorsKt.colorToLong(((ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme)).outline);
            ActionButton.render(FlowLayouts.paddingBox(ModifierCompanion.INSTANCE, 18, 8), 0.0f, color, $composer, 6, 2);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = $composer.endRestartGroup();
        if (recomposeScopeU != null) {
            recomposeScopeU.block = new ComposeSlotRenderer(i);
        }
    }

    /**
     * A narrow drawer item: an icon box above a small label. The box is clipped to
     * CornerShapes.rounded(16) in dark themes and to a rectangle otherwise, and tinted with
     * primary at alpha 38 while z is true. Bit 8 of i turns onClick into null. action2 is always
     * passed to clickable.
     */
    public static final void selectableRow(final ImageVector imageVector, final String str, final boolean z, final Action action, final Action action2, Composer $composer, final int $changed, final int i) {
        $composer.startRestartGroup(-1855737949);
        int $dirty = ($composer.changed(imageVector) ? 4 : 2) | $changed | ($composer.changed(str) ? 32 : 16) | ($composer.changed(z) ? 256 : 128);
        // When onClick is defaulted its group is set to 3072 and counts as unchanged. When the
        // caller already set that group, changedInstance is not asked.
        int onClickDefault = i & 8;
        Action onClick$iv;
        if (onClickDefault != 0) {
            $dirty |= 3072;
            onClick$iv = action;
        } else if (($changed & 3072) == 0) {
            onClick$iv = action;
            $dirty |= $composer.changedInstance(action) ? 2048 : 1024;
        } else {
            onClick$iv = action;
        }
        // action2's flags are always computed here, whatever $changed holds.
        int $dirty3 = $dirty | ($composer.changedInstance(action2) ? 16384 : 8192);
        // 9363 is 0x2493, covering bit 0 and all five groups. 9362 means every group reports
        // unchanged.
        if ($composer.shouldExecute($dirty3 & 1, ($dirty3 & 9363) != 9362)) {
            // The default takes effect only on the body path. On a skip, onClick$iv keeps the
            // passed action, and the restart object receives that value.
            if (onClickDefault != 0) {
                onClick$iv = null;
            }
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme);
            boolean zIsDark = colors.isDark;
            Color2 primary = colors.primary;
            RectShape rectangle = BlendModeMapper.Rectangle;
            // isDark alone picks the shape: CornerShapes.rounded(16) in dark themes, the rectangle
            // otherwise. Selection does not affect it.
            Shape textStyleSpecA = zIsDark ? CornerShapes.rounded(16) : rectangle;
            float width = ItemHeight;
            ModifierCompanion q_2 = ModifierCompanion.INSTANCE;
            // Box.clickable gets onClick$iv and then action2. DrawerItems passes its FlagToggle in
            // the first position for folder rows and null for the fixed rows.
            Modifier rowModifier = FlowLayouts.paddingAll(Box.clickable(SizeModifiers.spacing(q_2, width), false, onClick$iv, action2, 239), 0.0f, 6, 0.0f, 8, 5);
            Alignment2 bVar = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnMeasurePolicy = BoxLayouts.columnMeasurePolicy(Arrangement.TOP, bVar, $composer, 48);
            int compositeKeyHash$iv = Long.hashCode($composer.compositeKeyHash);
            CompositionScopeRef compositionContext$iv = $composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierFactory.materialize($composer, rowModifier);
            ComposeNodeFactory.instance.getClass();
            ComposeNodeApplier applier$iv = ComposeNodeFactories.constructor;
            // Column node
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(applier$iv);
            } else {
                $composer.useNode();
            }
            SlotKey stateRef$iv = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.setSlot(stateRef$iv, $composer, columnMeasurePolicy);
            SlotKey stateRef$iv2 = ComposeNodeFactories.setComposition;
            ComposeUtils.setSlot(stateRef$iv2, $composer, compositionContext$iv);
            Integer num = compositeKeyHash$iv;
            SlotKey stateRef$iv3 = ComposeNodeFactories.setHash;
            ComposeUtils.setSlot(stateRef$iv3, $composer, num);
            ModifierKey modifierKey = ComposeNodeFactories.init;
            ComposeUtils.setKey($composer, modifierKey);
            SlotKey stateRef$iv4 = ComposeNodeFactories.setModifier;
            ComposeUtils.setSlot(stateRef$iv4, $composer, modifierMaterialize);
            // The box is sizeBox(q_2, 56, 32) clipped to the chosen shape. Its background is
            // primary at alpha 38 when z is true and ColorCompanion.Transparent otherwise.
            Modifier iconBox = Box.background(Offset.clip(SizeModifiers.sizeBox(q_2, 56, 32), textStyleSpecA), z ? ThemeColorsKt.colorToLong(primary.withAlpha(38)) : ColorCompanion.Transparent, rectangle);
            MeasurePolicy boxMeasurePolicy = MeasurePolicies.boxMeasure(Alignments.CENTER, false);
            int compositeKeyHash$iv2 = Long.hashCode($composer.compositeKeyHash);
            CompositionScopeRef compositionContext$iv2 = $composer.currentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierFactory.materialize($composer, iconBox);
            // Icon box node
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(applier$iv);
            } else {
                $composer.useNode();
            }
            ComposeUtils.setSlot(stateRef$iv, $composer, boxMeasurePolicy);
            ComposeUtils.setSlot(stateRef$iv2, $composer, compositionContext$iv2);
            HashUtils.updateSlots(compositeKeyHash$iv2, $composer, stateRef$iv3, $composer, modifierKey);
            ComposeUtils.setSlot(stateRef$iv4, $composer, modifierMaterialize2);
            long iconTint$iv = ThemeColorsKt.colorToLong(primary);
            IconImage.draw(imageVector, null, SizeModifiers.sizeIcon(q_2, 20), iconTint$iv, $composer, $dirty3 & 14 | 432, 0);
            $composer.end(true);
            float spacing = 4;
            FlowLayouts.spacer($composer, SizeModifiers.sized(q_2, spacing));
            // Label colour and weight follow z as in toggleRow, at 11sp, padded by the same
            // spacing of 4 as the spacer above it.
            long labelBrush$iv = ThemeColorsKt.colorToLong(z ? primary : colors.textMuted);
            long labelSize$iv = UnitHelpers.sp(11);
            FontWeightSpec labelWeight$iv = z ? FontWeightSpec.Medium : FontWeightSpec.Normal;
            LabelText.draw(str, FlowLayouts.padding(q_2, spacing, 0.0f, 2), labelBrush$iv, labelSize$iv, labelWeight$iv, null, 0L, null, 0L, 2, false, 1, 0, null, $composer,
                    $dirty3 >> 3 & 14 | 24624, 24960, 241576);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = $composer.endRestartGroup();
        if (recomposeScopeU != null) {
            // SectionLambda receives onClick$iv as resolved on this pass, along with the original
            // defaults i.
            recomposeScopeU.block = new SectionLambda(imageVector, str, z, onClick$iv, action2, $changed, i);
        }
    }

    /**
     * A muted 12sp caption with weight Medium and letter spacing 0.4em. Its only input is the
     * text.
     */
    public static final void captionText(final String str, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-633738344);
        int $dirty = $changed | ($composer.changed(str) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            long labelBrush$iv = ThemeColorsKt.colorToLong(((ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme)).textMuted);
            long labelSize$iv = UnitHelpers.sp(12);
            FontWeightSpec labelWeight$iv = FontWeightSpec.Medium;
            long letterSpacing$iv = UnitHelpers.em(0.4);
            LabelText.draw(str, FlowLayouts.paddingAll(ModifierCompanion.INSTANCE, 18, 16, 0.0f, 6, 4), labelBrush$iv, labelSize$iv, labelWeight$iv, null, letterSpacing$iv, null, 0L, 0, false, 0, 0, null,
                    $composer, $dirty & 14 | 102260784, 0, 261800);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = $composer.endRestartGroup();
        if (recomposeScopeU != null) {
            // TextLambda of kind 2 restarts it with the same text and $changed.
            recomposeScopeU.block = new TextLambda(str, $changed, 2);
        }
    }

    /**
     * A chip that is selected when sortKeyEnum equals the current key sortKeyEnum2. Only the
     * selected chip gets a leading icon built from z, and the click object CodeLanguages carries
     * selected, function2, sortKeyEnum and z. Example: a chip for key A while the current key is A
     * is selected and shows the icon; a chip for key B is not.
     */
    public static final void choiceChip(final String str, final SortKeyEnum sortKeyEnum, final SortKeyEnum sortKeyEnum2, final boolean z, final Function2 function2, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1331675133);
        // Enum keys are compared by ordinal, so switching to another constant of SortKeyEnum marks
        // the group changed.
        int $dirty = $changed | ($composer.changed(str) ? 4 : 2) | ($composer.changed(sortKeyEnum.ordinal()) ? 32 : 16) | ($composer.changed(sortKeyEnum2.ordinal()) ? 256 : 128)
                | ($composer.changed(z) ? 2048 : 1024) | ($composer.changedInstance(function2) ? 16384 : 8192);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme);
            boolean selected = sortKeyEnum == sortKeyEnum2;
            long labelBrush$iv = ThemeColorsKt.colorToLong(selected ? colors.primary : colors.textMuted);
            ComposableLambda leadingIcon;
            if (selected) {
                // Both branches pass distinct keys to startReplaceGroup and close with end(false),
                // so the icon's remembered lambda is read only under the selected key.
                $composer.startReplaceGroup(-678586863);
                leadingIcon = ComposableLambda2.rememberLambda(984468063, new ColoredContentLambda(z, labelBrush$iv, 4), $composer);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-678223296);
                $composer.end(false);
                leadingIcon = null;
            }
            ComposableLambda label = ComposableLambda2.rememberLambda(279030775, new ColoredContentLambda(str, labelBrush$iv, 3), $composer);
            // The click object is rebuilt when selected, function2, sortKeyEnum or z changes. A
            // change of sortKeyEnum2 alone reaches it only through selected.
            boolean invalid = $composer.changed(selected) | (57344 & $dirty) == 16384 | ($dirty & 112) == 32 | ($dirty & 7168) == 2048;
            Object v = $composer.rememberedValue();
            if (invalid || v == EmptySlot.EMPTY) {
                v = new CodeLanguages(selected, function2, sortKeyEnum, z);
                $composer.updateRememberedValue(v);
            }
            CodeBlockUi.TextButton(label, (Action) v, null, null, leadingIcon, false, selected, null, $composer, 6, 172);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = $composer.endRestartGroup();
        if (recomposeScopeU != null) {
            // ScreenActionLambda kind 3 restarts the chip with the same five inputs and $changed.
            recomposeScopeU.block = new ScreenActionLambda(str, sortKeyEnum, sortKeyEnum2, z, function2, $changed, 3);
        }
    }


    /**
     * A document tile: a clipped, bordered column whose thumbnail area takes the spare height,
     * with a text column under it holding the title and, when known, the relative modification
     * time.
     */
    public static final void DocumentListItem(NoteEditor noteEditor, DocumentItem documentItem, m0.q_2 modifier, W.G_2 composer, int i) {
        composer.e0(-1413834114);
        // Only noteEditor honours flags from i; documentItem and modifier are always asked. 0x93
        // covers bit 0 and the first three groups, so 146 means all three are unchanged.
        int changed = ((i & 6) == 0 ? i | (composer.g(noteEditor) ? 4 : 2) : i) | (composer.g(documentItem) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
        if (composer.U(changed & 1, (changed & 0x93) != 146)) {
            Palette palette = (Palette) composer.k(ThemeColorsKt.LocalPalette);
            // The thumbnail is whatever getUriCache returns for the item's uri on this pass. A
            // null result shows the generic document icon instead.
            t0.f_2 thumbnail = noteEditor.getUriCache(documentItem.uri);
            t0.N_2 shape = selectPaletteBrush(palette);
            m0.q_2 clipped = q0.g_2.b(modifier, shape);
            long background = ThemeColorsKt.toColor(palette.background);
            t0.J_2 rectangle = t0.z_2.b;
            // The background is applied first, then a 1-wide border in the palette's border
            // colour, both using the palette shape that also clips the tile.
            m0.q_2 itemModifier = o.p_2.i(o.p_2.g(clipped, background, rectangle), 1, ThemeColorsKt.toColor(palette.border), shape);
            u.e_2 arrangement = u.k_2.c;
            m0.g_2 alignment = m0.b_2.L;
            u.y_2 column = u.w_2.a(arrangement, alignment, composer, 0);
            int hash = Long.hashCode(composer.T);
            W.m0_2 scopeMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, itemModifier);
            M0.h_2.a.getClass();
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, column);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, scopeMap);
            Integer hashKey = hash;
            M0.e_2 setHash = M0.g_2.g;
            W.p_2.J(setHash, composer, hashKey);
            M0.d_2 applyHash = M0.g_2.h;
            W.p_2.F(composer, applyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, materialized);
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 fillWidth = u.D0_2.f(companion, 1.0F);
            // 1.0F > 0.0 is always true, so v.a_2.a is never called here.
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            m0.q_2 thumbnailModifier = o.p_2.g(fillWidth.c(new u.k0_2(1.0F, true)), ThemeColorsKt.toColor(palette.thumbnailBackground), rectangle);
            K0.S_2 box = u.q_2.d(m0.b_2.b, false);
            int hash1 = Long.hashCode(composer.T);
            W.m0_2 scopeMap1 = composer.m();
            m0.q_2 materialized1 = m0.a_2.c(composer, thumbnailModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, box);
            W.p_2.J(setLocalMap, composer, scopeMap1);
            app.notes.D_2.m(hash1, composer, setHash, composer, applyHash);
            W.p_2.J(setModifier, composer, materialized1);
            u.u_2 boxScope = u.u_2.a;
            // The image branch and the icon branch carry keys 1332412900 and 1332573666, so the
            // two paths are told apart by key.
            if (thumbnail != null) {
                composer.d0(1332412900);
                m0.i_2 center = m0.b_2.n;
                o.p_2.d(thumbnail, null, boxScope.b(), center, K0.h_2.a, composer, 27696, 224);
                composer.q(false);
            } else {
                composer.d0(1332573666);
                z0.f_2 icon = icons.AppIcons.document;
                long iconColor = ThemeColorsKt.toColor(palette.secondaryColor);
                S.u0_2.b(icon, null, boxScope.a(u.D0_2.n(companion, 32), m0.b_2.C), iconColor, composer, 48, 0);
                composer.q(false);
            }
            composer.q(true);
            m0.q_2 textModifier = u.d_2.A(u.D0_2.f(companion, 1.0F), 8, 6);
            u.y_2 textColumn = u.w_2.a(arrangement, alignment, composer, 0);
            int hash2 = Long.hashCode(composer.T);
            W.m0_2 scopeMap2 = composer.m();
            m0.q_2 materialized2 = m0.a_2.c(composer, textModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, textColumn);
            W.p_2.J(setLocalMap, composer, scopeMap2);
            app.notes.D_2.m(hash2, composer, setHash, composer, applyHash);
            W.p_2.J(setModifier, composer, materialized2);
            // The title is displayTitle of the item, at size 13.
            S.U2_2.b(displayTitle(documentItem), null, ThemeColorsKt.toColor(palette.titleColor), i2.c_2.E(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
            long j = documentItem.lastModified;
            String string;
            // DateUtils.getRelativeTimeSpanString with DAY_IN_MILLIS as the minimum resolution
            // reports whole days at the finest. A lastModified of 0 or below gives an empty
            // string, and then the date line is left out.
            if (j > 0L) {
                string = DateUtils.getRelativeTimeSpanString(j, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
            } else {
                string = "";
            }
            if (string.length() > 0) {
                composer.d0(1805723258);
                S.U2_2.b(string, null, ThemeColorsKt.toColor(palette.secondaryColor), i2.c_2.E(11), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
            } else {
                composer.d0(1681061904);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // C.RestartGroupLambda kind 8 restarts the tile with the same three inputs and i.
            scope.d = new C.RestartGroupLambda(noteEditor, documentItem, modifier, i, 8);
        }
    }

    // Stores the key of the first attached layout that contains the position and has no matching document.
    public static final void selectMatchingKey(HashMap map, W.Z_2 mutableState, W.Z_2 mutableState2, long j) {
        // HashMap iteration order is unspecified, so when several entries qualify the key stored
        // depends on that order, not on insertion. Example: entries a and b both contain the point
        // and the list holds an item with uri a; a is passed over and b is stored. When no entry
        // qualifies, the loop leaves next null and null is stored.
        Object next;
        Set setEntrySet = map.entrySet();
        U2.j_2.e("<get-entries>(...)", setEntrySet);
        Iterator it = ((Iterable) setEntrySet).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            Map.Entry entry = (Map.Entry) next;
            U2.j_2.c(entry);
            Object key = entry.getKey();
            U2.j_2.e("component1(...)", key);
            String str = (String) key;
            Object value = entry.getValue();
            U2.j_2.e("component2(...)", value);
            K0.u_2 layoutCoordinates = (K0.u_2) value;
            // Only entries whose coordinates report H() and whose bounds from K0.x_2.f contain j
            // are considered. Others are passed over without reading the list.
            if (layoutCoordinates.H() && K0.x_2.f(layoutCoordinates, true).a(j)) {
                List value2 = (List) mutableState.getValue();
                // An empty list ends the search at once with this key, because no document can
                // match it.
                if (value2 != null && value2.isEmpty()) {
                    break;
                }
                Iterator it2 = value2.iterator();
                boolean z = false;
                // The inner loop keeps scanning after a match; z only records whether any item's
                // uri equals the key.
                while (it2.hasNext()) {
                    if (U2.j_2.b(((DocumentItem) it2.next()).uri, str)) {
                        z = true;
                    }
                }
                if (!z) {
                    break;
                }
            }
        }
        Map.Entry entry2 = (Map.Entry) next;
        // mutableState2 always receives a value, so a miss overwrites any earlier key with null.
        mutableState2.setValue(entry2 != null ? (String) entry2.getKey() : null);
    }

    /**
     * Corners rounded by 12 for palettes with rounded set, the shared rectangle otherwise.
     * selectPaletteSurface below does the same with 8.
     */
    public static final t0.N_2 selectPaletteBrush(Palette palette) {
        U2.j_2.f("palette", palette);
        if (palette.rounded) {
            return B.e_2.a(12);
        }
        return t0.z_2.b;
    }

    public static final t0.N_2 selectPaletteSurface(Palette palette) {
        U2.j_2.f("palette", palette);
        if (palette.rounded) {
            return B.e_2.a(8);
        }
        return t0.z_2.b;
    }

    /**
     * Entry composable. It checks ten callbacks against null by name, then either shows
     * HomeContent on the HOME view while its local flag is false, or builds a FileActionSet and
     * hands everything to drawMenuEntries. EditorStateCollector, DrawerStateAction and
     * SelectViewAction are all built over that local flag.
     */
    public static final void HomeScreen(NoteEditor noteEditor, Screen homeView, T2.c_2 callback, T2.a_2 action, T2.e_2 function2, T2.c_2 callback2, T2.a_2 action2, T2.c_2 callback3, T2.c_2 callback4, T2.c_2 callback5, T2.a_2 action3, T2.a_2 action4, T2.a_2 action5, T2.e_2 function22, T2.c_2 callback6, T2.c_2 callback7, W.G_2 composer, int i) {
        U2.j_2.f("view", homeView);
        U2.j_2.f("onSelectView", callback);
        U2.j_2.f("onImportPdf", action);
        U2.j_2.f("onImportNative", function2);
        U2.j_2.f("onOpenFile", callback2);
        U2.j_2.f("onPickRoot", action2);
        U2.j_2.f("onShareFile", callback3);
        U2.j_2.f("onSaveCopyFile", callback4);
        U2.j_2.f("onExportFilePdf", callback5);
        U2.j_2.f("onExitApp", action3);
        composer.e0(2013941788);
        // Flags are always computed from the composer here. Bits from i are ORed only into the
        // first word; the second word dirty1 starts without them.
        int changed = i | (composer.g(noteEditor) ? 4 : 2) | (composer.e(homeView.ordinal()) ? 32 : 16);
        int changed1 = changed | (composer.i(action) ? 2048 : 1024);
        int changed2 = changed1 | (composer.i(function2) ? 16384 : 8192);
        int dirty = changed2 | (composer.i(callback2) ? 131072 : 65536) | (composer.i(action2) ? 1048576 : 524288) | (composer.i(callback4) ? 67108864 : 33554432)
                | (composer.i(callback5) ? 536870912 : 268435456);
        int dirty1 = (composer.i(action3) ? 4 : 2) | (composer.i(action4) ? 32 : 16) | (composer.i(action5) ? 256 : 128) | (composer.i(function22) ? 2048 : 1024)
                | (composer.i(callback6) ? 16384 : 8192) | (composer.i(callback7) ? 131072 : 65536);
        int changedBit = 1;
        W.r0_2 scope;
        // 0x12492493 checks bit 0 and the low bits of ten groups in dirty, and 0x12493 six groups
        // in dirty1. A change in either word runs the body.
        if (composer.U(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            Object objR = composer.R();
            W.c_2 empty = W.j_2.a;
            if (objR == empty) {
                // The flag starts false, so the first pass on HOME always shows HomeContent.
                objR = W.p_2.y(Boolean.FALSE);
                composer.n0(objR);
            }
            W.Z_2 mutableState = (W.Z_2) objR;
            // importSource and documents are read on every pass, so W.p_2.g below gets their
            // current values. The EditorStateCollector passed with them is rebuilt only when
            // noteEditor's group reports a change.
            editor.SharedDocument importSource = (editor.SharedDocument) noteEditor.importSource.getValue();
            List list = (List) noteEditor.documents.getValue();
            int editorChanged = dirty & 0xe;
            int effectChanged = editorChanged == 4 ? 1 : 0;
            Object objR2 = composer.R();
            if (effectChanged != 0 || objR2 == empty) {
                objR2 = new app.ui3.EditorStateCollector(noteEditor, mutableState, null, 1);
                composer.n0(objR2);
            }
            W.p_2.g(importSource, list, (T2.Function2) objR2, composer);
            // HOME shows HomeContent only while mutableState is false. Once it reads true, HOME
            // falls through to the drawer shell like any other view.
            if (homeView == Screen.HOME && !(Boolean) mutableState.getValue()) {
                composer.d0(943092373);
                Object objR3 = composer.R();
                if (objR3 == empty) {
                    objR3 = new DrawerStateAction(mutableState, 8);
                    composer.n0(objR3);
                }
                T2.a_2 action6 = (T2.a_2) objR3;
                // importChanged combines the flags of noteEditor, function2 (0xe000, 16384) and
                // action2 (0x380000, 1048576). The ImportNativeAction is rebuilt when any of the
                // three changed.
                int importChanged = (editorChanged == 4 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x380000) != 1048576 ? 0 : changedBit);
                Object objR4 = composer.R();
                if (importChanged != 0 || objR4 == empty) {
                    Y1.ImportNativeAction importNativeAction = new Y1.ImportNativeAction(noteEditor, function2, action2, mutableState, 7);
                    composer.n0(importNativeAction);
                    objR4 = importNativeAction;
                }
                T2.a_2 action7 = (T2.a_2) objR4;
                Object objR5 = composer.R();
                if (objR5 == empty) {
                    objR5 = new ConstantSetter(callback, 3);
                    composer.n0(objR5);
                }
                // dirty >> 12 & 0x70 moves callback2's group from bits 16 to 18 to bits 4 to 6,
                // HomeContent's second parameter. dirty1 << 15 & 0x70000 moves action3 from bits 1
                // to 3 to bits 16 to 18, its sixth. 0x180 marks the third, the cached action6, as
                // fixed.
                HomeContentKt.HomeContent(noteEditor, callback2, action6, action7, (T2.a_2) objR5, action3, composer, editorChanged | 0x180 | dirty >> 12 & 0x70 | 0x70000 & dirty1 << 15);
                composer.q(false);
                // This path returns early with a ScriptPreviewPane of kind 1. The restart stored
                // at the end, kind 0, is reached only by the drawer path and the skip path.
                scope = composer.u();
                if (scope != null) {
                    scope.d = new ScriptPreviewPane(noteEditor, homeView, callback, action, function2, callback2, action2, callback3, callback4, callback5, action3, action4, action5, function22, callback6, callback7, i, 1);
                    return;
                }
                return;
            }
            composer.d0(932992294);
            composer.q(false);
            // Screens narrower than 600dp get drawerMode true in drawMenuEntries; wider screens
            // get the layout with two drawer columns.
            boolean z5 = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp < 600;
            // pdfChanged watches action (0x1c00, 2048), noteEditor and action2, the three values
            // the SwitchTask of kind 21 holds.
            int pdfChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (editorChanged == 4 ? 1 : 0) | ((dirty & 0x380000) != 1048576 ? 0 : changedBit);
            Object objR5 = composer.R();
            if (pdfChanged != 0 || objR5 == empty) {
                objR5 = new app.compose.SwitchTask(noteEditor, action, action2, 21);
                composer.n0(objR5);
            }
            T2.a_2 action9 = (T2.a_2) objR5;
            // FileActionSet is not cached. Each pass that runs this body builds a new one from the
            // ten callbacks.
            FileActionSet fileActions = new FileActionSet(callback2, action2, action9, function2, callback3, callback6, callback4, callback5, function22, callback7);
            Object objR6 = composer.R();
            if (objR6 == empty) {
                objR6 = new SelectViewAction(callback, mutableState, 0);
                composer.n0(objR6);
            }
            T2.c_2 selectView = (T2.c_2) objR6;
            Object objR7 = composer.R();
            if (objR7 == empty) {
                objR7 = new DrawerStateAction(mutableState, 7);
                composer.n0(objR7);
            }
            T2.a_2 stateAction = (T2.a_2) objR7;
            int shifted = dirty1 << 15;
            // dirty << 3 & 0x380 moves homeView's group into the third slot, screen. dirty1 << 15
            // moves action4 to bits 19 to 21 and action5 to bits 22 to 24, drawMenuEntries'
            // seventh and eighth parameters. 0x30000 marks the sixth, the cached stateAction, as
            // fixed.
            drawMenuEntries(noteEditor, z5, homeView, selectView, fileActions, stateAction, action4, action5, composer,
                    editorChanged | 0x30000 | dirty << 3 & 0x380 | shifted & 0x380000 | shifted & 0x1c00000);
        } else {
            composer.X();
        }
        scope = composer.u();
        if (scope == null) {
            return;
        }
        scope.d = new ScriptPreviewPane(noteEditor, homeView, callback, action, function2, callback2, action2, callback3, callback4, callback5, action3, action4, action5, function22, callback6, callback7, i, 0);
    }

    /**
     * Directories keep their stored name; other documents pass through i2.a_2.b.
     * DocumentKind.Companion.getClass() has no effect on the result.
     */
    public static final String displayTitle(DocumentItem documentItem) {
        boolean isDirectory = documentItem.isDirectory;
        String str = documentItem.name;
        if (isDirectory) {
            return str;
        }
        DocumentKind.Companion.getClass();
        return i2.a_2.b(str);
    }

    /**
     * SecondaryWidth and PrimaryWidth are the two targets drawMenuEntries animates between in the
     * wide layout, and the fixed widths of its two drawer columns.
     */
    public static final float SecondaryWidth = 264;
    public static final float PrimaryWidth = 296;
    public static final float SectionSpacing = 16;
    public static final float ItemSpacing = 8;
    public static final float ExpandedWidth = 296;

    /**
     * The drawer shell. It gathers editor state, pinned folders, entries and prompt state into a
     * ViewDropdownConfig. In drawerMode it places the animated menu over the screen area;
     * otherwise it animates a width between SecondaryWidth and PrimaryWidth and shows two drawer
     * columns. The pending-import dialog and the entry overlay are added in either mode.
     */
    public static final void drawMenuEntries(NoteEditor editor, boolean drawerMode, Screen screen, T2.c_2 onEvent,
            FileActionSet fileActions, T2.a_2 onBack, T2.a_2 onPrimaryAction, T2.a_2 onSecondaryAction,
            W.G_2 composer, int changed) {
        androidx.compose.runtime.MutableState highlightState = editor.highlightIndex;
        m0.i_2 topStart = m0.b_2.b;
        composer.e0(954082719);
        // editor and drawerMode are always asked; screen honours changed when its group is set;
        // onEvent and fileActions are always asked. onBack's group is never computed, so its bits
        // come only from changed.
        int dirty0 = (composer.g(editor) ? 4 : 2) | changed | (composer.h(drawerMode) ? 32 : 16);
        int dirty1 = ((changed & 0x180) == 0 ? dirty0 | (composer.e(screen.ordinal()) ? 256 : 128) : dirty0)
                | (composer.i(onEvent) ? 2048 : 1024)
                | (composer.g(fileActions) ? 16384 : 8192);
        if ((0x180000 & changed) == 0) {
            dirty1 |= composer.i(onPrimaryAction) ? 1048576 : 524288;
        }
        int dirty = (changed & 0xc00000) == 0 ? dirty1 | (composer.i(onSecondaryAction) ? 8388608 : 4194304) : dirty1;
        // 0x492493 covers bit 0 and the low bits of all eight groups; 4793490 (0x492492) is the
        // all-unchanged value.
        if (composer.U(dirty & 1, (0x492493 & dirty) != 4793490)) {
            app.theme.AppColors colors = (app.theme.AppColors) composer.k(AppTheme.LocalAppColors);
            int screenBits = dirty & 0x380;
            int screenChanged = screenBits == 256 ? 1 : 0;
            Object holderSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            // A new EntryHolder is made whenever screen's group reports a change (256), so each
            // screen switch starts entryOverlay with a fresh holder.
            if (screenChanged != 0 || holderSlot == empty) {
                holderSlot = new EntryHolder();
                composer.n0(holderSlot);
            }
            EntryHolder entryHolder = (EntryHolder) holderSlot;
            Object panelSlot = composer.R();
            if (panelSlot == empty) {
                // The side panel kind starts as FileKind.NONE and the menu starts closed. Both are
                // created once for the shell.
                panelSlot = W.p_2.y(FileKind.NONE);
                composer.n0(panelSlot);
            }
            W.Z_2 panelState = (W.Z_2) panelSlot;
            Object menuOpenSlot = composer.R();
            if (menuOpenSlot == empty) {
                menuOpenSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(menuOpenSlot);
            }
            W.Z_2 menuOpenState = (W.Z_2) menuOpenSlot;
            // imageMode is true while editor.imageFlag holds any value. In the wide layout it
            // picks the wider animated width and a different DrawerMeasurePolicy.
            boolean imageMode = editor.imageFlag.getValue() != null;
            boolean indexChanged = composer.e(editor.getIndex());
            Object settingsSlot = composer.R();
            // Drawer settings are re-read when editor.getIndex() changes. Between changes the
            // cached DrawerSettings object is reused.
            if (indexChanged || settingsSlot == empty) {
                settingsSlot = editor.getState().drawerSettings;
                composer.n0(settingsSlot);
            }
            DrawerSettings settings = (DrawerSettings) settingsSlot;
            Object menuVisibleSlot = composer.R();
            // menuVisibleState starts true. In drawer mode it decides whether the menu layers get
            // a slide-out exit or l.B_2.b.
            if (menuVisibleSlot == empty) {
                menuVisibleSlot = W.p_2.y(Boolean.TRUE);
                composer.n0(menuVisibleSlot);
            }
            W.Z_2 menuVisibleState = (W.Z_2) menuVisibleSlot;
            Object toggleMenuSlot = composer.R();
            if (toggleMenuSlot == empty) {
                toggleMenuSlot = new app.ui3.StateResetter(11, menuVisibleState, menuOpenState);
                composer.n0(toggleMenuSlot);
            }
            T2.a_2 toggleMenu = (T2.a_2) toggleMenuSlot;
            int editorBits = dirty & 0xe;
            int editorChanged = editorBits == 4 ? 1 : 0;
            Object editorCallbackSlot = composer.R();
            if (editorChanged != 0 || editorCallbackSlot == empty) {
                editorCallbackSlot = new app.ui3.EditorCallback(editor, 10);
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
            // The prompt state object is taken from settings.request only while the slot is empty.
            // A later settings object with another request state does not replace it.
            if (promptSlot == empty) {
                promptSlot = settings.request;
                composer.n0(promptSlot);
            }
            W.Z_2 promptState = (W.Z_2) promptSlot;
            Object pendingFolderSlot = composer.R();
            if (pendingFolderSlot == empty) {
                pendingFolderSlot = W.p_2.y(null);
                composer.n0(pendingFolderSlot);
            }
            androidx.compose.runtime.State pendingFolderState = (W.Z_2) pendingFolderSlot;
            Object incomingSlot = composer.R();
            if (incomingSlot == empty) {
                incomingSlot = W.p_2.y(null);
                composer.n0(incomingSlot);
            }
            androidx.compose.runtime.State incomingState = (W.Z_2) incomingSlot;
            Object creatingSlot = composer.R();
            if (creatingSlot == empty) {
                creatingSlot = W.p_2.y(Boolean.FALSE);
                composer.n0(creatingSlot);
            }
            androidx.compose.runtime.State creatingState = (W.Z_2) creatingSlot;
            // The StateBundle is rebuilt when the value held in promptState changes. clearPrompt
            // (StateLambda kind 10) and the Z1.Z_2 setters wrap the prompt and the three local
            // states.
            boolean promptChanged = composer.g((ConfigHolder) promptState.getValue());
            Object bundleSlot = composer.R();
            if (promptChanged || bundleSlot == empty) {
                ConfigHolder prompt = (ConfigHolder) promptState.getValue();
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
            // The coroutine scope from W.p_2.n is created once and shared by scopedAction in the
            // config.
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
                refreshSlot = new DocumentLoadCoroutine(editor, null, 0);
                composer.n0(refreshSlot);
            }
            // W.p_2.g receives title and refreshFlag with a DocumentLoadCoroutine that is rebuilt
            // only when editor's group reports a change.
            W.p_2.g(title, refreshFlag, (T2.Function2) refreshSlot, composer);
            // The entry map's entries go through G2.o_2.p1 with EntryKeyComparator(0) and are
            // copied, in that order, as F2.h_2 pairs of key and value. G2.q_2.K0(…, 10) supplies
            // the list's initial capacity.
            Iterable sortedEntries = G2.o_2.p1((Iterable) editor.getEntryMap().entrySet(), new EntryKeyComparator(0));
            int entryCount = G2.q_2.K0(sortedEntries, 10);
            ArrayList entryPairs = new ArrayList<>(entryCount);
            for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                Object entryKey = entry.getKey();
                Object entryValue = entry.getValue();
                entryPairs.add(new F2.h_2(entryKey, entryValue));
            }
            Screen home = Screen.HOME;
            Color2 incoming;
            // The selected colour and the creation flag only apply on HOME. Every other screen sees null and
            // false, whatever the stored state holds.
            if (screen == home) {
                incoming = (Color2) incomingState.getValue();
            } else {
                incoming = null;
            }
            boolean creating;
            if (screen == home && (Boolean) creatingState.getValue()) {
                creating = true;
            } else {
                creating = false;
            }
            // When showPinned is off, pinnedFolders is the shared list G2.w_2.b, so the index
            // search below and the drawer see no pinned folders.
            boolean showPinned = settings.showPinned;
            List entries = G2.w_2.b;
            List pinnedFolders;
            if (showPinned) {
                pinnedFolders = editor.getPinnedFolders();
            } else {
                pinnedFolders = entries;
            }
            int noIndex = -1;
            // Position of the pending folder among the pinned folders, or -1.
            int pendingFolderIndex;
            search: {
                // The search runs only on HOME with a pending folder name and no incoming colour
                // or creation in progress; otherwise it falls straight to -1. Example: pinned
                // folders whose names resolve to A, B, C and pending B: the loop breaks at B with
                // pendingFolderIndex 1. With pending D it runs out and the index becomes -1.
                if (screen == home && (String) pendingFolderState.getValue() != null && incoming == null && !creating) {
                    pendingFolderIndex = 0;
                    for (PinnedFolder folder : (List<PinnedFolder>) pinnedFolders) {
                        Object folderName;
                        // A failure in resolveFolderName is caught and turned into a.a_2.q(error).
                        // An F2.j_2 result is treated as null, so such a folder never matches a
                        // non-null pending name.
                        try {
                            folderName = NoteEditor.resolveFolderName(folder.uri);
                        } catch (Throwable error) {
                            folderName = a.a_2.q(error);
                        }
                        if (folderName instanceof F2.j_2) {
                            folderName = null;
                        }
                        if (U2.j_2.b(folderName, (String) pendingFolderState.getValue())) {
                            // Breaking the labelled block skips the -1 assignment and keeps the
                            // count reached so far.
                            break search;
                        }
                        pendingFolderIndex++;
                    }
                }
                pendingFolderIndex = -1;
            }
            // Entries reach the drawer only when showEntries is set; otherwise entries stays the
            // shared empty list.
            if (settings.showEntries) {
                entries = entryPairs;
            }
            // The highlight is shown only with trackSelection on and a title present, and then
            // either in a non-zero selectionMode or when the index is above 0. Example:
            // selectionMode 0 with index 0 gives -1, index 3 gives 3, and selectionMode 1 with
            // index 0 gives 0.
            int highlightIndex = settings.trackSelection && editor.getTitle() != null
                    && (settings.selectionMode != 0 || ((Number) highlightState.getValue()).intValue() > 0)
                    ? ((Number) highlightState.getValue()).intValue() : noIndex;
            String currentTitle = editor.getTitle();
            // C.d0_2 kind 29 is rebuilt when editor or settings change, and passed to W.p_2.f
            // together with the current title.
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
            // The config is rebuilt when the screen or any derived value changes. screen is
            // compared through its flag group, the rest through the composer.
            boolean configChanged = screenBits == 256 | composer.g(entries) | composer.g(incoming)
                    | composer.g(pinnedFolders) | composer.e(pendingFolderIndex) | composer.e(highlightIndex)
                    | composer.h(showIndicator) | composer.h(creating);
            Object configSlot = composer.R();
            if (configChanged || configSlot == empty) {
                boolean showHome;
                // showHome holds only on HOME with no matched pending folder, no incoming colour
                // and no creation in progress.
                if (screen == Screen.HOME && pendingFolderIndex < 0 && incoming == null && !creating) {
                    showHome = true;
                } else {
                    showHome = false;
                }
                // indicatorState is null when the indicator is off, and otherwise carries the
                // creation flag.
                Boolean indicatorState = !showIndicator ? null : Boolean.valueOf(creating);
                // ResultDispatchAction kinds 0 and 1 and SelectionHandler kinds 1 and 2 all wrap
                // onDrawerEvent with promptState. They are rebuilt only together with the whole
                // config.
                ResultDispatchAction promptEvent = new ResultDispatchAction((functions.Callback) onDrawerEvent, promptState, 0);
                ResultDispatchAction promptEventAlt = new ResultDispatchAction((functions.Callback) onDrawerEvent, promptState, 1);
                SelectionHandler promptAction = new SelectionHandler(onDrawerEvent, promptState, 2);
                C.x_2 importSetter = new C.x_2(importState, 28);
                o.b_2 scopedAction = new o.b_2(14, coroutineScope, editor);
                SelectionHandler promptActionAlt = new SelectionHandler(onDrawerEvent, promptState, 1);
                app.ui3.EditorCallback editorAction = new app.ui3.EditorCallback(editor, 9);
                ViewDropdownConfig newConfig = new ViewDropdownConfig(screen, showHome, indicatorState, promptEvent,
                        entries, incoming, pinnedFolders, pendingFolderIndex, highlightIndex, promptEventAlt,
                        onDrawerEvent, promptAction, importSetter, scopedAction, promptActionAlt, editorAction);
                composer.n0(newConfig);
                configSlot = newConfig;
            }
            ViewDropdownConfig config = (ViewDropdownConfig) configSlot;
            IncomingItem pendingImport = (IncomingItem) importState.getValue();
            // A pending import shows incomingItemDialog. The keys -1010902526 and -1010902525
            // separate the empty case from the shown one, and StateLambda kind 9 over importState
            // goes to the dialog as onDismiss.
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
            // The DrawerBackHandler is rebuilt when screen, drawerMode ((dirty & 0x70) == 32) or
            // the event handler changes, and is passed to Q.c_2.a with false as the first
            // argument.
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
            // Narrow layout: a full-size box in drawerBackground that holds the screen area and,
            // on top of it, two layers tied to the menu flag with 150-long tweens.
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
                    openSlot = new app.ui3.StateResetter(12, menuVisibleState, menuOpenState);
                    composer.n0(openSlot);
                }
                T2.a_2 onMenuOpen = (T2.a_2) openSlot;
                boolean dismissChanged = composer.g(onDrawerEvent);
                Object dismissSlot = composer.R();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new ConstantSetter(onDrawerEvent, 4);
                    composer.n0(dismissSlot);
                }
                T2.a_2 onDismiss = (T2.a_2) dismissSlot;
                FileKind panel = (FileKind) panelState.getValue();
                Object panelSetterSlot = composer.R();
                if (panelSetterSlot == empty) {
                    panelSetterSlot = new C.x_2(panelState, 26);
                    composer.n0(panelSetterSlot);
                }
                T2.c_2 setPanel = (T2.c_2) panelSetterSlot;
                boolean confirmChanged = composer.g(onDrawerEvent);
                Object confirmSlot = composer.R();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new ConstantSetter(onDrawerEvent, 5);
                    composer.n0(confirmSlot);
                }
                T2.a_2 onConfirm = (T2.a_2) confirmSlot;
                androidx.compose.runtime.State menuOpenRef = menuOpenState;
                androidx.compose.runtime.State menuVisibleRef = menuVisibleState;
                // menuOpen comes from menuOpenState here; in the wide layout the same position
                // gets the constant true. The flags move editor to the second group, keep screen
                // in the third, move drawerMode to the fourth and fileActions to the eighth (dirty
                // << 9 & 0x1c00000). dirty >> 18 & 0x7e carries onPrimaryAction and
                // onSecondaryAction into the first two groups of the second word.
                drawerContent(fillSize, editor, screen, drawerMode, menuOpen, onMenuOpen, onDismiss, fileActions, panel,
                        setPanel, onPrimaryAction, onSecondaryAction, stateBundle, onConfirm, entryHolder, composer,
                        dirty << 3 & 0x70 | 0x30030006 | screenBits | dirty << 6 & 0x1c00 | dirty << 9 & 0x1c00000,
                        dirty >> 18 & 0x7e);
                // The first layer follows menuOpenRef and fills the box. Its exit is l.v_2.e over
                // a 150 tween only while menuVisibleRef is true, and l.B_2.b otherwise. Its
                // content, T.q_2 kind 1, holds toggleMenu.
                l.k_2.c((Boolean) menuOpenRef.getValue(), fillSize, l.v_2.d(m.d_2.s(150, null, 6), 2),
                        ((Boolean) menuVisibleRef.getValue()).booleanValue() ? l.v_2.e(m.d_2.s(150, null, 6), 2)
                                : l.B_2.b,
                        null, g0.j_2.d(1889300550, new T.q_2(toggleMenu, 1), composer), composer, 197040, 16);
                // The second layer, also tied to menuOpenRef, holds the config through C.S0_2 kind
                // 9. It enters with a slide built from o.g0_2(12) and exits with one from
                // o.g0_2(13) only while the menu is marked visible.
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
                // Wide layout: the width animates over 150 between SecondaryWidth and
                // PrimaryWidth, 296 while imageMode is on and 264 otherwise.
                composer.d0(-1008472032);
                float secondaryWidth = DrawerKt.SecondaryWidth;
                float primaryWidth = PrimaryWidth;
                androidx.compose.runtime.State animatedWidth = m.e_2.a(imageMode ? primaryWidth : secondaryWidth, m.d_2.s(150, null, 6),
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
                // The screen area's layout lambda N.h_2 kind 3 reads imageMode and the animated
                // width, and is rebuilt when either changes.
                m0.q_2 animatedModifier = K0.x_2.k(fillSize, (T2.f_2) layoutSlot);
                boolean menuCallbackChanged = composer.g(editorCallback);
                Object menuOpenSlot2 = composer.R();
                if (menuCallbackChanged || menuOpenSlot2 == empty) {
                    menuOpenSlot2 = new ConstantSetter(editorCallback, 6);
                    composer.n0(menuOpenSlot2);
                }
                T2.a_2 onMenuOpen = (T2.a_2) menuOpenSlot2;
                boolean dismissChanged = composer.g(onDrawerEvent);
                Object dismissSlot = composer.R();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new ConstantSetter(onDrawerEvent, 7);
                    composer.n0(dismissSlot);
                }
                T2.a_2 onDismiss = (T2.a_2) dismissSlot;
                FileKind panel = (FileKind) panelState.getValue();
                Object panelSetterSlot = composer.R();
                if (panelSetterSlot == empty) {
                    panelSetterSlot = new C.x_2(panelState, 27);
                    composer.n0(panelSetterSlot);
                }
                T2.c_2 setPanel = (T2.c_2) panelSetterSlot;
                boolean confirmChanged = composer.g(onDrawerEvent);
                Object confirmSlot = composer.R();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new ConstantSetter(onDrawerEvent, 8);
                    composer.n0(confirmSlot);
                }
                // Unlike the narrow call, 0x30006000 marks the fifth group, the constant true, as
                // fixed. It leaves the first and sixth groups, the animated modifier and
                // onMenuOpen, for the callee to check.
                drawerContent(animatedModifier, editor, screen, drawerMode, true, onMenuOpen, onDismiss, fileActions,
                        panel, setPanel, onPrimaryAction, onSecondaryAction, stateBundle, (T2.a_2) confirmSlot,
                        entryHolder, composer,
                        dirty << 3 & 0x70 | 0x30006000 | screenBits | dirty << 6 & 0x1c00 | dirty << 9 & 0x1c00000,
                        dirty >> 18 & 0x7e);
                m0.n_2 modifierCompanion = m0.n_2.a;
                // The columns row fills the remaining space. Its offset lambda L.i_2 kind 17 reads
                // the animated width, and the DrawerMeasurePolicy is rebuilt when imageMode flips.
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
                // primaryColumn gets PrimaryWidth (296) and DrawerItems gets SecondaryWidth (264),
                // each with its own ConstantSetter over editorCallback, kinds 9 and 10.
                m0.q_2 primaryModifier = u.D0_2.r(modifierCompanion, primaryWidth);
                boolean primaryChanged = composer.g(editorCallback);
                Object primarySlot = composer.R();
                if (primaryChanged || primarySlot == empty) {
                    primarySlot = new ConstantSetter(editorCallback, 9);
                    composer.n0(primarySlot);
                }
                primaryColumn(primaryModifier, config, (T2.a_2) primarySlot, composer, 6);
                m0.q_2 secondaryModifier = u.D0_2.r(modifierCompanion, secondaryWidth);
                boolean secondaryChanged = composer.g(editorCallback);
                Object secondarySlot = composer.R();
                if (secondaryChanged || secondarySlot == empty) {
                    secondarySlot = new ConstantSetter(editorCallback, 10);
                    composer.n0(secondarySlot);
                }
                DrawerItems(secondaryModifier, config, (T2.a_2) secondarySlot, composer, 6);
                E0.a_2.v(composer, true, true, false);
            }
            // entryOverlay is drawn after either layout, using the holder that is replaced on
            // every screen switch.
            EntryHolderKt.entryOverlay(entryHolder, composer, 0);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // S.H0_2 restarts the shell with all nine inputs and the caller's changed value.
            scope.d = new S.H0_2(editor, drawerMode, screen, onEvent, fileActions, onBack, onPrimaryAction,
                    onSecondaryAction, changed);
        }
    }

    /**
     * Lowercases with Locale.ROOT the names of all entries not marked excluded, and passes that
     * list through G2.o_2.z1 to editor.formatNames. Example: Math (visible) and Draft (excluded)
     * give [math]. A null list is treated as empty. Locale.ROOT keeps the lowercasing independent
     * of the device language.
     */
    public static final String joinVisibleEntryNames(NoteEditor editor, List entries) {
        List source = entries == null ? G2.w_2.b : entries;
        ArrayList visible = new ArrayList<>();
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            Object item;
            Object current = item = iterator.next();
            if (!((BrowseEntry) item).excluded) {
                visible.add(current);
            }
        }
        // G2.q_2.K0(visible, 10) is the initial capacity given to the names list.
        ArrayList names = new ArrayList<>(G2.q_2.K0(visible, 10));
        int size = visible.size();
        int index = 0;
        while (index < size) {
            Object item = visible.get(index);
            index++;
            String name = ((BrowseEntry) item).name.toLowerCase(Locale.ROOT);
            U2.j_2.e("toLowerCase(...)", name);
            names.add(name);
        }
        return editor.formatNames(G2.o_2.z1(names));
    }

    public static final float DrawerPadding = 12;
    public static final float DrawerWidth = 264;

    // Main layout beside the drawer: an optional header row on the About screen, then the content of the current screen.
    public static final void DrawerNavigation(m0.q_2 $this$DrawerNavigation, NoteEditor noteEditor, Screen screen, boolean isSearchMode,
            boolean isAnnotationMode, T2.a_2 onShareNote, T2.a_2 onToggleSyncPanel, FileActionSet workspaceFileActions,
            FileKind fileDeleteKind, T2.c_2 function1, T2.a_2 onOrphansHref, T2.a_2 onItemSearchCancel, StateBundle restoreState,
            T2.a_2 editCurrentFolderNow, SelectionState selectionState, W.G_2 $composer, int $changed0, int $changed1) {
        $composer.e0(1328720090);
        int $dirty;
        // Group bits left set by the caller are honoured for every parameter except
        // onToggleSyncPanel and fileDeleteKind, which are always asked.
        if (($changed0 & 6) == 0) {
            $dirty = ($composer.g($this$DrawerNavigation) ? 4 : 2) | $changed0;
        } else {
            $dirty = $changed0;
        }
        if (($changed0 & 0x30) == 0) {
            $dirty |= $composer.g(noteEditor) ? 32 : 16;
        }
        // unchangedFlag3, 4 and 5 hold the unchanged values 128, 1024 and 8192, reused for the
        // third to fifth groups of the second word.
        int unchangedFlag3 = 128;
        if (($changed0 & 0x180) == 0) {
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
        // The first word covers ten groups through 0x12492493 and 306783378. function1's group,
        // bits 28 to 30, is never computed, so it comes only from $changed0. The second word
        // checks five groups through 0x2493 and 9362. A change in either word runs the body.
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
            // The header row appears only on ABOUT. In search mode it offers onToggleSyncPanel;
            // otherwise onShareNote unless annotation mode is on, in which case the row stays
            // empty.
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
                    // $dirty0 >> 18 & 0xe brings onToggleSyncPanel's group, bits 19 to 21, down as
                    // the button's first-parameter flags. The share button below uses >> 15 for
                    // onShareNote.
                    S.u1_2.g(onToggleSyncPanel, null, false, null, null, g0.j_2.d(-425699446, new ExportOptionsContent(colors, 4), $composer), $composer,
                            0x180000 | $dirty0 >> 18 & 0xe, 62);
                    $composer.q(false);
                } else {
                    if (!isAnnotationMode) {
                        $composer.d0(1973097279);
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
            // Screens are chosen by ordinal 0 to 3. Any other ordinal throws F2.d_2(0) after
            // composer.d0 and composer.q, so a new Screen constant needs its own branch here
            // before it can be shown.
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
                        int $changed$shifted = $dirty0 >> 9;
                        // $changed$shifted & 0x70 and & 0x380 move isAnnotationMode and
                        // onShareNote down by 9 bits into SidebarPanel's second and third groups.
                        // $dirty1 & 0x1c00 keeps editCurrentFolderNow's group, which is already
                        // fourth.
                        CodeBlockUi.SidebarPanel(noteEditor, isAnnotationMode, onShareNote, editCurrentFolderNow, $composer,
                                $dirty0 >> 3 & 0xe | $changed$shifted & 0x70 | $changed$shifted & 0x380 | $dirty1 & 0x1c00);
                        $composer.q(false);
                    } else {
                        $composer.d0(-402755493);
                        // The PdfRenderCoroutine is rebuilt when noteEditor's group reports a
                        // change (0x70, value 32).
                        int invalid = ($dirty0 & 0x70) == 32 ? 1 : 0;
                        Object renderTask = $composer.R();
                        if (invalid != 0 || renderTask == W.j_2.a) {
                            renderTask = new PdfRenderCoroutine(noteEditor, null, 2);
                            $composer.n0(renderTask);
                        }
                        // $dirty1 >> 12 & 0xe brings selectionState's group, the fifth of the
                        // second word, down to the first, matching its position in render.
                        RenderContext.render(selectionState, new RenderContext.Step((kotlin.jvm.functions.Function1) renderTask, onItemSearchCancel, onOrphansHref), $composer, $dirty1 >> 12 & 0xe);
                        $composer.q(false);
                    }
                } else {
                    $composer.d0(-402763479);
                    int $changed$shifted = $dirty0 >> 6;
                    int $changed1$shifted = $dirty1 << 15;
                    // NotePaneContent receives noteEditor, both mode flags, both actions and the
                    // two second-word actions in that order. Each shift moves a group to its new
                    // position; for example onOrphansHref goes from bits 1 to 3 of the second word
                    // to bits 16 to 18.
                    NotePane.NotePaneContent(noteEditor, isSearchMode, isAnnotationMode, onShareNote, onToggleSyncPanel, onOrphansHref, onItemSearchCancel, $composer,
                            0x70000 & $changed1$shifted | (0xe000 & $changed$shifted | ($dirty0 >> 3 & 0xe | $changed$shifted & 0x70 | $changed$shifted & 0x380 | $changed$shifted & 0x1c00))
                            | 0x380000 & $changed1$shifted);
                    $composer.q(false);
                }
            } else {
                $composer.d0(-402767631);
                int $changed$shifted = $dirty0 >> 18;
                // Flags are realigned for NoteDetailScreen: noteEditor >> 3, workspaceFileActions
                // and fileDeleteKind >> 18, isAnnotationMode and onShareNote unshifted,
                // restoreState << 12. 0xc00 marks function1's group as fixed.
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
        W.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // ScreenContent restarts with all fifteen inputs and both caller words.
            endRestartGroup.d = new ScreenContent($this$DrawerNavigation, noteEditor, screen, isSearchMode, isAnnotationMode, onShareNote, onToggleSyncPanel,
                    workspaceFileActions, fileDeleteKind, function1, onOrphansHref, onItemSearchCancel, restoreState, editCurrentFolderNow, selectionState,
                    $changed0, $changed1);
        }
    }

    // Drawer column: menu button, fixed entries, one row per pinned folder, then trash, preferences and about.
    public static final void DrawerItems(m0.q_2 modifier, ViewDropdownConfig drawerState, T2.a_2 action, W.G_2 $composer, int $changed) {
        $composer.e0(1589736336);
        // Only drawerState and action are asked; modifier's bits come from $changed. 0x93 is bit 0
        // plus the first three groups.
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
            // The top button runs action and shows ExportOptionsContent kind 2. $dirty >> 6 & 0xe
            // moves action's group, the third, into the first.
            S.u1_2.g(action, u.D0_2.n(emptyModifier, 48), false, null, null, g0.j_2.d(-1725609348, new ExportOptionsContent(colors, 2), $composer), $composer,
                    $dirty >> 6 & 0xe | 0x180030, 60);
            u.d_2.g($composer, u.D0_2.h(emptyModifier, 10));
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // The rest of the column is a scrollable list that takes the remaining height, sharing
            // the column's arrangement and alignment.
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
            z0.f_2 descriptionIcon = app.icons.AppIcons.Description;
            String allNotesLabel = Q.c_2.Y(R.string.all_notes, $composer);
            // The "all notes" row shows as selected when drawerState.showDividers is true, independent
            // of the current view.
            boolean visible = drawerState.showDividers;
            Object pinnedFolders = drawerState.panes;
            Screen currentView = drawerState.view;
            boolean stateChanged = $composer.i(drawerState);
            Object onAllNotesClick = $composer.R();
            W.c_2 empty = W.j_2.a;
            if (stateChanged || onAllNotesClick == empty) {
                onAllNotesClick = new NavActionCallback(drawerState, 0);
                $composer.n0(onAllNotesClick);
            }
            // NavActionCallback kinds 0 to 4 serve all notes, starred, trash, preferences and
            // about in that order. Each is rebuilt when drawerState changes.
            selectableRow((vector.ImageVector) descriptionIcon, allNotesLabel, visible, null, (Action) onAllNotesClick, (app.compose.Composer) $composer, 0, 8);
            Boolean showStarredNotesSetting = drawerState.splitVisible;
            // A null splitVisible hides the starred row; otherwise its value is the row's selected
            // state.
            if (showStarredNotesSetting == null) {
                $composer.d0(-175739215);
            } else {
                $composer.d0(-175739214);
                boolean starredChecked = showStarredNotesSetting;
                z0.f_2 starIcon = app.icons.AppIcons.Star;
                String starredLabel = Q.c_2.Y(R.string.starred, $composer);
                boolean starredStateChanged = $composer.i(drawerState);
                Object onStarredClick = $composer.R();
                if (starredStateChanged || onStarredClick == empty) {
                    onStarredClick = new NavActionCallback(drawerState, 1);
                    $composer.n0(onStarredClick);
                }
                selectableRow((vector.ImageVector) starIcon, starredLabel, starredChecked, null, (Action) onStarredClick, (app.compose.Composer) $composer, 0, 8);
            }
            $composer.q(false);
            // The spacer of 8 appears only when at least one folder is pinned.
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
                // index counts up from 0, so this guard could fire only after int overflow.
                if (index < 0) {
                    G2.p_2.J0();
                    throw null;
                }
                PinnedFolder folder = (PinnedFolder) item;
                // folder.uri goes to composer.b0 before the row's remembered flag is read, so the
                // flag is tied to that uri.
                $composer.b0(2083042154, folder.uri);
                Object checkedState = $composer.R();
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
                z0.f_2 folderIcon = app.icons.AppIcons.FolderOpen;
                String folderName = folder.name;
                // Selection is positional. It compares the folder's place in drawerState.panes
                // with selectedIndex, so reordering the list moves the highlight.
                boolean selected = index == drawerState.selectedIndex;
                Object onLongClick = $composer.R();
                if (onLongClick == empty) {
                    // FlagToggle kinds 12 and 13 both work on the row's own flag. Kind 12 goes
                    // into selectableRow's first action slot, and kind 13 to switchRow as its
                    // second argument.
                    onLongClick = new FlagToggle(checked$delegate, 12);
                    $composer.n0(onLongClick);
                }
                Action onFolderLongClick = (Action) onLongClick;
                // The click callback is rebuilt when the config or this folder changes.
                boolean folderChanged = $composer.i(drawerState) | $composer.g(folder);
                Object onFolderClick = $composer.R();
                if (folderChanged || onFolderClick == empty) {
                    onFolderClick = new ListItemActionCallback(drawerState, folder, 0);
                    $composer.n0(onFolderClick);
                }
                // 3072 presets selectableRow's onClick group so changedInstance is not asked, and
                // defaults 0 keeps the FlagToggle instead of replacing it with null.
                selectableRow((vector.ImageVector) folderIcon, folderName, selected, onFolderLongClick, (Action) onFolderClick, (app.compose.Composer) $composer, 3072, 0);
                boolean menuExpanded = (Boolean) checked$delegate.getValue();
                Object onDismiss = $composer.R();
                if (onDismiss == empty) {
                    onDismiss = new FlagToggle(checked$delegate, 13);
                    $composer.n0(onDismiss);
                }
                // StreamReader.switchRow follows the flag. Its content, app.sync.ComposeLambda
                // kind 6, holds the config, the folder and the flag.
                StreamReader.switchRow(menuExpanded, (T2.a_2) onDismiss, null, null,
                        g0.j_2.d(1530554093, new app.sync.ComposeLambda(drawerState, folder, checked$delegate, 6), $composer), $composer, 24624, 12);
                $composer.q(true);
                $composer.q(false);
                index = nextIndex;
            }
            $composer.q(false);
            $composer.q(true);
            // The trash row is hidden for a negative itemCount; 0 and above show it.
            if (drawerState.itemCount >= 0) {
                $composer.d0(1257711947);
                z0.f_2 trashIcon = app.icons.AppIcons.DeleteForever;
                String trashLabel = Q.c_2.Y(R.string.trash_title, $composer);
                boolean trashSelected = currentView == Screen.TRASH;
                boolean trashStateChanged = $composer.i(drawerState);
                Object onTrashClick = $composer.R();
                if (trashStateChanged || onTrashClick == empty) {
                    onTrashClick = new NavActionCallback(drawerState, 2);
                    $composer.n0(onTrashClick);
                }
                selectableRow((vector.ImageVector) trashIcon, trashLabel, trashSelected, null, (Action) onTrashClick, (app.compose.Composer) $composer, 0, 8);
            } else {
                $composer.d0(306349096);
            }
            $composer.q(false);
            z0.f_2 preferencesIcon = app.icons.AppIcons.MenuBook;
            String preferencesLabel = Q.c_2.Y(R.string.preferences, $composer);
            boolean preferencesSelected = currentView == Screen.PREFERENCES;
            boolean preferencesStateChanged = $composer.i(drawerState);
            Object onPreferencesClick = $composer.R();
            if (preferencesStateChanged || onPreferencesClick == empty) {
                onPreferencesClick = new NavActionCallback(drawerState, 3);
                $composer.n0(onPreferencesClick);
            }
            selectableRow((vector.ImageVector) preferencesIcon, preferencesLabel, preferencesSelected, null, (Action) onPreferencesClick, (app.compose.Composer) $composer, 0, 8);
            z0.f_2 infoIcon = app.icons.AppIcons.Info;
            String aboutLabel = Q.c_2.Y(R.string.about, $composer);
            boolean aboutSelected = currentView == Screen.ABOUT;
            boolean aboutStateChanged = $composer.i(drawerState);
            Object onAboutClick = $composer.R();
            if (aboutStateChanged || onAboutClick == empty) {
                onAboutClick = new NavActionCallback(drawerState, 4);
                $composer.n0(onAboutClick);
            }
            selectableRow((vector.ImageVector) infoIcon, aboutLabel, aboutSelected, null, (Action) onAboutClick, (app.compose.Composer) $composer, 0, 8);
            $composer.q(true);
        } else {
            $composer.X();
        }
        W.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // The restart lambda calls DrawerItems again with $changed | 1 passed through W.p_2.L.
            endRestartGroup.d = (T2.e_2) (c, ch) -> { DrawerItems(modifier, drawerState, action, (W.G_2) c, W.p_2.L($changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }


  /**
   * The drawer list variant with a header and colour labels. A header row with logo, app title and
   * an export button sits above a scrollable list: all notes, starred, a colour-label section, a
   * folder section, a divider, trash, preferences and about. Folder rows are toggleRows, colour
   * labels are EntryRows, and the rest are DrawerItems.
   */
  public static final void SettingsContent(
      final m0.q_2 modifier,
      final ViewDropdownConfig listPickerConfig,
      final T2.a_2 onExport,
      W.G_2 composer,
      final int i) {
    composer.e0(1437041592);
    // listPickerConfig is always asked, onExport only when the caller left its group empty, and
    // modifier never. 0x93 checks bit 0 and the three groups.
    int dirty = (composer.i(listPickerConfig) ? 32 : 16) | i;
    if ((i & 0x180) == 0) {
      dirty |= composer.i(onExport) ? 256 : 128;
    }
    if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
      theme.AppColors colorScheme = (theme.AppColors) composer.k(ThemeKt.LocalAppColors);
      m0.q_2 modifierFill = u.D0_2.c(modifier, 1.0F);
      long background = ThemeKt.toComposeColor(colorScheme.background);
      t0.J_2 rectangleShape = t0.z_2.b;
      m0.q_2 modifierColumn = u.d_2.B(o.p_2.g(modifierFill, background, rectangleShape), 0.0F, 12, 1);
      u.e_2 arrangementTop = u.k_2.c;
      m0.g_2 alignmentStart = m0.b_2.L;
      u.y_2 columnPolicy = u.w_2.a(arrangementTop, alignmentStart, composer, 0);
      int iHashCode = Long.hashCode(composer.T);
      W.m0_2 compositionScopeRefM = composer.m();
      m0.q_2 modifierC = m0.a_2.c(composer, modifierColumn);
      M0.h_2.a.getClass();
      M0.f_2 composeNodeApplier = M0.g_2.b;
      composer.g0();
      if (composer.S) {
        composer.l(composeNodeApplier);
      } else {
        composer.q0();
      }
      M0.e_2 slotKey = M0.g_2.f;
      W.p_2.J(slotKey, composer, columnPolicy);
      M0.e_2 slotKey2 = M0.g_2.e;
      W.p_2.J(slotKey2, composer, compositionScopeRefM);
      Integer hash = iHashCode;
      M0.e_2 slotKey3 = M0.g_2.g;
      W.p_2.J(slotKey3, composer, hash);
      M0.d_2 modifierKey = M0.g_2.h;
      W.p_2.F(composer, modifierKey);
      M0.e_2 slotKey4 = M0.g_2.d;
      W.p_2.J(slotKey4, composer, modifierC);
      // Header row: app icon, title and action button
      m0.n_2 modifierCompanion = m0.n_2.a;
      m0.q_2 modifierRowFill = u.D0_2.f(modifierCompanion, 1.0F);
      float largeInset = 18;
      float smallInsetBottom;
      // smallInset and smallInsetBottom are both 6; largeInset 18 also sizes the logo icon.
      float smallInset = smallInsetBottom = 6;
      m0.q_2 modifierC2 = u.d_2.D(modifierRowFill, largeInset, 0.0F, smallInset, smallInsetBottom, 2);
      m0.h_2 centerVertically = m0.b_2.I;
      u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
      int iHashCode2 = Long.hashCode(composer.T);
      W.m0_2 compositionScopeRefM2 = composer.m();
      m0.q_2 modifierC3 = m0.a_2.c(composer, modifierC2);
      composer.g0();
      if (composer.S) {
        composer.l(composeNodeApplier);
      } else {
        composer.q0();
      }
      W.p_2.J(slotKey, composer, rowPolicy);
      W.p_2.J(slotKey2, composer, compositionScopeRefM2);
      app.notes.D_2.m(iHashCode2, composer, slotKey3, composer, modifierKey);
      W.p_2.J(slotKey4, composer, modifierC3);
      m0.q_2 iconBoxSize = u.D0_2.n(modifierCompanion, 32);
      float mediumInset = 10;
      // The logo box is u.D0_2.n(…, 32), clipped with B.e_2.a(10) and painted colorScheme.primary.
      // The icon inside is tinted onPrimary.
      m0.q_2 modifierCb = o.p_2.g(q0.g_2.b(iconBoxSize, B.e_2.a(mediumInset)), ThemeKt.toComposeColor(colorScheme.primary), rectangleShape);
      K0.S_2 boxPolicy = u.q_2.d(m0.b_2.C, false);
      int iHashCode3 = Long.hashCode(composer.T);
      W.m0_2 compositionScopeRefM3 = composer.m();
      m0.q_2 modifierC4 = m0.a_2.c(composer, modifierCb);
      composer.g0();
      if (composer.S) {
        composer.l(composeNodeApplier);
      } else {
        composer.q0();
      }
      W.p_2.J(slotKey, composer, boxPolicy);
      W.p_2.J(slotKey2, composer, compositionScopeRefM3);
      app.notes.D_2.m(iHashCode3, composer, slotKey3, composer, modifierKey);
      W.p_2.J(slotKey4, composer, modifierC4);
      z0.f_2 logoIcon = DrawerIcons.AppLogo;
      long iconTint = ThemeKt.toComposeColor(colorScheme.onPrimary());
      S.u0_2.b(logoIcon, null, u.D0_2.n(modifierCompanion, largeInset), iconTint, composer, 432, 0);
      composer.q(true);
      u.d_2.g(composer, u.D0_2.r(modifierCompanion, mediumInset));
      String title = Q.c_2.Y(R.string.app_title, composer);
      long titleColor = ThemeKt.toComposeColor(colorScheme.onBackground);
      b1.l_2 fontWeightBold = b1.l_2.B;
      S.U2_2.b(
          title, null, titleColor,
          i2.c_2.E(18),
          fontWeightBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
      double weight = 1.0F;
      if (!(weight > 0.0)) {
        v.a_2.a("invalid weight; must be greater than zero");
      }
      u.d_2.g(composer, new u.k0_2(1.0F, true));
      // dirty >> 6 & 0xe brings onExport's group down to the button's first parameter.
      S.u1_2.g(onExport, null, false, null, null, g0.j_2.d(776562224, new ExportOptionsContent((ColorScheme) colorScheme, 3), composer), composer,
          dirty >> 6 & 0xe | 0x180000, 62);
      composer.q(true);
      u.d_2.g(composer, u.D0_2.h(modifierCompanion, smallInset));
      if (!(weight > 0.0)) {
        v.a_2.a("invalid weight; must be greater than zero");
      }
      // Scrollable list of navigation entries
      m0.q_2 modifierScroll = o.p_2.t(new u.k0_2(1.0F, true), o.p_2.s(composer), true);
      u.y_2 columnPolicy2 = u.w_2.a(arrangementTop, alignmentStart, composer, 0);
      int iHashCode4 = Long.hashCode(composer.T);
      W.m0_2 compositionScopeRefM4 = composer.m();
      m0.q_2 modifierC5 = m0.a_2.c(composer, modifierScroll);
      composer.g0();
      if (composer.S) {
        composer.l(composeNodeApplier);
      } else {
        composer.q0();
      }
      W.p_2.J(slotKey, composer, columnPolicy2);
      W.p_2.J(slotKey2, composer, compositionScopeRefM4);
      app.notes.D_2.m(iHashCode4, composer, slotKey3, composer, modifierKey);
      W.p_2.J(slotKey4, composer, modifierC5);
      z0.f_2 allNotesIcon = DrawerIcons.AllNotes;
      String allNotesLabel = Q.c_2.Y(R.string.all_notes, composer);
      // As in DrawerItems, the all-notes row takes showDividers as its selected state, not the
      // current view.
      boolean allNotesSelected = listPickerConfig.showDividers;
      int trashCount = listPickerConfig.itemCount;
      Object folders = listPickerConfig.panes;
      Object colorLabels = listPickerConfig.items;
      Screen destination = listPickerConfig.view;
      boolean stateChanged = composer.i(listPickerConfig);
      Object objK = composer.R();
      W.c_2 emptySlot = W.j_2.a;
      if (stateChanged || objK == emptySlot) {
        // NavActionCallback kinds 6, 7, 8, 9 and 5 serve all notes, starred, trash, preferences
        // and about here, kinds separate from DrawerItems' 0 to 4.
        objK = new NavActionCallback(listPickerConfig, 6);
        composer.n0(objK);
      }
      DrawerItem(allNotesIcon, allNotesLabel, allNotesSelected, null, (T2.a_2) objK, composer, 0, 8);
      Boolean filterSelected = listPickerConfig.splitVisible;
      if (filterSelected == null) {
        composer.d0(-5070798);
      } else {
        composer.d0(-5070797);
        boolean zBooleanValue = filterSelected;
        z0.f_2 filterIcon = DrawerIcons.Filter;
        String filterLabel = Q.c_2.Y(R.string.starred, composer);
        boolean stateChanged2 = composer.i(listPickerConfig);
        Object objK2 = composer.R();
        if (stateChanged2 || objK2 == emptySlot) {
          objK2 = new NavActionCallback(listPickerConfig, 7);
          composer.n0(objK2);
        }
        DrawerItem(filterIcon, filterLabel, zBooleanValue, null, (T2.a_2) objK2, composer, 0, 8);
      }
      composer.q(false);
      // Colour labels come as F2.h_2 pairs, with b read as the colour and n as the label. The
      // section header is shown only when at least one pair exists.
      if (!((Collection) colorLabels).isEmpty()) {
        composer.d0(-4910713);
        SettingsScreenKt.SectionHeader(Q.c_2.Y(R.string.color_labels, composer), composer, 0);
        for (Iterator it = ((Iterable) colorLabels).iterator(); it.hasNext();) {
          F2.h_2 entry = (F2.h_2) it.next();
          Color2 color = (Color2) entry.b;
          String label = (String) entry.n;
          // Each row's colour goes to composer.b0. The row is selected when U2.j_2.b finds it
          // equal to listPickerConfig.color.
          composer.b0(-617418500, color);
          boolean selected = U2.j_2.b(color, listPickerConfig.color);
          boolean zI2 = composer.i(listPickerConfig) | composer.g(color);
          Object objK3 = composer.R();
          if (zI2 || objK3 == emptySlot) {
            // DispatchAction kinds 0, 1 and 2 become EntryRow's onClick, onEdit and onDelete. Each
            // is rebuilt when the config or the colour changes.
            objK3 = new DispatchAction(listPickerConfig, color, 0);
            composer.n0(objK3);
          }
          T2.a_2 actionOnClick = (T2.a_2) objK3;
          boolean zI3 = composer.i(listPickerConfig) | composer.g(color);
          Object objK4 = composer.R();
          if (zI3 || objK4 == emptySlot) {
            objK4 = new DispatchAction(listPickerConfig, color, 1);
            composer.n0(objK4);
          }
          T2.a_2 actionOnEdit = (T2.a_2) objK4;
          boolean zI4 = composer.i(listPickerConfig) | composer.g(color);
          Object objK5 = composer.R();
          if (zI4 || objK5 == emptySlot) {
            objK5 = new DispatchAction(listPickerConfig, color, 2);
            composer.n0(objK5);
          }
          EntryRow(color, label, selected, actionOnClick, actionOnEdit, (T2.a_2) objK5, composer, 0);
          composer.q(false);
        }
      } else {
        composer.d0(-29575522);
      }
      composer.q(false);
      boolean empty = ((Collection) folders).isEmpty();
      String noBadge = null;
      if (!empty) {
        composer.d0(-4376831);
        SettingsScreenKt.SectionHeader(Q.c_2.Y(R.string.folders, composer), composer, 0);
        Iterator it2 = ((Iterable) folders).iterator();
        int index = 0;
        while (it2.hasNext()) {
          Object next2 = it2.next();
          int nextIndex = index + 1;
          if (index < 0) {
            G2.p_2.J0();
            throw null;
          }
          PinnedFolder pinnedFolder = (PinnedFolder) next2;
          composer.b0(1908695516, pinnedFolder.uri);
          String folderName = pinnedFolder.name;
          // Folder selection is positional, as in DrawerItems. ListItemActionCallback kinds 1 and
          // 2 go to toggleRow as action and action2.
          boolean selected = index == listPickerConfig.selectedIndex;
          boolean zI5 = composer.i(listPickerConfig) | composer.g(pinnedFolder);
          Object objK6 = composer.R();
          if (zI5 || objK6 == emptySlot) {
            objK6 = new ListItemActionCallback(listPickerConfig, pinnedFolder, 1);
            composer.n0(objK6);
          }
          Action actionOnClick2 = (Action) objK6;
          boolean zI6 = composer.i(listPickerConfig) | composer.g(pinnedFolder);
          Object objK7 = composer.R();
          if (zI6 || objK7 == emptySlot) {
            objK7 = new ListItemActionCallback(listPickerConfig, pinnedFolder, 2);
            composer.n0(objK7);
          }
          toggleRow(folderName, selected, actionOnClick2, (Action) objK7, (app.compose.Composer) composer, 0);
          composer.q(false);
          index = nextIndex;
        }
      } else {
        composer.d0(-29575522);
      }
      composer.q(false);
      composer.q(true);
      // divider receives 0 as its only argument.
      divider(0, (app.compose.Composer) composer);
      // A negative count hides the trash entry; a positive one is shown as badge
      if (trashCount >= 0) {
        composer.d0(1199024186);
        z0.f_2 trashIcon = DrawerIcons.Trash;
        String trashLabel = Q.c_2.Y(R.string.trash_title, composer);
        boolean trashSelected = destination == Screen.TRASH;
        Integer count = trashCount;
        // Example: trashCount 0 shows the row without a badge, and 5 shows badge 5. count becomes
        // null for 0, so no badge reading 0 appears.
        if (trashCount <= 0) {
          count = null;
        }
        String trashBadge = count != null ? String.valueOf(count.intValue()) : noBadge;
        boolean stateChanged3 = composer.i(listPickerConfig);
        Object objK8 = composer.R();
        if (stateChanged3 || objK8 == emptySlot) {
          objK8 = new NavActionCallback(listPickerConfig, 8);
          composer.n0(objK8);
        }
        // defaults 0 keeps trashBadge here. The other DrawerItem calls pass 8, which drops their
        // badge.
        DrawerItem(trashIcon, trashLabel, trashSelected, trashBadge, (T2.a_2) objK8, composer, 0, 0);
      } else {
        composer.d0(1173416884);
      }
      composer.q(false);
      z0.f_2 settingsIcon = DrawerIcons.Settings;
      String preferencesLabel = Q.c_2.Y(R.string.preferences, composer);
      boolean preferencesSelected = destination == Screen.PREFERENCES;
      boolean stateChanged4 = composer.i(listPickerConfig);
      Object objK9 = composer.R();
      if (stateChanged4 || objK9 == emptySlot) {
        objK9 = new NavActionCallback(listPickerConfig, 9);
        composer.n0(objK9);
      }
      DrawerItem(settingsIcon, preferencesLabel, preferencesSelected, null, (T2.a_2) objK9, composer, 0, 8);
      z0.f_2 infoIcon = DrawerIcons.Info;
      String aboutLabel = Q.c_2.Y(R.string.about, composer);
      boolean aboutSelected = destination == Screen.ABOUT;
      boolean stateChanged5 = composer.i(listPickerConfig);
      Object objK10 = composer.R();
      if (stateChanged5 || objK10 == emptySlot) {
        objK10 = new NavActionCallback(listPickerConfig, 5);
        composer.n0(objK10);
      }
      DrawerItem(infoIcon, aboutLabel, aboutSelected, null, (T2.a_2) objK10, composer, 0, 8);
      composer.q(true);
    } else {
      composer.X();
    }
    W.r0_2 scopeRefU = composer.u();
    if (scopeRefU != null) {
      // ComposeLambda kind 9 restarts with the three inputs and i.
      scopeRefU.d = new app.ui.compose.ComposeLambda(modifier, listPickerConfig, onExport, i, 9);
    }
  }

  /**
   * A colour-label row: a swatch and a label in a row that is highlighted while selected. A
   * remembered flag, worked on by StateLambda kinds 16 and 17, decides whether a PopupMenu with
   * onEdit and onDelete is shown.
   */
  public static final void EntryRow(
      final Color2 color,
      final String label,
      final boolean selected,
      final T2.a_2 onClick,
      final T2.a_2 onEdit,
      final T2.a_2 onDelete,
      W.G_2 composer,
      int i) {
    composer.e0(-29746476);
    // All six inputs are asked on every pass. 0x12493 checks bit 0 and the six groups.
    int dirty = i | (composer.g(color) ? 4 : 2) | (composer.g(label) ? 32 : 16) | (composer.h(selected) ? 256 : 128)
        | (composer.i(onClick) ? 2048 : 1024)
        | (composer.i(onEdit) ? 16384 : 8192) | (composer.i(onDelete) ? 131072 : 65536);
    if (composer.U(dirty & 1, (0x12493 & dirty) != 74898)) {
      final theme.AppColors colorScheme = (theme.AppColors) composer.k(ThemeKt.LocalAppColors);
      Object objK = composer.R();
      W.c_2 emptySlot = W.j_2.a;
      // The menu flag starts false and is created once per row.
      if (objK == emptySlot) {
        objK = W.p_2.y(Boolean.FALSE);
        composer.n0(objK);
      }
      final W.Z_2 menuExpanded = (W.Z_2) objK;
      K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
      int iHashCode = Long.hashCode(composer.T);
      W.m0_2 compositionScopeRefM = composer.m();
      m0.n_2 modifierCompanion = m0.n_2.a;
      m0.q_2 modifierC = m0.a_2.c(composer, modifierCompanion);
      M0.h_2.a.getClass();
      final M0.f_2 composeNodeApplier = M0.g_2.b;
      composer.g0();
      if (composer.S) {
        composer.l(composeNodeApplier);
      } else {
        composer.q0();
      }
      final M0.e_2 slotKey = M0.g_2.f;
      W.p_2.J(slotKey, composer, boxPolicy);
      final M0.e_2 slotKey2 = M0.g_2.e;
      W.p_2.J(slotKey2, composer, compositionScopeRefM);
      Integer hash = iHashCode;
      final M0.e_2 slotKey3 = M0.g_2.g;
      W.p_2.J(slotKey3, composer, hash);
      final M0.d_2 modifierKey = M0.g_2.h;
      W.p_2.F(composer, modifierKey);
      final M0.e_2 slotKey4 = M0.g_2.d;
      W.p_2.J(slotKey4, composer, modifierC);
      m0.q_2 modifierTn = u.D0_2.h(u.D0_2.f(modifierCompanion, 1.0F), 48);
      t0.J_2 rectangleShape = t0.z_2.b;
      // When selected, a background of primary at alpha 38 is joined to the sized row modifier;
      // otherwise the companion is joined.
      m0.q_2 modifierC2 = modifierTn.c(selected
          ? o.p_2.g(modifierCompanion, ThemeKt.toComposeColor(colorScheme.primary.withAlpha(38)), rectangleShape)
          : modifierCompanion);
      Object objK2 = composer.R();
      if (objK2 == emptySlot) {
        objK2 = new StateLambda(menuExpanded, 16);
        composer.n0(objK2);
      }
      // Long press opens the edit/delete menu
      m0.q_2 modifierClickable = u.d_2.B(o.p_2.n(modifierC2, false, (T2.a_2) objK2, onClick, 239), 18, 0.0F, 2);
      m0.h_2 centerVertically = m0.b_2.I;
      u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
      int iHashCode2 = Long.hashCode(composer.T);
      W.m0_2 compositionScopeRefM2 = composer.m();
      m0.q_2 modifierC3 = m0.a_2.c(composer, modifierClickable);
      composer.g0();
      if (composer.S) {
        composer.l(composeNodeApplier);
      } else {
        composer.q0();
      }
      W.p_2.J(slotKey, composer, rowPolicy);
      W.p_2.J(slotKey2, composer, compositionScopeRefM2);
      app.notes.D_2.m(iHashCode2, composer, slotKey3, composer, modifierKey);
      W.p_2.J(slotKey4, composer, modifierC3);
      m0.q_2 swatchBox = u.D0_2.n(modifierCompanion, 20);
      K0.S_2 centerPolicy = u.q_2.d(m0.b_2.C, false);
      int iHashCode3 = Long.hashCode(composer.T);
      W.m0_2 compositionScopeRefM3 = composer.m();
      m0.q_2 modifierC4 = m0.a_2.c(composer, swatchBox);
      composer.g0();
      if (composer.S) {
        composer.l(composeNodeApplier);
      } else {
        composer.q0();
      }
      W.p_2.J(slotKey, composer, centerPolicy);
      W.p_2.J(slotKey2, composer, compositionScopeRefM3);
      app.notes.D_2.m(iHashCode3, composer, slotKey3, composer, modifierKey);
      W.p_2.J(slotKey4, composer, modifierC4);
      // The swatch is u.D0_2.n(…, 12), clipped with B.e_2.a. It shows color as is in dark themes
      // and ColorUtils.forLightTheme(color) otherwise.
      u.q_2.a(o.p_2.g(q0.g_2.b(u.D0_2.n(modifierCompanion, 12), B.e_2.a),
          ThemeKt.toComposeColor(colorScheme.isDark ? color : ColorUtils.forLightTheme(color)), rectangleShape), composer, 0);
      composer.q(true);
      u.d_2.g(composer, u.D0_2.r(modifierCompanion, 16));
      // The label is primary with weight b1.l_2.B while selected, and onBackground with b1.l_2.A
      // otherwise. dirty >> 3 & 0xe passes label's flags on.
      S.U2_2.b(label, null,
          ThemeKt.toComposeColor(selected ? colorScheme.primary : colorScheme.onBackground),
          i2.c_2.E(15),
          selected ? b1.l_2.B : b1.l_2.A, null, 0L, null, 0L, 2, false, 1, 0, null,
          composer, dirty >> 3 & 0xe | 0x6000, 24960, 241578);
      composer.q(true);
      boolean zBooleanValue = (Boolean) menuExpanded.getValue();
      Object objK3 = composer.R();
      if (objK3 == emptySlot) {
        objK3 = new StateLambda(menuExpanded, 17);
        composer.n0(objK3);
      }
      // StateLambda kind 17 goes to PopupMenu as its second argument. DropdownMenuContent2 kind 0
      // holds both actions and the flag.
      ActionDispatch.PopupMenu(zBooleanValue, (T2.a_2) objK3, null, null,
          g0.j_2.d(-38922815, new DropdownMenuContent2(onEdit, onDelete, menuExpanded, 0), composer), composer, 24624, 12);
      composer.q(true);
    } else {
      composer.X();
    }
    W.r0_2 scopeRefU = composer.u();
    if (scopeRefU != null) {
      // S.q0_2 restarts the row with all six inputs and i.
      scopeRefU.d =
          new S.q0_2(color, label, selected, onClick, onEdit, onDelete, i);
    }
  }

  /**
   * The colour-label dialog. The stored label of color, or an empty string, prefills InputDialog.
   * Confirming goes to a ComposeCallback on the dialog's own coroutine scope, and deleting,
   * offered only for an existing label, to a DeleteLabelAction.
   */
  public static final void PromptDialog(
      final NoteEditor util,
      final Color2 color,
      final T2.a_2 onDone,
      W.G_2 composer,
      final int i) {
    // onDone is checked against null by name before any composer call.
    U2.j_2.f("onDone", onDone);
    composer.e0(432407884);
    int dirty;
    if ((i & 6) == 0) {
      dirty = (composer.g(util) ? 4 : 2) | i;
    } else {
      dirty = i;
    }
    if ((i & 0x30) == 0) {
      dirty |= composer.g(color) ? 32 : 16;
    }
    int dirty2 = (i & 0x180) == 0 ? dirty | (composer.i(onDone) ? 256 : 128) : dirty;
    if (composer.U(dirty2 & 1, (dirty2 & 0x93) != 146)) {
      Object objK = composer.R();
      W.c_2 emptySlot = W.j_2.a;
      if (objK == emptySlot) {
        // The coroutine scope is created once. Both callbacks below also rebuild if a different
        // scope instance is read back.
        objK = W.p_2.n(composer);
        composer.n0(objK);
      }
      e3.u_2 shaftCoroutineScope = (e3.u_2) objK;
      String title = Q.c_2.Y(R.string.color_label_title, composer);
      String colorSchemePair = (String) util.colorLabels().get(color);
      String str = colorSchemePair == null ? "" : colorSchemePair;
      String placeholderText = Q.c_2.Y(R.string.ok, composer);
      String cancelText = Q.c_2.Y(R.string.dialog_cancel, composer);
      boolean scopeChanged = composer.i(shaftCoroutineScope);
      int utilBits = dirty2 & 0xe;
      int colorBits = dirty2 & 0x70;
      int onDoneBits = dirty2 & 0x380;
      // The confirm callback is rebuilt when the scope, util (0xe, 4), color (0x70, 32) or onDone
      // (0x380, 256) changes.
      boolean invalid = scopeChanged | utilBits == 4 | colorBits == 32 | onDoneBits == 256;
      Object objK2 = composer.R();
      if (invalid || objK2 == emptySlot) {
        objK2 = new ComposeCallback(shaftCoroutineScope, onDone, util, color, 11);
        composer.n0(objK2);
      }
      T2.c_2 onConfirm = (T2.c_2) objK2;
      // Deleting is only offered when the color already has a label
      T2.a_2 onDelete;
      // colorLabels() is read again here rather than reusing colorSchemePair, so both reads must
      // agree within one pass for the prefill and the delete option to match.
      if (util.colorLabels().get(color) == null) {
        composer.d0(1256950833);
        composer.q(false);
        onDelete = null;
      } else {
        composer.d0(1256964319);
        boolean invalid2 = composer.i(shaftCoroutineScope) | utilBits == 4 | colorBits == 32 | onDoneBits == 256;
        Object objK3 = composer.R();
        if (invalid2 || objK3 == emptySlot) {
          objK3 = new DeleteLabelAction(shaftCoroutineScope, onDone, util, color);
          composer.n0(objK3);
        }
        onDelete = (T2.a_2) objK3;
        composer.q(false);
      }
      // dirty2 << 15 & 0x1c00000 moves onDone's group from bits 7 to 9 to bits 22 to 24,
      // InputDialog's eighth parameter. 0x6000 marks its fifth, the constant true, as fixed.
      LibraryDialogs.InputDialog(title, str, placeholderText, cancelText, true, null, onConfirm, onDone, onDelete, composer,
          dirty2 << 15 & 0x1c00000 | 0x6000, 32);
    } else {
      composer.X();
    }
    W.r0_2 scopeRefU = composer.u();
    if (scopeRefU != null) {
      // ComposeLambda kind 10 restarts the dialog with util, color, onDone and i.
      scopeRefU.d = new app.ui.compose.ComposeLambda(util, color, onDone, i, 10);
    }
  }



    /**
     * The library page. With no current folder it draws only a home header and runs an effect for
     * a pending request. With a folder it keeps many per-folder states, derives the layout mode,
     * gets folder, search, colour, timeline and global results through W.p_2.D, then filters,
     * sorts and groups them. It draws one of five views with header, context menu, scaffold,
     * selection bar and the create, colour, delete, action-sheet and move dialogs.
     */
    public static final void LibraryContent(NoteEditor editor, FileActionSet actions, FileKind kind,
            T2.c_2 onFileKindChange, boolean isWideScreen, T2.a_2 onRequestDrawerState, StateBundle session,
            T2.c_2 onCreateScreen, W.G_2 composer, int $changed) {
        m0.g_2 startAlignment = m0.b_2.L;
        // headerChanged 54 is the flags value passed with both header.d calls below.
        Integer headerChanged = 54;
        composer.e0(-446224878);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.g(editor) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.g(actions) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.e(kind.ordinal()) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.i(onFileKindChange) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.h(isWideScreen) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.i(onRequestDrawerState) ? 131072 : 65536;
        }
        // onCreateScreen is always asked, whatever $changed holds.
        dirty = (($changed & 0x180000) == 0 ? dirty | (composer.g(session) ? 1048576 : 524288) : dirty)
                | (composer.i(onCreateScreen) ? 8388608 : 4194304);
        W.r0_2 scopeUpdate;
        PageRecord pageRecord;
        body: {
            // 0x492493 checks bit 0 and all eight groups; 4793490 is the all-unchanged value.
            if (composer.U(dirty & 1, (dirty & 0x492493) != 4793490)) {
                ColorScheme colors = (ColorScheme) composer.k(v2.e_2.b());
                String folder = editor.currentFolder();
                ConfigHolder request = session.getDocument();
                m0.n_2 modifier = m0.n_2.a;
                W.c_2 empty = W.j_2.a;
                // editorChanged and sessionChanged serve as change keys for many remembered values
                // below. Both come from the flag groups, not from fresh composer checks.
                boolean editorChanged = (dirty & 0xe) == 4;
                boolean sessionChanged = (dirty & 0x380000) == 1048576;
                if (folder == null) {
                    // Home header: no folder is open.
                    composer.d0(-561137311);
                    // A non-null request passes a SuspendTask to W.p_2.f together with the
                    // request. The task is rebuilt when session's group changes.
                    if (request != null) {
                        composer.d0(674634781);
                        Object requestEffect = composer.R();
                        if (sessionChanged || requestEffect == empty) {
                            requestEffect = new app.render.SuspendTask(session, null, 2);
                            composer.n0(requestEffect);
                        }
                        W.p_2.f((T2.e_2) requestEffect, composer, request);
                    } else {
                        composer.d0(-606279728);
                    }
                    composer.t();
                    m0.q_2 columnModifier = u.D0_2.e(modifier);
                    u.e_2 top = u.k_2.c;
                    u.y_2 columnPolicy = u.w_2.a(top, startAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(W.p_2.t(composer));
                    W.r columnLocals = composer.A();
                    m0.q_2 columnMaterialized = m0.a_2.c(composer, columnModifier);
                    M0.f_2 columnFactory = a2.t_2.e(M0.h_2.a, composer);
                    if (composer.E()) {
                        composer.l(columnFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, columnPolicy);
                    W.p_2.J(M0.g_2.f(), composer, columnLocals);
                    app.notes.D_2.p(composer, columnKeyHash, composer, composer, columnMaterialized);
                    m0.q_2 rowModifier = u.D0_2.h(u.D0_2.g(modifier), 56);
                    m0.h_2 centerVertically = m0.b_2.I;
                    u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(W.p_2.t(composer));
                    W.r rowLocals = composer.A();
                    m0.q_2 rowMaterialized = m0.a_2.c(composer, rowModifier);
                    M0.f_2 rowFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(rowFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, rowPolicy);
                    W.p_2.J(M0.g_2.f(), composer, rowLocals);
                    app.notes.D_2.p(composer, rowKeyHash, composer, composer, rowMaterialized);
                    // When isWideScreen is true, the menu button and the app title are left out of
                    // the header.
                    if (!isWideScreen) {
                        composer.d0(-1940713897);
                        g0.e_2 menuIcon = g0.j_2.d(826305984, new Y1.v_2(colors, 6), composer);
                        // dirty >> 15 & 0xe brings onRequestDrawerState's group, bits 16 to 18,
                        // into the button's first position.
                        S.u1_2.g(onRequestDrawerState, null, false, null, null, menuIcon, composer,
                                dirty >> 15 & 0xe | 0x180000, 62);
                        u.d_2.g(composer, u.D0_2.r(modifier, 4));
                        String appName = Q.c_2.Y(R.string.app_title, composer);
                        long appNameColor = v2.e_2.c(colors.i());
                        b1.l_2 bold = b1.l_2.D;
                        S.U2_2.b(appName, null, appNameColor, i2.c_2.E(20), bold, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 262058);
                    } else {
                        composer.d0(-1986070245);
                    }
                    composer.t();
                    composer.s();
                    u.z_2 rowScope = u.z_2.a;
                    m0.q_2 trailingModifier = u.D0_2.g(u.z_2.b(rowScope, modifier, 1.0F));
                    u.y_2 trailingPolicy = u.w_2.a(top, m0.b_2.M, composer, 48);
                    int trailingKeyHash = Long.hashCode(W.p_2.t(composer));
                    W.r trailingLocals = composer.A();
                    m0.q_2 trailingMaterialized = m0.a_2.c(composer, trailingModifier);
                    M0.f_2 trailingFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(trailingFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, trailingPolicy);
                    W.p_2.J(M0.g_2.f(), composer, trailingLocals);
                    app.notes.D_2.p(composer, trailingKeyHash, composer, composer, trailingMaterialized);
                    u.d_2.g(composer, u.z_2.b(rowScope, modifier, 1.0F));
                    String entries = Q.c_2.Y(R.string.entries_label, composer);
                    long entriesColor = v2.e_2.c(colors.j());
                    long entriesSize = i2.c_2.E(14);
                    i1.k_2 alignEnd = new i1.k_2(3);
                    S.U2_2.b(entries, null, entriesColor, entriesSize, null, null, 0L, alignEnd, 0L, 0, false, 0, 0,
                            null, composer, 24576, 0, 261098);
                    u.d_2.g(composer, u.D0_2.h(modifier, 16));
                    u.f0_2 intrinsicMin = u.f0_2.Min;
                    m0.q_2 iconsModifier = u.d_2.q(modifier);
                    u.z0_2 iconsPolicy = u.y0_2.a(u.k_2.g(12), m0.b_2.H, composer, 6);
                    int iconsKeyHash = Long.hashCode(W.p_2.t(composer));
                    W.r iconsLocals = composer.A();
                    m0.q_2 iconsMaterialized = m0.a_2.c(composer, iconsModifier);
                    M0.f_2 iconsFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(iconsFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, iconsPolicy);
                    W.p_2.J(M0.g_2.f(), composer, iconsLocals);
                    app.notes.D_2.p(composer, iconsKeyHash, composer, composer, iconsMaterialized);
                    // The settings icon runs actions.onOpenSettings() as read on this pass. The
                    // add icon runs a Y1.l_2 of kind 17 over editor, rebuilt when editor changes.
                    toolbarIcon(s2.a_2.X, Q.c_2.Y(R.string.settings_open, composer), u.D0_2.d(modifier), actions.onOpenSettings(),
                            composer, 384);
                    z0.f_2 addIcon = s2.a_2.c();
                    String addLabel = Q.c_2.Y(R.string.add, composer);
                    m0.q_2 addModifier = u.D0_2.d(modifier);
                    Object onAdd = composer.R();
                    if (editorChanged || onAdd == empty) {
                        onAdd = new Y1.l_2(editor, 17);
                        composer.n0(onAdd);
                    }
                    toolbarIcon(addIcon, addLabel, addModifier, (T2.a_2) onAdd, composer, 384);
                    composer.s();
                    u.d_2.g(composer, u.z_2.b(rowScope, modifier, 1.0F));
                    composer.s();
                    composer.s();
                    composer.t();
                    // The home-header path ends here. It prepares a PageRecord of kind 1 and
                    // leaves the labelled block for the shared scopeUpdate.h call; if no scope is
                    // returned, it returns at once.
                    scopeUpdate = composer.u();
                    if (scopeUpdate != null) {
                        pageRecord = new PageRecord(editor, actions, kind, onFileKindChange, isWideScreen,
                                onRequestDrawerState, session, onCreateScreen, $changed, 1);
                        break body;
                    }
                    return;
                }
                composer.d0(-606279728);
                composer.t();
                Object remembered = composer.R();
                if (remembered == empty) {
                    remembered = W.p_2.n(composer);
                    composer.n0(remembered);
                }
                e3.u_2 coroutineScope = (e3.u_2) remembered;
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b());
                LocaleStrings dateLabels = ActionDispatch.rememberStrings(composer);
                j1.d_2 density = (j1.d_2) composer.k(N0.q0_2.h);
                // compact is true below 600dp of screen width. It removes COLUMNS from the offered
                // modes and turns a configured COLUMNS layout into LIST when nothing filters.
                boolean compact = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp < 600;
                boolean settingsChanged = composer.e(editor.settingsVersion());
                remembered = composer.R();
                if (settingsChanged || remembered == empty) {
                    // Settings are re-read from editor.uiState() only when settingsVersion()
                    // changes.
                    remembered = editor.uiState().settings;
                    composer.n0(remembered);
                }
                ChatSession settings = (ChatSession) remembered;
                // Everything below is remembered per open folder.
                boolean folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    // baseFolder is NoteEditor.baseFolderOf(folder), recomputed for each new
                    // folder.
                    remembered = NoteEditor.baseFolderOf(folder);
                    composer.n0(remembered);
                }
                String baseFolder = (String) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    // navStack is a fresh k0.r for each folder. Its F2.h_2 entries supply both
                    // currentFolderId and the titles added to the breadcrumb.
                    remembered = new k0.r();
                    composer.n0(remembered);
                }
                k0.r navStack = (k0.r) remembered;
                String currentFolderId;
                // With an empty navigation stack the page shows baseFolder; otherwise
                // currentFolderId comes from the F2.h_2 that G2.o_2.e1 returns for navStack.
                if (navStack.isEmpty()) {
                    currentFolderId = baseFolder;
                } else {
                    currentFolderId = (String) ((F2.h_2) G2.o_2.e1(navStack)).c();
                }
                // 0x1c00000 with 8388608 is onCreateScreen's group. The StringCallbackAction is
                // rebuilt when that or currentFolderId changes, and is given to W.p_2.j on every
                // pass.
                boolean titleEffectChanged = (dirty & 0x1c00000) == 8388608 | composer.g(currentFolderId);
                remembered = composer.R();
                if (titleEffectChanged || remembered == empty) {
                    remembered = new StringCallbackAction(currentFolderId, 0, onCreateScreen);
                    composer.n0(remembered);
                }
                W.p_2.j((T2.a_2) remembered, composer);
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    // refreshCounter starts at 0 for each folder. refreshCount() of it is one of
                    // the key values given to each W.p_2.D producer below.
                    remembered = W.p_2.x(0);
                    composer.n0(remembered);
                }
                app.compose.ChangeSet refreshCounter = (app.compose.ChangeSet) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 dialogErrorState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 noteToConfirmState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = new k0.r();
                    composer.n0(remembered);
                }
                // selection is also a fresh k0.r per folder, so opening another folder starts with
                // nothing selected.
                k0.r selection = (k0.r) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 renameState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 notesToMoveState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 notesToDeleteState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 actionNoteState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 focusIdState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                // newFileName starts empty and is replaced only later, in the create-dialog path.
                String newFileName = "";
                if (folderChanged || remembered == empty) {
                    // searchQueryState starts as an empty string, searchEverywhereState as false
                    // and timelineFirstLoadState as true. The other per-folder W.Z_2 states start
                    // null.
                    remembered = W.p_2.y("");
                    composer.n0(remembered);
                }
                W.Z_2 searchQueryState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 colorFilterState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 quickFilterState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(Boolean.FALSE);
                    composer.n0(remembered);
                }
                W.Z_2 searchEverywhereState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(Boolean.TRUE);
                    composer.n0(remembered);
                }
                W.Z_2 timelineFirstLoadState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 visibleMonthState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 focusedNoteState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 colorToEditState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.x(0);
                    composer.n0(remembered);
                }
                // orderVersion starts at 0 per folder and is read as a key by the sort, filter,
                // section and preview caches below.
                W.f0_2 orderVersion = (W.f0_2) remembered;
                // RequestHandler is rebuilt when any of its twelve inputs changes, and is passed
                // to W.p_2.f with the request.
                boolean requestKeysChanged = composer.g(request) | composer.g(searchEverywhereState)
                        | composer.g(colorFilterState) | editorChanged | composer.g(folder) | composer.g(focusIdState)
                        | composer.i(context) | composer.g(navStack) | composer.g(selection)
                        | composer.g(focusedNoteState) | composer.g(searchQueryState) | sessionChanged;
                remembered = composer.R();
                if (requestKeysChanged || remembered == empty) {
                    remembered = new RequestHandler(request, context, navStack, selection, session,
                            searchEverywhereState, colorFilterState, editor, folder, focusIdState, focusedNoteState,
                            searchQueryState, null);
                    composer.n0(remembered);
                }
                W.p_2.f((T2.e_2) remembered, composer, request);
                // The SyncTask of kind 4 goes to W.p_2.h with currentFolderId, the colour filter
                // and the search-everywhere flag as read on this pass.
                app.notes.model.Color2 colorFilterValue = colorFilter(colorFilterState);
                Boolean searchEverywhereValue = isSet(searchEverywhereState);
                boolean folderEffectChanged = sessionChanged | composer.g(navStack) | composer.g(currentFolderId)
                        | composer.g(colorFilterState) | composer.g(searchEverywhereState);
                remembered = composer.R();
                if (folderEffectChanged || remembered == empty) {
                    remembered = new app.ui3.SyncTask(session, navStack, currentFolderId, colorFilterState,
                            searchEverywhereState, null, 4);
                    composer.n0(remembered);
                }
                W.p_2.h(currentFolderId, colorFilterValue, searchEverywhereValue, (T2.e_2) remembered, composer);
                String queryValue = (String) searchQueryState.getValue();
                boolean queryEffectChanged = composer.g(searchQueryState) | composer.g(colorFilterState)
                        | composer.g(searchEverywhereState);
                remembered = composer.R();
                if (queryEffectChanged || remembered == empty) {
                    remembered = new app.ui.compose.StorageCoroutine(searchQueryState, colorFilterState, searchEverywhereState, null, 4);
                    composer.n0(remembered);
                }
                // StorageCoroutine kind 4 is passed to W.p_2.f with the current query text.
                W.p_2.f((kotlin.jvm.functions.Function2) remembered, composer, queryValue);
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(Boolean.FALSE);
                    composer.n0(remembered);
                }
                W.Z_2 folderLoadedState = (W.Z_2) remembered;
                // Y1.u0_2 holds folderLoadedState, which starts false for each folder, and is
                // passed to W.p_2.f with folder.
                boolean loadKeysChanged = editorChanged | composer.i(settings) | composer.g(request)
                        | composer.g(navStack) | composer.g(folder) | composer.g(folderLoadedState);
                remembered = composer.R();
                if (loadKeysChanged || remembered == empty) {
                    remembered = new Y1.u0_2(editor, settings, request, navStack, folder, folderLoadedState, null);
                    composer.n0(remembered);
                }
                W.p_2.f((T2.e_2) remembered, composer, folder);
                Boolean loaded = (Boolean) folderLoadedState.getValue();
                boolean loadedKeysChanged = composer.g(folderLoadedState) | editorChanged | composer.g(navStack)
                        | composer.g(folder) | composer.g(currentFolderId);
                remembered = composer.R();
                if (loadedKeysChanged || remembered == empty) {
                    remembered = new app.ui3.SyncTask(editor, navStack, folder, currentFolderId, folderLoadedState, null);
                    composer.n0(remembered);
                }
                // The second SyncTask gets currentFolderId and the loaded flag through W.p_2.g.
                W.p_2.g(currentFolderId, loaded, (T2.e_2) remembered, composer);
                boolean queryStateChanged = composer.g(searchQueryState);
                remembered = composer.R();
                if (queryStateChanged || remembered == empty) {
                    remembered = new ResetTask(searchQueryState, null, 0);
                    composer.n0(remembered);
                }
                // ResetTask kind 0 over searchQueryState is passed to W.p_2.f with
                // currentFolderId.
                W.p_2.f((T2.e_2) remembered, composer, currentFolderId);
                // Back navigation: leave subfolder, drop filters, clear selection.
                boolean canGoUp = !navStack.isEmpty() && colorFilter(colorFilterState) == null;
                boolean backChanged = composer.g(navStack) | composer.g(selection) | composer.g(focusIdState)
                        | composer.g(focusedNoteState);
                remembered = composer.R();
                if (backChanged || remembered == empty) {
                    remembered = new BackActions(2, focusIdState, focusedNoteState, navStack, selection);
                    composer.n0(remembered);
                }
                Q.c_2.a(canGoUp, (T2.a_2) remembered, composer, 0, 0);
                boolean hasColorFilter = colorFilter(colorFilterState) != null;
                boolean colorBackChanged = composer.g(colorFilterState) | composer.g(selection);
                remembered = composer.R();
                if (colorBackChanged || remembered == empty) {
                    remembered = new ClearActions(selection, colorFilterState, 7);
                    composer.n0(remembered);
                }
                Q.c_2.a(hasColorFilter, (T2.a_2) remembered, composer, 0, 0);
                boolean searchingEverywhere = isSet(searchEverywhereState);
                boolean searchBackChanged = composer.g(searchEverywhereState) | composer.g(selection);
                remembered = composer.R();
                if (searchBackChanged || remembered == empty) {
                    remembered = new ClearActions(selection, searchEverywhereState, 0);
                    composer.n0(remembered);
                }
                Q.c_2.a(searchingEverywhere, (T2.a_2) remembered, composer, 0, 0);
                boolean hasSelection = !selection.isEmpty();
                boolean selectionChanged = composer.g(selection);
                remembered = composer.R();
                if (selectionChanged || remembered == empty) {
                    remembered = new SelectionActions(selection, 0);
                    composer.n0(remembered);
                }
                Q.c_2.a(hasSelection, (T2.a_2) remembered, composer, 0, 0);
                // The view configuration is looked up by NoteEditor.viewKey(folder,
                // currentFolderId), so each subfolder can hold its own layout and sort. o.b_2 kind
                // 11 holds editor and that key.
                String viewKey = NoteEditor.viewKey(folder, currentFolderId);
                DocumentEntry config = editor.viewConfig(viewKey);
                boolean viewKeyChanged = editorChanged | composer.g(viewKey);
                remembered = composer.R();
                if (viewKeyChanged || remembered == empty) {
                    remembered = new o.b_2(11, editor, viewKey);
                    composer.n0(remembered);
                }
                T2.c_2 setViewConfig = (T2.c_2) remembered;
                W.Z_2 setViewConfigState = W.p_2.H(setViewConfig, composer);
                // c3.g_2.E0 decides whether the query counts as blank. filtering holds when the
                // query is not blank, a colour filter is set, or search everywhere is on.
                boolean queryBlank = c3.g_2.E0((String) searchQueryState.getValue());
                boolean filtering = !(queryBlank && colorFilter(colorFilterState) == null
                        && !isSet(searchEverywhereState));
                SwitcherLayout mode;
                // Example: a compact screen with layout COLUMNS and no filter gets LIST; with a
                // query typed it gets GRID, as TIMELINE does; a wide screen with no filter keeps
                // COLUMNS. Inside the filtering branch the compact check never changes the result,
                // since COLUMNS has already become GRID.
                if (filtering) {
                    SwitcherLayout configured = config.layout;
                    if (configured == SwitcherLayout.COLUMNS || configured == SwitcherLayout.TIMELINE) {
                        mode = SwitcherLayout.GRID;
                    } else {
                        mode = compact && config.layout == SwitcherLayout.COLUMNS ? SwitcherLayout.LIST : config.layout;
                    }
                } else {
                    mode = compact && config.layout == SwitcherLayout.COLUMNS ? SwitcherLayout.LIST : config.layout;
                }
                // Columns are not offered on narrow screens.
                ArrayList availableModes = new ArrayList<>();
                for (Object candidate : settings.enabledSwitchers) {
                    if (!compact || (SwitcherLayout) candidate != SwitcherLayout.COLUMNS) {
                        availableModes.add(candidate);
                    }
                }
                // notesInFolder is the first argument to W.p_2.D, given with five key values:
                // folder, subfolder, refresh count, hidden flag and content version.
                List notesInFolder = editor.notesIn(folder, currentFolderId);
                Object[] folderKeys = new Object[5];
                folderKeys[0] = folder;
                folderKeys[1] = currentFolderId;
                folderKeys[2] = refreshCount(refreshCounter);
                folderKeys[3] = editor.showHidden();
                folderKeys[4] = editor.contentVersion();
                boolean folderLoaderChanged = editorChanged | composer.g(folder) | composer.g(currentFolderId);
                remembered = composer.R();
                if (folderLoaderChanged || remembered == empty) {
                    remembered = new FolderNotesLoader(editor, folder, currentFolderId, null, 0);
                    composer.n0(remembered);
                }
                W.Z_2 folderNotesState = W.p_2.D(notesInFolder, folderKeys, (T2.e_2) remembered, composer);
                // trimmedQuery is the query passed through c3.g_2.V0. The search producer starts
                // from the shared empty list and is rebuilt when trimmedQuery, editor, folder or
                // subfolder changes.
                String trimmedQuery = c3.g_2.V0((String) searchQueryState.getValue()).toString();
                Object[] searchKeys = {folder, currentFolderId, trimmedQuery, refreshCount(refreshCounter),
                        editor.showHidden(), editor.contentVersion()};
                boolean searchChanged = composer.g(trimmedQuery) | editorChanged | composer.g(folder)
                        | composer.g(currentFolderId);
                remembered = composer.R();
                if (searchChanged || remembered == empty) {
                    remembered = new Y1.u0_2(trimmedQuery, editor, folder, currentFolderId, null);
                    composer.n0(remembered);
                }
                T2.e_2 searchProducer = (T2.e_2) remembered;
                Iterable emptyList = G2.w_2.b;
                androidx.compose.runtime.State searchResultsState = W.p_2.D(emptyList, searchKeys, searchProducer, composer);
                // Colour results start null, which the empty-message logic below maps to
                // search_no_color_results.
                Object[] colorKeys = {folder, colorFilter(colorFilterState), refreshCount(refreshCounter),
                        editor.showHidden(), editor.contentVersion()};
                boolean colorSearchChanged = composer.g(colorFilterState) | editorChanged | composer.g(folder);
                remembered = composer.R();
                if (colorSearchChanged || remembered == empty) {
                    remembered = new C.X_2(colorFilterState, editor, folder, null);
                    composer.n0(remembered);
                }
                androidx.compose.runtime.State colorResultsState = W.p_2.D(null, colorKeys, (T2.e_2) remembered, composer);
                Boolean timelineFirstLoad = (Boolean) timelineFirstLoadState.getValue();
                // The timeline keys include mode == TIMELINE, so switching into or out of TIMELINE
                // changes the keys even when nothing else does.
                Object[] timelineKeys = {folder, currentFolderId, timelineFirstLoad, refreshCount(refreshCounter),
                        editor.showHidden(), editor.contentVersion(), mode == SwitcherLayout.TIMELINE};
                boolean timelineChanged = composer.e(mode.ordinal()) | editorChanged | composer.g(folder)
                        | composer.g(currentFolderId) | composer.g(timelineFirstLoadState);
                remembered = composer.R();
                if (timelineChanged || remembered == empty) {
                    remembered = new app.notes.operation.NoteOperation(mode, editor, folder, currentFolderId, timelineFirstLoadState, null, 7);
                    composer.n0(remembered);
                }
                W.Z_2 timelineState = W.p_2.D(null, timelineKeys, (kotlin.jvm.functions.Function2) remembered, composer);
                // Shelves need the shelves page position, the folder's root (empty stack), no
                // filtering, and GRID, GALLERY or LIST. When shown, the global producer runs with
                // searchAll true.
                boolean showShelves = U2.j_2.b(settings.pagePosition, "shelves") && navStack.isEmpty()
                        && !filtering && (mode == SwitcherLayout.GRID || mode == SwitcherLayout.GALLERY || mode == SwitcherLayout.LIST);
                boolean searchAll = isSet(searchEverywhereState) || showShelves;
                Object[] globalKeys = {folder, searchAll, editor.tagFilters(), refreshCount(refreshCounter),
                        editor.showHidden(), editor.contentVersion()};
                boolean globalChanged = composer.g(searchEverywhereState) | composer.h(showShelves) | editorChanged
                        | composer.g(folder);
                remembered = composer.R();
                if (globalChanged || remembered == empty) {
                    remembered = new Z1.i_2(showShelves, searchEverywhereState, editor, folder, null);
                    composer.n0(remembered);
                }
                W.Z_2 globalResultsState = W.p_2.D(null, globalKeys, (T2.e_2) remembered, composer);
                // hitsById maps each hit's item id to the hit, in hit order; a repeated id keeps
                // its first position but the later hit. The capacity comes from
                // Q.c_2.k(G2.C_2.i0(…), 16).
                boolean hitsChanged = composer.g(searchHits(globalResultsState));
                remembered = composer.R();
                if (hitsChanged || remembered == empty) {
                    Iterable hits = searchHits(globalResultsState);
                    if (hits == null) {
                        hits = emptyList;
                    }
                    int capacity = Q.c_2.k(G2.C_2.i0(G2.q_2.K0(hits, 10)), 16);
                    Map byId = new LinkedHashMap<>(capacity);
                    for (Object hit : hits) {
                        byId.put(((SearchHit) hit).item.id, hit);
                    }
                    composer.n0(byId);
                    remembered = byId;
                }
                Map hitsById = (Map) remembered;
                List visibleNotes;
                // The shown list follows a fixed order: search everywhere, then colour filter,
                // then a non-blank query, then the folder list, and for TIMELINE with none of
                // these the timeline items. A null from any source is passed on as null.
                if (isSet(searchEverywhereState)) {
                    Iterable hits = searchHits(globalResultsState);
                    if (hits != null) {
                        ArrayList items = new ArrayList<>(G2.q_2.K0(hits, 10));
                        for (SearchHit hit : (Iterable<SearchHit>) hits) {
                            items.add(hit.item);
                        }
                        visibleNotes = items;
                    } else {
                        visibleNotes = null;
                    }
                } else if (colorFilter(colorFilterState) != null) {
                    visibleNotes = (List) colorResultsState.getValue();
                } else if (!queryBlank) {
                    visibleNotes = (List) searchResultsState.getValue();
                } else if (mode != SwitcherLayout.TIMELINE) {
                    visibleNotes = folderNotes(folderNotesState);
                } else {
                    TimelineData timeline = (TimelineData) timelineState.getValue();
                    if (timeline != null) {
                        visibleNotes = timeline.items;
                    } else {
                        visibleNotes = null;
                    }
                }
                // The sort keys include the transfer queue's pending count, name and flag, so a
                // change there alters the keys even when visibleNotes is unchanged.
                Integer pendingCount = editor.transfers().pendingCount();
                Z1.D_2 pendingEntry = editor.transfers().pendingEntry();
                String pendingName = pendingEntry != null ? pendingEntry.b() : null;
                Z1.D_2 pendingEntryAgain = editor.transfers().pendingEntry();
                Object[] sortKeys = {visibleNotes, pendingCount, pendingName,
                        pendingEntryAgain != null ? Boolean.valueOf(pendingEntryAgain.c()) : null};
                boolean sortChanged = editorChanged | composer.i(visibleNotes);
                remembered = composer.R();
                if (sortChanged || remembered == empty) {
                    remembered = new L.c_2(editor, visibleNotes, null, 15);
                    composer.n0(remembered);
                }
                List orderedNotes = sortedNotes(W.p_2.D(null, sortKeys, (T2.e_2) remembered, composer));
                // L.c_2 kind 14 gets orderedNotes, editor and orderVersion, and is passed to
                // W.p_2.f with orderedNotes.
                boolean orderChanged = composer.i(orderedNotes) | editorChanged | composer.g(orderVersion);
                remembered = composer.R();
                if (orderChanged || remembered == empty) {
                    remembered = new L.c_2(orderedNotes, editor, orderVersion, null, 14);
                    composer.n0(remembered);
                }
                W.p_2.f((T2.e_2) remembered, composer, orderedNotes);
                remembered = composer.R();
                if (editorChanged || remembered == empty) {
                    remembered = new app.ui3.EditorCallback(editor, 7);
                    composer.n0(remembered);
                }
                T2.c_2 filterKindOf = (T2.c_2) remembered;
                remembered = composer.R();
                if (editorChanged || remembered == empty) {
                    remembered = new app.ui3.EditorCallback(editor, 11);
                    composer.n0(remembered);
                }
                T2.c_2 sortKeyOf = (T2.c_2) remembered;
                // applyFilter is rebuilt when the sort key, direction, folder placement, quick
                // filter (-1 for none) or orderVersion changes. Grouping is not one of its keys.
                SortKeyEnum sortOrder = config.sortKey;
                SortOrder grouping = config.grouping;
                boolean descending = config.descending;
                app.settings.DocumentItem placement = config.folderMode;
                QuickFilter quickFilter = (QuickFilter) quickFilterState.getValue();
                int version = orderVersion.g();
                boolean sortSettingsChanged = composer.e(sortOrder.ordinal()) | composer.h(descending);
                sortSettingsChanged = composer.e(placement.ordinal()) | sortSettingsChanged
                        | composer.e(quickFilter == null ? -1 : quickFilter.ordinal());
                sortSettingsChanged = composer.e(version) | sortSettingsChanged;
                remembered = composer.R();
                if (sortSettingsChanged || remembered == empty) {
                    remembered = new VisibleItemMapper(sortKeyOf, config, filterKindOf, quickFilterState, 0);
                    composer.n0(remembered);
                }
                T2.c_2 applyFilter = (T2.c_2) remembered;
                boolean everywhere = isSet(searchEverywhereState);
                boolean filterInputsChanged = composer.g(orderedNotes) | composer.g(applyFilter);
                filterInputsChanged = composer.h(everywhere) | filterInputsChanged;
                remembered = composer.R();
                if (filterInputsChanged || remembered == empty) {
                    List result;
                    // With search everywhere on, only the quick filter applies: each note's
                    // filterKindOf result is compared by identity with the chosen QuickFilter, and
                    // applyFilter is skipped. Example: quick filter X keeps just the notes whose
                    // kind is X; no quick filter keeps them all.
                    if (isSet(searchEverywhereState)) {
                        if (orderedNotes != null) {
                            ArrayList matching = new ArrayList<>();
                            for (Object note : orderedNotes) {
                                if ((QuickFilter) quickFilterState.getValue() != null) {
                                    Object noteKind = filterKindOf.h((BrowseEntry) note);
                                    Object wanted = quickFilterState.getValue();
                                    if (noteKind == (QuickFilter) wanted) {
                                        matching.add(note);
                                    }
                                } else {
                                    matching.add(note);
                                }
                            }
                            result = matching;
                        } else {
                            result = null;
                        }
                    } else if (orderedNotes != null) {
                        result = (List) applyFilter.h(orderedNotes);
                    } else {
                        result = null;
                    }
                    composer.n0(result);
                    remembered = result;
                }
                List filtered = (List) remembered;
                QuickFilter quickFilterNow = (QuickFilter) quickFilterState.getValue();
                int versionNow = orderVersion.g();
                // columnFilter has the same keys as applyFilter except placement, is built with
                // kind 1, and is what ColumnsView receives.
                boolean columnKeysChanged = composer.e(sortOrder.ordinal()) | composer.h(descending);
                columnKeysChanged = composer.e(quickFilterNow == null ? -1 : quickFilterNow.ordinal())
                        | columnKeysChanged | composer.e(versionNow);
                remembered = composer.R();
                if (columnKeysChanged || remembered == empty) {
                    remembered = new VisibleItemMapper(sortKeyOf, config, filterKindOf, quickFilterState, 1);
                    composer.n0(remembered);
                }
                T2.c_2 columnFilter = (T2.c_2) remembered;
                boolean filteredChanged = composer.g(filtered);
                remembered = composer.R();
                if (filteredChanged || remembered == empty) {
                    // now is captured once for each new filtered list, so relative dates and
                    // sections stay fixed until the list itself changes.
                    remembered = System.currentTimeMillis();
                    composer.n0(remembered);
                }
                long now = ((Number) remembered).longValue();
                boolean folderItemsChanged = composer.g(filtered) | composer.e(placement.ordinal())
                        | composer.e(mode.ordinal());
                remembered = composer.R();
                if (folderItemsChanged || remembered == empty) {
                    Object topItems;
                    // Example with placement FIRST and filtered [F1, n1, n2], where F1 is a
                    // folder: folderItems [F1], listedItems [n1, n2]. With MIXED, folderItems is
                    // empty and listedItems holds all three. Any other placement leaves folders
                    // out of both. TIMELINE never puts folders first.
                    if (placement == app.settings.DocumentItem.FIRST && mode != SwitcherLayout.TIMELINE) {
                        Iterable source = filtered == null ? emptyList : filtered;
                        ArrayList folders = new ArrayList<>();
                        for (Object item : source) {
                            if (((BrowseEntry) item).isFolder()) {
                                folders.add(item);
                            }
                        }
                        topItems = folders;
                    } else {
                        topItems = emptyList;
                    }
                    composer.n0(topItems);
                    remembered = topItems;
                }
                List folderItems = (List) remembered;
                boolean listedChanged = composer.g(filtered) | composer.e(placement.ordinal());
                remembered = composer.R();
                if (listedChanged || remembered == empty) {
                    Iterable listed;
                    if (placement == app.settings.DocumentItem.MIXED) {
                        if (filtered == null) {
                            listed = emptyList;
                        } else {
                            listed = filtered;
                        }
                    } else {
                        Iterable source = filtered == null ? emptyList : filtered;
                        ArrayList notes = new ArrayList<>();
                        for (Object item : source) {
                            if (!((BrowseEntry) item).isFolder()) {
                                notes.add(item);
                            }
                        }
                        listed = notes;
                    }
                    composer.n0(listed);
                    remembered = listed;
                }
                List listedItems = (List) remembered;
                Map groupLabels = editor.groupLabels();
                int sectionVersion = orderVersion.g();
                boolean sectionEverywhere = isSet(searchEverywhereState);
                boolean sectionsChanged = composer.g(listedItems) | composer.e(grouping.ordinal())
                        | composer.e(sortOrder.ordinal()) | composer.h(descending) | composer.g(groupLabels)
                        | composer.e(sectionVersion);
                sectionsChanged = composer.h(sectionEverywhere) | sectionsChanged;
                remembered = composer.R();
                if (sectionsChanged || remembered == empty) {
                    // Search-everywhere results are never grouped (SortOrder.NONE); otherwise
                    // grouping follows config. Weeks start on the default locale's first day, and
                    // dates use the system zone.
                    SortOrder sectionGrouping = isSet(searchEverywhereState) ? SortOrder.NONE : grouping;
                    SortKeyEnum sectionOrder = config.sortKey;
                    boolean sectionDescending = config.descending;
                    KeyMapper labels = new KeyMapper(0, groupLabels);
                    ZoneId zone = ZoneId.systemDefault();
                    DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
                    remembered = LibraryViewsKt.groupSections(dateLabels, listedItems, sectionGrouping, sectionOrder,
                            sectionDescending, filterKindOf, labels, now, zone, firstDayOfWeek);
                    composer.n0(remembered);
                }
                List sections = (List) remembered;
                int previewVersion = orderVersion.g();
                boolean previewFilteredChanged = composer.g(filtered);
                boolean previewsChanged = composer.e(previewVersion) | previewFilteredChanged;
                remembered = composer.R();
                if (previewsChanged || remembered == empty) {
                    // Previews are computed only for non-folder notes, keyed by id, and recomputed
                    // when filtered or orderVersion changes.
                    Iterable source = filtered == null ? emptyList : filtered;
                    ArrayList notes = new ArrayList<>();
                    for (Object item : source) {
                        if (!((BrowseEntry) item).isFolder()) {
                            notes.add(item);
                        }
                    }
                    int capacity = Q.c_2.k(G2.C_2.i0(G2.q_2.K0(notes, 10)), 16);
                    Map byId = new LinkedHashMap<>(capacity);
                    int size = notes.size();
                    int index = 0;
                    while (index < size) {
                        BrowseEntry note = (BrowseEntry) notes.get(index);
                        index++;
                        F2.h_2 entry = G5.b_2.w0(note.id, editor.previewOf(note));
                        byId.put(entry.c(), entry.d());
                    }
                    composer.n0(byId);
                    remembered = byId;
                }
                Map previews = (Map) remembered;
                Boolean includeSubfolders = settings.includeSubfolders;
                boolean statsChanged = composer.i(filtered) | composer.i(settings) | editorChanged
                        | composer.g(folder);
                remembered = composer.R();
                if (statsChanged || remembered == empty) {
                    remembered = new Y1.u0_2(filtered, settings, editor, folder, null);
                    composer.n0(remembered);
                }
                T2.e_2 statsProducer = (T2.e_2) remembered;
                G2.x_2 emptyMap = G2.x_2.b;
                // Item statistics start as the shared empty map and are produced with folder,
                // filtered and includeSubfolders as key values.
                androidx.compose.runtime.State itemStatsState = W.p_2.C(emptyMap, folder, filtered, includeSubfolders, statsProducer,
                        composer, 6);
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    // itemPositions and itemSizes are plain HashMaps replaced per folder and
                    // shared by H.l_2 measureItem, AutoScrollTask and PointerGestureHandler.
                    remembered = new HashMap<>();
                    composer.n0(remembered);
                }
                HashMap itemPositions = (HashMap) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = new HashMap<>();
                    composer.n0(remembered);
                }
                HashMap itemSizes = (HashMap) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(emptyList);
                    composer.n0(remembered);
                }
                W.Z_2 menuItemsState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 pointerPositionState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 dragTargetState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 dragItemState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 containerCoordsState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 menuSizeState = (W.Z_2) remembered;
                // Four scroll states are created on every pass in the same order, one per layout,
                // so the layouts that are not active keep their own state objects.
                x.u_2 gridState = x.w_2.a(composer);
                x.u_2 galleryState = x.w_2.a(composer);
                w.v_2 listState = w.x_2.a(composer);
                w.v_2 timelineListState = w.x_2.a(composer);
                int modeOrdinal = mode.ordinal();
                // SwitcherLayout ordinal 1 picks galleryState, 2 listState, 4 timelineListState, and any
                // other ordinal gridState. This follows SwitcherLayout's declaration order, so
                // reordering that enum changes which scroll state AutoScrollTask and the fade
                // follow.
                W.Z_2 activeScrollState = W.p_2.H(modeOrdinal != 1 ? modeOrdinal != 2 ? modeOrdinal != 4
                        ? gridState : timelineListState : listState : galleryState, composer);
                // edgePx and barPx are density.t of 72 and of SelectionBarKt.BarHeight.
                // AutoScrollTask receives both.
                float edgePx = density.t(72);
                float barPx = density.t(SelectionBarKt.BarHeight);
                // dragging is true while a pointer position is held. AutoScrollTask is passed to
                // W.p_2.f with it.
                Boolean dragging = (s0.a_2) pointerPositionState.getValue() != null;
                boolean scrollTaskChanged = composer.g(pointerPositionState) | composer.g(containerCoordsState)
                        | composer.d(barPx) | composer.d(edgePx) | composer.g(activeScrollState)
                        | composer.g(dragTargetState) | composer.i(itemPositions) | composer.g(menuItemsState);
                remembered = composer.R();
                if (scrollTaskChanged || remembered == empty) {
                    remembered = new AutoScrollTask(barPx, edgePx, activeScrollState, pointerPositionState,
                            containerCoordsState, itemPositions, menuItemsState, dragTargetState, null);
                    composer.n0(remembered);
                }
                W.p_2.f((T2.e_2) remembered, composer, dragging);
                W.Z_2 actionsState = W.p_2.H(actions, composer);
                W.Z_2 settingsState = W.p_2.H(settings, composer);
                String initialTitle = (String) editor.folderTitles.get(folder);
                boolean titleLoaderChanged = editorChanged | composer.g(folder);
                remembered = composer.R();
                if (titleLoaderChanged || remembered == empty) {
                    remembered = new FolderTitleLoader(editor, folder, null);
                    composer.n0(remembered);
                }
                // The folder title starts from editor.folderTitles for this folder and is then
                // produced by FolderTitleLoader.
                W.Z_2 folderTitleState = W.p_2.A(initialTitle, folder, (T2.e_2) remembered, composer, 0);
                folderChanged = composer.g(folder);
                remembered = composer.R();
                // All row callbacks are created together and rebuilt only for a new folder.
                // Everything they capture therefore has to stay the same object while the folder
                // is open.
                if (folderChanged || remembered == empty) {
                    o2.i_2 toggleSelection = new o2.i_2(3, selection);
                    SelectionActions selectionActions = new SelectionActions(selection, 1);
                    StateActions renameStart = new StateActions(renameState, 0);
                    app.ui3.EditorCallback openNote = new app.ui3.EditorCallback(editor, 12);
                    app.ui3.StateUpdater dragUpdate = new app.ui3.StateUpdater(10, pointerPositionState, dragTargetState);
                    StateActions dragStart = new StateActions(dragItemState, 1);
                    StateActions dragEnd = new StateActions(dragItemState, 2);
                    m2.n_2 openItem = new m2.n_2(selection, settingsState, actionsState, focusIdState, navStack,
                            editor, searchQueryState, colorFilterState, searchEverywhereState, coroutineScope, context,
                            folder, focusedNoteState, actionNoteState);
                    C.K_2 confirmItem = new C.K_2(selection, noteToConfirmState, focusIdState, 18);
                    H.l_2 measureItem = new H.l_2(16, itemPositions, itemSizes);
                    StateActions confirmStart = new StateActions(noteToConfirmState, 3);
                    StateActions renameShow = new StateActions(renameState, 4);
                    StateActions renameHide = new StateActions(renameState, 5);
                    StateActions deleteStart = new StateActions(notesToDeleteState, 6);
                    W.w0_2 moveItem = new W.w0_2(settingsState, selection, coroutineScope, notesToMoveState,
                            focusIdState, context, editor, folder, refreshCounter, 2);
                    J.d_2 duplicateItem = new J.d_2(coroutineScope, editor, folder, refreshCounter, 8);
                    StateActions colorStart = new StateActions(colorToEditState, 7);
                    app.ui3.EditorCallback shareItem = new app.ui3.EditorCallback(editor, 13);
                    StateActions actionsFirst = new StateActions(actionsState, 8);
                    StateActions actionsSecond = new StateActions(actionsState, 9);
                    StateActions actionsThird = new StateActions(actionsState, 10);
                    StateActions actionSheetStart = new StateActions(actionNoteState, 11);
                    EditorController moreCallbacks = new EditorController(confirmStart, renameShow, renameHide,
                            deleteStart, moveItem, duplicateItem, colorStart, shareItem, actionsFirst, actionsSecond,
                            actionsThird, actionSheetStart);
                    remembered = new ScreenDependencies(toggleSelection, selectionActions, renameStart, openNote,
                            dragUpdate, dragStart, dragEnd, openItem, confirmItem, measureItem, moreCallbacks);
                    composer.n0(remembered);
                }
                ScreenDependencies rowCallbacks = (ScreenDependencies) remembered;
                // dayGroups is null unless timeline data exists.
                TimelineData timeline = (TimelineData) timelineState.getValue();
                Map dayGroups;
                if (timeline != null) {
                    dayGroups = timeline.groupsByDay();
                } else {
                    dayGroups = null;
                }
                // DateFormat.is24HourFormat follows the device's 24-hour setting and is one of the
                // model's keys.
                boolean is24HourFormat = DateFormat.is24HourFormat(context);
                Map itemStats = (Map) itemStatsState.getValue();
                boolean modelEverywhere = isSet(searchEverywhereState);
                boolean modelChanged = composer.g(config);
                modelChanged = modelChanged | composer.g(folderItems);
                modelChanged = modelChanged | composer.g(sections) | composer.g(previews);
                modelChanged = composer.g(itemStats) | modelChanged;
                modelChanged = modelChanged | composer.f(now) | composer.h(is24HourFormat);
                modelChanged = modelChanged | composer.g(settings) | composer.g(rowCallbacks)
                        | composer.h(modelEverywhere);
                modelChanged = modelChanged | composer.g(hitsById) | composer.g(dayGroups)
                        | composer.e(mode.ordinal());
                modelChanged = modelChanged | composer.g(dateLabels);
                remembered = composer.R();
                if (modelChanged || remembered == empty) {
                    Map stats = (Map) itemStatsState.getValue();
                    String dateFormat = settings.dateStyle;
                    boolean showExtensions = settings.showExtensions;
                    // timeLabel is the string for R.string.close_panel when dateFormat is 0 and
                    // for R.string.time_24h otherwise.
                    String timeLabel = context.getString(settings.dateFormat == 0 ? R.string.close_panel : R.string.time_24h);
                    KeyMapper sectionLabels;
                    // Section labels come from hits during search everywhere and from day groups
                    // in TIMELINE with data, and are null otherwise. Hit labels exist only during
                    // search everywhere.
                    if (isSet(searchEverywhereState)) {
                        sectionLabels = new KeyMapper(1, hitsById);
                    } else if (mode == SwitcherLayout.TIMELINE && dayGroups != null) {
                        sectionLabels = new KeyMapper(2, dayGroups);
                    } else {
                        sectionLabels = null;
                    }
                    HitLabelProvider hitLabels;
                    if (isSet(searchEverywhereState)) {
                        hitLabels = new HitLabelProvider(hitsById, dateLabels, now);
                    } else {
                        hitLabels = null;
                    }
                    remembered = new FileListState(editor, config, folderItems, sections, previews, stats, now,
                            is24HourFormat, dateFormat, showExtensions, timeLabel, rowCallbacks, dateLabels, hitLabels,
                            sectionLabels);
                    composer.n0(remembered);
                }
                FileListState listModel = (FileListState) remembered;
                String folderTitle = (String) folderTitleState.getValue();
                // A null folder title falls back to R.string.folder_root.
                if (folderTitle == null) {
                    folderTitle = app.notes.D_2.f(composer, 675363057, R.string.folder_root, composer);
                } else {
                    composer.d0(675362685);
                    composer.t();
                }
                // titleParts from G5.b_2.b0(folderTitle) and each stack entry's d() go to
                // G2.o_2.k1 and then G2.o_2.d1 with the separator " / ". The result becomes the
                // sheet location when not filtering.
                List titleParts = G5.b_2.b0(folderTitle);
                ArrayList stackTitles = new ArrayList<>(G2.q_2.K0(navStack, 10));
                Iterator stackIterator = navStack.iterator();
                while (stackIterator.hasNext()) {
                    stackTitles.add((String) ((F2.h_2) stackIterator.next()).d());
                }
                String breadcrumb = G2.o_2.d1(G2.o_2.k1(titleParts, stackTitles), " / ", null, null, null, 62);
                boolean byModified = config.usesModifiedDate();
                boolean monthFilteredChanged = composer.g(filtered);
                boolean monthChanged = composer.h(byModified) | monthFilteredChanged;
                remembered = composer.R();
                if (monthChanged || remembered == empty) {
                    // Start the calendar at the month of the newest item.
                    Iterator notes = (filtered == null ? emptyList : filtered).iterator();
                    Long latest;
                    // Example: timestamps 100, 500 and 300 give latest 500. A latest of 0 or
                    // below, or an empty list, falls back to YearMonth.now(). timestampOf depends
                    // on config, so byModified is one of the keys.
                    if (notes.hasNext()) {
                        latest = LibraryViewsKt.timestampOf(config, (BrowseEntry) notes.next());
                        while (notes.hasNext()) {
                            Long candidate = LibraryViewsKt.timestampOf(config, (BrowseEntry) notes.next());
                            if (((Comparable) latest).compareTo(candidate) < 0) {
                                latest = candidate;
                            }
                        }
                    } else {
                        latest = null;
                    }
                    if (latest != null && latest.longValue() > 0L) {
                        remembered = YearMonth.from(Instant.ofEpochMilli(latest.longValue())
                                .atZone(ZoneId.systemDefault()));
                        if (remembered == null) {
                            remembered = YearMonth.now();
                        }
                    } else {
                        remembered = YearMonth.now();
                    }
                    composer.n0(remembered);
                }
                YearMonth month = (YearMonth) remembered;
                // A month held in visibleMonthState overrides the computed one.
                YearMonth pickedMonth = visibleMonth(visibleMonthState);
                if (pickedMonth != null) {
                    month = pickedMonth;
                }
                String focusedId = focusId(focusIdState);
                boolean focusChanged = composer.g(focusIdState) | editorChanged;
                remembered = composer.R();
                if (focusChanged || remembered == empty) {
                    remembered = new app.ui3.EditorStateCollector(null, focusIdState, editor);
                    composer.n0(remembered);
                }
                // EditorStateCollector over focusIdState and editor is passed to W.p_2.f with the
                // focused id.
                W.p_2.f((T2.Function2) remembered, composer, focusedId);
                String emptyMessage;
                SwitcherLayout shownMode;
                message: {
                    String plainMessage;
                    plain: {
                        // The empty message follows a fixed order: colour results null, colour
                        // results empty, query results null, query results empty, global hits
                        // null, global hits empty, ordered list null, then COLUMNS (never a
                        // message), an empty ordered list and an empty filtered list. Each string
                        // is read under its own group key.
                        if (colorFilter(colorFilterState) != null && (List) colorResultsState.getValue() == null) {
                            plainMessage = app.notes.D_2.f(composer, 675416146, R.string.search_no_color_results, composer);
                        } else {
                            if (colorFilter(colorFilterState) != null) {
                                List colorResults = (List) colorResultsState.getValue();
                                if (colorResults.isEmpty()) {
                                    plainMessage = app.notes.D_2.f(composer, 675419102, R.string.color_no_results, composer);
                                    break plain;
                                }
                            }
                            if (!queryBlank && (List) searchResultsState.getValue() == null) {
                                plainMessage = app.notes.D_2.f(composer, 675421812, R.string.searching, composer);
                            } else {
                                if (!queryBlank) {
                                    List searchResults = (List) searchResultsState.getValue();
                                    if (searchResults.isEmpty()) {
                                        composer.d0(675424354);
                                        plainMessage = Q.c_2.Z(R.string.search_no_match, new Object[]{trimmedQuery}, composer);
                                        composer.t();
                                        break plain;
                                    }
                                }
                                if (isSet(searchEverywhereState) && searchHits(globalResultsState) == null) {
                                    plainMessage = app.notes.D_2.f(composer, 675427218, R.string.no_results, composer);
                                } else {
                                    if (isSet(searchEverywhereState)) {
                                        List hits = searchHits(globalResultsState);
                                        if (hits.isEmpty()) {
                                            plainMessage = app.notes.D_2.f(composer, 675429719, R.string.search_nothing_found, composer);
                                            break plain;
                                        }
                                    }
                                    if (orderedNotes != null) {
                                        // shownMode is assigned mode on this path and on the plain
                                        // path below, so it always equals mode.
                                        shownMode = mode;
                                        if (shownMode == SwitcherLayout.COLUMNS) {
                                            composer.d0(-536376341);
                                            composer.t();
                                        } else {
                                            // An empty ordered list shows the timeline or folder
                                            // message. The quick-filter message is chosen only
                                            // when the ordered list has items but filtering leaves
                                            // none.
                                            if (orderedNotes.isEmpty()) {
                                                composer.d0(675435373);
                                                int groupKey;
                                                int textId;
                                                if (shownMode == SwitcherLayout.TIMELINE) {
                                                    groupKey = 675436539;
                                                    textId = R.string.timeline_empty;
                                                } else {
                                                    groupKey = 675438039;
                                                    textId = R.string.folder_empty;
                                                }
                                                String text = app.notes.D_2.f(composer, groupKey, textId, composer);
                                                composer.t();
                                                emptyMessage = text;
                                                break message;
                                            }
                                            if (filtered == null || filtered.isEmpty()) {
                                                composer.d0(-536173042);
                                                QuickFilter activeFilter = (QuickFilter) quickFilterState.getValue();
                                                int filterCase;
                                                if (activeFilter == null) {
                                                    filterCase = -1;
                                                } else {
                                                    // The ordinal turns the active QuickFilter into
                                                    // 1..4, and no filter is -1. Any other value
                                                    // throws F2.d_2, so a new QuickFilter constant needs
                                                    // its own branch and string here.
                                                    filterCase = activeFilter.ordinal() + 1;
                                                }
                                                String text;
                                                if (filterCase == -1) {
                                                    text = app.notes.D_2.f(composer, 675441946, R.string.notes_empty, composer);
                                                } else if (filterCase == 1) {
                                                    text = app.notes.D_2.f(composer, 675444188, R.string.filter_empty_first, composer);
                                                } else if (filterCase == 2) {
                                                    text = app.notes.D_2.f(composer, 675446586, R.string.filter_empty_second, composer);
                                                } else if (filterCase == 3) {
                                                    text = app.notes.D_2.f(composer, 675448856, R.string.filter_empty_third, composer);
                                                } else if (filterCase == 4) {
                                                    text = app.notes.D_2.f(composer, 675451131, R.string.filter_empty_fourth, composer);
                                                } else {
                                                    composer.d0(675440756);
                                                    composer.t();
                                                    throw new F2.d_2();
                                                }
                                                composer.t();
                                                emptyMessage = text;
                                                break message;
                                            }
                                            composer.d0(-535785109);
                                            composer.t();
                                        }
                                        emptyMessage = null;
                                        break message;
                                    }
                                    plainMessage = app.notes.D_2.f(composer, 675431762, R.string.no_results, composer);
                                }
                            }
                        }
                    }
                    emptyMessage = plainMessage;
                    shownMode = mode;
                }
                // The fade follows the active scroll state only while a view is shown. With an
                // empty message and no shelves, or in COLUMNS, it gets null.
                W.Z_2 fadeScrollState = W.p_2.H(emptyMessage != null && !showShelves || shownMode == SwitcherLayout.COLUMNS
                        ? null : (q.L0_2) activeScrollState.getValue(), composer);
                remembered = composer.R();
                if (remembered == empty) {
                    // topFade starts at 0 and is created once. UpdateCheckContinuation2 is passed
                    // to W.p_2.f with it, and fadeAlpha (o2.p_2 kind 3) hands it to the scaffold.
                    remembered = m.d_2.a(0.0F);
                    composer.n0(remembered);
                }
                m.c_2 topFade = (m.c_2) remembered;
                boolean fadeChanged = composer.g(fadeScrollState) | composer.i(topFade);
                remembered = composer.R();
                if (fadeChanged || remembered == empty) {
                    remembered = new UpdateCheckContinuation2(fadeScrollState, topFade, null, 1);
                    composer.n0(remembered);
                }
                W.p_2.f((kotlin.jvm.functions.Function2) remembered, composer, topFade);
                boolean topFadeChanged = composer.g(topFade);
                remembered = composer.R();
                if (topFadeChanged || remembered == empty) {
                    remembered = new o2.p_2(3, topFade);
                    composer.n0(remembered);
                }
                T2.a_2 fadeAlpha = (T2.a_2) remembered;
                long accentColor = v2.e_2.c(colors.j);
                long surfaceColor = v2.e_2.c(colors.b());
                // The header lambda captures nineteen values read on this pass. It is passed to
                // the views and called through header.d in the message and columns branches.
                PageListHeader headerContent = new PageListHeader(selection, filtered, shownMode, month, config,
                        dateLabels, colors, timelineFirstLoadState, setViewConfig, searchEverywhereState,
                        quickFilterState, renameState, focusIdState, coroutineScope, editor, folder, currentFolderId,
                        refreshCounter, context);
                g0.e_2 header = g0.j_2.d(-1820219940, headerContent, composer);
                W.Z_2 configState = W.p_2.H(config, composer);
                // GRID, GALLERY and TIMELINE get the C.f0_2 pointer handler, attached through
                // G0.N_2.a with shownMode; LIST and COLUMNS do not.
                boolean gridLike = shownMode == SwitcherLayout.GRID || shownMode == SwitcherLayout.GALLERY
                        || shownMode == SwitcherLayout.TIMELINE;
                W.Z_2 notesState = W.p_2.H(filtered == null ? emptyList : filtered, composer);
                m0.q_2 boxModifier = u.D0_2.e(modifier);
                m0.i_2 topStart = m0.b_2.b;
                K0.S_2 boxPolicy = u.q_2.d(topStart, false);
                int boxKeyHash = Long.hashCode(W.p_2.t(composer));
                W.r boxLocals = composer.A();
                m0.q_2 boxMaterialized = m0.a_2.c(composer, boxModifier);
                M0.f_2 boxFactory = a2.t_2.e(M0.h_2.a, composer);
                if (composer.E()) {
                    composer.l(boxFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.d(), composer, boxPolicy);
                W.p_2.J(M0.g_2.f(), composer, boxLocals);
                app.notes.D_2.p(composer, boxKeyHash, composer, composer, boxMaterialized);
                m0.q_2 contentModifier = u.d_2.r(u.D0_2.e(modifier));
                boolean coordsChanged = composer.g(containerCoordsState);
                remembered = composer.R();
                if (coordsChanged || remembered == empty) {
                    remembered = new StateActions(containerCoordsState, 12);
                    composer.n0(remembered);
                }
                // StateActions kind 12 over containerCoordsState goes to K0.x_2.n.
                // containerCoordsState is read later for the context menu.
                m0.q_2 positionedModifier = K0.x_2.n(contentModifier, (T2.c_2) remembered);
                m0.q_2 zoomModifier;
                if (!gridLike) {
                    composer.d0(1920060352);
                    composer.t();
                    zoomModifier = modifier;
                } else {
                    composer.d0(1920062231);
                    boolean zoomChanged = composer.g(configState) | composer.g(setViewConfigState);
                    remembered = composer.R();
                    if (zoomChanged || remembered == empty) {
                        remembered = new C.f0_2(3, configState, setViewConfigState);
                        composer.n0(remembered);
                    }
                    PointerInputEventHandler zoomHandler = (PointerInputEventHandler) remembered;
                    zoomModifier = G0.N_2.a(modifier, shownMode, zoomHandler);
                    composer.t();
                }
                m0.q_2 combinedModifier = positionedModifier.c(zoomModifier);
                // The pointer gesture handler depends on eighteen inputs and is rebuilt when any
                // of them changes. It is attached with folder through G0.N_2.a.
                boolean dragChanged = composer.g(containerCoordsState) | composer.i(itemSizes)
                        | composer.g(selection) | composer.g(notesState);
                dragChanged = dragChanged | composer.g(timelineState);
                dragChanged = dragChanged | composer.g(noteToConfirmState) | composer.g(focusIdState);
                dragChanged = dragChanged | composer.g(menuItemsState);
                dragChanged = dragChanged | composer.g(menuSizeState);
                dragChanged = dragChanged | composer.g(pointerPositionState);
                dragChanged = dragChanged | composer.g(dragTargetState);
                dragChanged = dragChanged | composer.i(itemPositions);
                dragChanged = dragChanged | editorChanged | composer.g(dragItemState) | composer.i(coroutineScope)
                        | composer.g(folder) | composer.g(refreshCounter) | composer.i(context);
                remembered = composer.R();
                if (dragChanged || remembered == empty) {
                    remembered = new PointerGestureHandler(itemSizes, selection, notesState, editor, coroutineScope,
                            containerCoordsState, timelineState, noteToConfirmState, focusIdState, menuItemsState,
                            menuSizeState, pointerPositionState, itemPositions, dragTargetState, dragItemState, context,
                            folder, refreshCounter);
                    composer.n0(remembered);
                }
                m0.q_2 dragModifier = G0.N_2.a(combinedModifier, folder, (PointerInputEventHandler) remembered);
                m0.q_2 clickModifier;
                // While something is selected, a click on the container runs SelectionActions kind
                // 2. With an empty selection, no click handler is attached.
                if (!selection.isEmpty()) {
                    composer.d0(1920296871);
                    remembered = composer.R();
                    if (remembered == empty) {
                        remembered = j1.a_2.g();
                        composer.n0(remembered);
                    }
                    s.k_2 interactionSource = (s.k_2) remembered;
                    boolean clearChanged = composer.g(selection);
                    remembered = composer.R();
                    if (clearChanged || remembered == empty) {
                        remembered = new SelectionActions(selection, 2);
                        composer.n0(remembered);
                    }
                    clickModifier = o.p_2.k(modifier, interactionSource, null, false, null, (T2.a_2) remembered, 28);
                    composer.t();
                } else {
                    composer.d0(1920300512);
                    composer.t();
                    clickModifier = modifier;
                }
                m0.q_2 listModifier = dragModifier.c(clickModifier);
                K0.S_2 listPolicy = u.q_2.d(topStart, false);
                int listKeyHash = Long.hashCode(W.p_2.t(composer));
                W.r listLocals = composer.A();
                m0.q_2 listMaterialized = m0.a_2.c(composer, listModifier);
                M0.f_2 listFactory = M0.g_2.b();
                composer.g0();
                if (composer.E()) {
                    composer.l(listFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.d(), composer, listPolicy);
                W.p_2.J(M0.g_2.f(), composer, listLocals);
                app.notes.D_2.p(composer, listKeyHash, composer, composer, listMaterialized);
                g0.e_2 shelvesContent;
                // The shelves content exists only when showShelves holds. m.X_2 kind 4 wraps it,
                // null included, for the grid views.
                if (!showShelves) {
                    composer.d0(-1441348065);
                    composer.t();
                    shelvesContent = null;
                } else {
                    composer.d0(923337501);
                    ListSectionLambda shelves = new ListSectionLambda(listModel, editor, dateLabels, filtered,
                            searchEverywhereState, selection, rowCallbacks, coroutineScope, folder, focusIdState,
                            context, navStack, colorFilterState, searchQueryState, focusedNoteState, emptyMessage,
                            globalResultsState, folderTitleState);
                    shelvesContent = g0.j_2.d(-1471053641, shelves, composer);
                    composer.t();
                }
                boolean shelvesChanged = composer.g(shelvesContent);
                remembered = composer.R();
                if (shelvesChanged || remembered == empty) {
                    remembered = new m.X_2(4, shelvesContent);
                    composer.n0(remembered);
                }
                T2.c_2 shelvesHeader = (T2.c_2) remembered;
                // The view is chosen in this order: empty message (unless shelves show), GRID,
                // GALLERY, LIST, TIMELINE, and anything else, which is COLUMNS, as the columns
                // view.
                if (emptyMessage != null && !showShelves) {
                    composer.d0(923376597);
                    m0.q_2 messageModifier = u.D0_2.e(modifier);
                    u.e_2 messageTop = u.k_2.c;
                    u.y_2 messagePolicy = u.w_2.a(messageTop, startAlignment, composer, 0);
                    int messageKeyHash = Long.hashCode(W.p_2.t(composer));
                    W.r messageLocals = composer.A();
                    m0.q_2 messageMaterialized = m0.a_2.c(composer, messageModifier);
                    M0.f_2 messageFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(messageFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, messagePolicy);
                    W.p_2.J(M0.g_2.f(), composer, messageLocals);
                    app.notes.D_2.p(composer, messageKeyHash, composer, composer, messageMaterialized);
                    float barHeight = SelectionBarKt.BarHeight;
                    u.d_2.g(composer, u.D0_2.h(modifier, barHeight));
                    // The message view starts with a spacer of BarHeight, then the header with
                    // j1.g_2.a(48), then the message label.
                    header.d(j1.g_2.a(48), composer, headerChanged);
                    ActionHelper.Label(emptyMessage, composer, 0);
                    composer.s();
                    composer.t();
                } else if (shownMode == SwitcherLayout.GRID) {
                    composer.d0(923384072);
                    m0.q_2 gridModifier = u.D0_2.e(modifier);
                    g0.e_2 gridContent = g0.j_2.d(-468913259,
                            new AdaptiveGridLambda(listModel, gridState, config, header, shelvesHeader, 0), composer);
                    u.d_2.a(gridModifier, null, gridContent, composer, 3078, 6);
                    composer.t();
                } else if (shownMode == SwitcherLayout.GALLERY) {
                    composer.d0(923392241);
                    u.d_2.a(u.D0_2.e(modifier), null,
                            g0.j_2.d(-218811980, new AdaptiveGridLambda(listModel, galleryState, config, header,
                                    shelvesHeader, 1), composer), composer, 3078, 6);
                    composer.t();
                } else if (shownMode == SwitcherLayout.LIST) {
                    composer.d0(923400967);
                    m0.q_2 listViewModifier = u.D0_2.e(modifier);
                    u.d_2.a(listViewModifier, null,
                            g0.j_2.d(31289299, new app.notes.FilterSectionsContent(listModel, listState, setViewConfig, config, header,
                                    shelvesContent, searchEverywhereState), composer), composer, 3078, 6);
                    composer.t();
                } else if (shownMode == SwitcherLayout.TIMELINE) {
                    composer.d0(923420975);
                    // The timeline gets only non-folder items and the month chosen above.
                    // StateActions kind 13 over visibleMonthState is its month callback.
                    Iterable source = filtered == null ? emptyList : filtered;
                    ArrayList timelineNotes = new ArrayList<>();
                    for (Object item : source) {
                        if (!((BrowseEntry) item).isFolder()) {
                            timelineNotes.add(item);
                        }
                    }
                    boolean monthStateChanged = composer.g(visibleMonthState);
                    remembered = composer.R();
                    if (monthStateChanged || remembered == empty) {
                        remembered = new StateActions(visibleMonthState, 13);
                        composer.n0(remembered);
                    }
                    T2.c_2 onMonthChange = (T2.c_2) remembered;
                    m0.q_2 timelineModifier = u.D0_2.e(modifier);
                    LibraryViewsKt.TimelineView(listModel, timelineNotes, month, onMonthChange, timelineListState,
                            header, timelineModifier, composer, 1769472);
                    composer.t();
                } else {
                    composer.d0(923430836);
                    m0.q_2 columnsModifier = u.D0_2.e(modifier);
                    u.y_2 columnsPolicy = u.w_2.a(u.k_2.c, startAlignment, composer, 0);
                    int columnsKeyHash = Long.hashCode(W.p_2.t(composer));
                    W.r columnsLocals = composer.A();
                    m0.q_2 columnsMaterialized = m0.a_2.c(composer, columnsModifier);
                    M0.f_2 columnsFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(columnsFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, columnsPolicy);
                    W.p_2.J(M0.g_2.f(), composer, columnsLocals);
                    app.notes.D_2.p(composer, columnsKeyHash, composer, composer, columnsMaterialized);
                    float barHeight = SelectionBarKt.BarHeight;
                    u.d_2.g(composer, u.D0_2.h(modifier, barHeight));
                    header.d(j1.g_2.a(48), composer, headerChanged);
                    String rootTitle = (String) folderTitleState.getValue();
                    if (rootTitle == null) {
                        rootTitle = app.notes.D_2.f(composer, -1299550252, R.string.folder_root, composer);
                    } else {
                        composer.d0(-1299550624);
                        composer.t();
                    }
                    // columnPath starts with the pair of baseFolder and the root title, followed
                    // by the navigation stack's pairs.
                    ArrayList columnPath = G2.o_2.k1(G5.b_2.b0(G5.b_2.w0(baseFolder, rootTitle)), navStack);
                    int refresh = refreshCount(refreshCounter);
                    BrowseEntry focused = focusedNote(focusedNoteState);
                    boolean columnOpenChanged = composer.g(selection) | composer.g(navStack);
                    columnOpenChanged = columnOpenChanged | editorChanged | composer.g(focusedNoteState);
                    remembered = composer.R();
                    if (columnOpenChanged || remembered == empty) {
                        // The first ListUpdater, built with editor and rebuilt when editor changes
                        // too, becomes onColumnOpen; the second becomes onColumnSelect.
                        remembered = new ListUpdater(selection, navStack, editor, focusedNoteState);
                        composer.n0(remembered);
                    }
                    T2.e_2 onColumnOpen = (T2.e_2) remembered;
                    boolean columnSelectChanged = composer.g(selection) | composer.g(navStack)
                            | composer.g(focusedNoteState);
                    remembered = composer.R();
                    if (columnSelectChanged || remembered == empty) {
                        remembered = new ListUpdater(selection, navStack, focusedNoteState);
                        composer.n0(remembered);
                    }
                    T2.e_2 onColumnSelect = (T2.e_2) remembered;
                    app.plugin.C_2 columnHeader = new app.plugin.C_2(listModel, breadcrumb, actions, actionNoteState,
                            coroutineScope, editor, folder, refreshCounter);
                    g0.e_2 columnHeaderContent = g0.j_2.d(119513619, columnHeader, composer);
                    m0.q_2 columnViewModifier = u.D0_2.e(modifier);
                    LibraryViewsKt.ColumnsView(listModel, folder, columnPath, refresh, columnFilter, focused,
                            onColumnOpen, onColumnSelect, columnHeaderContent, columnViewModifier, composer, 905969664);
                    composer.s();
                    composer.t();
                }
                // Context menu, placed above the pointer inside the container.
                s0.a_2 pointer = (s0.a_2) pointerPositionState.getValue();
                K0.u_2 coordinates = containerCoordinates(containerCoordsState);
                j1.m_2 size = menuSize(menuSizeState);
                // The menu is placed only when there is a pointer position, container coordinates
                // and a measured size of positive width.
                if (pointer != null && coordinates != null && size != null && (int) (size.a >> 32) > 0) {
                    long pointerPacked = pointer.a;
                    long sizePacked = size.a;
                    composer.d0(-1436807432);
                    long origin = K0.x_2.p(coordinates);
                    float lift = density.t(24);
                    // Packed longs hold x in the high 32 bits and y in the low 32; pointer and
                    // origin are float bits, the size is ints. Example: pointer (300, 500), origin
                    // (100, 50), menu 200 by 120: offsetX = 300 - 100 - 100 = 100 and offsetY =
                    // 500 - 50 - 60 - lift, centring the menu on the pointer and raising it by
                    // lift.
                    float offsetX = Float.intBitsToFloat((int) (pointerPacked >> 32))
                            - Float.intBitsToFloat((int) (origin >> 32)) - (int) (sizePacked >> 32) / 2.0F;
                    float offsetY = Float.intBitsToFloat((int) (pointerPacked & 0xffffffffL))
                            - Float.intBitsToFloat((int) (origin & 0xffffffffL))
                            - (int) (sizePacked & 0xffffffffL) / 2.0F - lift;
                    List items = menuItems(menuItemsState);
                    long menuPacked = size.a;
                    boolean offsetChanged = composer.d(offsetX) | composer.d(offsetY);
                    remembered = composer.R();
                    if (offsetChanged || remembered == empty) {
                        // The offsets are rounded to whole numbers for IntOffsetFactory, which is
                        // rebuilt when either float changes.
                        remembered = new IntOffsetFactory(Math.round(offsetX), Math.round(offsetY), 0);
                        composer.n0(remembered);
                    }
                    T2.c_2 menuOffset = (T2.c_2) remembered;
                    // dirty & 0xe forwards editor's flags as ContextMenu's first group.
                    ContextMenu(editor, items, menuPacked, u.d_2.u(modifier, menuOffset), composer, dirty & 0xe);
                } else {
                    composer.d0(-1527686908);
                }
                composer.t();
                composer.s();
                m0.q_2 scaffoldModifier = u.D0_2.g(modifier);
                u.y_2 scaffoldPolicy = u.w_2.a(u.k_2.c, startAlignment, composer, 0);
                int scaffoldKeyHash = Long.hashCode(W.p_2.t(composer));
                W.r scaffoldLocals = composer.A();
                m0.q_2 scaffoldMaterialized = m0.a_2.c(composer, scaffoldModifier);
                M0.f_2 scaffoldFactory = a2.t_2.e(M0.h_2.a, composer);
                if (composer.E()) {
                    composer.l(scaffoldFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.d(), composer, scaffoldPolicy);
                W.p_2.J(M0.g_2.f(), composer, scaffoldLocals);
                app.notes.D_2.p(composer, scaffoldKeyHash, composer, composer, scaffoldMaterialized);
                m0.q_2 scaffoldContentModifier = u.D0_2.g(modifier);
                // The scaffold content captures thirty-three values read on this pass and is
                // constructed anew on each pass that reaches here.
                LibraryScaffoldContent scaffoldContent = new LibraryScaffoldContent(isWideScreen, searchQueryState,
                        fadeAlpha, availableModes, shownMode, setViewConfig, config, focusedNoteState, accentColor,
                        surfaceColor, onRequestDrawerState, colors, colorFilterState, searchEverywhereState, editor,
                        globalResultsState, dateLabels, selection, navStack, focusIdState, folderTitleState, settings,
                        viewKey, compact, onFileKindChange, actions, folder, currentFolderId, filtered, renameState,
                        coroutineScope, refreshCounter, context);
                u.d_2.a(scaffoldContentModifier, null, g0.j_2.d(1603634788, scaffoldContent, composer), composer,
                        3078, 6);
                // The selection bar appears while at least one item is selected. SelectionChanges
                // kind 2 is rebuilt when selection or filtered changes, SelectionActions kind 3
                // only with selection.
                if (!selection.isEmpty()) {
                    composer.d0(442756669);
                    m0.q_2 barModifier = u.D0_2.h(u.D0_2.g(modifier), 48);
                    K0.S_2 barPolicy = u.q_2.d(m0.b_2.B, false);
                    int barKeyHash = Long.hashCode(W.p_2.t(composer));
                    W.r barLocals = composer.A();
                    m0.q_2 barMaterialized = m0.a_2.c(composer, barModifier);
                    M0.f_2 barFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(barFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, barPolicy);
                    W.p_2.J(M0.g_2.f(), composer, barLocals);
                    app.notes.D_2.p(composer, barKeyHash, composer, composer, barMaterialized);
                    int selectedCount = selection.size();
                    boolean barSelectionChanged = composer.g(selection);
                    remembered = composer.R();
                    if (barSelectionChanged || remembered == empty) {
                        remembered = new SelectionActions(selection, 3);
                        composer.n0(remembered);
                    }
                    T2.a_2 onClearSelection = (T2.a_2) remembered;
                    boolean selectAllChanged = composer.g(selection) | composer.i(filtered);
                    remembered = composer.R();
                    if (selectAllChanged || remembered == empty) {
                        remembered = new SelectionChanges(2, selection, filtered);
                        composer.n0(remembered);
                    }
                    T2.a_2 onSelectAll = (T2.a_2) remembered;
                    ListScreenLambda barActions = new ListScreenLambda(selection, colors, noteToConfirmState,
                            actions, notesToDeleteState, renameState, settings, settingsState, notesToMoveState,
                            focusIdState, coroutineScope, editor, folder, refreshCounter, context);
                    SelectionBarKt.SelectionBar(selectedCount, onClearSelection, onSelectAll,
                            g0.j_2.d(-866844826, barActions, composer), composer, 3072);
                    composer.s();
                } else {
                    composer.d0(740523092);
                }
                composer.t();
                composer.s();
                composer.s();
                // Y1.u0_2 over the shared files is passed to W.p_2.f with the list itself.
                List sharedFiles = (List) editor.sharedFiles.getValue();
                boolean sharedChanged = composer.i(sharedFiles) | editorChanged | composer.g(folder);
                sharedChanged = sharedChanged | composer.g(currentFolderId) | composer.g(refreshCounter)
                        | composer.i(context);
                remembered = composer.R();
                if (sharedChanged || remembered == empty) {
                    remembered = new Y1.u0_2(sharedFiles, editor, folder, currentFolderId, context, refreshCounter,
                            null);
                    composer.n0(remembered);
                }
                W.p_2.f((T2.e_2) remembered, composer, sharedFiles);
                PendingImport importRequest = (PendingImport) editor.imageFlag.getValue();
                remembered = composer.R();
                // creatingState is created once for the page, not per folder like the states
                // above.
                if (remembered == empty) {
                    remembered = W.p_2.y(Boolean.FALSE);
                    composer.n0(remembered);
                }
                W.Z_2 creatingState = (W.Z_2) remembered;
                boolean dialogErrorChanged = composer.g(dialogErrorState);
                remembered = composer.R();
                if (dialogErrorChanged || remembered == empty) {
                    remembered = new ResetTask(dialogErrorState, null, 1);
                    composer.n0(remembered);
                }
                // ResetTask kind 1 over dialogErrorState is passed to W.p_2.g with kind and
                // importRequest.
                W.p_2.g(kind, importRequest, (T2.e_2) remembered, composer);
                int kindChangeBits = dirty & 0x1c00;
                // No dialog appears when kind is NONE without an import request, nor while
                // editor.busy is set. The key -606279728 covers both empty cases.
                if (kind == FileKind.NONE && importRequest == null) {
                    composer.d0(-606279728);
                } else if (!editor.busy.get()) {
                    composer.d0(-502599112);
                    boolean folderDialog = importRequest == null && kind == FileKind.FOLDER;
                    // The proposed name is the import's default name, or for FILE and CANVAS the
                    // joined visible names of the notes in this folder. Folders start with an
                    // empty name.
                    if (importRequest != null) {
                        newFileName = importRequest.getDefaultName();
                    } else if (kind == FileKind.FILE || kind == FileKind.CANVAS) {
                        newFileName = joinVisibleEntryNames(editor, editor.notesIn(folder, currentFolderId));
                    }
                    // Only a new FILE without an import gets NewPageDialog. Imports, folders and
                    // canvases use ConfirmDialog.
                    if (importRequest == null && kind == FileKind.FILE) {
                        composer.d0(-502218215);
                        app.notes.model.PageStyle pageStyle = editor.getPageStyle();
                        PageSize pageSize = settings.pageSize;
                        // With a CUSTOM page size, the orientation follows the stored sizes: 297
                        // by 210 is LANDSCAPE, while 210 by 297 or equal sides is PORTRAIT. Other
                        // sizes use settings.orientation.
                        Orientation orientation = pageSize == PageSize.CUSTOM
                                ? settings.pageWidth > settings.pageHeight ? Orientation.LANDSCAPE : Orientation.PORTRAIT
                                : settings.orientation;
                        double width = settings.pageWidth;
                        double height = settings.pageHeight;
                        PageSetup pageSetup = new PageSetup(pageSize, orientation, width, height, pageStyle);
                        app.notes.model.Color2 background;
                        // The stored background colour is used only when backgroundType() is
                        // "color"; otherwise, or when it is null, colors.f() is used.
                        if (U2.j_2.b(settings.backgroundType(), "color")) {
                            background = settings.backgroundColor;
                        } else {
                            background = null;
                        }
                        long backgroundColor = v2.e_2.c(background == null ? colors.f() : background);
                        boolean creating = (Boolean) creatingState.getValue();
                        String dialogError = (String) dialogErrorState.getValue();
                        boolean createChanged = composer.g(dialogErrorState) | composer.i(coroutineScope)
                                | editorChanged | composer.g(folder) | composer.g(currentFolderId);
                        // kindChangeBits == 2048 means onFileKindChange's group reported a change,
                        // and (dirty & 0x70) == 32 means the same for actions.
                        createChanged = createChanged | kindChangeBits == 2048 | composer.g(refreshCounter)
                                | (dirty & 0x70) == 32 | composer.i(context);
                        remembered = composer.R();
                        if (createChanged || remembered == empty) {
                            remembered = new ModelSettingsContent(coroutineScope, creatingState, dialogErrorState, editor,
                                    onFileKindChange, actions, context, folder, currentFolderId, refreshCounter);
                            composer.n0(remembered);
                        }
                        T2.e_2 onCreate = (T2.e_2) remembered;
                        boolean dismissChanged = composer.g(dialogErrorState) | kindChangeBits == 2048;
                        remembered = composer.R();
                        if (dismissChanged || remembered == empty) {
                            remembered = new PageDialogDismiss(onFileKindChange, creatingState, dialogErrorState, 0);
                            composer.n0(remembered);
                        }
                        T2.a_2 onDismiss = (T2.a_2) remembered;
                        LibraryViewsKt.NewPageDialog(newFileName, pageSetup, backgroundColor, creating, dialogError,
                                onCreate, onDismiss, composer, 0);
                        composer.t();
                    } else {
                        composer.d0(676588539);
                        // Title order: import, then new folder, then new canvas, then new note.
                        // The confirm label is R.string.ok for imports and dialog_confirm
                        // otherwise.
                        String dialogTitle = importRequest != null ? app.notes.D_2.f(composer, 676588183, R.string.import_into_folder, composer)
                                : folderDialog ? app.notes.D_2.f(composer, 676590293, R.string.new_folder, composer)
                                : kind == FileKind.CANVAS ? app.notes.D_2.f(composer, 676593077, R.string.new_canvas, composer)
                                : app.notes.D_2.f(composer, 676594995, R.string.new_note, composer);
                        int confirmKey;
                        int confirmText;
                        if (importRequest != null) {
                            confirmKey = 676599279;
                            confirmText = R.string.ok;
                        } else {
                            confirmKey = 676600401;
                            confirmText = R.string.dialog_confirm;
                        }
                        String confirmLabel = app.notes.D_2.f(composer, confirmKey, confirmText, composer);
                        String hint;
                        if (folderDialog) {
                            hint = app.notes.D_2.f(composer, 676602742, R.string.folder_name_hint, composer);
                        } else {
                            composer.d0(-500110805);
                            composer.t();
                            hint = null;
                        }
                        // Folder names are entered without an extension; every other kind passes
                        // true.
                        boolean withExtension = !folderDialog;
                        String dialogError = (String) dialogErrorState.getValue();
                        boolean createChanged = composer.g(importRequest) | composer.i(coroutineScope) | editorChanged
                                | composer.g(folder) | composer.g(currentFolderId) | composer.g(refreshCounter)
                                | composer.g(dialogErrorState) | composer.i(context) | composer.h(folderDialog);
                        // (dirty & 0x380) == 256 adds kind's own group to the rebuild condition of
                        // ExportLauncher.
                        createChanged = (dirty & 0x380) == 256 | (createChanged | kindChangeBits == 2048)
                                | (dirty & 0x70) == 32;
                        remembered = composer.R();
                        if (createChanged || remembered == empty) {
                            remembered = new ExportLauncher(importRequest, coroutineScope, folderDialog, kind, editor,
                                    folder, currentFolderId, context, refreshCounter, dialogErrorState,
                                    onFileKindChange, actions);
                            composer.n0(remembered);
                        }
                        T2.c_2 onConfirm = (T2.c_2) remembered;
                        boolean dismissChanged = composer.g(dialogErrorState) | composer.g(importRequest)
                                | editorChanged | kindChangeBits == 2048;
                        remembered = composer.R();
                        if (dismissChanged || remembered == empty) {
                            remembered = (T2.a_2) new app.ui3.ActionDispatcher(9, importRequest, editor, onFileKindChange, dialogErrorState,
                                    false);
                            composer.n0(remembered);
                        }
                        T2.a_2 onDismiss = (T2.a_2) remembered;
                        LibraryDialogs.ConfirmDialog(dialogTitle, newFileName, confirmLabel, hint, withExtension, dialogError,
                                onConfirm, onDismiss, null, composer, 0, 256);
                        composer.t();
                    }
                } else {
                    composer.d0(-606279728);
                }
                composer.t();
                // A colour awaiting edit opens PromptDialog for it, with DismissActions kind 21
                // over colorToEditState as onDone.
                app.notes.model.Color2 editedColor = colorToEdit(colorToEditState);
                if (editedColor == null) {
                    composer.d0(-497727215);
                } else {
                    composer.d0(-497727214);
                    boolean colorStateChanged = composer.g(colorToEditState);
                    remembered = composer.R();
                    if (colorStateChanged || remembered == empty) {
                        remembered = new DismissActions(colorToEditState, 21);
                        composer.n0(remembered);
                    }
                    PromptDialog(editor, editedColor, (T2.a_2) remembered, composer, dirty & 0xe);
                }
                composer.t();
                BrowseEntry itemToConfirm = noteToConfirm(noteToConfirmState);
                if (itemToConfirm == null) {
                    composer.d0(-497611244);
                    composer.t();
                } else {
                    composer.d0(-497611243);
                    int titleKey;
                    int titleText;
                    // The title depends on whether the item is a folder; the name comes from
                    // listModel.displayName.
                    if (itemToConfirm.isFolder()) {
                        titleKey = 645018642;
                        titleText = R.string.delete_folder_title;
                    } else {
                        titleKey = 645020048;
                        titleText = R.string.delete_note_title;
                    }
                    String confirmTitle = app.notes.D_2.f(composer, titleKey, titleText, composer);
                    String itemName = listModel.displayName(itemToConfirm);
                    String deleteLabel = Q.c_2.Y(R.string.delete_entry, composer);
                    boolean deleteChanged = composer.g(itemToConfirm) | editorChanged | composer.g(noteToConfirmState);
                    deleteChanged = deleteChanged | composer.i(coroutineScope) | composer.g(folder);
                    deleteChanged = deleteChanged | composer.g(refreshCounter);
                    remembered = composer.R();
                    if (deleteChanged || remembered == empty) {
                        remembered = new DeleteHandler(itemToConfirm, editor, coroutineScope, noteToConfirmState,
                                folder, refreshCounter);
                        composer.n0(remembered);
                    }
                    T2.c_2 onDelete = (T2.c_2) remembered;
                    boolean confirmStateChanged = composer.g(noteToConfirmState);
                    remembered = composer.R();
                    if (confirmStateChanged || remembered == empty) {
                        remembered = new DismissActions(noteToConfirmState, 22);
                        composer.n0(remembered);
                    }
                    T2.a_2 onDismiss = (T2.a_2) remembered;
                    LibraryDialogs.ConfirmDialog(confirmTitle, itemName, deleteLabel, null, false, null, onDelete, onDismiss, null,
                            composer, 24576, 296);
                    composer.t();
                }
                List itemsToDelete = notesToDelete(notesToDeleteState);
                if (itemsToDelete == null) {
                    composer.d0(-496308438);
                    composer.t();
                } else {
                    composer.d0(-496308437);
                    boolean deleteListChanged = composer.g(itemsToDelete);
                    remembered = composer.R();
                    if (deleteListChanged || remembered == empty) {
                        // The folders among the items are mapped to NoteEditor.folderKeyOf of
                        // their ids, and IdFilterFunction kind 0 over that list is passed as
                        // isDeletedFolder.
                        ArrayList folders = new ArrayList<>();
                        Iterator candidates = itemsToDelete.iterator();
                        while (candidates.hasNext()) {
                            Object candidate = candidates.next();
                            if (((BrowseEntry) candidate).isFolder()) {
                                folders.add(candidate);
                            }
                        }
                        ArrayList folderKeys2 = new ArrayList<>(G2.q_2.K0(folders, 10));
                        remembered = folderKeys2;
                        int count = folders.size();
                        int index = 0;
                        while (index < count) {
                            Object candidate = folders.get(index);
                            index++;
                            folderKeys2.add(NoteEditor.folderKeyOf(((BrowseEntry) candidate).id));
                        }
                        composer.n0(remembered);
                    }
                    List deletedFolderKeys = (List) remembered;
                    String deleteFolderTitle = (String) folderTitleState.getValue();
                    if (deleteFolderTitle == null) {
                        deleteFolderTitle = app.notes.D_2.f(composer, 1879335416, R.string.folder_root, composer);
                    } else {
                        composer.d0(1879335044);
                        composer.t();
                    }
                    int count = itemsToDelete.size();
                    String deleteMessage;
                    // Exactly one item is named in delete_one_message by its display name. Two or
                    // more use the plural delete_items_message with the count, and an empty list
                    // would also take the plural path with 0.
                    if (count == 1) {
                        composer.d0(1879337816);
                        deleteMessage = Q.c_2.Z(R.string.delete_one_message,
                                new Object[]{listModel.displayName((BrowseEntry) G2.o_2.X0(itemsToDelete))}, composer);
                    } else {
                        composer.d0(1879340030);
                        deleteMessage = Q.c_2.N(R.plurals.delete_items_message, itemsToDelete.size(),
                                new Object[]{itemsToDelete.size()}, composer);
                    }
                    composer.t();
                    String deleteLabel = Q.c_2.Y(R.string.delete_confirm, composer);
                    // navStack.e() is passed as the stack snapshot, together with the folder
                    // title, which falls back to the root title when null.
                    c0.c_2 stackSnapshot = navStack.e();
                    boolean folderKeysChanged = composer.i(deletedFolderKeys);
                    remembered = composer.R();
                    if (folderKeysChanged || remembered == empty) {
                        remembered = new IdFilterFunction(deletedFolderKeys, 0);
                        composer.n0(remembered);
                    }
                    T2.c_2 isDeletedFolder = (T2.c_2) remembered;
                    boolean batchChanged = composer.g(notesToDeleteState) | composer.i(coroutineScope)
                            | editorChanged | composer.g(folder) | composer.i(itemsToDelete);
                    batchChanged = batchChanged | composer.g(selection);
                    batchChanged = batchChanged | composer.g(refreshCounter);
                    batchChanged = batchChanged | composer.g(focusIdState);
                    batchChanged = batchChanged | composer.i(context);
                    remembered = composer.R();
                    if (batchChanged || remembered == empty) {
                        remembered = new DeleteHandler(notesToDeleteState, focusIdState, refreshCounter, context,
                                coroutineScope, folder, itemsToDelete, selection, editor);
                        composer.n0(remembered);
                    }
                    T2.c_2 onDeleteAll = (T2.c_2) remembered;
                    boolean deleteStateChanged = composer.g(notesToDeleteState);
                    remembered = composer.R();
                    if (deleteStateChanged || remembered == empty) {
                        remembered = new DismissActions(notesToDeleteState, 23);
                        composer.n0(remembered);
                    }
                    T2.a_2 onDismiss = (T2.a_2) remembered;
                    LibraryViewsKt.BatchConfirmDialog(editor, folder, deleteFolderTitle, deleteMessage, deleteLabel,
                            stackSnapshot, isDeletedFolder, onDeleteAll, onDismiss, composer, dirty & 0xe);
                    composer.t();
                }
                BrowseEntry sheetItem = actionNote(actionNoteState);
                if (sheetItem == null) {
                    composer.d0(-495267644);
                    composer.t();
                } else {
                    composer.d0(-495267643);
                    // The sheet shows the breadcrumb as its location only when not filtering.
                    // createScreenHandlers is called on each pass while the sheet is open.
                    String location = !filtering ? breadcrumb : null;
                    FileSource sheetActions = createScreenHandlers(actions, actionNoteState, coroutineScope, editor, folder,
                            refreshCounter, sheetItem);
                    boolean sheetStateChanged = composer.g(actionNoteState);
                    remembered = composer.R();
                    if (sheetStateChanged || remembered == empty) {
                        remembered = new DismissActions(actionNoteState, 24);
                        composer.n0(remembered);
                    }
                    LibraryViewsKt.ItemActionsSheet(listModel, sheetItem, location, sheetActions,
                            (T2.a_2) remembered, composer, 0);
                    composer.t();
                }
                List itemsToMove = notesToMove(notesToMoveState);
                if (itemsToMove == null) {
                    composer.d0(-495088588);
                    composer.t();
                } else {
                    composer.d0(-495088587);
                    boolean moveStateChanged = composer.g(notesToMoveState);
                    remembered = composer.R();
                    if (moveStateChanged || remembered == empty) {
                        remembered = new DismissActions(notesToMoveState, 25);
                        composer.n0(remembered);
                    }
                    T2.a_2 onDismiss = (T2.a_2) remembered;
                    // MoveSheet gets DismissActions kind 25 first, then SettingsPanel with the
                    // move inputs, S.l_2 kind 5 over the state, and ExportLabelComposable over the
                    // items.
                    LibraryViewsKt.MoveSheet(onDismiss,
                            g0.j_2.d(657752099, new SettingsPanel(notesToMoveState, focusIdState, refreshCounter,
                                    context, coroutineScope, folder, itemsToMove, selection, editor), composer),
                            null, g0.j_2.d(655917733, new S.l_2(notesToMoveState, 5), composer),
                            LibraryViewsKt.sheetIcon,
                            g0.j_2.d(654083367, new ExportLabelComposable(itemsToMove, 0), composer), null, 0L, composer,
                            224304, 196);
                    composer.t();
                }
            } else {
                composer.X();
            }
            scopeUpdate = composer.u();
            if (scopeUpdate == null) {
                return;
            }
            pageRecord = new PageRecord(editor, actions, kind, onFileKindChange, isWideScreen, onRequestDrawerState,
                    session, onCreateScreen, $changed, 0);
        }
        // Both the home-header path and the folder or skip path end here. PageRecord kind 1 or
        // kind 0 carries all eight inputs and $changed.
        scopeUpdate.h(pageRecord);
    }

    /**
     * A destination row of the drawer: its icon, its label (in the accent colour while selected) and, when given, a
     * badge text at the end; a tap runs onClick. Bit 8 of defaults leaves the badge out.
     */
    public static final void DrawerItem(z0.f_2 icon, String label, boolean selected, String badge, T2.a_2 onClick,
            W.G_2 composer, int changed, int defaults) {
        // Opens no restart group and stores no restart object, so it is composed again only
        // through its caller.
        composer.d0(-1912436205);
        ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
        String badgeText = (defaults & 8) != 0 ? null : badge;
        // onClick goes to o.p_2.l on the full-width row, which is padded by 12.
        m0.q_2 rowModifier = u.d_2.B(o.p_2.l(u.D0_2.f(m0.n_2.a, 1.0F), false, null, null, onClick, 15), 12, 0.0F, 2);
        u.z0_2 rowPolicy = u.y0_2.a(u.k_2.g(12), m0.b_2.I, composer, 54);
        int keyHash = Long.hashCode(composer.T);
        W.m0_2 locals = composer.m();
        m0.q_2 materialized = m0.a_2.c(composer, rowModifier);
        composer.g0();
        if (composer.S) {
            composer.l(M0.g_2.b);
        } else {
            composer.q0();
        }
        W.p_2.J(M0.g_2.f, composer, rowPolicy);
        W.p_2.J(M0.g_2.e, composer, locals);
        W.p_2.J(M0.g_2.g, composer, keyHash);
        W.p_2.F(composer, M0.g_2.h);
        W.p_2.J(M0.g_2.d, composer, materialized);
        // Icon and label share one colour: primary while selected, textPrimary otherwise. The
        // badge stays in textSecondary.
        long color = ThemeColorsKt.toColor(selected ? colors.primary : colors.textPrimary);
        S.u0_2.b(icon, null, u.D0_2.n(m0.n_2.a, 22), color, composer, 432, 0);
        S.U2_2.b(label, u.D0_2.f(m0.n_2.a, 1.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                0, 262136);
        if (badgeText != null) {
            S.U2_2.b(badgeText, null, ThemeColorsKt.toColor(colors.textSecondary), 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 262138);
        }
        composer.q(true);
        composer.q(false);
    }

    /** A toolbar button of the library header: its icon, described by the label; a tap runs onClick. */
    public static final void toolbarIcon(z0.f_2 icon, String label, m0.q_2 modifier, T2.a_2 onClick, W.G_2 composer,
            int changed) {
        // The icon lambda is created anew on every call and captures icon and label; label is
        // passed as the icon's second argument.
        T2.e_2 content = (iconComposer, iconChanged) -> {
            S.u0_2.b(icon, label, m0.n_2.a, 0L, iconComposer, 0, 4);
            return kotlin.Unit.INSTANCE;
        };
        S.u1_2.g(onClick, modifier, true, null, null, content, composer, 0, 0);
    }

    /**
     * Clears the selection list first, then sets both states to null.
     */
    public static final void clearSelection(k0.r selection, W.Z_2 first, W.Z_2 second) {
        selection.clear();
        first.setValue(null);
        second.setValue(null);
    }

    /**
     * These accessors cast the state's value without checks; a null value passes through
     * unchanged.
     */
    public static final List menuItems(W.Z_2 state) {
        return (List) state.getValue();
    }

    public static final K0.u_2 containerCoordinates(W.Z_2 state) {
        return (K0.u_2) state.getValue();
    }

    public static final j1.m_2 menuSize(W.Z_2 state) {
        return (j1.m_2) state.getValue();
    }

    public static final BrowseEntry noteToConfirm(W.Z_2 state) {
        return (BrowseEntry) state.getValue();
    }

    public static final void setFlag(W.Z_2 state, boolean value) {
        state.setValue(value);
    }

    public static final List notesToMove(W.Z_2 state) {
        return (List) state.getValue();
    }

    public static final List notesToDelete(W.Z_2 state) {
        return (List) state.getValue();
    }

    public static final BrowseEntry actionNote(W.Z_2 state) {
        return (BrowseEntry) state.getValue();
    }

    public static final String focusId(W.Z_2 state) {
        return (String) state.getValue();
    }

    public static final app.notes.model.Color2 colorFilter(W.Z_2 state) {
        return (app.notes.model.Color2) state.getValue();
    }

    public static final int refreshCount(W.f0_2 state) {
        return state.g();
    }

    public static final List searchHits(W.Z_2 state) {
        return (List) state.getValue();
    }

    public static final List folderNotes(W.Z_2 state) {
        return (List) state.getValue();
    }

    public static final List sortedNotes(W.Z_2 state) {
        return (List) state.getValue();
    }

    public static final YearMonth visibleMonth(W.Z_2 state) {
        return (YearMonth) state.getValue();
    }

    public static final BrowseEntry focusedNote(W.Z_2 state) {
        return (BrowseEntry) state.getValue();
    }

    public static final app.notes.model.Color2 colorToEdit(W.Z_2 state) {
        return (app.notes.model.Color2) state.getValue();
    }

    /**
     * Unboxes the value, so a null held in the state throws NullPointerException here.
     * searchEverywhereState, which it reads, is created with Boolean.FALSE.
     */
    public static final boolean isSet(W.Z_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * The narrow column beside the drawer's item column in the wide layout: the same drawer items, whose action
     * (ConstantSetter kind 9) reports the menu as closed.
     */
    public static final void primaryColumn(m0.q_2 modifier, ViewDropdownConfig config, T2.a_2 action, W.G_2 composer, int changed) {
        // Renders DrawerItems with the same four inputs, so the wide layout's two columns differ
        // only in width and in the ConstantSetter kind passed as action.
        DrawerItems(modifier, config, action, composer, changed);
    }

    /**
     * The screen area of the drawer shell (drawMenuEntries), beside or under the menu: the screen's content
     * (DrawerNavigation), which takes the same values in the same order; the open side panel is the new-note kind.
     */
    public static final void drawerContent(m0.q_2 modifier, NoteEditor editor, Screen screen, boolean drawerMode,
            boolean menuOpen, T2.a_2 onMenuOpen, T2.a_2 onDismiss, FileActionSet fileActions, FileKind panel,
            T2.c_2 setPanel, T2.a_2 onPrimaryAction, T2.a_2 onSecondaryAction, StateBundle stateBundle, T2.a_2 onConfirm,
            EntryHolder entryHolder, W.G_2 composer, int changed, int changed1) {
        // Parameters pass through by position: drawerMode becomes isSearchMode, menuOpen
        // isAnnotationMode, onMenuOpen onShareNote, onDismiss onToggleSyncPanel and panel
        // fileDeleteKind. Both flag words are forwarded unchanged, which works only because the
        // positions match one to one.
        DrawerNavigation(modifier, editor, screen, drawerMode, menuOpen, onMenuOpen, onDismiss, fileActions, panel,
                setPanel, onPrimaryAction, onSecondaryAction, stateBundle, onConfirm, entryHolder, composer, changed,
                changed1);
    }

    /** The dialog over a pending incoming item: it shows the item's name, and either button dismisses it. */
    public static final void incomingItemDialog(NoteEditor editor, app.incoming.IncomingItem item, T2.a_2 onDismiss,
            W.G_2 composer, int changed) {
        // The title is a TextLambda of kind 3 over item.name, and onDismiss goes to AlertDialog as
        // its first argument.
        g0.e_2 title = g0.j_2.d(-1010902000, new notes.TextLambda(item.name, 3), composer);
        ActionDispatch.AlertDialog(onDismiss, null, null, null, title, null, null, 0L, composer, 0, 196);
    }

    /** The library's context menu at a pointer: the menu's entries, each a row (DocumentListItem) for its item. */
    public static final void ContextMenu(NoteEditor editor, List items, long size, m0.q_2 modifier, W.G_2 composer, int changed) {
        // Each element of items is cast to DocumentItem and drawn as a DocumentListItem with the
        // same modifier. An element of another type fails the cast.
        composer.d0(-1527686000);
        for (Object item : items) {
            DocumentListItem(editor, (DocumentItem) item, modifier, composer, 0);
        }
        composer.q(false);
    }
}

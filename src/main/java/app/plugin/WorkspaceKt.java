/*
 * Builds the plugin workspace screen for a note editor and checks the plugin data that drives it.
 * WorkspaceEditor picks a workspace id from the editor mode and asks the PluginManager to resolve
 * it. It then renders the page content, plus toolbar, object, result and message dialogs whose
 * visibility lives in remembered state holders. LayoutNode and LayoutChild walk a JSON layout tree
 * recursively, mapping each node type to a column, row, stack, floating panel, WebPanel or a
 * renderer looked up by key in the supplied map. validateLayout and validateParams reject layout
 * trees and tool arguments that break fixed size, type and count limits, and isUpToDate decides
 * whether a stored plugin object still matches its registered type. Each composable computes a
 * dirty mask from its changed flags, runs its body or calls X(), then stores a lambda holding its
 * own arguments in the d field of the scope returned by u().
 */
package app.plugin;

import C.I0;
import C.X_2;

import S.U2_2;
import S.b0_2;
import S.u1_2;

import W.Z_2;
import W.m0_2;
import W.r0_2;

import Z1.W_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.editor2.CanvasController;
import app.editor2.NoteEditor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.lesson.LessonPreviewView;

import app.notes.model.ItemGroup;
import app.notes.model.PluginObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import u.D0_2;
import u.k0_2;
import u.y0_2;
import u.z0_2;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class WorkspaceKt {
    /**
     * These holders are created once when the class loads and are shared by every composition;
     * toolbarPanelTitle and objectPanelTitle are passed as a slot of the two panel dialogs built
     * in ToolbarPanel and ObjectPanel.
     */
    public static final g0.e_2 toolbarPrimaryContent = new g0.e_2(1439591118, new m2.a_2(22), false);
    public static final g0.e_2 removeContent = new g0.e_2(-542405904, new W_2(20, (byte) 0), false);
    public static final g0.e_2 restoreContent = new g0.e_2(1822144921, new W_2(21, (byte) 0), false);
    public static final g0.e_2 moveUpContent = new g0.e_2(1194985500, new W_2(22, (byte) 0), false);
    public static final g0.e_2 migrateLabel = new g0.e_2(381775056, new W_2(23, (byte) 0), false);
    public static final g0.e_2 slot3 = new g0.e_2(-1023007085, new W_2(24, (byte) 0), false);
    public static final g0.e_2 toolbarSecondaryContent = new g0.e_2(-1968072730, new m2.a_2(23), false);
    public static final g0.e_2 resetButtonContent = new g0.e_2(-215488009, new m2.a_2(24), false);
    public static final g0.e_2 moreButtonContent = new g0.e_2(-1385903979, new m2.a_2(25), false);
    public static final g0.e_2 objectPanelTitle = new g0.e_2(-720950756, new W_2(25, (byte) 0), false);
    public static final g0.e_2 refreshButtonContent = new g0.e_2(-905931147, new m2.a_2(26), false);
    public static final g0.e_2 openButtonContent = new g0.e_2(-337329528, new m2.a_2(27), false);
    public static final g0.e_2 installContent = new g0.e_2(1991883605, new m2.a_2(28), false);
    public static final g0.e_2 toolbarPanelTitle = new g0.e_2(1142238620, new W_2(26, (byte) 0), false);
    public static final g0.e_2 uninstallContent = new g0.e_2(1955663976, new m2.a_2(29), false);
    public static final g0.e_2 slot4 = new g0.e_2(566258307, new WorkspaceLambdas(0), false);
    public static final g0.e_2 slot5 = new g0.e_2(-631919796, new WorkspaceLambdas(1), false);
    public static final g0.e_2 slot6 = new g0.e_2(414203772, new WorkspaceLambdas(2), false);
    public static final g0.e_2 lambda19 = new g0.e_2(406204798, new WorkspaceLambdas(3), false);

    /**
     * Shows an html string inside a LessonPreviewView hosted through m1.i_2.b. The mask gets 4
     * when g(html) reports a change and 2 otherwise, and 32 or 16 for the modifier unless the
     * caller already set bits in 48. With both arguments unchanged the mask is 2 | 16 = 18, and 18
     * & 19 == 18 makes the second argument to U false unless the caller set other bits.
     */
    public static final void WebPanel(String html, m0.q_2 modifier, W.G_2 composer, int changed) {
        composer.e0(-993920823);
        int dirty = (composer.g(html) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if (composer.U(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // The html field occupies mask bits 14; exactly 4 is the changed value set above,
            // while 2 means unchanged.
            boolean htmlChanged = (dirty & 14) == 4;
            Object rememberedView = composer.R();
            W.c_2 empty = W.j_2.a;
            // A new view is built whenever the html changes, not only on the first pass, so the
            // slot is replaced and the disposer and factory below then see a different object
            // through i(previewView).
            if (htmlChanged || rememberedView == empty) {
                rememberedView = new LessonPreviewView(context);
                composer.n0(rememberedView);
            }
            LessonPreviewView previewView = (LessonPreviewView) rememberedView;
            boolean viewChanged = composer.i(previewView);
            Object rememberedDisposer = composer.R();
            // The disposer is rebuilt when i(previewView) reports a different view, so it stays
            // bound to the same view instance that the factory hands out.
            if (viewChanged || rememberedDisposer == empty) {
                rememberedDisposer = new WebViewHandler(previewView, 0);
                composer.n0(rememberedDisposer);
            }
            // The view acts as the key here and the WebViewHandler in mode 0 is the callback
            // passed along with it.
            W.p_2.c(previewView, (T2.c_2) rememberedDisposer, composer);
            boolean factoryViewChanged = composer.i(previewView);
            Object rememberedFactory = composer.R();
            if (factoryViewChanged || rememberedFactory == empty) {
                // Mode 1 of WebViewHandler is the factory given to m1.i_2.b; it wraps the same
                // remembered view, so no second view is created.
                rememberedFactory = new WebViewHandler(previewView, 1);
                composer.n0(rememberedFactory);
            }
            T2.c_2 factory = (T2.c_2) rememberedFactory;
            Object rememberedUpdate = composer.R();
            // The update lambda captures html, so it is rebuilt under the same condition as the
            // view; a stale one would keep showing the previous string.
            if (htmlChanged || rememberedUpdate == empty) {
                rememberedUpdate = new b0_2(html, 6);
                composer.n0(rememberedUpdate);
            }
            // Only the modifier field of the mask (bits 112) is forwarded; the html is already
            // captured by the update lambda.
            m1.i_2.b(factory, modifier, (T2.c_2) rememberedUpdate, composer, dirty & 112, 0);
        } else {
            composer.X();
        }
        r0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // The stored C.h_2 keeps the caller's original changed value together with html and
            // modifier, not the computed mask.
            recomposeScope.d = new C.h_2(changed, 9, html, modifier);
        }
    }

    /**
     * Renders the full workspace for one editor, using the PluginManager held in
     * editor.pageRenderer. Panel visibility, the panel title, the menu state and the manager
     * dialog state are remembered holders created once; the page content and the panels read and
     * write them. Dialogs for a pending result and for a non-empty message are driven directly by
     * the manager's own state values.
     */
    public static final void WorkspaceEditor(NoteEditor editor, W.G_2 composer, int changed) {
        composer.e0(-1566833179);
        int dirty;
        // When the caller already set bits 6, the editor field is taken from changed and g(editor)
        // is not called.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(editor) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With the editor unchanged the mask low bits are 2, and 2 & 3 == 2 makes the second
        // argument to U false.
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            PluginManager pluginManager = editor.pageRenderer;
            pluginManager.getGeneration();
            Object rememberedToolbarVisible = composer.R();
            W.c_2 empty = W.j_2.a;
            // Each holder below is created only when its slot reads back as the empty marker, so a
            // value written by a toggle is kept on later passes instead of being reset to false.
            if (rememberedToolbarVisible == empty) {
                rememberedToolbarVisible = W.p_2.y(Boolean.FALSE);
                composer.n0(rememberedToolbarVisible);
            }
            Z_2 toolbarPanelVisible = (Z_2) rememberedToolbarVisible;
            Object rememberedTitle = composer.R();
            if (rememberedTitle == empty) {
                // The default panel title is a fixed Chinese label; ToolbarPanel later copies
                // whatever this holder contains on its first pass.
                rememberedTitle = W.p_2.y("扩展");
                composer.n0(rememberedTitle);
            }
            Z_2 panelTitle = (Z_2) rememberedTitle;
            Object rememberedObjectVisible = composer.R();
            if (rememberedObjectVisible == empty) {
                rememberedObjectVisible = W.p_2.y(Boolean.FALSE);
                composer.n0(rememberedObjectVisible);
            }
            Z_2 objectPanelVisible = (Z_2) rememberedObjectVisible;
            String workspaceId;
            // The mode checks run in order: an infinite canvas wins over reader mode, and any
            // other editor falls back to the notes id.
            if (editor.isInfiniteCanvas()) {
                workspaceId = "paperlab.infinite/workspace";
            } else if (editor.isReader()) {
                workspaceId = "paperlab.reader/workspace";
            } else {
                workspaceId = "paperlab.notes/workspace";
            }
            // The tag list follows a different rule from the id: an infinite canvas sends only
            // "infinite", otherwise textbook presence decides between "paged" plus "textbook" and
            // "paged" alone, so a reader without a textbook resolves with just "paged".
            PluginContribution workspace = pluginManager.resolveWorkspace(workspaceId,
                    editor.isInfiniteCanvas() ? G5.b_2.j0("infinite")
                    : editor.hasTextbook() ? G2.m_2.F0(new String[]{"paged", "textbook"}) : G5.b_2.j0("paged"));
            // A resolved workspace with a non-null key replaces the mode-based id; if resolution
            // returns null or a null key, the fallback id is kept for the toolbar lookup and the
            // panels below.
            if (workspace != null) {
                String key = workspace.key();
                if (key != null) {
                    workspaceId = key;
                }
            }
            Object rememberedScope = composer.R();
            if (rememberedScope == empty) {
                rememberedScope = W.p_2.n(composer);
                composer.n0(rememberedScope);
            }
            e3.u_2 coroutineScope = (e3.u_2) rememberedScope;
            Object rememberedMenuExpanded = composer.R();
            if (rememberedMenuExpanded == empty) {
                rememberedMenuExpanded = W.p_2.y(Boolean.FALSE);
                composer.n0(rememberedMenuExpanded);
            }
            Z_2 menuExpanded = (Z_2) rememberedMenuExpanded;
            Object rememberedManagerVisible = composer.R();
            if (rememberedManagerVisible == empty) {
                rememberedManagerVisible = W.p_2.y(Boolean.FALSE);
                composer.n0(rememberedManagerVisible);
            }
            Z_2 pluginManagerVisible = (Z_2) rememberedManagerVisible;
            v2.c_2 theme = (v2.c_2) composer.k(v2.e_2.a);
            // Both lists are read again on every run of the body, so a change in the registry
            // shows up on the next pass.
            ArrayList workspaces = pluginManager.registry.contributions(ItemType.WORKSPACE);
            java.util.List toolbarItems = pluginManager.findToolbarItems(workspaceId);
            ArrayList externalToolbarItems = new ArrayList<>();
            // Built-in toolbar items are shown separately from third-party ones.
            for (Object item : toolbarItems) {
                // An item is kept only when c3.o_2.q0 on its owner with the built-in prefix and
                // false returns false; everything else is left out of externalToolbarItems.
                if (!c3.o_2.q0(((PluginContribution) item).owner, "paperlab.", false)) {
                    externalToolbarItems.add(item);
                }
            }
            // PageContent receives the theme, the filtered toolbar items, the workspace list, the
            // resolved id, the manager, the coroutine scope and all five state holders created
            // above.
            u.d_2.a(D0_2.f(m0.n_2.a, 1.0F), null,
                    g0.j_2.d(1670154191, new PageContent((color.scheme.ColorScheme) theme, editor, externalToolbarItems, menuExpanded, workspaces,
                            workspaceId, pluginManager, coroutineScope, panelTitle, toolbarPanelVisible, pluginManagerVisible,
                            objectPanelVisible), composer), composer, 3078, 6);
            // ToolbarPanel is emitted only while toolbarPanelVisible holds true; each branch
            // passes its own number to d0 and both end with q(false).
            if ((Boolean) toolbarPanelVisible.getValue()) {
                composer.d0(1807031672);
                String title = (String) panelTitle.getValue();
                Object rememberedClose = composer.R();
                if (rememberedClose == empty) {
                    // The close action is remembered once as ToggleStateAction code 4 over
                    // toolbarPanelVisible, since the holder itself never changes.
                    rememberedClose = new ToggleStateAction(toolbarPanelVisible, 4);
                    composer.n0(rememberedClose);
                }
                // 3072 is passed as changed; its 1024 bit reaches ToolbarPanel's mask, where it is
                // part of the 1171 test.
                ToolbarPanel(pluginManager, workspaceId, title, (T2.a_2) rememberedClose, composer, 3072);
            } else {
                composer.d0(173956605);
            }
            composer.q(false);
            // The object panel follows the same pattern with its own holder and ToggleStateAction
            // code 6.
            if ((Boolean) objectPanelVisible.getValue()) {
                composer.d0(1807034862);
                Object rememberedClose = composer.R();
                if (rememberedClose == empty) {
                    rememberedClose = new ToggleStateAction(objectPanelVisible, 6);
                    composer.n0(rememberedClose);
                }
                // dirty & 14 forwards the editor field and 48 fills the onClose field, so
                // ObjectPanel takes that field from changed instead of calling i(onClose).
                ObjectPanel(editor, (T2.a_2) rememberedClose, composer, dirty & 14 | 48);
            } else {
                composer.d0(173956605);
            }
            composer.q(false);
            // A non-null pendingResult from the manager opens a result dialog; when it is null the
            // branch only opens and closes its group.
            DocumentRecord request = (DocumentRecord) pluginManager.pendingResult.getValue();
            if (request == null) {
                composer.d0(183593233);
                composer.q(false);
            } else {
                composer.d0(183593234);
                boolean managerChanged = composer.i(pluginManager);
                Object rememberedDismiss = composer.R();
                if (managerChanged || rememberedDismiss == empty) {
                    // The dismiss task, StateResetTask code 4, is rebuilt when i(pluginManager)
                    // reports a different manager, so it targets the manager now in use.
                    rememberedDismiss = new StateResetTask(pluginManager, 4);
                    composer.n0(rememberedDismiss);
                }
                // The dialog slots are filled from the request: ComposeBlock code 10 with editor,
                // request and manager, ToolbarContent code 2, and PagePreviewList modes 0 and 1.
                u1_2.a((T2.a_2) rememberedDismiss,
                        g0.j_2.d(1457415463, new app.ui.compose.ComposeBlock(editor, request, pluginManager, 10), composer), null,
                        g0.j_2.d(-312056151, new ToolbarContent(pluginManager, 2), composer),
                        g0.j_2.d(-2081527765, new PagePreviewList(request, 0), composer),
                        g0.j_2.d(1328703724, new PagePreviewList(request, 1), composer), null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772592, 0, 16276);
                composer.q(false);
            }
            // A non-empty lastMessage opens a second dialog, dismissed through StateResetTask code
            // 1; an empty string shows nothing.
            if (((String) pluginManager.lastMessage.getValue()).length() > 0) {
                composer.d0(1807070907);
                boolean managerChanged = composer.i(pluginManager);
                Object rememberedDismiss = composer.R();
                if (managerChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetTask(pluginManager, 1);
                    composer.n0(rememberedDismiss);
                }
                u1_2.a((T2.a_2) rememberedDismiss,
                        g0.j_2.d(1670988858, new ToolbarContent(pluginManager, 0), composer), null, null, null,
                        g0.j_2.d(-1265012609, new ToolbarContent(pluginManager, 1), composer), null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer, 1572912, 0, 16316);
            } else {
                composer.d0(173956605);
            }
            composer.q(false);
        } else {
            composer.X();
        }
        r0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // ComposableBinder code 0 keeps the editor and the original changed value.
            recomposeScope.d = new ComposableBinder(editor, changed, 0);
        }
    }

    /**
     * Activates one plugin contribution. Input contributions take over the editor: the selection
     * tool is cancelled, any open canvas input session is closed, the tool controller is reset and
     * the contribution key becomes the manager's activeSource. Every other contribution point is
     * handed to e3.w_2.r with the coroutine scope and an X_2 built from editor, manager and
     * contribution.
     */
    public static final void activateContribution(NoteEditor editor, PluginManager pluginManager,
            e3.u_2 coroutineScope, PluginContribution contribution) {
        if (contribution.point == ItemType.INPUT) {
            // Stop any other input before the plugin input takes over.
            editor.getSelectionTool().cancel();
            // The canvas controller may be null, and so may its toolController, so each is checked
            // before close() is called.
            CanvasController inputHost = editor.getCanvasController();
            if (inputHost != null) {
                InputSession session = inputHost.toolController;
                if (session != null) {
                    session.close();
                }
            }
            editor.toolController.reset();
            String key = contribution.key();
            // The key is written only after the editor's own tools have been cancelled and reset,
            // and the method returns so the non-input path below is not also taken.
            pluginManager.activeSource.setValue(key);
            return;
        }
        e3.w_2.r(coroutineScope, null, new X_2(editor, pluginManager, contribution, null, 11), 3);
    }

    /**
     * Shows the toolbar panel dialog with a content block that can import packages through an
     * activity launcher, then a second dialog when a package is waiting for confirmation. The mask
     * gets 4 or 2 for the manager, 32 or 16 for workspaceId and 256 or 128 for title. With all
     * three unchanged and changed 3072 from WorkspaceEditor, dirty & 1171 = 1024 + 128 + 16 + 2 =
     * 1170, so the second argument to U is false.
     */
    public static final void ToolbarPanel(PluginManager pluginManager, String workspaceId, String title, T2.a_2 onClose,
            W.G_2 composer, int changed) {
        composer.e0(-308700080);
        int dirty = changed | (composer.i(pluginManager) ? 4 : 2) | (composer.g(workspaceId) ? 32 : 16)
                | (composer.g(title) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 1171) != 1170)) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object rememberedScope = composer.R();
            W.c_2 empty = W.j_2.a;
            if (rememberedScope == empty) {
                rememberedScope = W.p_2.n(composer);
                composer.n0(rememberedScope);
            }
            e3.u_2 coroutineScope = (e3.u_2) rememberedScope;
            // The result is not kept; the call is made before the remembered holders are read.
            pluginManager.getGeneration();
            Object rememberedImporting = composer.R();
            if (rememberedImporting == empty) {
                rememberedImporting = W.p_2.y(Boolean.FALSE);
                composer.n0(rememberedImporting);
            }
            Z_2 importing = (Z_2) rememberedImporting;
            Object rememberedTitle = composer.R();
            if (rememberedTitle == empty) {
                // The title holder copies title only on the first pass; a later title argument
                // leaves the remembered value as it was, so edits made through titleState are
                // kept.
                rememberedTitle = W.p_2.y(title);
                composer.n0(rememberedTitle);
            }
            Z_2 titleState = (Z_2) rememberedTitle;
            Object rememberedPackage = composer.R();
            if (rememberedPackage == empty) {
                // pendingPackage starts as null; once something stores a PluginState in it, the
                // confirmation dialog below is emitted.
                rememberedPackage = W.p_2.y(null);
                composer.n0(rememberedPackage);
            }
            Z_2 pendingPackage = (Z_2) rememberedPackage;
            // A fresh f.b_2 contract is built on each run, while the callback is rebuilt only when
            // i() reports a change in the scope, the context or the manager.
            f.b_2 contract = new f.b_2(0);
            boolean callbackInputsChanged = composer.i(coroutineScope) | composer.i(context) | composer.i(pluginManager);
            Object rememberedCallback = composer.R();
            if (callbackInputsChanged || rememberedCallback == empty) {
                // The callback captures importing and titleState, the same holders handed to
                // PanelContent, so both sides share their values.
                I0 callback = new I0(coroutineScope, pluginManager, importing, context, titleState, 6);
                composer.n0(callback);
                rememberedCallback = callback;
            }
            // The launcher returned here is passed into PanelContent.
            c.k_2 launcher = Q.b_2.Q(contract, (T2.c_2) rememberedCallback, composer);
            g0.e_2 confirmButton = g0.j_2.d(2011249816, new Y1.k_2(onClose, 1), composer);
            g0.e_2 content = g0.j_2.d(-1222497827, new app.ui3.PanelContent(launcher, pluginManager, workspaceId, titleState, importing,
                    pendingPackage, coroutineScope, context), composer);
            // onClose serves as the dismiss action and, through Y1.k_2 code 1, as the confirm
            // button, with toolbarPanelTitle in the title slot.
            u1_2.a(onClose, confirmButton, null, null, toolbarPanelTitle, content, null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, 1769526, 0, 16284);
            PluginState selected = (PluginState) pendingPackage.getValue();
            if (selected == null) {
                composer.d0(-954594554);
                composer.q(false);
            } else {
                PluginManifest manifest = selected.manifest;
                composer.d0(-954594553);
                boolean idChanged = composer.g(manifest.id);
                Object rememberedPermissions = composer.R();
                if (idChanged || rememberedPermissions == empty) {
                    // For a manifest id that passes c3.o_2.q0 with the built-in prefix, the
                    // declared permissions are pre-filled; any other id starts from G2.y_2.b. The
                    // holder is rebuilt when the id changes, so selecting a different package
                    // discards the previous grant list.
                    rememberedPermissions = W.p_2.y(c3.o_2.q0(manifest.id, "paperlab.", false)
                            ? manifest.permissions : G2.y_2.b);
                    composer.n0(rememberedPermissions);
                }
                Z_2 grantedPermissions = (Z_2) rememberedPermissions;
                Object rememberedDismiss = composer.R();
                if (rememberedDismiss == empty) {
                    // Dismissing this dialog goes through ToggleStateAction code 3 over
                    // pendingPackage.
                    rememberedDismiss = new ToggleStateAction(pendingPackage, 3);
                    composer.n0(rememberedDismiss);
                }
                u1_2.a((T2.a_2) rememberedDismiss,
                        g0.j_2.d(114890495, new J.d_2(selected, pluginManager, grantedPermissions, pendingPackage, 3),
                                composer), null,
                        g0.j_2.d(106891521, new S.l_2(pendingPackage, 3), composer),
                        g0.j_2.d(98892547, new C.w_2(25, selected), composer),
                        g0.j_2.d(-2052590588, new app.ui.ComposeLambda(9, selected, grantedPermissions), composer), null, 0L, 0L, 0L,
                        0L, 0.0F, null, composer, 1772598, 0, 16276);
                composer.q(false);
            }
        } else {
            composer.X();
        }
        r0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // J.d_2 code 4 keeps all four arguments and the original changed value.
            recomposeScope.d = new J.d_2(pluginManager, workspaceId, title, onClose, changed, 4);
        }
    }

    /**
     * Shows a dialog listing the document's items and, when one is selected, a second dialog
     * previewing that object. The preview receives the object's JSON, whether its data version
     * matches the registered type, and the result of isUpToDate, so it can treat outdated or
     * unregistered objects differently. Any throwable from the body, including JSONException, is
     * rethrown unchanged through rethrowUnchecked.
     */
    public static final void ObjectPanel(NoteEditor editor, T2.a_2 onClose, W.G_2 composer, int changed) {
        try {
            composer.e0(-1737779248);
            int dirty;
            // Editor changes go to bits 4 or 2 and onClose changes to 32 or 16, each skipped when
            // the caller already set that field.
            if ((changed & 6) == 0) {
                dirty = changed | (composer.g(editor) ? 4 : 2);
            } else {
                dirty = changed;
            }
            if ((changed & 48) == 0) {
                dirty |= composer.i(onClose) ? 32 : 16;
            }
            // versionMatches starts true and is cleared only when an object is selected and its
            // registered type is missing or reports a different dataVersion.
            boolean versionMatches = true;
            if (composer.U(dirty & 1, (dirty & 19) != 18)) {
                PluginManager pluginManager = editor.pageRenderer;
                pluginManager.getGeneration();
                PluginRegistry registry = pluginManager.registry;
                Object rememberedScope = composer.R();
                W.c_2 empty = W.j_2.a;
                if (rememberedScope == empty) {
                    rememberedScope = W.p_2.n(composer);
                    composer.n0(rememberedScope);
                }
                e3.u_2 coroutineScope = (e3.u_2) rememberedScope;
                ArrayList items;
                // An infinite canvas supplies its note document's item list directly; paged
                // documents have their items collected page by page into a new list.
                if (editor.isInfiniteCanvas()) {
                    items = editor.getCanvasState().noteDocument.items;
                } else {
                    Iterable groups = editor.document.document.pages;
                    items = new ArrayList<>();
                    for (ItemGroup group : (Iterable<ItemGroup>) groups) {
                        // Each page group's items and children are combined with G2.o_2.k1 and
                        // passed with the list to G2.u_2.N0.
                        G2.u_2.N0(G2.o_2.k1(group.items, group.children), items);
                    }
                }
                Object rememberedSelection = composer.R();
                if (rememberedSelection == empty) {
                    rememberedSelection = W.p_2.y(null);
                    composer.n0(rememberedSelection);
                }
                // The selection holder starts as null and is handed to the list content, whose
                // writes open the preview dialog below.
                Z_2 selectedObject = (Z_2) rememberedSelection;
                g0.e_2 confirmButton = g0.j_2.d(-957833704, new Y1.k_2(onClose, 2), composer);
                g0.e_2 content = g0.j_2.d(-661730019, new app.ui.compose.ComposeBlock(items, pluginManager, selectedObject, 9), composer);
                // dirty >> 3 & 14 moves the onClose field into the first field: for an onClose bit
                // of 32, 32 >> 3 = 4.
                u1_2.a(onClose, confirmButton, null, null, objectPanelTitle, content, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, dirty >> 3 & 14 | 1769520, 0, 16284);
                PluginObject selected = (PluginObject) selectedObject.getValue();
                if (selected != null) {
                    composer.d0(1355338055);
                    // The object is serialized with toJson and reparsed, so the preview works on
                    // its own JSONObject.
                    JSONObject data = new JSONObject(selected.toJson());
                    ArrayList objectTypes = registry.contributions(ItemType.OBJECT);
                    Object match = null;
                    int size = objectTypes.size();
                    int index = 0;
                    // The first contribution whose owner equals pluginName and whose localId
                    // equals type wins; later duplicates are never reached.
                    while (index < size) {
                        Object candidate = objectTypes.get(index);
                        index++;
                        PluginContribution contribution = (PluginContribution) candidate;
                        if (contribution.owner.equals(selected.pluginName) && contribution.localId.equals(selected.type)) {
                            match = candidate;
                            break;
                        }
                    }
                    PluginContribution registered = (PluginContribution) match;
                    // A registration without dataVersion counts as version 1, so an object stored
                    // with dataVersion 2 against it clears versionMatches.
                    if (registered == null || registered.dataJson().optInt("dataVersion", 1) != selected.dataVersion) {
                        versionMatches = false;
                    }
                    ItemType objectType = ItemType.OBJECT;
                    // isUpToDate repeats the lookup and also checks the web permission list, so
                    // upToDate can be false while versionMatches is true.
                    boolean upToDate = isUpToDate(selected, registry.contributions(objectType),
                            registry.contributionsWithPermission(objectType, Permission.WEB));
                    Object rememberedDismiss = composer.R();
                    if (rememberedDismiss == empty) {
                        // Dismissing the preview goes through ToggleStateAction code 5 over the
                        // selection holder, leaving the list dialog in place.
                        rememberedDismiss = new ToggleStateAction(selectedObject, 5);
                        composer.n0(rememberedDismiss);
                    }
                    u1_2.a((T2.a_2) rememberedDismiss, g0.j_2.d(-268755822, new S.l_2(selectedObject, 4), composer), null,
                            null, g0.j_2.d(-1648418802, new C.w_2(26, selected), composer),
                            g0.j_2.d(-1993334547, new PreviewBody(data, upToDate, versionMatches, registered,
                                    coroutineScope, editor, selected, onClose, pluginManager, selectedObject), composer),
                            null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
                    composer.q(false);
                } else {
                    composer.d0(1355338054);
                    composer.q(false);
                }
            } else {
                composer.X();
            }
            r0_2 recomposeScope = composer.u();
            if (recomposeScope != null) {
                // PreviewDispatch code 0 keeps changed, onClose and editor.
                recomposeScope.d = new PreviewDispatch(changed, 0, onClose, editor);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Renders one node of a JSON layout tree and recurses into its children through LayoutChild.
     * The node type chooses a column, row, stack or floating container, a WebPanel, or a renderer
     * from the map keyed by source, by "canvas." plus source, or by the type itself. A null node
     * shows a prompt text asking to enable a workspace in plugin management; an unknown type draws
     * nothing. JSON errors, such as a missing html field, reach the catch block and are rethrown
     * unchanged.
     */
    public static final void LayoutNode(JSONObject node, Map renderers, m0.q_2 modifier, W.G_2 composer, int changed) {
        try {
            m0.i_2 boxAlignment = m0.b_2.b;
            m0.g_2 columnAlignment = m0.b_2.L;
            Integer noChanges = 0;
            composer.e0(316074082);
            int dirty;
            if ((changed & 6) == 0) {
                // The three fields sit at bits 14, 112 and 896; a caller bit in 6, 48 or 384 means
                // that field is already known and its check is skipped.
                dirty = (composer.i(node) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 48) == 0) {
                dirty |= composer.i(renderers) ? 32 : 16;
            }
            if ((changed & 384) == 0) {
                dirty |= composer.g(modifier) ? 256 : 128;
            }
            r0_2 recomposeScope;
            ContentLambda recompose;
            rendered: {
                // 147 covers the three unchanged values 2, 16 and 128 plus bit 1; with all
                // unchanged, dirty & 147 == 146 makes the second argument false.
                if (composer.U(dirty & 1, (dirty & 147) != 146)) {
                    if (node == null) {
                        composer.d0(1594797053);
                        U2_2.b("请在插件管理中启用一个工作区。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                        composer.q(false);
                        recomposeScope = composer.u();
                        if (recomposeScope != null) {
                            // The null path stores its own ContentLambda (code 0) and returns
                            // early, so the shared code after the labeled block does not run for
                            // it.
                            recompose = new ContentLambda(node, renderers, modifier, changed, 0);
                            recomposeScope.d = recompose;
                            return;
                        }
                        return;
                    }
                    composer.d0(1593541088);
                    composer.q(false);
                    JSONArray children = node.optJSONArray("children");
                    // A node without children gets an empty array, so every child loop below runs
                    // zero times.
                    JSONArray childArray = children == null ? new JSONArray() : children;
                    // Missing source defaults to "document", which picks both the workspace
                    // renderer key and the canvas key "canvas.document".
                    String source = node.optString("source", "document");
                    String type = node.optString("type");
                    // Breaking to this label skips every case body and ends at the shared
                    // unsupported branch, which renders nothing for the node.
                    unsupported: {
                        if (type != null) {
                            int hashCode = type.hashCode();
                            m0.n_2 baseModifier = m0.n_2.a;
                            // Switch on the hash codes of the layout component types.
                            switch (hashCode) {
                                case -1574228385: {
                                    // Each case confirms the exact string, so another type that
                                    // shares the hash code falls to the unsupported branch.
                                    if (!type.equals("native-workspace")) {
                                        break unsupported;
                                    }
                                    composer.d0(-1195469348);
                                    m0.q_2 filledModifier = modifier.c(D0_2.c);
                                    u.y_2 measurePolicy = u.w_2.a(u.k_2.c, columnAlignment, composer, 0);
                                    int compositeKey = Long.hashCode(composer.T);
                                    m0_2 locals = composer.m();
                                    m0.q_2 materialized = m0.a_2.c(composer, filledModifier);
                                    M0.f_2 constructor = M0.g_2.b;
                                    composer.g0();
                                    if (composer.S) {
                                        composer.l(constructor);
                                    } else {
                                        composer.q0();
                                    }
                                    W.p_2.J(M0.g_2.f, composer, measurePolicy);
                                    W.p_2.J(M0.g_2.e, composer, locals);
                                    W.p_2.J(M0.g_2.g, composer, Integer.valueOf(compositeKey));
                                    W.p_2.F(composer, M0.g_2.h);
                                    W.p_2.J(M0.g_2.d, composer, materialized);
                                    // The workspace renderer is keyed by the bare source, e.g.
                                    // "document"; a missing entry leaves the column empty.
                                    T2.e_2 renderer = (T2.e_2) renderers.get(source);
                                    if (renderer == null) {
                                        composer.d0(1490652681);
                                    } else {
                                        composer.d0(1849200888);
                                        renderer.e(composer, noChanges);
                                    }
                                    composer.q(false);
                                    // The three q calls close, in reverse order, the renderer
                                    // branch, the node opened by g0 and the case group opened by
                                    // d0.
                                    composer.q(true);
                                    composer.q(false);
                                    break rendered;
                                }
                                case -1354837162: {
                                    if (!type.equals("column")) {
                                        break unsupported;
                                    }
                                    composer.d0(-1195459391);
                                    m0.q_2 filledModifier = modifier.c(D0_2.c);
                                    u.y_2 measurePolicy = u.w_2.a(u.k_2.c, columnAlignment, composer, 0);
                                    int compositeKey = Long.hashCode(composer.T);
                                    m0_2 locals = composer.m();
                                    m0.q_2 materialized = m0.a_2.c(composer, filledModifier);
                                    M0.f_2 constructor = M0.g_2.b;
                                    composer.g0();
                                    if (composer.S) {
                                        composer.l(constructor);
                                    } else {
                                        composer.q0();
                                    }
                                    W.p_2.J(M0.g_2.f, composer, measurePolicy);
                                    W.p_2.J(M0.g_2.e, composer, locals);
                                    W.p_2.J(M0.g_2.g, composer, Integer.valueOf(compositeKey));
                                    W.p_2.F(composer, M0.g_2.h);
                                    W.p_2.J(M0.g_2.d, composer, materialized);
                                    composer.d0(282268179);
                                    int length = childArray.length();
                                    for (int i = 0; i < length; i++) {
                                        m0.q_2 childModifier;
                                        // Toolbar and assistant children of a column get the plain
                                        // base modifier, so they take their own size and get no
                                        // weight.
                                        if (G2.m_2.F0(new String[]{"toolbar", "assistant"})
                                                .contains(childArray.getJSONObject(i).optString("type"))) {
                                            childModifier = baseModifier;
                                        } else {
                                            // Weight defaults to 1.0 and is narrowed to float; a
                                            // weight of 1e39 becomes positive infinity as a float.
                                            float weight = (float) childArray.getJSONObject(i).optDouble("weight", 1.0);
                                            // A zero, negative or NaN weight fails this test, and
                                            // the message is handed to v.a_2.a before the modifier
                                            // is built.
                                            if (!(weight > 0.0)) {
                                                v.a_2.a("invalid weight; must be greater than zero");
                                            }
                                            // Values above Float.MAX_VALUE, such as the infinite
                                            // 1e39 case, are capped at Float.MAX_VALUE before
                                            // building k0_2.
                                            childModifier = new k0_2(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight,
                                                    true);
                                        }
                                        // defaults is 0 here, so LayoutChild keeps the weighted
                                        // modifier built above.
                                        LayoutChild(childArray, renderers, i, childModifier, composer, 0, 0);
                                    }
                                    E0.a_2.v(composer, false, true, false);
                                    break rendered;
                                }
                                case -1140094085:
                                    if (!type.equals("toolbar")) {
                                        break unsupported;
                                    }
                                    break;
                                case 113114: {
                                    if (!type.equals("row")) {
                                        break unsupported;
                                    }
                                    composer.d0(-1195450754);
                                    m0.q_2 filledModifier = modifier.c(D0_2.c);
                                    z0_2 measurePolicy = y0_2.a(u.k_2.a, m0.b_2.H, composer, 0);
                                    int compositeKey = Long.hashCode(composer.T);
                                    m0_2 locals = composer.m();
                                    m0.q_2 materialized = m0.a_2.c(composer, filledModifier);
                                    M0.f_2 constructor = M0.g_2.b;
                                    composer.g0();
                                    if (composer.S) {
                                        composer.l(constructor);
                                    } else {
                                        composer.q0();
                                    }
                                    W.p_2.J(M0.g_2.f, composer, measurePolicy);
                                    W.p_2.J(M0.g_2.e, composer, locals);
                                    W.p_2.J(M0.g_2.g, composer, Integer.valueOf(compositeKey));
                                    W.p_2.F(composer, M0.g_2.h);
                                    W.p_2.J(M0.g_2.d, composer, materialized);
                                    composer.d0(1326290048);
                                    int length = childArray.length();
                                    for (int i = 0; i < length; i++) {
                                        // Unlike the column, a row weights every child, toolbar
                                        // and assistant included, with the same default and cap.
                                        float weight = (float) childArray.getJSONObject(i).optDouble("weight", 1.0);
                                        if (!(weight > 0.0)) {
                                            v.a_2.a("invalid weight; must be greater than zero");
                                        }
                                        LayoutChild(childArray, renderers, i,
                                                new k0_2(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                                                composer, 0, 0);
                                    }
                                    E0.a_2.v(composer, false, true, false);
                                    break rendered;
                                }
                                case 117588: {
                                    if (!type.equals("web")) {
                                        break unsupported;
                                    }
                                    composer.d0(-1195429601);
                                    // getString throws JSONException when html is absent, and that
                                    // exception leaves through the catch block below.
                                    String html = node.getString("html");
                                    WebPanel(html, modifier.c(D0_2.c), composer, 0);
                                    composer.q(false);
                                    break rendered;
                                }
                                case 109757064: {
                                    if (!type.equals("stack")) {
                                        break unsupported;
                                    }
                                    composer.d0(-1195445201);
                                    m0.q_2 filledModifier = modifier.c(D0_2.c);
                                    K0.S_2 measurePolicy = u.q_2.d(boxAlignment, false);
                                    int compositeKey = Long.hashCode(composer.T);
                                    m0_2 locals = composer.m();
                                    m0.q_2 materialized = m0.a_2.c(composer, filledModifier);
                                    M0.f_2 constructor = M0.g_2.b;
                                    composer.g0();
                                    if (composer.S) {
                                        composer.l(constructor);
                                    } else {
                                        composer.q0();
                                    }
                                    W.p_2.J(M0.g_2.f, composer, measurePolicy);
                                    W.p_2.J(M0.g_2.e, composer, locals);
                                    W.p_2.J(M0.g_2.g, composer, Integer.valueOf(compositeKey));
                                    W.p_2.F(composer, M0.g_2.h);
                                    W.p_2.J(M0.g_2.d, composer, materialized);
                                    composer.d0(-349727822);
                                    int length = childArray.length();
                                    for (int i = 0; i < length; i++) {
                                        // Stack children pass defaults 2, so LayoutChild replaces
                                        // the null modifier with m0.n_2.a.
                                        LayoutChild(childArray, renderers, i, null, composer, 0, 2);
                                    }
                                    E0.a_2.v(composer, false, true, false);
                                    break rendered;
                                }
                                case 1429828318:
                                    if (!type.equals("assistant")) {
                                        break unsupported;
                                    }
                                    break;
                                case 1588697038: {
                                    if (!type.equals("native-canvas")) {
                                        break unsupported;
                                    }
                                    composer.d0(-1195466559);
                                    m0.q_2 filledModifier = modifier.c(D0_2.c);
                                    K0.S_2 measurePolicy = u.q_2.d(boxAlignment, false);
                                    int compositeKey = Long.hashCode(composer.T);
                                    m0_2 locals = composer.m();
                                    m0.q_2 materialized = m0.a_2.c(composer, filledModifier);
                                    M0.f_2 constructor = M0.g_2.b;
                                    composer.g0();
                                    if (composer.S) {
                                        composer.l(constructor);
                                    } else {
                                        composer.q0();
                                    }
                                    W.p_2.J(M0.g_2.f, composer, measurePolicy);
                                    W.p_2.J(M0.g_2.e, composer, locals);
                                    W.p_2.J(M0.g_2.g, composer, Integer.valueOf(compositeKey));
                                    W.p_2.F(composer, M0.g_2.h);
                                    W.p_2.J(M0.g_2.d, composer, materialized);
                                    // The canvas renderer is keyed by "canvas." plus source, e.g.
                                    // "canvas.paged", and falls back to "canvas.document" when
                                    // that key has no entry.
                                    T2.e_2 renderer = (T2.e_2) renderers.get("canvas." + source);
                                    if (renderer == null) {
                                        renderer = (T2.e_2) renderers.get("canvas.document");
                                    }
                                    if (renderer == null) {
                                        composer.d0(-174405328);
                                    } else {
                                        composer.d0(-698362639);
                                        renderer.e(composer, noChanges);
                                    }
                                    composer.q(false);
                                    composer.q(true);
                                    composer.q(false);
                                    break rendered;
                                }
                                case 2010122246: {
                                    if (!type.equals("floating")) {
                                        break unsupported;
                                    }
                                    composer.d0(1596012718);
                                    // The expanded holder is rebuilt, and so reset to false,
                                    // whenever the node's JSON text changes.
                                    boolean nodeChanged = composer.g(node.toString());
                                    Object rememberedExpanded = composer.R();
                                    W.c_2 empty = W.j_2.a;
                                    if (nodeChanged || rememberedExpanded == empty) {
                                        rememberedExpanded = W.p_2.y(Boolean.FALSE);
                                        composer.n0(rememberedExpanded);
                                    }
                                    Z_2 expanded = (Z_2) rememberedExpanded;
                                    // The container modifier is derived from the given modifier
                                    // through D0_2.t rather than the fill used by other
                                    // containers.
                                    m0.q_2 panelModifier = D0_2.t(modifier, 0.0F, 380, 1);
                                    u.y_2 measurePolicy = u.w_2.a(u.k_2.c, columnAlignment, composer, 0);
                                    int compositeKey = Long.hashCode(composer.T);
                                    m0_2 locals = composer.m();
                                    m0.q_2 materialized = m0.a_2.c(composer, panelModifier);
                                    M0.f_2 constructor = M0.g_2.b;
                                    composer.g0();
                                    if (composer.S) {
                                        composer.l(constructor);
                                    } else {
                                        composer.q0();
                                    }
                                    W.p_2.J(M0.g_2.f, composer, measurePolicy);
                                    W.p_2.J(M0.g_2.e, composer, locals);
                                    W.p_2.J(M0.g_2.g, composer, Integer.valueOf(compositeKey));
                                    W.p_2.F(composer, M0.g_2.h);
                                    W.p_2.J(M0.g_2.d, composer, materialized);
                                    boolean expandedChanged = composer.g(expanded);
                                    Object rememberedToggle = composer.R();
                                    if (expandedChanged || rememberedToggle == empty) {
                                        // The toggle action, ToggleStateAction code 11, is rebuilt
                                        // only when g(expanded) reports a different holder.
                                        rememberedToggle = new ToggleStateAction(expanded, 11);
                                        composer.n0(rememberedToggle);
                                    }
                                    u1_2.l((T2.a_2) rememberedToggle, null, false, null, null, null,
                                            g0.j_2.d(-997300911, new app.flow.ComposeSlotRenderer(11, node), composer), composer, 805306368, 510);
                                    // Children are emitted only while expanded holds true.
                                    if ((Boolean) expanded.getValue()) {
                                        composer.d0(-1400094833);
                                        int length = childArray.length();
                                        for (int i = 0; i < length; i++) {
                                            // changed 48 marks the modifier as known; LayoutChild
                                            // shifts it to 48 << 3 & 896 = 384, the modifier field
                                            // of LayoutNode.
                                            LayoutChild(childArray, renderers, i, D0_2.i(baseModifier, 120, 360), composer,
                                                    48, 0);
                                        }
                                    } else {
                                        composer.d0(-1400094834);
                                    }
                                    composer.q(false);
                                    composer.q(true);
                                    composer.q(false);
                                    break rendered;
                                }
                                case 2085227356:
                                    if (!type.equals("sidebar")) {
                                        break unsupported;
                                    }
                                    break;
                                default:
                                    break unsupported;
                            }
                            // toolbar, assistant and sidebar are drawn by their registered renderer.
                            composer.d0(-1195462085);
                            K0.S_2 measurePolicy = u.q_2.d(boxAlignment, false);
                            int compositeKey = Long.hashCode(composer.T);
                            m0_2 locals = composer.m();
                            m0.q_2 materialized = m0.a_2.c(composer, modifier);
                            M0.f_2 constructor = M0.g_2.b;
                            composer.g0();
                            if (composer.S) {
                                composer.l(constructor);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(M0.g_2.f, composer, measurePolicy);
                            W.p_2.J(M0.g_2.e, composer, locals);
                            W.p_2.J(M0.g_2.g, composer, Integer.valueOf(compositeKey));
                            W.p_2.F(composer, M0.g_2.h);
                            W.p_2.J(M0.g_2.d, composer, materialized);
                            // The renderer key is the type string itself, e.g. "sidebar", unlike
                            // native-canvas which adds the "canvas." prefix; a missing entry
                            // leaves the container empty.
                            T2.e_2 renderer = (T2.e_2) renderers.get(node.optString("type"));
                            if (renderer == null) {
                                composer.d0(-693721423);
                            } else {
                                composer.d0(-1684946096);
                                renderer.e(composer, noChanges);
                            }
                            composer.q(false);
                            composer.q(true);
                            composer.q(false);
                            break rendered;
                        }
                    }
                    // Unsupported types reach here, open and close a group, and render nothing.
                    composer.d0(1593541088);
                    composer.q(false);
                } else {
                    composer.X();
                }
            }
            recomposeScope = composer.u();
            if (recomposeScope == null) {
                return;
            }
            // ContentLambda code 1 keeps node, renderers, modifier and the original changed value.
            recompose = new ContentLambda(node, renderers, modifier, changed, 1);
            recomposeScope.d = recompose;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Renders child index of children as a full LayoutNode. Bit 2 of defaults swaps the given
     * modifier for m0.n_2.a, which lets stack children pass null. changed moves from the first
     * field into the modifier field: 48 << 3 = 384, and 384 & 896 = 384. A missing or non-object
     * entry makes getJSONObject throw JSONException.
     */
    public static final void LayoutChild(JSONArray children, Map renderers, int index, m0.q_2 modifier,
            W.G_2 composer, int changed, int defaults) throws JSONException {
        m0.q_2 childModifier = (defaults & 2) != 0 ? m0.n_2.a : modifier;
        LayoutNode(children.getJSONObject(index), renderers, childModifier, composer, changed << 3 & 896);
    }

    /**
     * Stores the boolean boxed into the given state holder.
     */
    public static final void setFlag(Z_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Decides whether a stored plugin object still matches a registered object type. It looks for
     * the first registered contribution with the same owner and local id, requires its dataVersion
     * (default 1) to equal the object's, and, for objects whose html passes the c3.g_2.E0 test as
     * non-empty, requires the same key among webObjects. Example: an object with dataVersion 2
     * against a registration lacking dataVersion yields 1 ≠ 2 and returns false.
     */
    public static boolean isUpToDate(PluginObject item, ArrayList registeredObjects, ArrayList webObjects) {
        try {
            Object match = null;
            int size = registeredObjects.size();
            for (int index = 0; index < size; index++) {
                Object candidate = registeredObjects.get(index);
                PluginContribution contribution = (PluginContribution) candidate;
                if (contribution.owner.equals(item.pluginName) && contribution.localId.equals(item.type)) {
                    match = candidate;
                    break;
                }
            }
            PluginContribution registered = (PluginContribution) match;
            if (registered != null && registered.dataJson().optInt("dataVersion", 1) == item.dataVersion) {
                // The html field is read from a fresh parse of toJson; a missing field gives an
                // empty string from optString.
                String html = new JSONObject(item.toJson()).optString("html");
                if (!c3.g_2.E0(html)) {
                    // Objects with html content also need the web permission.
                    if (webObjects.isEmpty()) {
                        // With no web-permitted objects at all, any html-bearing object is
                        // rejected right away.
                        return false;
                    }
                    int webSize = webObjects.size();
                    for (int index = 0; index < webSize; index++) {
                        // Keys are compared through U2.j_2.b; the first hit returns true.
                        if (U2.j_2.b(((PluginContribution) webObjects.get(index)).key(), registered.key())) {
                            return true;
                        }
                    }
                    return false;
                }
                // An object without html needs only the version match above.
                return true;
            }
            // No registered type, or a version mismatch, ends here.
            return false;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Checks tool arguments against a restricted JSON schema.
    public static void validateParams(JSONObject schema, JSONObject arguments) throws JSONException {
        // Serialized arguments longer than 4000 characters fail first, before any schema field is
        // read.
        if (arguments.toString().length() > 4000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // An empty schema allows only an empty argument object; any argument then fails.
        if (schema.length() == 0) {
            if (arguments.length() != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } else {
            // A non-empty schema must carry type "object" as judged by U2.j_2.b, or it fails.
            if (!U2.j_2.b(schema.optString("type"), "object")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONObject properties = schema.optJSONObject("properties");
            if (properties == null) {
                // A schema without properties is treated as declaring none, so any argument then
                // fails the declaration check below.
                properties = new JSONObject();
            }
            // More than 20 declared properties fail even if the arguments use few of them.
            if (properties.length() > 20) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONArray required = schema.optJSONArray("required");
            if (required != null) {
                int length = required.length();
                for (int i = 0; i < length; i++) {
                    // Every name listed in required must be present; a missing one fails with a
                    // "missing tool parameter" message.
                    if (!arguments.has(required.getString(i))) {
                        throw new IllegalArgumentException("缺少工具参数");
                    }
                }
            }
            Iterator<String> keys = arguments.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject property = properties.optJSONObject(key);
                // An argument not declared in properties throws IllegalStateException, unlike the
                // IllegalArgumentException used by the other checks.
                if (property == null) {
                    throw new IllegalStateException("未声明的工具参数");
                }
                Object value = arguments.get(key);
                String propertyType = property.optString("type");
                boolean valid;
                if (propertyType != null) {
                    switch (propertyType.hashCode()) {
                        case -1034364087:
                            // Numbers must be finite: NaN fails because every comparison with it
                            // is false, and infinities exceed Double.MAX_VALUE.
                            valid = propertyType.equals("number") && value instanceof Number
                                    && Math.abs(((Number) value).doubleValue()) <= Double.MAX_VALUE;
                            break;
                        case -891985903:
                            valid = propertyType.equals("string") && value instanceof String
                                    && ((String) value).length() <= Q.c_2.o(property.optInt("maxLength", 2000), 1, 2000);
                            break;
                        case 64711720:
                            valid = propertyType.equals("boolean") && value instanceof Boolean;
                            break;
                        case 1958052158: {
                            // Integers must be Number instances; an integral value given as a
                            // string fails here.
                            if (!propertyType.equals("integer") || !(value instanceof Number)) {
                                valid = false;
                                break;
                            }
                            // The value must be finite, within 2^53 − 1, and have no fraction: 3.0
                            // passes, while 3.5 fails because its long value is 3.
                            Number number = (Number) value;
                            // Integers must stay exactly representable as doubles.
                            valid = Math.abs(number.doubleValue()) <= Double.MAX_VALUE
                                    && Math.abs(number.doubleValue()) <= 9.007199254740991E15
                                    && number.doubleValue() == number.longValue();
                            break;
                        }
                        default:
                            valid = false;
                            break;
                    }
                } else {
                    // A property whose type is missing or outside the four handled names fails the
                    // type check.
                    valid = false;
                }
                if (!valid) {
                    throw new IllegalArgumentException("工具参数类型无效");
                }
                // When enum is present, the value must match at least one entry through U2.j_2.b;
                // an empty enum rejects every value.
                JSONArray allowedValues = property.optJSONArray("enum");
                if (allowedValues != null) {
                    boolean allowed = false;
                    int length = allowedValues.length();
                    for (int i = 0; i < length; i++) {
                        if (U2.j_2.b(allowedValues.get(i), value)) {
                            allowed = true;
                            break;
                        }
                    }
                    if (!allowed) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
        }
    }

    // counters[0] counts the visited nodes, counters[1] the native canvases.
    public static void validateLayout(JSONObject node, boolean allowWorkspace, int depth, int[] counters)
            throws JSONException {
        // Each recursive call adds one to depth; a node at depth 9 or deeper fails at once.
        if (depth <= 8) {
            // counters is shared by the whole walk, so the 81st node anywhere in the tree fails,
            // regardless of depth.
            if (++counters[0] <= 80) {
                Iterator<String> keys = node.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Only six keys may appear on any node; any other key fails.
                    if (!G2.m_2.F0(new String[]{"type", "children", "source", "html", "label", "weight"}).contains(key)) {
                        throw new IllegalArgumentException("布局字段无效");
                    }
                }
                String type = node.getString("type");
                // native-workspace passes only when allowWorkspace is true; the other nine types
                // always pass this test.
                if (!G2.m_2.F0(new String[]{"row", "column", "stack", "native-canvas", "toolbar", "sidebar", "floating",
                        "web", "assistant"}).contains(type) && (!allowWorkspace || !U2.j_2.b(type, "native-workspace"))) {
                    throw new IllegalArgumentException("不支持的布局组件");
                }
                // native-canvas and native-workspace share one count in counters[1]; a second one
                // anywhere in the tree fails.
                if ((U2.j_2.b(type, "native-canvas") || U2.j_2.b(type, "native-workspace")) && ++counters[1] > 1) {
                    throw new IllegalArgumentException("一个工作区只能拥有一个原生画布；教材分屏由阅读器管理");
                }
                // Containers must have a children array with 1 to 12 entries; a missing or empty
                // array fails.
                if (G2.m_2.F0(new String[]{"row", "column", "stack", "floating"}).contains(type)) {
                    JSONArray children = node.optJSONArray("children");
                    Integer childCount = children != null ? Integer.valueOf(children.length()) : null;
                    if (childCount == null || !(1 <= childCount && childCount <= 12)) {
                        throw new IllegalArgumentException("布局容器需要子组件");
                    }
                } else if (node.has("children")) {
                    throw new IllegalArgumentException("叶组件不能包含子组件");
                }
                if (U2.j_2.b(type, "web")) {
                    // Web nodes need html of 1 to 200000 characters; getString throws
                    // JSONException when it is missing.
                    int length = node.getString("html").length();
                    if (1 > length || length >= 200001) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                String source = node.optString("source", "document");
                // source must be one of four values, unless allowWorkspace is true, in which case
                // any source passes.
                if (!G2.m_2.F0(new String[]{"document", "paged", "infinite", "textbook"}).contains(source)
                        && !allowWorkspace) {
                    throw new IllegalArgumentException("布局引用的原生组件无效");
                }
                double weight = node.optDouble("weight", 1.0);
                // Weight defaults to 1.0 and must lie in 0.1 to 10.0 inclusive; NaN and infinities
                // fail the first test.
                if (!(Math.abs(weight) <= Double.MAX_VALUE) || !(0.1 <= weight) || !(weight <= 10.0)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                JSONArray children = node.optJSONArray("children");
                if (children != null) {
                    // Only containers reach here with children, so this repeats the 12-child limit
                    // already checked above.
                    if (children.length() > 12) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int length = children.length();
                    for (int i = 0; i < length; i++) {
                        // Children are checked depth first; the first failing node stops the whole
                        // walk.
                        validateLayout(children.getJSONObject(i), allowWorkspace, depth + 1, counters);
                    }
                }
                return;
            }
        }
        // Reached when the depth or the node count limit is exceeded.
        throw new IllegalArgumentException("工作区布局过于复杂");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrowUnchecked(...) so the compiler treats
        // the path as ending.
        throw (T) thrown;
    }
}

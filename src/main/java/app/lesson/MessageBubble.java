/*
 * Builds an assistant chat panel from one immutable set of captured values. All drawing happens in
 * e, which lays out a full-size box holding a column and a corner handle. The column runs, in
 * order: a header row with title, menu and capture buttons, a divider, optional reply-target and
 * page-edit bars, an optional conversation row, the message list with its scroll effects and
 * scroll-down button, an optional subtitle, and an input column with chips, an optional selection
 * card, the input bar and a failure status line. Nearly every callback is reused across calls
 * through the composer slot pattern, and e returns kotlin.Unit.INSTANCE.
 */
package app.lesson;

import android.graphics.Bitmap;

import java.util.List;

import org.json.JSONObject;

import app.editor2.DispatchLambda;

/**
 * Holds every value the panel reads; e never changes these fields and builds all its callbacks
 * from them and from the models they hold.
 */
public final class MessageBubble implements T2.e_2 {
    public final float maxWidth;
    public final float maxHeight;
    public final v2.c_2 theme;
    /**
     * Main model for this panel: its state supplies the title mode, messages, chips and input
     * text, and its statusText feeds the failure line under the input.
     */
    public final AssistantViewModel chatState;
    /**
     * Copied into the local streaming inside e; while true, the reply, page-edit, chip and input
     * controls are disabled.
     */
    public final boolean isStreaming;
    public final String hint;
    public final e3.u_2 viewModel;
    public final String subtitle;
    /**
     * Passed, with elevation, as the two drag values and the drag key of the collapsed header's
     * PanelDragHandler, not as text sizing.
     */
    public final float fontSize;
    public final float elevation;
    public final r0.l_2 focusRequester;
    public final m.c_2 scrollState;
    public final AssistantViewModel session;
    /**
     * Passed to PanelDragHandler when the panel is collapsed.
     */
    public final long measuredWidth;
    public final AssistantViewModel listener;
    public final W.Z_2 expandedState;
    /**
     * Used both by the dropdown menu content and as the click action of the new-conversation
     * button in the conversation row.
     */
    public final T2.a_2 onClick;
    public final T2.c_2 onDismiss;
    /**
     * When null, the selection card is skipped and the generic placeholder is used; when set, its
     * bitmap becomes the card thumbnail.
     */
    public final SelectionSnapshot snapshot;
    public final T2.a_2 onRetry;
    public final T2.a_2 onCopy;
    /**
     * Backs the StateAction (code 9) for the history button in the conversation row.
     */
    public final W.Z_2 perfMonitor;
    public final W.Z_2 showDialog;
    public final W.Z_2 onReport;
    public final W.Z_2 onDelete;
    /**
     * Handed to DropdownMenuContent only; these W.Z_2 values reach the menu unchanged.
     */
    public final W.Z_2 onSave;
    public final W.Z_2 onShare;
    public final W.Z_2 onAttach;
    /**
     * Optional extra reply action: the third reply-bar button is drawn only when this is non-null.
     */
    public final T2.c_2 attachments;
    /**
     * Read in e as the compact flag: it picks the 28 rather than 40 thumbnail size, hides the
     * selection hint line and is passed to inputBar.
     */
    public final boolean allowEdit;
    public final boolean selectMode;
    public final String tag;
    public final T2.a_2 toolbarVisible;
    public final T2.a_2 actionsEnabled;
    /**
     * Passed straight to ChatComposables.inputBar along with actionsEnabled and composeState.
     */
    public final T2.a_2 selected;
    public final T2.a_2 composeState;
    public final W.Z_2 onRegenerate;
    /**
     * Click action of the selection card's clear button, enabled only while not busy.
     */
    public final T2.a_2 pending;
    public final int selectionCount;
    public final T2.c_2 showCursor;
    public final T2.a_2 onSend;
    public final float weight;
    /**
     * Passed to DragPointerHandler with weight, spacing, maxWidth and maxHeight for the resize
     * handle.
     */
    public final j1.d_2 bitmapSource;
    public final float spacing;

    /**
     * Stores each argument as given, with no null checks; nullable values such as snapshot,
     * attachments and onDismiss are tested where e uses them.
     */
    public MessageBubble(float maxWidth, float maxHeight, v2.c_2 theme, AssistantViewModel chatState, boolean isStreaming,
            String hint, e3.u_2 viewModel, String subtitle, float fontSize, float elevation, r0.l_2 focusRequester,
            m.c_2 scrollState, AssistantViewModel session, long measuredWidth, AssistantViewModel listener,
            W.Z_2 expandedState, T2.a_2 onClick, T2.c_2 onDismiss, SelectionSnapshot snapshot, T2.a_2 onRetry,
            T2.a_2 onCopy, W.Z_2 perfMonitor, W.Z_2 showDialog, W.Z_2 onReport, W.Z_2 onDelete, W.Z_2 onSave,
            W.Z_2 onShare, W.Z_2 onAttach, T2.c_2 attachments, boolean allowEdit, boolean selectMode, String tag,
            T2.a_2 toolbarVisible, T2.a_2 actionsEnabled, T2.a_2 selected, T2.a_2 composeState, W.Z_2 onRegenerate,
            T2.a_2 pending, int selectionCount, T2.c_2 showCursor, T2.a_2 onSend, float weight, j1.d_2 bitmapSource,
            float spacing) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.theme = theme;
        this.chatState = chatState;
        this.isStreaming = isStreaming;
        this.hint = hint;
        this.viewModel = viewModel;
        this.subtitle = subtitle;
        this.fontSize = fontSize;
        this.elevation = elevation;
        this.focusRequester = focusRequester;
        this.scrollState = scrollState;
        this.session = session;
        this.measuredWidth = measuredWidth;
        this.listener = listener;
        this.expandedState = expandedState;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.snapshot = snapshot;
        this.onRetry = onRetry;
        this.onCopy = onCopy;
        this.perfMonitor = perfMonitor;
        this.showDialog = showDialog;
        this.onReport = onReport;
        this.onDelete = onDelete;
        this.onSave = onSave;
        this.onShare = onShare;
        this.onAttach = onAttach;
        this.attachments = attachments;
        this.allowEdit = allowEdit;
        this.selectMode = selectMode;
        this.tag = tag;
        this.toolbarVisible = toolbarVisible;
        this.actionsEnabled = actionsEnabled;
        this.selected = selected;
        this.composeState = composeState;
        this.onRegenerate = onRegenerate;
        this.pending = pending;
        this.selectionCount = selectionCount;
        this.showCursor = showCursor;
        this.onSend = onSend;
        this.weight = weight;
        this.bitmapSource = bitmapSource;
        this.spacing = spacing;
    }

    // Composes the assistant panel: header, reply and page-edit bars, message list, input area and resize handle.
    @Override
    public final Object e(Object composerArg, Object changedArg) {
        // Wraps the whole body so that any Throwable raised while building the panel is rethrown
        // unchanged through sneakyThrow.
        try {
            AssistantViewModel chat = chatState;
            androidx.compose.runtime.MutableState status = chat.statusText;
            W.G_2 composer = (W.G_2) composerArg;
            // A non-Integer changedArg or non-W.G_2 composerArg fails here with ClassCastException
            // before anything is drawn.
            int changed = (Integer) changedArg;
            // The low two bits of changed decide the second argument: changed 2 gives false, while
            // 0, 1 or 3 give true. When U returns false the whole panel is skipped and only
            // composer.X runs.
            if (composer.U(changed & 1, (changed & 3) != 2)) {
                u.G_2 fillMaxSize = u.D0_2.c;
                m0.i_2 topStart = m0.b_2.b;
                K0.S_2 rootPolicy = u.q_2.d(topStart, false);
                int rootKey = Long.hashCode(composer.T);
                W.m0_2 rootLocals = composer.m();
                m0.q_2 rootModifier = m0.a_2.c(composer, fillMaxSize);
                M0.h_2.a.getClass();
                M0.f_2 nodeFactory = M0.g_2.b;
                // Each layout node opens with composer.g0, picks composer.l with its factory or
                // composer.q0 by the composer flag, sets policy, locals, key and modifier, and is
                // later closed by one composer.s; every g0 in e has a matching s, so new nodes
                // must keep that pairing.
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                M0.e_2 setPolicy = M0.g_2.f;
                W.p_2.J(setPolicy, composer, rootPolicy);
                M0.e_2 setLocals = M0.g_2.e;
                W.p_2.J(setLocals, composer, rootLocals);
                Integer rootKeyBoxed = rootKey;
                M0.e_2 setKey = M0.g_2.g;
                W.p_2.J(setKey, composer, rootKeyBoxed);
                M0.d_2 setKeyHash = M0.g_2.h;
                W.p_2.F(composer, setKeyHash);
                M0.e_2 setModifier = M0.g_2.d;
                W.p_2.J(setModifier, composer, rootModifier);
                u.e_2 top = u.k_2.c;
                m0.g_2 start = m0.b_2.L;
                // The column that holds every section except the corner handle; it is closed by
                // the second of the two composer.s calls before the handle is built.
                u.y_2 columnPolicy = u.w_2.a(top, start, composer, 0);
                int columnKey = Long.hashCode(composer.T);
                W.m0_2 columnLocals = composer.m();
                m0.q_2 columnModifier = m0.a_2.c(composer, fillMaxSize);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(setPolicy, composer, columnPolicy);
                W.p_2.J(setLocals, composer, columnLocals);
                E0.a_2.s(columnKey, composer, setKey, composer, setKeyHash);
                W.p_2.J(setModifier, composer, columnModifier);
                m0.n_2 modifier = m0.n_2.a;
                m0.q_2 headerFill = u.D0_2.g(modifier);
                float dp16 = 16;
                float dp6 = 6;
                float dp2 = 2;
                // Header row filled to full width with padding values 16, 2, 6 and 2 passed in
                // that order.
                m0.q_2 headerModifier = u.d_2.C(headerFill, dp16, dp2, dp6, dp2);
                m0.h_2 centerVertically = m0.b_2.I;
                u.c_2 startArrangement = u.k_2.a;
                u.z0_2 headerPolicy = u.y0_2.a(startArrangement, centerVertically, composer, 48);
                int headerKey = Long.hashCode(W.p_2.t(composer));
                W.r headerLocals = composer.A();
                m0.q_2 headerMaterialized = m0.a_2.c(composer, headerModifier);
                M0.f_2 headerFactory = M0.g_2.b();
                composer.g0();
                if (composer.E()) {
                    composer.l(headerFactory);
                } else {
                    composer.q0();
                }
                app.notes.D_2.u(composer, app.notes.D_2.e(composer, headerPolicy, composer, headerLocals, headerKey), composer,
                        composer, headerMaterialized);
                u.B0_2 rowScope = u.B0_2.a;
                m0.q_2 titleWeight = u.A0_2.b(rowScope, 1.0F);
                AssistantViewModel sessionModel = session;
                // When the session reports collapsed, the title area gets a drag modifier keyed by
                // fontSize and elevation; otherwise the plain modifier is used and nothing can be
                // dragged.
                boolean collapsed = ChatComposables.isCollapsed(sessionModel);
                AssistantViewModel listenerModel = listener;
                m0.q_2 dragModifier;
                if (collapsed) {
                    float dragX = fontSize;
                    Float dragKey = dragX;
                    float dragY = elevation;
                    dragModifier = G0.N_2.b(modifier, dragKey, dragY,
                            new PanelDragHandler(measuredWidth, (ConversationStore) listenerModel, dragX, dragY));
                } else {
                    dragModifier = modifier;
                }
                // Combines the weight 1 slot with the optional drag modifier so the draggable area
                // is the title region that takes the header's spare width.
                m0.q_2 titleModifier = titleWeight.c(dragModifier);
                u.z0_2 titleRowPolicy = u.y0_2.a(u.k_2.g(10), centerVertically, composer, 54);
                int titleRowKey = Long.hashCode(W.p_2.t(composer));
                W.r titleRowLocals = composer.A();
                m0.q_2 titleRowMaterialized = m0.a_2.c(composer, titleModifier);
                M0.f_2 titleRowFactory = M0.g_2.b();
                composer.g0();
                if (composer.E()) {
                    composer.l(titleRowFactory);
                } else {
                    composer.q0();
                }
                app.notes.D_2.u(composer, app.notes.D_2.e(composer, titleRowPolicy, composer, titleRowLocals, titleRowKey), composer,
                        composer, titleRowMaterialized);
                // Icon sized 25, followed by a column with the title text.
                ChatComposables.assistantIcon(u.D0_2.n(modifier, 25), composer, 6);
                u.y_2 titleColumnPolicy = u.w_2.a(top, start, composer, 0);
                int titleColumnKey = Long.hashCode(W.p_2.t(composer));
                W.r titleColumnLocals = composer.A();
                m0.q_2 titleColumnModifier = m0.a_2.c(composer, modifier);
                M0.f_2 titleColumnFactory = M0.g_2.b();
                composer.g0();
                if (composer.E()) {
                    composer.l(titleColumnFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.d(), composer, titleColumnPolicy);
                W.p_2.J(M0.g_2.f(), composer, titleColumnLocals);
                app.notes.D_2.u(composer, titleColumnKey, composer, composer, titleColumnModifier);
                // Title depends only on creationMode of the current state: true gives the first
                // literal, false the second.
                String headerTitle = chat.getState().creationMode ? "AI 创作" : "页间助手";
                long titleSize = i2.c_2.E(14);
                b1.l_2 fontWeight = b1.l_2.n;
                S.U2_2.b(headerTitle, null, 0L, titleSize, Q.b_2.q(), null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597440, 0, 262062);
                // These two closes end the title column and then the title row, returning to the
                // header row for the actions box.
                composer.s();
                composer.s();
                K0.S_2 actionsPolicy = u.q_2.d(topStart, false);
                int actionsKey = Long.hashCode(W.p_2.t(composer));
                W.r actionsLocals = composer.A();
                m0.q_2 actionsModifier = m0.a_2.c(composer, modifier);
                M0.f_2 actionsFactory = M0.g_2.b();
                composer.g0();
                if (composer.E()) {
                    composer.l(actionsFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.d(), composer, actionsPolicy);
                W.p_2.J(M0.g_2.f(), composer, actionsLocals);
                app.notes.D_2.u(composer, actionsKey, composer, composer, actionsModifier);
                // Slot pattern used throughout: the value from composer.R is compared with the
                // sentinel in W.j_2.a, and only on a match (or when the dependency flags from
                // composer.i, composer.g or composer.h are true) is a new object built and stored
                // with composer.n0. This toggle has no dependencies, so the first StateAction is
                // kept for good.
                Object menuToggle = composer.R();
                W.Z_2 menuExpanded = expandedState;
                W.c_2 empty = W.j_2.a;
                if (menuToggle == empty) {
                    menuToggle = new StateAction(menuExpanded, 8);
                    composer.n0(menuToggle);
                }
                S.u1_2.g((T2.a_2) menuToggle, null, false, null, null, ChatComposables.menuIcon, composer, 1572870,
                        62);
                // Read on each call so the menu's shown flag follows the current value of
                // expandedState.
                boolean menuShown = (Boolean) menuExpanded.getValue();
                Object menuDismiss = composer.R();
                if (menuDismiss == empty) {
                    menuDismiss = new StateAction(menuExpanded, 11);
                    composer.n0(menuDismiss);
                }
                T2.a_2 clickAction;
                T2.c_2 dismissAction;
                T2.a_2 retryAction;
                T2.a_2 copyAction;
                AssistantViewModel vm;
                W.Z_2 perfState;
                boolean streaming;
                SelectionSnapshot snap;
                // The inline assignments here set clickAction, streaming, vm, dismissAction, snap,
                // retryAction, copyAction and perfState, which every later section reads, so this
                // call must stay before them.
                app.editor2.Q0_2.a0(menuShown, (T2.a_2) menuDismiss, null, null,
                        g0.j_2.d(-354671891,
                        new DropdownMenuContent(clickAction = onClick, streaming = isStreaming, (ConversationStore) (vm = chat),
                        dismissAction = onDismiss, snap = snapshot, retryAction = onRetry, copyAction = onCopy,
                        menuExpanded, perfState = perfMonitor, showDialog, onReport, onDelete, onSave, onShare),
                        composer), composer, 24624, 12);
                // Closes the actions box opened above the menu button.
                composer.s();
                AssistantViewModel sessionVm;
                // Session button with a ViewModelAction (code 5) on its modifier and
                // ViewModelContent (code 2) as its label; sessionVm is assigned inline here and
                // reused for the collapse checks at the bottom.
                S.u1_2.l(new app.editor2.A_2(27, sessionVm = sessionModel, listenerModel),
                        U0.n_2.b(modifier, new ViewModelAction(sessionVm, 5)), false, null, null, null,
                        g0.j_2.d(-1487842723, new ViewModelContent(sessionVm, 2), composer), composer, 805306368, 508);
                r0.l_2 focus = focusRequester;
                boolean focusChanged = composer.i(focus);
                e3.u_2 pageViewModel = viewModel;
                // The capture action is rebuilt when any of the flags for focusRequester,
                // viewModel, scrollState or the chat model is true; focusRef is set on both
                // branches for the reply edit action below.
                boolean captureDepsChanged = focusChanged | composer.i(pageViewModel);
                m.c_2 scroll = scrollState;
                boolean captureChanged = captureDepsChanged | composer.i(scroll) | composer.i(vm);
                Object captureAction = composer.R();
                r0.l_2 focusRef;
                if (!captureChanged && captureAction != empty) {
                    focusRef = focus;
                } else {
                    CaptureAction capture = new CaptureAction(focusRef = focus, pageViewModel, onAttach, scroll, vm, 1);
                    composer.n0(capture);
                    captureAction = capture;
                }
                S.u1_2.g((T2.a_2) captureAction, null, false, null, null, ChatComposables.captureIcon, composer,
                        1572864, 62);
                // Closes the header row; the next call draws a separator colored from colors.b().
                composer.s();
                v2.c_2 colors = theme;
                S.u1_2.f(null, 0.0F, v2.e_2.c(colors.b()), composer, 0, 3);
                // Reply bar only when the model has a reply target; in the null branch only a
                // group id is opened and closed.
                ReplyTarget reply = vm.getReplyTarget();
                if (reply == null) {
                    composer.d0(-394750264);
                    composer.t();
                } else {
                    composer.d0(-394750263);
                    m0.q_2 replyModifier = u.d_2.B(u.D0_2.g(modifier), 8, 0.0F, 2);
                    u.z0_2 replyRowPolicy = u.y0_2.a(startArrangement, centerVertically, composer, 48);
                    int replyKey = Long.hashCode(W.p_2.t(composer));
                    W.r replyLocals = composer.A();
                    m0.q_2 replyMaterialized = m0.a_2.c(composer, replyModifier);
                    M0.f_2 replyFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(replyFactory);
                    } else {
                        composer.q0();
                    }
                    app.notes.D_2.u(composer, app.notes.D_2.e(composer, replyRowPolicy, composer, replyLocals, replyKey), composer,
                            composer, replyMaterialized);
                    // Open-reply is enabled only when not streaming and onDismiss exists, e.g.
                    // streaming false with onDismiss null gives a disabled button.
                    boolean canOpenReply = !streaming && dismissAction != null;
                    m0.q_2 replyWeight = u.A0_2.b(rowScope, 1.0F);
                    // ReplyAction code 1 wraps onDismiss and the target; it is rebuilt when either
                    // changes.
                    boolean openChanged = composer.g(dismissAction) | composer.g(reply);
                    Object openReply = composer.R();
                    if (openChanged || openReply == empty) {
                        openReply = new ReplyAction(dismissAction, reply, 1);
                        composer.n0(openReply);
                    }
                    S.u1_2.l((T2.a_2) openReply, replyWeight, canOpenReply, null, null, null,
                            g0.j_2.d(1252605970, new L.i_2(24, reply), composer), composer, 805306368, 504);
                    // Edit and extra reply buttons share the single not-streaming condition;
                    // neither checks onDismiss.
                    boolean notStreaming = !streaming;
                    boolean editChanged = composer.i(vm) | composer.i(focusRef);
                    Object editReply = composer.R();
                    if (editChanged || editReply == empty) {
                        editReply = new app.editor2.A_2(28, vm, focusRef);
                        composer.n0(editReply);
                    }
                    S.u1_2.l((T2.a_2) editReply, null, notStreaming, null, null, null, ChatComposables.replyEditIcon,
                            composer, 805306368, 506);
                    // The extra button reuses ReplyAction with code 0 around the attachments
                    // callback.
                    T2.c_2 extraAction = this.attachments;
                    if (extraAction != null) {
                        composer.d0(514282446);
                        boolean extraChanged = composer.g(extraAction) | composer.g(reply);
                        Object extraReply = composer.R();
                        if (extraChanged || extraReply == empty) {
                            extraReply = new ReplyAction(extraAction, reply, 0);
                            composer.n0(extraReply);
                        }
                        S.u1_2.l((T2.a_2) extraReply, null, notStreaming, null, null, null,
                                ChatComposables.replyExtraIcon, composer, 805306368, 506);
                    } else {
                        composer.d0(501901139);
                    }
                    // Ends the extra-button group, then the row node, then the reply group, in
                    // that order.
                    composer.t();
                    composer.s();
                    composer.t();
                }
                // Page-edit bar only when the model returns an edits object.
                JSONObject pageEdits = vm.getPageEdits();
                if (pageEdits == null) {
                    composer.d0(-393927648);
                    composer.t();
                } else {
                    composer.d0(-393927647);
                    m0.q_2 editsModifier = u.d_2.B(u.D0_2.g(modifier), 12, 0.0F, 2);
                    u.z0_2 editsRowPolicy = u.y0_2.a(startArrangement, centerVertically, composer, 48);
                    int editsKey = Long.hashCode(W.p_2.t(composer));
                    W.r editsLocals = composer.A();
                    m0.q_2 editsMaterialized = m0.a_2.c(composer, editsModifier);
                    M0.f_2 editsFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(editsFactory);
                    } else {
                        composer.q0();
                    }
                    app.notes.D_2.u(composer, app.notes.D_2.e(composer, editsRowPolicy, composer, editsLocals, editsKey), composer,
                            composer, editsMaterialized);
                    // The label joins a literal, the size of the regions array and a suffix. If
                    // pageEdits has no regions array, getJSONArray throws JSONException, which
                    // leaves e through the catch block.
                    String editsLabel = E0.a_2.j("网页修改位置 · ",
                            pageEdits.getJSONArray("regions").length(), " 处");
                    long editsLabelSize = i2.c_2.E(12);
                    S.U2_2.b(editsLabel, u.A0_2.b(rowScope, 1.0F), 0L, editsLabelSize, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262124);
                    // The clear-edits button (PageEditsAction code 0) is disabled while streaming.
                    boolean editsEnabled = !streaming;
                    boolean editsChanged = composer.i(vm);
                    Object clearEdits = composer.R();
                    if (editsChanged || clearEdits == empty) {
                        clearEdits = new PageEditsAction(vm, 0);
                        composer.n0(clearEdits);
                    }
                    S.u1_2.g((T2.a_2) clearEdits, null, editsEnabled, null, null, ChatComposables.pageEditsClearIcon,
                            composer, 1572864, 58);
                    composer.s();
                    composer.t();
                }
                w.v_2 listState = w.x_2.a(composer);
                Object followRef = composer.R();
                // The follow flag starts as TRUE and is created only once; the streaming, list and
                // scroll effects plus the scroll-down button all share this same instance.
                if (followRef == empty) {
                    followRef = W.p_2.y(Boolean.TRUE);
                    composer.n0(followRef);
                }
                W.Z_2 followBottom = (W.Z_2) followRef;
                // The conversation row is hidden only when there is no history and at most one
                // conversation: history 0 with 2 conversations shows it, history 0 with 1 hides
                // it.
                if (vm.getHistoryCount() <= 0 && vm.getConversations().size() <= 1) {
                    composer.d0(-406504316);
                    composer.t();
                } else {
                    composer.d0(541503779);
                    m0.q_2 convModifier = u.D0_2.g(modifier);
                    u.z0_2 convRowPolicy = u.y0_2.a(u.k_2.g(8), m0.b_2.H, composer, 6);
                    int convKey = Long.hashCode(W.p_2.t(composer));
                    W.r convLocals = composer.A();
                    m0.q_2 convMaterialized = m0.a_2.c(composer, convModifier);
                    M0.f_2 convFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(convFactory);
                    } else {
                        composer.q0();
                    }
                    app.notes.D_2.u(composer, app.notes.D_2.e(composer, convRowPolicy, composer, convLocals, convKey), composer,
                            composer, convMaterialized);
                    Object openHistory = composer.R();
                    if (openHistory == empty) {
                        openHistory = new StateAction(perfState, 9);
                        composer.n0(openHistory);
                    }
                    S.u1_2.l((T2.a_2) openHistory, u.A0_2.b(rowScope, 1.0F), false, null, null, null,
                            g0.j_2.d(-1733467294, new ViewModelContent(vm, 1), composer), composer, 805306374, 508);
                    S.u1_2.l(clickAction, null, false, null, null, null, ChatComposables.newConversationLabel,
                            composer, 805306368, 510);
                    composer.s();
                    composer.t();
                }
                // Effect keyed on the streaming flag; its instance is rebuilt when composer.h
                // reports a change in that flag.
                Boolean streamingKey = streaming;
                boolean streamingChanged = composer.h(streaming);
                Object streamingEffect = composer.R();
                if (streamingChanged || streamingEffect == empty) {
                    streamingEffect = new app.editor2.v0_2(streaming, followBottom, null, 2);
                    composer.n0(streamingEffect);
                }
                W.p_2.f((T2.e_2) streamingEffect, composer, streamingKey);
                // Second effect keyed on the list state, rebuilt when the list state object
                // changes.
                boolean listChanged = composer.g(listState);
                Object listEffect = composer.R();
                if (listChanged || listEffect == empty) {
                    listEffect = new app.editor2.t0_2(listState, followBottom, null, 7);
                    composer.n0(listEffect);
                }
                W.p_2.f((T2.e_2) listEffect, composer, listState);
                // These three keys go to W.p_2.h with the C.U0_2 instance: message count,
                // streaming flag and the current conversation's title.
                Integer messageCount = vm.getState().messages.size();
                Boolean busyKey = streaming;
                String conversationTitle = (String) vm.getConversation(vm.getCurrentConversationId()).title.getValue();
                // The scroll effect is rebuilt when the model, the streaming flag or the list
                // state changes; both branches set busy, follow and list, which the list and input
                // sections read.
                boolean scrollChanged = composer.i(vm) | composer.h(streaming) | composer.g(listState);
                Object scrollEffect = composer.R();
                W.Z_2 follow;
                w.v_2 list;
                boolean busy;
                if (!scrollChanged && scrollEffect != empty) {
                    busy = streaming;
                    follow = followBottom;
                    list = listState;
                } else {
                    C.U0_2 newScrollEffect = new C.U0_2(vm, busy = streaming, list = listState,
                            follow = followBottom, null);
                    composer.n0(newScrollEffect);
                    scrollEffect = newScrollEffect;
                }
                W.p_2.h(messageCount, busyKey, conversationTitle, (T2.e_2) scrollEffect, composer);
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                // The ternary caps the weight at Float.MAX_VALUE; with 1.0F it stays 1.0F, so the
                // list takes the column's spare height.
                m0.q_2 messagesModifier = u.D0_2.g(
                        new u.k0_2(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true));
                float padH = 22;
                float padV = 20;
                // List padding values are 22, 20, 22, 20 in constructor order, with item spacing
                // 24.
                u.u0_2 listPadding = new u.u0_2(padH, padV, padH, padV);
                u.h_2 itemSpacing = u.k_2.g(24);
                // Item content is rebuilt when the model, busy flag, theme or hint changes, since
                // N.a_2 captures all four.
                boolean itemsDepsChanged = composer.i(vm) | composer.h(busy) | composer.g(colors);
                String hintText = hint;
                boolean itemsChanged = itemsDepsChanged | composer.g(hintText);
                Object itemsContent = composer.R();
                if (itemsChanged || itemsContent == empty) {
                    boolean busyCopy;
                    N.a_2 itemsBuilder = new N.a_2(vm, colors, hintText, busyCopy = busy, 1);
                    busy = busyCopy;
                    composer.n0(itemsBuilder);
                    itemsContent = itemsBuilder;
                }
                // Draws the message list with the shared list state, so the effects above act on
                // the same list.
                j1.a_2.d(messagesModifier, list, listPadding, itemSpacing, null, null, false, null,
                        (T2.c_2) itemsContent, composer, 24960, 488);
                // Scroll-down button shows when follow is false and either a reply is streaming or
                // messages exist, e.g. follow false, not busy, 0 messages shows nothing.
                if (!(Boolean) follow.getValue() && (busy || !vm.getState().messages.isEmpty())) {
                    composer.d0(541586068);
                    boolean scrollDownChanged = composer.i(pageViewModel) | composer.g(list) | composer.i(vm);
                    Object scrollDown = composer.R();
                    if (scrollDownChanged || scrollDown == empty) {
                        AssistantViewModel vmRef;
                        Y1.s0_2 scrollDownLambda = new Y1.s0_2(15, follow, pageViewModel, list, vmRef = vm);
                        vm = vmRef;
                        composer.n0(scrollDownLambda);
                        scrollDown = scrollDownLambda;
                    }
                    T2.a_2 scrollDownAction = (T2.a_2) scrollDown;
                    m0.g_2 bottomCenter = m0.b_2.M;
                    S.u1_2.l(scrollDownAction, new u.U_2(bottomCenter), false, null, null, null,
                            ChatComposables.scrollDownIcon, composer, 805306368, 508);
                } else {
                    composer.d0(-406504316);
                }
                composer.t();
                String subtitleText = subtitle;
                // Subtitle block appears only when c3.g_2.E0 returns false for the subtitle text.
                if (!c3.g_2.E0(subtitleText)) {
                    composer.d0(541595240);
                    N.j0_2.c(null, g0.j_2.d(1072583912, new DispatchLambda(2, colors, subtitleText), composer),
                            composer, 48, 1);
                } else {
                    composer.d0(-406504316);
                }
                composer.t();
                // Input column padded by 16 and 12 with spacing 8 between its children.
                m0.q_2 inputBase = u.D0_2.g(modifier);
                float dp12 = 12;
                m0.q_2 inputPadded = u.d_2.A(inputBase, dp16, dp12);
                float dp8 = 8;
                u.y_2 inputColumnPolicy = u.w_2.a(u.k_2.g(dp8), start, composer, 6);
                int inputKey = Long.hashCode(W.p_2.t(composer));
                W.r inputLocals = composer.A();
                m0.q_2 inputMaterialized = m0.a_2.c(composer, inputPadded);
                M0.f_2 inputFactory = M0.g_2.b();
                composer.g0();
                if (composer.E()) {
                    composer.l(inputFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.d(), composer, inputColumnPolicy);
                W.p_2.J(M0.g_2.f(), composer, inputLocals);
                app.notes.D_2.u(composer, inputKey, composer, composer, inputMaterialized);
                // Chips are editable only while not busy; removal goes through ViewModelAction
                // code 1 and onCopy is passed as the chip row's action.
                List chips = vm.getState().chips;
                boolean editable = !busy;
                boolean chipsChanged = composer.i(vm);
                Object removeChip = composer.R();
                if (chipsChanged || removeChip == empty) {
                    removeChip = new ViewModelAction(vm, 1);
                    composer.n0(removeChip);
                }
                ChipRow.render(chips, editable, copyAction, (T2.c_2) removeChip, composer, 0);
                // compact and toolbar are read once here and used by the selection card, the row
                // below it and the input bar.
                boolean compact = this.allowEdit;
                T2.a_2 toolbar = this.toolbarVisible;
                // Selection card only when a snapshot is present; it holds a clickable row and a
                // second row built by u.d_2.b.
                if (snap == null) {
                    composer.d0(-1868603887);
                    composer.t();
                } else {
                    composer.d0(-1868603886);
                    m0.q_2 snapModifier = u.D0_2.g(modifier);
                    u.y_2 snapColumnPolicy = u.w_2.a(top, start, composer, 0);
                    int snapKey = Long.hashCode(W.p_2.t(composer));
                    W.r snapLocals = composer.A();
                    m0.q_2 snapMaterialized = m0.a_2.c(composer, snapModifier);
                    M0.f_2 snapFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(snapFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, snapColumnPolicy);
                    W.p_2.J(M0.g_2.f(), composer, snapLocals);
                    app.notes.D_2.u(composer, snapKey, composer, composer, snapMaterialized);
                    m0.q_2 snapClip = q0.g_2.b(u.D0_2.g(modifier), B.e_2.a(dp12));
                    m0.q_2 snapBackground = o.p_2.h(v2.e_2.c(colors.e()), snapClip);
                    // StateAction code 10 over onRegenerate is created once and made the card
                    // row's click action.
                    Object toggleSnap = composer.R();
                    if (toggleSnap == empty) {
                        toggleSnap = new StateAction(onRegenerate, 10);
                        composer.n0(toggleSnap);
                    }
                    m0.q_2 snapRowModifier = u.d_2.D(o.p_2.l(snapBackground, false, null, null, (T2.a_2) toggleSnap, 15),
                            dp8, 0.0F, 0.0F, 0.0F, 14);
                    u.z0_2 snapRowPolicy = u.y0_2.a(startArrangement, centerVertically, composer, 48);
                    int snapRowKey = Long.hashCode(W.p_2.t(composer));
                    W.r snapRowLocals = composer.A();
                    m0.q_2 snapRowMaterialized = m0.a_2.c(composer, snapRowModifier);
                    M0.f_2 snapRowFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(snapRowFactory);
                    } else {
                        composer.q0();
                    }
                    app.notes.D_2.u(composer, app.notes.D_2.e(composer, snapRowPolicy, composer, snapRowLocals, snapRowKey),
                            composer, composer, snapRowMaterialized);
                    // The bitmap is wrapped again only when the snapshot object changes, so each
                    // new snapshot gets its own image.
                    boolean snapChanged = composer.g(snap);
                    Object snapImage = composer.R();
                    if (snapChanged || snapImage == empty) {
                        Bitmap bitmap = snap.bitmap;
                        snapImage = new t0.f_2(bitmap);
                        composer.n0(snapImage);
                    }
                    // Thumbnail is 28 when compact and 40 otherwise, clipped with B.e_2.a(6).
                    o.p_2.d((t0.f_2) snapImage, null,
                            q0.g_2.b(u.D0_2.n(modifier, compact ? (float) 28 : 40), B.e_2.a(dp6)), null,
                            K0.h_2.a, composer, 24624, 232);
                    m0.q_2 snapTextModifier = u.d_2.z(u.A0_2.b(rowScope, 1.0F), dp8);
                    u.y_2 snapTextPolicy = u.w_2.a(top, start, composer, 0);
                    int snapTextKey = Long.hashCode(W.p_2.t(composer));
                    W.r snapTextLocals = composer.A();
                    m0.q_2 snapTextMaterialized = m0.a_2.c(composer, snapTextModifier);
                    M0.f_2 snapTextFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(snapTextFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, snapTextPolicy);
                    W.p_2.J(M0.g_2.f(), composer, snapTextLocals);
                    Integer snapTextKeyBoxed = snapTextKey;
                    W.p_2.J(M0.g_2.c(), composer, snapTextKeyBoxed);
                    W.p_2.F(composer, M0.g_2.a());
                    W.p_2.J(M0.g_2.e(), composer, snapTextMaterialized);
                    // Label joins a literal prefix, selectionCount and a literal suffix at size
                    // 12.
                    S.U2_2.b(E0.a_2.j("\u5708\u9009\u5185\u5bb9 \u00b7 ", selectionCount, " \u5904"), null, 0L,
                            i2.c_2.E(12), Q.b_2.q(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                            262062);
                    // The smaller hint line in colors.j() is drawn only when not compact.
                    if (!compact) {
                        composer.d0(1413804632);
                        long snapHintSize = i2.c_2.E(10);
                        S.U2_2.b("\u8f93\u5165\u8981\u6c42\u540e\u53d1\u9001 \u00b7 \u8f7b\u70b9\u9884\u89c8", null,
                                v2.e_2.c(colors.j()), snapHintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 24582, 0, 262122);
                    } else {
                        composer.d0(1396327018);
                    }
                    composer.t();
                    composer.s();
                    g0.e_2 clearIcon = ChatComposables.selectionClearIcon;
                    // Closing composer.t and composer.s calls below end the hint group, the text
                    // column, then the card row.
                    S.u1_2.g(pending, null, editable, null, null, clearIcon, composer, 1572864, 58);
                    composer.s();
                    // The second row gets showCursor, onSend, the toolbar flag and busy;
                    // composer.s after it closes the card column.
                    u.d_2.b(null, u.k_2.g(dp2), null, null, 0, 0,
                            g0.j_2.d(-42447411, new Y1.b0_2(showCursor, onSend, toolbar, busy, 2), composer),
                            composer, 1572912, 61);
                    composer.s();
                    composer.t();
                }
                // Placeholder choice: a snapshot wins; otherwise creationMode picks the second
                // literal, and with neither the third is used.
                String placeholder = snap != null
                        ? "\u8f93\u5165\u8981\u6c42\uff1a\u8bb2\u89e3\u3001\u63d0\u793a\u6216\u751f\u6210\u6559\u5177\u2026"
                        : vm.getState().creationMode ? "\u63cf\u8ff0\u8981\u751f\u6210\u7684\u5185\u5bb9\u2026"
                        : "\u8f93\u5165\u6d88\u606f\u2026";
                // Input text comes from state; change and submit go through ViewModelAction codes
                // 2 and 3, each rebuilt when the model changes.
                String inputText = vm.getState().inputText;
                boolean inputChangeDeps = composer.i(vm);
                Object inputChange = composer.R();
                if (inputChangeDeps || inputChange == empty) {
                    inputChange = new ViewModelAction(vm, 2);
                    composer.n0(inputChange);
                }
                T2.c_2 onInputChange = (T2.c_2) inputChange;
                boolean submitDeps = composer.i(vm);
                Object submit = composer.R();
                if (submitDeps || submit == empty) {
                    submit = new ViewModelAction(vm, 3);
                    composer.n0(submit);
                }
                T2.c_2 onSubmit = (T2.c_2) submit;
                // busy is passed so the input bar reflects streaming; retryAction is the onRetry
                // value captured at the menu call.
                ChatComposables.inputBar(inputText, onInputChange, placeholder, compact, busy, selectMode, tag,
                        onSubmit, retryAction, toolbar, actionsEnabled, this.selected, composeState, composer, 0);
                // The status line in colors.c() at size 11 appears only when c3.g_2.t0 returns
                // true for the status text and that literal.
                if (c3.g_2.t0((String) status.getValue(), "失败", false)) {
                    composer.d0(-1866198069);
                    String statusValue = (String) status.getValue();
                    long statusSize = i2.c_2.E(11);
                    S.U2_2.b(statusValue, null, v2.e_2.c(colors.c()), statusSize, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.d0(-1885292550);
                }
                composer.t();
                // Closes the input column and then the main column, so the handle below sits
                // directly in the root box.
                composer.s();
                composer.s();
                // The handle is aligned by collapsed state, and in that state it is a size-32
                // square instead of a thin full-height bar.
                m0.i_2 bubbleAlignment = ChatComposables.isCollapsed(sessionVm) ? m0.b_2.E : m0.b_2.B;
                AssistantViewModel sessionRef;
                m0.q_2 bubbleModifier = U0.n_2.b(u.u_2.a.a(modifier, bubbleAlignment)
                        .c(ChatComposables.isCollapsed(sessionVm) ? u.D0_2.n(modifier, 32)
                                : u.D0_2.d(u.D0_2.r(modifier, dp12))),
                        new ViewModelAction(sessionRef = sessionVm, 4));
                float width = this.maxWidth;
                j1.g_2 widthKey = j1.g_2.a(width);
                float height = maxHeight;
                // Resize input is keyed on width, height and collapsed state, so a change to any
                // of them gives a new DragPointerHandler.
                m0.q_2 resizeModifier = G0.N_2.c(bubbleModifier,
                        new Object[]{widthKey, j1.g_2.a(height), ChatComposables.isCollapsed(sessionRef)},
                        new DragPointerHandler((ConversationStore) vm, weight, width, bitmapSource, spacing, height, (ConversationStore) sessionRef));
                K0.S_2 handlePolicy = u.q_2.d(m0.b_2.C, false);
                int handleKey = Long.hashCode(W.p_2.t(composer));
                W.r handleLocals = composer.A();
                m0.q_2 handleMaterialized = m0.a_2.c(composer, resizeModifier);
                M0.f_2 handleFactory = M0.g_2.b();
                composer.g0();
                if (composer.E()) {
                    composer.l(handleFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.d(), composer, handlePolicy);
                W.p_2.J(M0.g_2.f(), composer, handleLocals);
                app.notes.D_2.u(composer, handleKey, composer, composer, handleMaterialized);
                // Collapsed shows the cached icon at size 14 in colors.j(); expanded draws a bar
                // sized with 2 and 32 in colors.b().
                if (ChatComposables.isCollapsed(sessionRef)) {
                    composer.d0(1766683698);
                    z0.f_2 openInFull = Q.b_2.a_3;
                    if (openInFull == null) {
                        // Builds the "open in full" vector icon once and caches it.
                        z0.e_2 builder = new z0.e_2("Outlined.OpenInFull", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        // The icon is stored in the static Q.b_2.a_3 and later calls reuse it, so
                        // this path runs only while that field is null.
                        int fillType = z0.G_2.a;
                        t0.P fill = new t0.P(t0.t_2.b);
                        S1.d_2 path = new S1.d_2(3);
                        path.k(21.0F, 11.0F);
                        path.j(0.0F, -8.0F);
                        path.j(-8.0F, 0.0F);
                        path.j(3.29F, 3.29F);
                        path.j(-10.0F, 10.0F);
                        path.j(-3.29F, -3.29F);
                        path.j(0.0F, 8.0F);
                        path.j(8.0F, 0.0F);
                        path.j(-3.29F, -3.29F);
                        path.j(10.0F, -10.0F);
                        path.e();
                        z0.e_2.a(builder, path.b, fill, null, 1.0F, 0, 2, 14336);
                        openInFull = builder.b();
                        Q.b_2.a_3 = openInFull;
                    }
                    S.u0_2.b(openInFull, null, u.D0_2.n(modifier, 14), v2.e_2.c(colors.j()), composer, 432, 0);
                    composer.t();
                } else {
                    composer.d0(1766687616);
                    m0.q_2 handleBar = q0.g_2.b(u.D0_2.h(u.D0_2.r(modifier, dp2), 32), B.e_2.a(1));
                    u.q_2.a(o.p_2.h(v2.e_2.c(colors.b()), handleBar), composer, 0);
                    composer.t();
                }
                composer.s();
                composer.s();
            } else {
                // Reached only when U returns false; no nodes are opened, so no composer.s calls
                // are needed.
                composer.X();
            }
            // Every successful path, skipped or not, returns kotlin.Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the outer throw only lets the method compile,
            // and the original Throwable leaves e unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no runtime check happens and the exact Throwable
        // object is thrown; T is inferred as an unchecked type at the call site, so no throws
        // clause is needed.
        throw (T) thrown;
    }
}

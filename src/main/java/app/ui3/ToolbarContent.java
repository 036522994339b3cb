package app.ui3;

import android.content.Context;

import com.belvalin.core.tools.Tool;

import java.util.List;

import app.editor2.ActionDispatch;
import app.editor2.ActionHandler;
import app.editor2.BooleanStateSetter2;
import app.editor2.NoteEditor;
import app.editor2.SettingsScreenKt;
import app.editor2.StateUpdater2;
import app.editor2.ToolHost;

import app.lesson.ToolboxStates;
import app.lesson.DeviceConnection;
import app.lesson.DeviceConnectionStore;
import app.lesson.LessonComposables;

import e3.CoroutineScope;

import T2.Function0;
import T2.Function1;
import T2.Function3;

import U2.Intrinsics;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

// Lambdas for the page action, the editor dropdown menus and the device connection card, selected by kind.
public final class ToolbarContent implements Function3 {
    public final int kind;
    public final Object scope;
    public final MutableState toolState;
    public final Object payload;
    public final Object pageState;
    public final Object gridState;
    public final Object paneState;

    /**
     * Kind 2 is the tool-settings dropdown. The fields are shared between kinds with different
     * meanings. Here scope is the ToolHost, payload is the h2.f_2 config, and paneState is the
     * MutableState read as isLandscape.
     */
    public ToolbarContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, tools.config.ToolConfig toolConfig, ToolHost toolHost) {
        kind = 2;
        this.toolState = mutableState;
        this.scope = toolHost;
        this.pageState = mutableState2;
        this.gridState = mutableState3;
        this.paneState = mutableState4;
        this.payload = toolConfig;
    }

    /**
     * Kind 0 is the page action. Here payload is the Context and paneState is the NoteEditor that
     * receives the result.
     */
    public ToolbarContent(CoroutineScope coroutineScope, Context context, NoteEditor noteEditor, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        kind = 0;
        this.scope = coroutineScope;
        this.payload = context;
        this.paneState = noteEditor;
        this.toolState = mutableState;
        this.pageState = mutableState2;
        this.gridState = mutableState3;
    }

    /**
     * Kind 1 is the editor dropdown. Here payload is the editor id, pageState is a W.f0_2 and
     * gridState is a k0.r, so neither of those two fields is a MutableState in this kind.
     */
    public ToolbarContent(CoroutineScope coroutineScope, NoteEditor noteEditor, String editorId, W.f0_2 changeSet, k0.r documents, MutableState mutableState) {
        kind = 1;
        this.scope = coroutineScope;
        this.paneState = noteEditor;
        this.payload = editorId;
        this.pageState = changeSet;
        this.gridState = documents;
        this.toolState = mutableState;
    }

    /**
     * Kind 3 is the device connection card. Here scope is the store and payload is the connection.
     */
    public ToolbarContent(DeviceConnectionStore deviceConnectionStore, DeviceConnection deviceConnection, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        kind = 3;
        this.scope = deviceConnectionStore;
        this.payload = deviceConnection;
        this.toolState = mutableState;
        this.pageState = mutableState2;
        this.gridState = mutableState3;
        this.paneState = mutableState4;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) this.scope;
                Context context = (Context) this.payload;
                NoteEditor this_apply = (NoteEditor) this.paneState;
                MutableState isLoading = (MutableState) this.gridState;
                NoteEditor pane = (NoteEditor) obj;
                List pages = (List) obj2;
                boolean selected = ((Boolean) obj3).booleanValue();
                Intrinsics.f("pane", pane);
                Intrinsics.f("pages", pages);
                // An empty page list does nothing at all: no loader runs and no coroutine is
                // launched.
                if (!pages.isEmpty()) {
                    String editorId = pane.getEditorId();
                    // When selected is true, loading goes through loadDocumentWithProgress with a
                    // progress dialog. When it is false, a PluginTaskCoroutine is launched on the
                    // caller's scope.
                    if (selected) {
                        StreamWriter loader = new StreamWriter(pane, pages, 0);
                        PdfSaveCallback progressDialog = new PdfSaveCallback(editorId, context, this_apply, 1);
                        WorkspaceScreenKt.loadDocumentWithProgress(scope, (MutableState) this.toolState, (MutableState) this.pageState, isLoading, context, this_apply, editorId, true, "page", loader, progressDialog);
                    } else {
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = e3.E_2.a;
                        e3.w_2.r(scope, l3.d_2.A, new PluginTaskCoroutine(context, pages, pane, editorId, this_apply, null, 1), 2);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineScope scope2 = (CoroutineScope) this.scope;
                NoteEditor this_apply2 = (NoteEditor) this.paneState;
                String editorId2 = (String) this.payload;
                W.f0_2 documents = (W.f0_2) this.pageState;
                k0.r undoStack = (k0.r) this.gridState;
                u.z_2 StudioDropdownMenu = (u.z_2) obj;
                W.G_2 m = (W.G_2) obj2;
                Integer traceEventStart = (Integer) obj3;
                Intrinsics.f("$this$StudioDropdownMenu", StudioDropdownMenu);
                int intValue = traceEventStart.intValue();
                // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear, for
                // example for 16 or 48. The else branch emits no menu content on that pass.
                if (m.U(intValue & 1, (intValue & 17) != 16)) {
                    // The non-short-circuit | evaluates every comparison on every pass, even after
                    // an earlier one has reported a change.
                    boolean i3 = m.i(scope2) | m.g(this_apply2) | m.g(editorId2) | m.g(documents) | m.g(undoStack);
                    Object nextSlot2 = m.R();
                    // The handler is rebuilt when any captured value differs or the slot still
                    // holds W.j_2.a. Otherwise the stored instance is reused.
                    if (i3 || nextSlot2 == W.j_2.a) {
                        nextSlot2 = new ActionHandler(undoStack, (MutableState) this.toolState, scope2, this_apply2, editorId2, documents, 0);
                        m.n0(nextSlot2);
                    }
                    SettingsScreenKt.ToolPicker((T2.c_2) nextSlot2, m, 0);
                } else {
                    m.X();
                }
                return Unit.INSTANCE;
            case 2:
                ToolHost host = (ToolHost) this.scope;
                tools.config.ToolConfig state = (tools.config.ToolConfig) this.payload;
                W.Z_2 isGridVisible = (W.Z_2) this.gridState;
                W.Z_2 isLandscape = (W.Z_2) this.paneState;
                u.z_2 StudioDropdownMenu2 = (u.z_2) obj;
                W.G_2 m2 = (W.G_2) obj2;
                Integer traceEventStart2 = (Integer) obj3;
                Intrinsics.f("$this$StudioDropdownMenu", StudioDropdownMenu2);
                int intValue2 = traceEventStart2.intValue();
                boolean z = (intValue2 & 17) != 16;
                m0.n_2 modifierCompanion4 = m0.n_2.a;
                M0.G0_2 composeLocals = m2.a;
                if (m2.U(intValue2 & 1, z)) {
                    m0.q_2 A = u.d_2.A(u.D0_2.r(modifierCompanion4, 250), 14, 8);
                    u.y_2 b = u.w_2.a(u.k_2.c, m0.b_2.L, m2, 0);
                    int hashCodeLong = Long.hashCode(m2.T);
                    W.m0_2 m3 = m2.m();
                    m0.q_2 e = m0.a_2.c(m2, A);
                    M0.h_2.a.getClass();
                    M0.f_2 composeNodeApplier3 = M0.g_2.b;
                    m2.g0();
                    if (m2.S) {
                        m2.l(composeNodeApplier3);
                    } else {
                        m2.q0();
                    }
                    W.p_2.J(M0.g_2.f, m2, b);
                    W.p_2.J(M0.g_2.e, m2, m3);
                    Integer valueOf = Integer.valueOf(hashCodeLong);
                    W.p_2.J(M0.g_2.g, m2, valueOf);
                    W.p_2.F(m2, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, m2, e);
                    ActionDispatch.MenuSectionTitle(Q.c_2.Y(R.string.menu_section_view, m2), m2, 0);
                    u.z0_2 a = u.y0_2.a(u.k_2.g(6), m0.b_2.H, m2, 6);
                    int hashCodeLong2 = Long.hashCode(m2.T);
                    W.m0_2 m4 = m2.m();
                    m0.q_2 e2 = m0.a_2.c(m2, modifierCompanion4);
                    m2.g0();
                    if (m2.S) {
                        m2.l(composeNodeApplier3);
                    } else {
                        m2.q0();
                    }
                    W.p_2.J(M0.g_2.f, m2, a);
                    W.p_2.J(M0.g_2.e, m2, m4);
                    E0.a_2.s(hashCodeLong2, m2, M0.g_2.g, m2, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, m2, e2);
                    String Y = Q.c_2.Y(R.string.menu_view_landscape, m2);
                    // These two items form an exclusive pair over one boolean. The first is
                    // selected when toolState is false and the second when it is true.
                    boolean z3 = !((Boolean) this.toolState.getValue()).booleanValue();
                    boolean i4 = m2.i(host);
                    Object nextSlot3 = m2.R();
                    if (i4 || nextSlot3 == W.j_2.a) {
                        // The setter is rebuilt only when host changes. Swapping any of the other
                        // captured MutableState instances keeps the old setter. The last argument,
                        // 0 or 1, tells the two setters apart.
                        nextSlot3 = new BooleanStateSetter2((W.Z_2) this.toolState, host, state, (W.Z_2) this.pageState, isGridVisible, isLandscape, 0);
                        m2.n0(nextSlot3);
                    }
                    ActionDispatch.SelectableMenuItem(Y, z3, (Function0) nextSlot3, m2, 0);
                    String Y2 = Q.c_2.Y(R.string.menu_view_portrait, m2);
                    boolean booleanValue = ((Boolean) this.toolState.getValue()).booleanValue();
                    boolean i5 = m2.i(host);
                    Object nextSlot4 = m2.R();
                    if (i5 || nextSlot4 == W.j_2.a) {
                        nextSlot4 = new BooleanStateSetter2((W.Z_2) this.toolState, host, state, (W.Z_2) this.pageState, isGridVisible, isLandscape, 1);
                        m2.n0(nextSlot4);
                    }
                    ActionDispatch.SelectableMenuItem(Y2, booleanValue, (Function0) nextSlot4, m2, 0);
                    m2.q(true);
                    // The tool is fixed to ERASER, so the range is always 1 to 80. HIGHLIGHTER
                    // would give 4 to 40 and any other tool 1 to 20.
                    Tool tool = Tool.ERASER;
                    Intrinsics.f("tool", tool);
                    Z2.a_2 doubleRange = tool == Tool.HIGHLIGHTER ? new Z2.a_2(4.0d, 40.0d) : tool == Tool.ERASER ? new Z2.a_2(1.0d, 80.0d) : new Z2.a_2(1.0d, 20.0d);
                    String Y3 = Q.c_2.Y(R.string.tool_eraser_size, m2);
                    // In this kind pageState holds a Number read by the slider, while toolState
                    // holds a Boolean, whatever their names suggest.
                    float floatValue = ((Number) ((MutableState) this.pageState).getValue()).floatValue();
                    Z2.b_2 floatRange = new Z2.b_2((float) doubleRange.b, (float) doubleRange.n);
                    boolean i6 = m2.i(host);
                    Object nextSlot5 = m2.R();
                    if (i6 || nextSlot5 == W.j_2.a) {
                        // Each StateUpdater2 receives the state it writes first, followed by the
                        // remaining states. Kinds 0, 1 and 2 match the slider and the two
                        // switches.
                        nextSlot5 = new StateUpdater2((W.Z_2) this.pageState, host, state, (W.Z_2) this.toolState, isGridVisible, isLandscape, 0);
                        m2.n0(nextSlot5);
                    }
                    ActionDispatch.SliderMenuItem(Y3, floatValue, floatRange, false, null, (Function1) nextSlot5, m2, 0, 24);
                    String Y4 = Q.c_2.Y(R.string.tool_shadow, m2);
                    boolean booleanValue2 = ((Boolean) isLandscape.getValue()).booleanValue();
                    boolean i7 = m2.i(host);
                    Object nextSlot6 = m2.R();
                    if (i7 || nextSlot6 == W.j_2.a) {
                        nextSlot6 = new StateUpdater2(isLandscape, host, state, (W.Z_2) this.pageState, (W.Z_2) this.toolState, isGridVisible, 1);
                        m2.n0(nextSlot6);
                    }
                    ActionDispatch.SwitchMenuItem(Y4, booleanValue2, (Function1) nextSlot6, m2, 0);
                    String Y5 = Q.c_2.Y(R.string.show_grid, m2);
                    boolean booleanValue3 = ((Boolean) isGridVisible.getValue()).booleanValue();
                    boolean i8 = m2.i(host);
                    Object nextSlot7 = m2.R();
                    if (i8 || nextSlot7 == W.j_2.a) {
                        nextSlot7 = new StateUpdater2(isGridVisible, host, state, (W.Z_2) this.pageState, (W.Z_2) this.toolState, isLandscape, 2);
                        m2.n0(nextSlot7);
                    }
                    ActionDispatch.SwitchMenuItem(Y5, booleanValue3, (Function1) nextSlot7, m2, 0);
                    m2.q(true);
                } else {
                    m2.X();
                }
                return Unit.INSTANCE;
            default:
                DeviceConnectionStore this_apply3 = (DeviceConnectionStore) this.scope;
                DeviceConnection connection = (DeviceConnection) this.payload;
                MutableState readOnly = (MutableState) this.gridState;
                MutableState resetZoom = (MutableState) this.paneState;
                u.z_2 Card = (u.z_2) obj;
                W.G_2 m5 = (W.G_2) obj2;
                Integer traceEventStart3 = (Integer) obj3;
                Intrinsics.f("$this$Card", Card);
                int intValue3 = traceEventStart3.intValue();
                boolean z4 = (intValue3 & 17) != 16;
                M0.G0_2 composeLocals2 = m5.a;
                // When the check fails, the card emits nothing and returns early.
                if (!m5.U(intValue3 & 1, z4)) {
                    m5.X();
                    return Unit.INSTANCE;
                }
                m0.q_2 e3 = u.D0_2.f(u.d_2.z(m0.n_2.a, 14), 1.0f);
                u.z0_2 a2 = u.y0_2.a(u.k_2.f, m0.b_2.H, m5, 6);
                int hashCodeLong3 = Long.hashCode(m5.T);
                W.m0_2 m6 = m5.m();
                m0.q_2 e4 = m0.a_2.c(m5, e3);
                M0.h_2.a.getClass();
                M0.f_2 composeNodeApplier4 = M0.g_2.b;
                m5.g0();
                if (m5.S) {
                    m5.l(composeNodeApplier4);
                } else {
                    m5.q0();
                }
                W.p_2.J(M0.g_2.f, m5, a2);
                W.p_2.J(M0.g_2.e, m5, m6);
                W.p_2.J(M0.g_2.g, m5, Integer.valueOf(hashCodeLong3));
                W.p_2.F(m5, M0.g_2.h);
                W.p_2.J(M0.g_2.d, m5, e4);
                u.y_2 b2 = u.w_2.a(u.k_2.c, m0.b_2.L, m5, 0);
                int hashCodeLong4 = Long.hashCode(m5.T);
                W.m0_2 m7 = m5.m();
                m0.q_2 e5 = m0.a_2.c(m5, m0.n_2.a);
                m5.g0();
                if (m5.S) {
                    m5.l(composeNodeApplier4);
                } else {
                    m5.q0();
                }
                W.p_2.J(M0.g_2.f, m5, b2);
                W.p_2.J(M0.g_2.e, m5, m7);
                E0.a_2.s(hashCodeLong4, m5, M0.g_2.g, m5, M0.g_2.h);
                W.p_2.J(M0.g_2.d, m5, e5);
                S.U2_2.b(connection.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((S.Z2_2) m5.k(S.a3_2.a)).h, m5, 0, 0, 131070);
                S.U2_2.b(c3.g_2.t0(connection.address, "127.0.0.1", false) ? "USB 连接 · 无需输入地址" : "局域网加密连接", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((S.Z2_2) m5.k(S.a3_2.a)).l, m5, 0, 0, 131070);
                m5.q(true);
                boolean i9 = m5.i(this_apply3);
                Object nextSlot8 = m5.R();
                // The click handler is rebuilt only when the store instance changes. The
                // connection and the states it captures are not compared.
                if (i9 || nextSlot8 == W.j_2.a) {
                    nextSlot8 = new CachedClassification(19, (MutableState) this.toolState, this_apply3, (MutableState) this.pageState, readOnly);
                    m5.n0(nextSlot8);
                }
                // The button is enabled only while ConnectionScreenKt.isBusy returns false for the
                // state held in resetZoom.
                S.u1_2.l((Function0) nextSlot8, null, !ToolboxStates.isBusy((W.Z_2) resetZoom), null, null, null, LessonComposables.connectButtonContent, m5, 805306368, 506);
                m5.q(true);
                return Unit.INSTANCE;
        }
    }
}

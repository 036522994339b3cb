/*
 * Implements the three-argument callback interface T2.f_2 with one class: the kind field picks
 * which body of d runs, and payload carries the value that body casts to its own type. Most kinds
 * emit a single button label through U2_2.b, choose its text from the payload's state, and call
 * composer.X() instead when composer.U reports nothing to emit. Other kinds move a text selection,
 * build a modifier from remembered slots, measure and place a child, call into a mutex or
 * semaphore, forward an error or drag position, or set a context-menu target. Kind 27 assembles a
 * teaching-creation prompt string from a lazily loaded skill catalog.
 */
package app.flow;

import C.S0_2;
import C.j0_2;
import C.m0_2;

import G2.C_2;

import K0.Q_2;
import K0.U_2;

import N.B0_2;
import N.b0_2;
import N.h0_2;
import N.l0_2;

import N0.q0_2;

import S.P;
import S.U2_2;
import S.Z2_2;
import S.a3_2;
import S.c2_2;
import S.e2_2;

import W.G_2;
import androidx.compose.runtime.State;
import W.Z_2;
import W.e0_2;
import W.f0_2;

import X0.E_2;

import app.R;
import app.sync.AccountRepository;
import app.sync.AccountSession;

import app.consent.AiChoice;
import app.consent.AiNetworkChoiceStore;

import app.notes.model.CanvasItem;
import app.lesson.TeachingPlugin;

import app.editor2.CanvasController;
import app.editor2.CodeBlockUi;
import app.editor2.ContextMenuTarget;

import com.belvalin.core.text.TableSpec;

import app.geometry.Point2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.plugin.DocumentRecord;
import app.plugin.PluginState;
import app.plugin.PluginStatus;

import q.p0_2;

import tools.config.ToolbarEntry;
import tools.config.ToolbarSection;

import app.lesson.AccountTier;
import app.lesson.AiLibraryEntry;
import app.lesson.AiReplyParserKt;
import app.lesson.AiRouteSettings;
import app.lesson.AssistantArtifact;
import app.lesson.InputModeAction;
import tutor.RouteIcons;
import app.lesson.SceneMaterials;
import app.lesson.Skill;
import app.lesson.SkillCatalog;

import u.A0_2;
import u.D0_2;
import u.T_2;

import android.content.Context;

/**
 * 多个三参数回调的合并实现：{@code kind} 选择具体回调，{@code payload} 保存其捕获的值。
 */
public class ComposeSlotRenderer implements T2.f_2 {

    /**
     * Selects the switch branch in d. A value from 0 to 27 runs its own case; any other value
     * falls into the default branch.
     */
    public final int kind;
    /**
     * Captured value for the chosen kind. Each branch casts it to a different type, so pairing a
     * kind with the wrong payload type throws ClassCastException when d runs.
     */
    public final Object payload;

    /**
     * Stores both values unchanged. Callers must pair kind and payload according to the casts in
     * d, because nothing is checked here.
     */
    public ComposeSlotRenderer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind to 9, so d later writes null into m3.c_2.g for this mutex and then calls
     * mutex.f(null). The owner argument is not kept.
     */
    public ComposeSlotRenderer(m3.c_2 mutex, m3.b_2 owner) {
        this(9, mutex);
    }

    /** The callback under the name the chat request calls its prompt builder by (AiChatRequest.dispatcher). */
    public Object dispatch(Object arg1, Object arg2, Object arg3) {
        // Forwards all three arguments unchanged, so the result and any exception are exactly
        // those of d for this kind.
        return d(arg1, arg2, arg3);
    }

    /**
     * The arguments and the result type depend on kind. Kind 0 returns a Boolean, kinds 1 and 2
     * return a modifier, kinds 3 and 17 return the result of scope.z, and kind 27 returns a
     * String. Every other kind returns kotlin.Unit.INSTANCE.
     */
    @Override
    public Object d(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
        case 0: {
            L.j_2 selection = (L.j_2) payload;
            int s = (Integer) arg1;
            int e = (Integer) arg2;
            boolean b = (Boolean) arg3;
            // When arg3 is false, both endpoints are passed through selection.U.j before any
            // comparison. When it is true, the raw ints are used as given.
            if (!b) {
                s = selection.U.j(s);
            }
            if (!b) {
                e = selection.U.j(e);
            }
            // Selection.Q.b packs the current start in its high 32 bits and the end in its low 32
            // bits. For example, (3L << 32) | 7 means 3..7, so a request for s=3, e=7 changes
            // nothing and returns false.
            if (!selection.S || (s == (int) (selection.Q.b >> 32) && e == (int) (selection.Q.b & 0xffffffffL))) return false;
            // Both endpoints must lie within 0..length of the text. For a 10-character text, s=2,
            // e=10 passes, but e=11 drops to the reset path below.
            if (Math.min(s, e) >= 0 && Math.max(s, e) <= selection.Q.a.n.length()) {
                // A collapsed range (s == e) or a raw-offset call takes the first path, which
                // calls t(false) and sets j0_2.None. Only a real span with mapped offsets calls
                // h(true).
                if (b || s == e) {
                    selection.V.t(false);
                    selection.V.q(j0_2.None);
                } else {
                    selection.V.h(true);
                }
                // Publishes a new value built from the same text with the new range, then returns
                // true to report that the selection changed.
                selection.R.v.h(new c1.x_2(selection.Q.a, E_2.b(s, e), null));
                return true;
            }
            // Out-of-range endpoints still reset the state the same way as the collapsed case, but
            // the selection value is left untouched and the call returns false.
            selection.V.t(false);
            selection.V.q(j0_2.None);
            return false;
        }
        case 1: {
            h0_2 manager = (h0_2) payload;
            m0.q_2 modifier = (m0.q_2) arg1;
            G_2 composer = (G_2) arg2;
            // The d0 call here is matched by composer.q(false) just before the return. Any new
            // exit path must keep that pairing.
            composer.d0(-1914520728);
            j1.d_2 density = (j1.d_2) composer.k(q0_2.h);
            Object sizeSlot = composer.R();
            // The size state is created only when the slot returns W.j_2.a. After n0 stores it,
            // later passes reuse the same state object.
            if (sizeSlot == W.j_2.a) {
                sizeSlot = W.p_2.y(new j1.m_2(0L));
                composer.n0(sizeSlot);
            }
            final Z_2 sizeState = (Z_2) sizeSlot;
            boolean managerChanged = composer.i(manager);
            Object actionSlot = composer.R();
            // The action is rebuilt when composer.i reports that the manager changed, so a new
            // manager never runs an action that captured the old one.
            if (managerChanged || actionSlot == W.j_2.a) {
                actionSlot = new C.q_2(7, manager, sizeState);
                composer.n0(actionSlot);
            }
            final T2.a_2 action = (T2.a_2) actionSlot;
            boolean densityChanged = composer.g(density);
            Object callbackSlot = composer.R();
            // The callback is keyed on density instead, because l0_2 captures density together
            // with the shared size state.
            if (densityChanged || callbackSlot == W.j_2.a) {
                callbackSlot = new l0_2(density, sizeState, 0);
                composer.n0(callbackSlot);
            }
            final T2.c_2 callback = (T2.c_2) callbackSlot;
            m.m_2 magnifierDefaults = b0_2.a;
            // Both the action and the callback capture the same sizeState, so whatever one writes,
            // the other can read.
            m0.q_2 composed = m0.a_2.a(modifier, new S0_2(1, action, callback));
            composer.q(false);
            return composed;
        }
        case 2: {
            // Same structure as case 1, but for a B0_2 manager. It uses C.q_2 variant 9 and l0_2
            // variant 2.
            B0_2 manager = (B0_2) payload;
            m0.q_2 modifier = (m0.q_2) arg1;
            G_2 composer = (G_2) arg2;
            composer.d0(1980580247);
            j1.d_2 density = (j1.d_2) composer.k(q0_2.h);
            Object sizeSlot = composer.R();
            if (sizeSlot == W.j_2.a) {
                sizeSlot = W.p_2.y(new j1.m_2(0L));
                composer.n0(sizeSlot);
            }
            final Z_2 sizeState = (Z_2) sizeSlot;
            boolean managerChanged = composer.i(manager);
            Object actionSlot = composer.R();
            if (managerChanged || actionSlot == W.j_2.a) {
                actionSlot = new C.q_2(9, manager, sizeState);
                composer.n0(actionSlot);
            }
            T2.a_2 action = (T2.a_2) actionSlot;
            boolean densityChanged = composer.g(density);
            Object callbackSlot = composer.R();
            if (densityChanged || callbackSlot == W.j_2.a) {
                callbackSlot = new l0_2(density, sizeState, 2);
                composer.n0(callbackSlot);
            }
            T2.c_2 callback = (T2.c_2) callbackSlot;
            m.m_2 magnifierDefaults = b0_2.a;
            m0.q_2 composed = m0.a_2.a(modifier, new S0_2(1, action, callback));
            composer.q(false);
            return composed;
        }
        case 3: {
            e2_2 spec = (e2_2) payload;
            U_2 scope = (U_2) arg1;
            // Measures the child with the raw constraints value from arg3, then derives a single
            // int offset from the result.
            K0.j0_2 placeable = ((Q_2) arg2).d(((j1.b_2) arg3).a);
            int offset;
            if (j1.g_2.c(Float.NaN, Float.NaN)) {
                // With the Vertical orientation, the offset is half of placeable.b, otherwise half
                // of placeable.n. For example, 41 gives 20 because integer division drops the
                // remainder.
                if (spec.m == p0_2.Vertical) {
                    offset = placeable.b / 2;
                } else {
                    offset = placeable.n / 2;
                }
            } else {
                offset = scope.K(Float.NaN);
            }
            // Lays out at the placeable's own two dimensions and passes the offset under the
            // c2_2.f key. Placement is delegated to an m0_2 of variant 4.
            return scope.z(placeable.b, placeable.n, C_2.j0(new F2.h_2(c2_2.f, offset)), new m0_2(placeable, 4));
        }
        case 4: {
            AccountRepository repository = (AccountRepository) payload;
            A0_2 scope = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$Button", scope);
            // When changed & 17 equals 16 (for example changed = 16), the second argument is
            // false. Whenever U returns false, no text is emitted and composer.X() runs instead.
            if (composer.U(changed & 1, (changed & 17) != 16)) {
                // Reads syncingState on every pass, so the label switches between its two strings
                // as the repository's sync flag flips.
                U2_2.b(((Boolean) repository.syncingState.getValue()).booleanValue() ? "\u6b63\u5728\u540c\u6b65\u2026" : "\u7acb\u5373\u540c\u6b65", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        case 5: {
            C.a_2 sink = (C.a_2) payload;
            Throwable error = (Throwable) arg1;
            // Only arg1 is used. The Throwable goes straight to sink.h, and arg2 and arg3 are
            // ignored.
            sink.h(error);
            return kotlin.Unit.INSTANCE;
        }
        case 6: {
            f0_2 pendingCount = (f0_2) payload;
            A0_2 scope = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
                // The count from pendingCount.g() is placed between the two fixed strings, so the
                // label changes whenever that value changes.
                U2_2.b(E0.a_2.j("\u91cd\u8bd5\u672a\u786e\u8ba4\u64cd\u4f5c\uff08", pendingCount.g(), "\uff09"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        case 7: {
            AccountSession session = (AccountSession) payload;
            A0_2 scope = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
                // A null session shows the fixed sign-in text. Otherwise the session's name is
                // shown as is.
                U2_2.b(session != null ? session.name : "\u767b\u5f55 / \u6ce8\u518c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        case 8: {
            e0_2 zoom = (e0_2) payload;
            A0_2 scope = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
                // Scales the zoom by 100 and truncates toward zero. For example, 1.255 becomes
                // 125, giving the label "缩放 125%".
                U2_2.b(E0.a_2.j("缩放 ", (int) (zoom.g() * 100), "%"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        case 9: {
            m3.c_2 mutex = (m3.c_2) payload;
            // Clears m3.c_2.g for this mutex first and only then calls f(null). Keep this order if
            // either step changes.
            m3.c_2.g.set(mutex, null);
            mutex.f(null);
            return kotlin.Unit.INSTANCE;
        }
        case 10: {
            m3.g_2 semaphore = (m3.g_2) payload;
            // Ignores all three arguments and makes just this one call on the payload.
            semaphore.b();
            return kotlin.Unit.INSTANCE;
        }
        case 11: {
            JSONObject panel = (JSONObject) payload;
            A0_2 scope = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
                // The "label" key supplies the text, and "打开面板" is used when the panel has no such
                // key.
                String optString = panel.optString("label", "打开面板");
                U2.j_2.e("optString(...)", optString);
                U2_2.b(optString, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        case 12: {
            DocumentRecord record = (DocumentRecord) payload;
            A0_2 scope = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
                // A record with null options is labelled as an insert, and any non-null options
                // value switches the label to an update.
                U2_2.b(record.options == null ? "确认插入" : "确认更新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        case 13: {
            PluginState plugin = (PluginState) payload;
            A0_2 scope = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
                // Only PluginStatus.ACTIVE offers "停用". Every other status, inactive or not,
                // offers "启用".
                U2_2.b(plugin.status == PluginStatus.ACTIVE ? "停用" : "启用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        case 14: {
            T2.c_2 onDragEnd = (T2.c_2) payload;
            G0.x_2 endDrag = (G0.x_2) arg2;
            // Only arg2 is used here: its c position is wrapped in s0.a_2 and handed to
            // onDragEnd.h. Arg1 and arg3 are ignored.
            long position = endDrag.c;
            onDragEnd.h(new s0.a_2(position));
            return kotlin.Unit.INSTANCE;
        }
        case 15: {
            AiNetworkChoiceStore store = (AiNetworkChoiceStore) payload;
            A0_2 scope = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
                // The resource is looked up through Q.c_2.Y with the composer, and AI_ENABLED
                // picks ai_turn_off. Any other choice picks ai_allow.
                U2_2.b(Q.c_2.Y(store.getChoice() == AiChoice.AI_ENABLED ? R.string.ai_turn_off : R.string.ai_allow, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        case 16: {
            F2.h_2 selected = (F2.h_2) payload;
            A0_2 scope = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
                // A non-null selection offers "返回列表" and a null one offers "关闭", so one button
                // serves both the detail view and the list view.
                U2_2.b(selected != null ? "返回列表" : "关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        case 17: {
            State sizeState = (State) payload;
            U_2 scope = (U_2) arg1;
            Q_2 measurable = (Q_2) arg2;
            j1.b_2 constraints = (j1.b_2) arg3;
            U2.j_2.f("$this$layout", scope);
            U2.j_2.f("measurable", measurable);
            // The state's b value is converted with scope.K and passed to Q.c_2.o together with
            // the j and h values taken from the incoming constraints.
            int size = Q.c_2.o(scope.K(((j1.g_2) sizeState.getValue()).b), j1.b_2.j(constraints.a), j1.b_2.h(constraints.a));
            // Measures the child with constraints rebuilt from the original through j1.b_2.a,
            // passing size in both of its size arguments.
            final K0.j0_2 placeable = measurable.d(j1.b_2.a(constraints.a, size, size, 0, 0, 12));
            // The first dimension of the layout is the computed size, while the second comes from
            // the placeable's n. An m0_2 of variant 6 places the child.
            return scope.z(size, placeable.n, G2.x_2.b, new m0_2(placeable, 6));
        }
        case 18: {
            CanvasController canvas = (CanvasController) payload;
            Point2 vp = (Point2) arg1;
            Point2 content = (Point2) arg2;
            CanvasItem item = (CanvasItem) arg3;
            U2.j_2.f("vp", vp);
            U2.j_2.f("content", content);
            // Replaces the whole target on each call. The viewport point is split into x and y,
            // while the content point and the item are kept as they are.
            canvas.assistantResultState.setValue(new ContextMenuTarget(vp.x, vp.y, content, item));
            return kotlin.Unit.INSTANCE;
        }
        case 19: {
            TableSpec table = (TableSpec) payload;
            A0_2 scope = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
                // A null table selects table_insert_new, and any existing table selects
                // table_insert.
                U2_2.b(Q.c_2.Y(table == null ? R.string.table_insert_new : R.string.table_insert, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        case 20: {
            ToolbarSection group = (ToolbarSection) payload;
            T_2 flowRow = (T_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$FlowRow", flowRow);
            // When composition is skipped this returns early, so none of the items below are
            // visited.
            if (!composer.U(changed & 1, (changed & 17) != 16)) {
                composer.X();
                return kotlin.Unit.INSTANCE;
            }
            // Shows one label per entry, in list order, passing each entry's item and visible flag
            // to CodeBlockUi.showItemLabel.
            for (ToolbarEntry tool : (List<ToolbarEntry>) group.items) {
                CodeBlockUi.showItemLabel(tool.item, tool.visible, null, composer, 0, 4);
            }
            return kotlin.Unit.INSTANCE;
        }
        case 21: {
            AiLibraryEntry entry = (AiLibraryEntry) payload;
            A0_2 outlinedButton = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$OutlinedButton", outlinedButton);
            if (!composer.U(changed & 1, (changed & 17) != 16)) {
                composer.X();
                return kotlin.Unit.INSTANCE;
            }
            // 按列布局放置标题与统计两行文字
            u.y_2 columnMeasurePolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, m0.n_2.a);
            M0.f_2 factory = M0.g_2.b;
            // The g0 call is matched by composer.q(true) just before the return. The branch on
            // composer.S calls l with the factory or q0, and the W.p_2.J calls that follow must
            // stay in this order.
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, columnMeasurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            W.p_2.J(M0.g_2.g, composer, compositeKeyHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            U2_2.b(entry.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // Builds the stats line from the entry's three counts. For example, 3 sections, 12
            // exercises and revision 2 give "3 章 · 12 题 · 第 2 版", styled with the .o field of the
            // value read from a3_2.a.
            U2_2.b(entry.sectionCount + " 章 · " + entry.exerciseCount + " 题 · 第 " + entry.revision + " 版", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Z2_2) composer.k(a3_2.a)).o, composer, 0, 0, 131070);
            composer.q(true);
            return kotlin.Unit.INSTANCE;
        }
        case 22: {
            AiRouteSettings settings = (AiRouteSettings) payload;
            T_2 flowRow = (T_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$FlowRow", flowRow);
            if (!composer.U(changed & 1, (changed & 17) != 16)) {
                composer.X();
                return kotlin.Unit.INSTANCE;
            }
            // Each route button is selected when getRoute() matches its tier. InputModeAction
            // indexes 0, 1 and 2 pair with FREE, DIRECT and COMPUTER, and all three buttons are
            // disabled together while settings.isAssistantBusy() is true.
            boolean z = settings.getRoute() == AccountTier.FREE;
            // Each route's InputModeAction is remembered in its own slot and is rebuilt only when
            // composer.i reports that settings changed.
            boolean freeChanged = composer.i(settings);
            Object freeAction = composer.R();
            if (freeChanged || freeAction == W.j_2.a) {
                freeAction = new InputModeAction(settings, 0);
                composer.n0(freeAction);
            }
            // The free-route button is sized with D0_2.j and 48, while the two buttons below use
            // D0_2.h with 44.
            P.b(z, (T2.a_2) freeAction, RouteIcons.freeIcon, D0_2.j(m0.n_2.a, 48, 0.0f, 2), !settings.isAssistantBusy(), null, null, null, null, composer, 3456, 4064);
            boolean z2 = settings.getRoute() == AccountTier.DIRECT;
            boolean directChanged = composer.i(settings);
            Object directSlot = composer.R();
            if (directChanged || directSlot == W.j_2.a) {
                directSlot = new InputModeAction(settings, 1);
                composer.n0(directSlot);
            }
            final T2.a_2 action2 = (T2.a_2) directSlot;
            g0.e_2 directIcon = RouteIcons.directIcon;
            float size = 44;
             P.b(z2, action2, directIcon, D0_2.h(m0.n_2.a, size), !settings.isAssistantBusy(), null, null, null, null, composer, 3456, 4064);
            boolean z4 = settings.getRoute() == AccountTier.COMPUTER;
            boolean computerChanged = composer.i(settings);
            Object computerSlot = composer.R();
            if (computerChanged || computerSlot == W.j_2.a) {
                computerSlot = new InputModeAction(settings, 2);
                composer.n0(computerSlot);
            }
            final T2.a_2 action3 = (T2.a_2) computerSlot;
            P.b(z4, action3, RouteIcons.computerIcon, D0_2.h(m0.n_2.a, size), !settings.isAssistantBusy(), null, null, null, null, composer, 3456, 4064);
            return kotlin.Unit.INSTANCE;
        }
        case 23: {
            Context context = (Context) payload;
            A0_2 scope = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
                // Reads the string straight from the Context instead of through the composer, so
                // it shows the same ai_allow text that case 15 uses for its non-enabled state.
                String string = context.getString(R.string.ai_allow);
                U2.j_2.e("getString(...)", string);
                U2_2.b(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        case 24: {
            AssistantArtifact artifact = (AssistantArtifact) payload;
            A0_2 scope = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
                // Prefixes the artifact title and passes i2.c_2.E(12) along with its own argument
                // and flag values, which differ from the plain labels.
                U2_2.b(E0.a_2.l("查看作品 · ", artifact.title), null, 0L, i2.c_2.E(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241646);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        case 25: {
            ArrayList references = (ArrayList) payload;
            A0_2 scope = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
                // The label shows the number of references. For example, 3 entries give "对话引用 · 3
                // 处".
                U2_2.b(E0.a_2.j("对话引用 · ", references.size(), " 处"), null, 0L, i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        case 26: {
            List aids = (List) payload;
            A0_2 scope = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$TextButton", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
                // Only the list's size is shown, combined with the fixed prefix by E0.a_2.h. The
                // elements are never read.
                U2_2.b(E0.a_2.h(aids.size(), "我的教具 · "), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        case 27: {
            // 根据描述或指定技能拼出教学创作提示词
            kotlin.Lazy catalogLazy = (kotlin.Lazy) payload;
            String description = (String) arg1;
            List<String> skillIds = (List<String>) arg3;
            U2.j_2.f("description", description);
            // The catalog is resolved through the Lazy on each call. Arg2 is never read, and arg3
            // may be null, which means no explicit skill list.
            SkillCatalog catalog = (SkillCatalog) catalogLazy.getValue();
            if (skillIds != null) {
                Map skillsById = catalog.skillsById;
                // The first check rejects any requested id missing from skillsById and throws
                // IllegalArgumentException. It runs before the enabled check, so an unknown id
                // never reaches the later error.
                if (!skillIds.isEmpty()) {
                    final Iterator<String> known = skillIds.iterator();
                    while (known.hasNext()) {
                        if (!skillsById.containsKey(known.next())) {
                            throw new IllegalArgumentException("\u672a\u77e5\u6559\u5177\u6280\u80fd");
                        }
                    }
                }
            }
            // Builds the set of enabled skill ids in catalog order, which the second check uses
            // for membership.
            ArrayList enabledSkills = catalog.enabledSkills();
            ArrayList enabledIds = new ArrayList<>(G2.q_2.K0(enabledSkills, 10));
            int enabledCount = enabledSkills.size();
            int index = 0;
            while (index < enabledCount) {
                Object skill = enabledSkills.get(index);
                index++;
                enabledIds.add(((Skill) skill).skillId);
            }
            Set enabled = G2.o_2.z1(enabledIds);
            if (skillIds != null && !(skillIds.isEmpty())) {
                final Iterator<String> requested = skillIds.iterator();
                while (requested.hasNext()) {
                    String skillId = requested.next();
                    // A known skill that is not enabled fails with "教学技能已停用，请重新选择". For example,
                    // ids [a, b] with only a enabled throw on b.
                    if (!enabled.contains(skillId)) {
                        throw new IllegalArgumentException("教学技能已停用，请重新选择");
                    }
                }
            }
            LinkedHashSet selectedSkillIds = new LinkedHashSet<>();
            // With no explicit list, the ids come from catalog.selectSkillIds(description). Each
            // id goes through addDependencies into a LinkedHashSet, so a dependency shared by two
            // skills appears once.
            for (String skillId : (skillIds == null ? (List<String>) catalog.selectSkillIds(description) : skillIds)) {
                SkillCatalog.addDependencies(selectedSkillIds, catalog, skillId);
            }
            // Only the automatic path can return "" here. An explicit empty list keeps going and
            // yields a prompt with just the rules text and the fixed note.
            if (selectedSkillIds.isEmpty() && skillIds == null) {
                return "";
            }
            // Every non-empty prompt starts with the rules resource, with front matter removed by
            // stripFrontMatter, followed by a fixed note about lessonMesh and lessonViewport.
            List common = G2.m_2.h0(new String[]{SkillCatalog.stripFrontMatter((String) catalog.resources.read("lesson/teaching-creation-rules.md")), "本创作预览会在作品脚本前自动提供所引用的 lessonMesh 与 lessonViewport。runtime 字段仅供旧生成器使用。"});
            ArrayList allSkills = catalog.skills;
            ArrayList selectedSkills = new ArrayList<>();
            int allCount = allSkills.size();
            int allIndex = 0;
            // Selected skills are gathered by walking catalog.skills, so sections follow catalog
            // order, not request order. For example, a request of [b, a] with a catalog of [a, b]
            // gives a's section first.
            while (allIndex < allCount) {
                Object skill = allSkills.get(allIndex);
                allIndex++;
                if (selectedSkillIds.contains(((Skill) skill).skillId)) {
                    selectedSkills.add(skill);
                }
            }
            ArrayList sections = new ArrayList<>(G2.q_2.K0(selectedSkills, 10));
            int selectedCount = selectedSkills.size();
            int selectedIndex = 0;
            while (selectedIndex < selectedCount) {
                Skill skill = (Skill) selectedSkills.get(selectedIndex);
                selectedIndex++;
                // Each section starts with a "## 教学技能：" heading carrying the skill id, then the
                // skill body after a blank line.
                List heading = G5.b_2.b0("## 教学技能：" + skill.skillId + "\n\n" + skill.body);
                SceneMaterials material = skill.materials;
                // The materials prompt is built from the same description. It is null when the
                // skill has no materials and goes through G2.p_2.E0 before the section's parts are
                // joined with blank lines.
                sections.add(G2.o_2.d1(G2.o_2.k1(heading, G2.p_2.E0(material != null ? material.buildPrompt(description) : null)), "\n\n", null, null, null, 62));
            }
            // Joins the common parts and all sections with blank lines. checkPromptSize runs on
            // the finished text before it is returned, so any rejection happens after all skill
            // lookups.
            String result = G2.o_2.d1(G2.o_2.k1(common, sections), "\n\n", null, null, null, 62);
            AiReplyParserKt.checkPromptSize(result);
            return result;
        }
        default: {
            // Every kind not matched above lands here and expects a teaching aid (TeachingPlugin) payload.
            TeachingPlugin aid = (TeachingPlugin) payload;
            A0_2 scope = (A0_2) arg1;
            G_2 composer = (G_2) arg2;
            int changed = (Integer) arg3;
            U2.j_2.f("$this$Button", scope);
            if (composer.U(changed & 1, (changed & 17) != 16)) {
                // Labels the button "教具 · " followed by the aid's name, with its own argument and
                // flag values passed to U2_2.b.
                U2_2.b(E0.a_2.l("教具 · ", aid.name), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}

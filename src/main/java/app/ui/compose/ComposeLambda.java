/*
 * Bundles three captured objects, an int and a selector into one two-argument function whose e()
 * switches on the selector among twenty-five bodies. Most bodies take a composer as e()'s first
 * argument, cast the captured objects and forward them to one UI function, such as
 * EditorComponents.Panel or ToolComponents.ToolButton. Branch 19 instead builds a ClickHandler,
 * keeps it through the composer and passes it to u1_2.l. Branch 20 receives a Canvas and a
 * LessonCaptureGeometry and draws lesson preview views. The selector is set once at construction,
 * either passed in or fixed by a narrower constructor, and what each branch casts must match what
 * was stored.
 */
package app.ui.compose;

import S.u1_2;

import android.graphics.Canvas;

import com.belvalin.core.text.TextFormat;
import com.belvalin.core.tools.Tool;

import java.util.ArrayList;
import java.util.IdentityHashMap;

import app.actions.ClickHandler;
import app.callbacks.ViewCallback;
import app.editor2.ViewDropdownConfig;
import app.editor2.EditorComponents;
import app.editor2.FieldComponents;
import app.editor2.NoteEditor;
import app.editor2.PanelState;
import app.editor2.TextComponents;
import app.editor2.ToolComponents;
import app.editor2.ToolHost;

import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import app.notes.model.Color2;

import app.lesson.LessonCaptureGeometry;
import app.lesson.LessonComposables;
import app.lesson.LessonPreviewView;
import app.lesson.LessonUi;

import app.editor.wiring.ReaderComposables;

public final class ComposeLambda implements T2.e_2 {
    // Chooses which lambda body e() runs.
    public final int selector;
    /**
     * How this value is used depends on the branch. Most branches OR in 1 and pass the result
     * through W.p_2.L as the callee's last argument. Branch 4 applies W.p_2.L first and ORs 1 into
     * its result. Branches 6, 11, 12, 13, 19, 20 and 23 hand it on as plain data.
     */
    public final int changedFlags;
    /**
     * These are the captured arguments, and their types depend on the selector. Each branch casts
     * them to the types it expects, so a mismatch shows up as a ClassCastException when e() runs,
     * not when the object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor: i2 becomes the selector and i becomes changedFlags. For example, new
     * ComposeLambda(slot, keys, content, 0, 0) makes e() run branch 0 with those three objects in
     * that order.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.selector = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedFlags = i;
    }

    /**
     * Both parameters are untyped. In every branch except 20, the first is cast to the composer
     * type W.G_2 and the second to Integer; branch 20 takes a Canvas and a LessonCaptureGeometry
     * instead. Every path returns kotlin.Unit.INSTANCE. A selector outside 0 to 23, such as 24 or
     * -1, falls to the default branch.
     */
    @Override
    public final Object e(Object first, Object second) {
        switch (this.selector) {
            case 0:
                {
                    // Branches 0 to 3, 5, 7 to 10, 14 to 18, 21, 22 and the default share one
                    // shape: cast the fields, take the composer from the first argument, and pass
                    // W.p_2.L(changedFlags | 1) last.
                    KeyedSlot slot = (KeyedSlot) this.first;
                    Object[] keys = (Object[]) this.second;
                    T2.c_2 content = (T2.c_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).intValue();
                    slot.render(keys, content, composer, W.p_2.L(this.changedFlags | 1));
                    break;
                }
            case 1:
                {
                    F.g_2 source = (F.g_2) this.first;
                    J.e_2 target = (J.e_2) this.second;
                    T2.a_2 action = (T2.a_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).intValue();
                    H.o_2.c(source, target, action, composer, W.p_2.L(this.changedFlags | 1));
                    break;
                }
            case 2:
                {
                    m0.q_2 modifier = (m0.q_2) this.first;
                    W.p0_2 value = (W.p0_2) this.second;
                    g0.e_2 content = (g0.e_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    W2.a_2.a(modifier, value, content, composer, W.p_2.L(this.changedFlags | 1));
                    break;
                }
            case 3:
                {
                    N.s_2 state = (N.s_2) this.first;
                    m0.d_2 alignment = (m0.d_2) this.second;
                    g0.e_2 content = (g0.e_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    N.j0_2.a(state, alignment, content, composer, W.p_2.L(this.changedFlags | 1));
                    break;
                }
            case 4:
                {
                    g0.e_2 content = (g0.e_2) this.first;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).intValue();
                    // Here W.p_2.L is applied to the raw changedFlags and 1 is ORed into its
                    // result afterwards. The second and third fields go to content.i uncast.
                    int flags = W.p_2.L(this.changedFlags) | 1;
                    content.i(this.second, this.third, composer, flags);
                    break;
                }
            case 5:
                {
                    // Only first and third are cast in this branch; second stays an Object and
                    // reaches holder.a as it was stored.
                    j0.d_2 holder = (j0.d_2) this.first;
                    g0.e_2 content = (g0.e_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    int flags = W.p_2.L(this.changedFlags | 1);
                    holder.a(this.second, content, composer, flags);
                    break;
                }
            case 6:
                {
                    m0.q_2 modifier = (m0.q_2) this.first;
                    p.c_2 value = (p.c_2) this.second;
                    T2.c_2 onChange = (T2.c_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    // changedFlags is the trailing argument here, after a value built from
                    // W.p_2.L(1), rather than being folded into that value.
                    p.g_2.b(modifier, value, onChange, composer, W.p_2.L(1), this.changedFlags);
                    break;
                }
            case 7:
                {
                    p.c_2 value = (p.c_2) this.first;
                    m0.q_2 modifier = (m0.q_2) this.second;
                    g0.e_2 content = (g0.e_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    p.g_2.a(value, modifier, content, composer, W.p_2.L(this.changedFlags | 1));
                    break;
                }
            case 8:
                {
                    NoteEditor editor = (NoteEditor) this.first;
                    PanelState panel = (PanelState) this.second;
                    m0.q_2 modifier = (m0.q_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    EditorComponents.Panel(editor, panel, modifier, composer, W.p_2.L(this.changedFlags | 1));
                    break;
                }
            case 9:
                {
                    m0.q_2 modifier = (m0.q_2) this.first;
                    ViewDropdownConfig spec = (ViewDropdownConfig) this.second;
                    T2.a_2 onClick = (T2.a_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    app.editor2.DrawerKt.SettingsContent(modifier, spec, onClick, composer, W.p_2.L(this.changedFlags | 1));
                    break;
                }
            case 10:
                {
                    NoteEditor editor = (NoteEditor) this.first;
                    Color2 item = (Color2) this.second;
                    T2.a_2 onClick = (T2.a_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).intValue();
                    app.editor2.DrawerKt.PromptDialog(editor, item, onClick, composer, W.p_2.L(this.changedFlags | 1));
                    break;
                }
            case 11:
                {
                    String label = (String) this.first;
                    m0.q_2 modifier = (m0.q_2) this.second;
                    T2.c_2 onChange = (T2.c_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    // changedFlags travels as LabeledField's second argument. The final argument
                    // is derived from the fixed 7 instead of from the captured flags.
                    int flags = W.p_2.L(7);
                    FieldComponents.LabeledField(label, this.changedFlags, modifier, onChange, composer, flags);
                    break;
                }
            case 12:
                {
                    String title = (String) this.first;
                    Color2 item = (Color2) this.second;
                    m0.q_2 modifier = (m0.q_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    // As in branch 11, changedFlags is an ordinary argument, and the final
                    // argument comes from the constant 3073.
                    int flags = W.p_2.L(3073);
                    app.editor2.SettingsComponents.labelWithCount(title, this.changedFlags, item, modifier, composer, flags);
                    break;
                }
            case 13:
                {
                    T2.a_2 value = (T2.a_2) this.first;
                    T2.a_2 state = (T2.a_2) this.second;
                    g0.e_2 orientation = (g0.e_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    // changedFlags is selectionBar's first argument, and the final one again comes
                    // from the constant 3073.
                    int flags = W.p_2.L(3073);
                    app.editor2.SettingsComponents.selectionBar(this.changedFlags, value, state, orientation, composer, flags);
                    break;
                }
            case 14:
                {
                    ToolHost host = (ToolHost) this.first;
                    Tool tool = (Tool) this.second;
                    T2.a_2 onClick = (T2.a_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).intValue();
                    ToolComponents.ToolButton(host, tool, onClick, composer, W.p_2.L(this.changedFlags | 1));
                    break;
                }
            case 15:
                {
                    Color2 item = (Color2) this.first;
                    T2.a_2 onDismiss = (T2.a_2) this.second;
                    T2.c_2 onChange = (T2.c_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).intValue();
                    app.editor2.SettingsScreenKt.SettingsDialog(item, onDismiss, onChange, composer, W.p_2.L(this.changedFlags | 1));
                    break;
                }
            case 16:
                {
                    z0.f_2 icon = (z0.f_2) this.first;
                    String label = (String) this.second;
                    T2.a_2 onClick = (T2.a_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    app.editor2.CodeBlockUi.iconButton(icon, label, onClick, composer, W.p_2.L(this.changedFlags | 1));
                    break;
                }
            case 17:
                {
                    NoteEditor editor = (NoteEditor) this.first;
                    TextFormat format = (TextFormat) this.second;
                    T2.a_2 onClick = (T2.a_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    TextComponents.FormatRow(editor, format, onClick, composer, W.p_2.L(this.changedFlags | 1));
                    break;
                }
            case 18:
                {
                    m0.q_2 modifier = (m0.q_2) this.first;
                    g0.e_2 header = (g0.e_2) this.second;
                    g0.e_2 content = (g0.e_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    app.editor2.CodeBlockUi.layoutPair(modifier, header, content, composer, W.p_2.L(this.changedFlags | 1));
                    break;
                }
            case 19:
                {
                    W.Z_2 mutableState = (W.Z_2) this.first;
                    T2.a_2 action = (T2.a_2) this.second;
                    W.Z_2 mutableState2 = (W.Z_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    // Unlike the forwarding branches, this one reads the Integer and derives two
                    // arguments for composer.U from it. For 3 they are 1 and true; for 2 they are
                    // 0 and false. When U returns false, composer.X() runs and nothing is built.
                    int intValue = (Integer) second;
                    if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                        boolean changed = composer.g(mutableState);
                        int flags = this.changedFlags;
                        // The single | evaluates every operand, so composer.g and composer.e are
                        // called for mutableState, the flags, action and mutableState2 on every
                        // pass, even after one of them has returned true.
                        boolean invalid = changed | composer.e(flags) | composer.g(action) | composer.g(mutableState2);
                        Object remembered = composer.R();
                        // Recreate the click handler only when one of its inputs changed.
                        if (invalid || remembered == W.j_2.a) {
                            // A handler is built when invalid is true or when composer.R()
                            // returned the W.j_2.a marker, and it is then passed to composer.n0.
                            // Otherwise the object R returned is cast and used as the click
                            // action.
                            remembered = new ClickHandler(flags, action, mutableState, mutableState2);
                            composer.n0(remembered);
                        }
                        u1_2.l((T2.a_2) remembered, null, false, null, null, null, LessonComposables.iconContent, composer, 805306368, 510);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 20:
                {
                    ItemGroup itemGroup = (ItemGroup) this.first;
                    NoteEditor noteEditor = (NoteEditor) this.second;
                    IdentityHashMap identityHashMap = (IdentityHashMap) this.third;
                    // Branch 20 runs as a draw callback: its two arguments are a Canvas and the
                    // capture geometry, and each is passed with its name to U2.j_2.f before use.
                    Canvas canvas = (Canvas) first;
                    LessonCaptureGeometry lessonCaptureGeometry = (LessonCaptureGeometry) second;
                    U2.j_2.f("canvas", canvas);
                    U2.j_2.f("geometry", lessonCaptureGeometry);
                    Iterable iterable = itemGroup.items;
                    // Keeps only the LessonItem entries of itemGroup.items, in their original
                    // order.
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj : iterable) {
                        if (obj instanceof LessonItem) {
                            arrayList.add(obj);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList<>();
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object obj = arrayList.get(i);
                        i++;
                        // IdentityHashMap compares keys by reference, so only the same LessonItem
                        // objects used as keys find a view, and items without one are skipped. For
                        // items [a, x, b], where x is not a LessonItem and only b has a view, the
                        // list passed on is [view of b].
                        LessonPreviewView previewView = (LessonPreviewView) identityHashMap.get((LessonItem) obj);
                        if (previewView != null) {
                            arrayList2.add(previewView);
                        }
                    }
                    // The views are drawn against the editor's canvasState. changedFlags is not
                    // used as flags here; it goes to a new ViewCallback together with the editor
                    // and the constant 6.
                    LessonUi.drawPreviews(canvas, lessonCaptureGeometry, arrayList2, noteEditor.canvasState, new ViewCallback(noteEditor, this.changedFlags, 6));
                    break;
                }
            case 21:
                {
                    NoteEditor editor = (NoteEditor) this.first;
                    Tool tool = (Tool) this.second;
                    String label = (String) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    ReaderComposables.toolButton(editor, tool, label, composer, W.p_2.L(this.changedFlags | 1));
                    break;
                }
            case 22:
                {
                    NoteEditor editor = (NoteEditor) this.first;
                    ItemGroup group = (ItemGroup) this.second;
                    m0.q_2 modifier = (m0.q_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    ReaderComposables.textbookNotesPanel(editor, group, modifier, composer, W.p_2.L(this.changedFlags | 1));
                    break;
                }
            case 23:
                {
                    y.F_2 provider = (y.F_2) this.first;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    int flags = W.p_2.L(1);
                    // changedFlags sits between second and third as plain data, mirroring the
                    // argument order of the selector-23 constructor. The final argument comes from
                    // the constant 1.
                    y.o_2.d(provider, this.second, this.changedFlags, this.third, composer, flags);
                    break;
                }
            default:
                {
                    // Any selector not matched above lands here. Like branch 5, it passes the
                    // uncast second object straight to holder.a.
                    y.e0_2 holder = (y.e0_2) this.first;
                    g0.e_2 content = (g0.e_2) this.third;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    int flags = W.p_2.L(this.changedFlags | 1);
                    holder.a(this.second, content, composer, flags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fixes the selector at 19 and stores mutableState as first and action as second, which is the
     * order branch 19 casts them in, not the parameter order.
     */
    public ComposeLambda(int i, T2.a_2 action, W.Z_2 mutableState, W.Z_2 mutableState2) {
        this.selector = 19;
        this.first = mutableState;
        this.changedFlags = i;
        this.second = action;
        this.third = mutableState2;
    }

    /**
     * Fixes the selector at 13. changedFlags comes from the first int and reaches selectionBar as
     * its first argument.
     */
    public ComposeLambda(int i, T2.a_2 value, T2.a_2 state, g0.e_2 orientation, int i2) {
        this.selector = 13;
        this.changedFlags = i;
        this.first = value;
        this.second = state;
        this.third = orientation;
    }

    /**
     * The selector comes from the last int, i3. This constructor serves string-first branches such
     * as 11 and 12, which cast first to String.
     */
    public ComposeLambda(String str, int i, Object obj, Object obj2, int i2, int i3) {
        this.selector = i3;
        this.first = str;
        this.changedFlags = i;
        this.second = obj;
        this.third = obj2;
    }

    /**
     * Fixes the selector at 6 and stores the second int as changedFlags, which branch 6 passes as
     * the trailing argument.
     */
    public ComposeLambda(m0.q_2 modifier, p.c_2 value, T2.c_2 onChange, int i, int i2) {
        this.selector = 6;
        this.first = modifier;
        this.second = value;
        this.third = onChange;
        this.changedFlags = i2;
    }

    /**
     * Fixes the selector at 23. The fields are stored in the order that branch 23 hands them to
     * y.o_2.d.
     */
    public ComposeLambda(y.F_2 provider, Object obj, int i, Object obj2, int i2) {
        this.selector = 23;
        this.first = provider;
        this.second = obj;
        this.changedFlags = i;
        this.third = obj2;
    }
}

/*
 * Bundles many unrelated callbacks into one function object, and the integer kind picks which one
 * runs. h(arg) switches on kind, casts the three captured objects and the argument to the types
 * that branch expects, and then acts. The branches cover text-field drawing, span and edit
 * handling, keyboard commands with undo and redo, context-menu building, label clipping, document
 * pickers and imports, note-list syncing, scroll cancellation and lazy list or grid building. Each
 * branch either returns the Kotlin Unit or returns a handle object. Any throwable from a branch is
 * rethrown unchanged through sneakyThrow. Callers must pair each kind with the exact types its
 * branch casts to, or a ClassCastException follows.
 */
package C;

import android.app.RemoteAction;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import app.editor2.BrowseEntry;
import editor.ChipRowContent;
import editor.ConversationRowContent;
import app.editor2.Screen;
import app.editor2.CanvasController;
import app.editor2.FileListState;
import app.editor2.ItemGroup;
import app.editor2.LambdaMapper;
import app.editor2.LazyIndexFunction;
import app.editor2.ListItemContent;
import app.editor2.NoteEditor;
import app.editor2.ScreenContentFactory;
import editor.SharedDocument;
import app.editor2.StreamReader;
import app.editor2.TableUiKt;
import app.editor2.TextItemsContent;
import app.editor2.TextLayoutState;
import app.editor2.ToolHost;
import app.lesson.ConversationHolder;
import app.lesson.ConversationStore;
import app.lesson.TouchEventDispatcher;
import media.DocumentFiles;
import media.ImageImportRequest;
import app.notes.model.Document;
import app.notes.model.LessonItem;
import app.settings.DocumentEntry;
import app.settings.SwitcherLayout;
import app.sync.AccountNote;
import app.sync.AccountRepository;
import app.sync.AccountSession;
import tools.config.ToolConfig;
import util.Comparators;
import util.NameUtils;
import com.belvalin.core.tools.Tool;
import com.belvalin.core.text.TableSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

/**
 * All four fields are final and are set once in a constructor. Any state that a branch changes
 * lives inside the captured objects or the argument, never in this instance.
 */
public class K_2 implements T2.c_2 {
    /**
     * Selects the branch in h. Values 0 to 28 have their own cases, and every other value falls
     * through to the default case.
     */
    public final int kind;
    /**
     * The first captured value. Its type and role depend on kind, and each branch casts it on
     * entry.
     */
    public final Object first;
    /**
     * The second captured value, cast per branch the same way as first.
     */
    public final Object second;
    /**
     * The third captured value, cast per branch the same way as first.
     */
    public final Object third;

    /**
     * The general constructor. Here kind is the last argument, while the two special constructors
     * below fix it themselves.
     */
    public K_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The single entry point. It reads kind once and runs the matching branch with arg as the
     * per-call input. Most branches return Unit after causing side effects on the captured
     * objects. Kinds 15, 27, 28 and the default return a newly built handle instead.
     */
    @Override
    public final Object h(Object arg) {
        // The whole dispatch is wrapped so that any throwable, checked ones included, leaves
        // through sneakyThrow without being wrapped.
        try {
            int kind = this.kind;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                // Draw callback. first is the field state, second the current value, third the
                // offset mapping, and arg the draw scope. Nothing is drawn when fieldState.d()
                // returns null.
                case 0: {
                    v0_2 fieldState = (v0_2) first;
                    c1.x_2 value = (c1.x_2) second;
                    c1.q_2 offsetMapping = (c1.q_2) third;
                    v0.d_2 drawScope = (v0.d_2) arg;
                    g1 layoutProxy = fieldState.d();
                    if (layoutProxy != null) {
                        t0.r canvas = drawScope.y().n();
                        // Both ranges are packed longs read out of the field state's A and B
                        // holders. They feed the highlight choice below.
                        long selectionRange = ((X0.M_2) fieldState.A.getValue()).a;
                        long previewRange = ((X0.M_2) fieldState.B.getValue()).a;
                        X0.K_2 layoutResult = layoutProxy.a;
                        X0.o_2 multiParagraph = layoutResult.b;
                        X0.J_2 layoutInput = layoutResult.a;
                        t0.g_2 highlightPaint = fieldState.y;
                        long highlightColor = fieldState.z;
                        // At most one highlight is painted, checked in a fixed priority order:
                        // selectionRange first, then previewRange, then the value's own range. The
                        // first one for which X0.M_2.c returns false wins.
                        if (!X0.M_2.c(selectionRange)) {
                            highlightPaint.e(highlightColor);
                            // Range ends are mapped through offsetMapping.k before the layout is
                            // asked for a path. When both map to the same offset, no path is
                            // drawn.
                            int start = offsetMapping.k(X0.M_2.f(selectionRange));
                            int end = offsetMapping.k(X0.M_2.e(selectionRange));
                            if (start != end) {
                                canvas.h(layoutResult.i(start, end), highlightPaint);
                            }
                        } else if (!X0.M_2.c(previewRange)) {
                            // The preview highlight color comes from the text color in the layout
                            // input rather than from fieldState.z.
                            long textColor = layoutInput.b.b();
                            t0.t_2 colorBox = new t0.t_2(textColor);
                            // A text color of exactly 16 drops the box, so t0.t_2.b is used as the
                            // base color instead.
                            if (textColor == 16L) {
                                colorBox = null;
                            }
                            long baseColor;
                            if (colorBox != null) {
                                baseColor = colorBox.a;
                            } else {
                                baseColor = t0.t_2.b;
                            }
                            // The base color's t0.t_2.d component is multiplied by 0.2 and rebuilt
                            // with t0.t_2.b. For example, a component of 1.0 becomes 0.2.
                            highlightPaint.e(t0.t_2.b(t0.t_2.d(baseColor) * 0.2F, baseColor));
                            int start = offsetMapping.k(X0.M_2.f(previewRange));
                            int end = offsetMapping.k(X0.M_2.e(previewRange));
                            if (start != end) {
                                canvas.h(layoutResult.i(start, end), highlightPaint);
                            }
                        } else if (!X0.M_2.c(value.b)) {
                            // The value's own range uses the same highlight color as the selection
                            // range. It is used only when neither the selection nor the preview
                            // range qualified.
                            highlightPaint.e(highlightColor);
                            long valueSelection = value.b;
                            int start = offsetMapping.k(X0.M_2.f(valueSelection));
                            int end = offsetMapping.k(X0.M_2.e(valueSelection));
                            if (start != end) {
                                canvas.h(layoutResult.i(start, end), highlightPaint);
                            }
                        }
                        int clip;
                        // Clipping applies only when layoutResult.d() is true and the input's f
                        // field is not 3.
                        if (layoutResult.d() && layoutInput.f != 3) {
                            clip = 1;
                        } else {
                            clip = 0;
                        }
                        if (clip != 0) {
                            // layoutSize holds two 32-bit halves. Each half is read as an int,
                            // converted numerically to float, and its float bits are stored back
                            // into the same half. For example, halves 100 and 40 become the bit
                            // patterns of 100.0f and 40.0f, and that long is passed with 0L to
                            // j1.a_2.h.
                            long layoutSize = layoutResult.c;
                            long widthBits = Float.floatToRawIntBits((int) (layoutSize >> 32));
                            s0.b_2 bounds = j1.a_2.h(0L,
                                    Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL | widthBits << 32);
                            // canvas.b() is called before the clip and is paired with canvas.a()
                            // on both the success and the failure path below.
                            canvas.b();
                            t0.r.c(canvas, bounds);
                        }
                        // Missing decoration, shadow and draw style on the span style fall back to
                        // fixed defaults, so the paragraph draw calls never receive null for them.
                        X0.F_2 spanStyle = layoutInput.b.a;
                        i1.l_2 decorationOrNull = spanStyle.m;
                        i1.o_2 textForeground = spanStyle.a;
                        i1.l_2 decoration = decorationOrNull == null ? i1.l_2.b : decorationOrNull;
                        t0.M_2 shadowOrNull = spanStyle.n;
                        t0.M_2 shadow = shadowOrNull == null ? t0.M_2.d : shadowOrNull;
                        v0.e_2 drawStyleOrNull = spanStyle.p;
                        v0.e_2 drawStyle = drawStyleOrNull == null ? v0.g_2.a : drawStyleOrNull;
                        Throwable failure;
                        // This labeled block works like try/finally. Any throwable while drawing
                        // is kept in failure, and control leaves the block so the canvas can be
                        // restored before the throwable is rethrown.
                        drawText: {
                            t0.p_2 brush;
                            try {
                                brush = textForeground.c();
                            } catch (Throwable e) {
                                failure = e;
                                break drawText;
                            }
                            i1.n_2 unspecified = i1.n_2.a;
                            // A non-null brush draws with that brush and an alpha factor:
                            // textForeground.a() normally, or 1.0 when textForeground is the
                            // unspecified instance. Otherwise a solid color is used.
                            if (brush != null) {
                                try {
                                    X0.o_2.j(multiParagraph, canvas, brush,
                                            textForeground != unspecified ? textForeground.a() : 1.0F, shadow, decoration,
                                            drawStyle);
                                } catch (Throwable e) {
                                    failure = e;
                                    break drawText;
                                }
                            } else {
                                long color;
                                // The solid color comes from textForeground.b() unless the
                                // foreground is the unspecified instance, in which case t0.t_2.b
                                // is used.
                                if (textForeground != unspecified) {
                                    try {
                                        color = textForeground.b();
                                    } catch (Throwable e) {
                                        failure = e;
                                        break drawText;
                                    }
                                } else {
                                    try {
                                        color = t0.t_2.b;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break drawText;
                                    }
                                }
                                try {
                                    X0.o_2.i(multiParagraph, canvas, color, shadow, decoration, drawStyle);
                                } catch (Throwable e) {
                                    failure = e;
                                    break drawText;
                                }
                            }
                            // On the normal path, the clip pushed earlier is undone here before
                            // returning.
                            if (clip != 0) {
                                canvas.a();
                            }
                            return unit;
                        }
                        // On the failure path, the same restore runs before the saved throwable is
                        // thrown again.
                        if (clip != 0) {
                            canvas.a();
                        }
                        throw failure;
                    }
                    return unit;
                }
                // Mapping step over span ranges, called once per element in order. previousEqual.b
                // carries state from one call to the next, so a range is only eligible for
                // replacement when the element before it equaled range. The flag's starting value
                // decides the first element.
                case 1: {
                    U2.p_2 previousEqual = (U2.p_2) first;
                    X0.e_2 range = (X0.e_2) second;
                    X0.F_2 style = (X0.F_2) third;
                    X0.e_2 current = (X0.e_2) arg;
                    X0.e_2 result;
                    if (previousEqual.b) {
                        Object item = current.a;
                        int end = current.c;
                        int start = current.b;
                        // Replacement needs an X0.F_2 item whose start and end match range
                        // exactly. Other items pass through unchanged.
                        if (item instanceof X0.F_2 && start == range.b && end == range.c) {
                            // When no style is supplied, a fresh X0.F_2 built with all-default
                            // arguments is used as the replacement.
                            X0.F_2 replacement = style == null
                                    ? new X0.F_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65535) : style;
                            result = new X0.e_2(replacement, start, end);
                        } else {
                            result = current;
                        }
                    } else {
                        result = current;
                    }
                    // The flag is updated after the decision, so it affects only the next element
                    // and never the current one.
                    previousEqual.b = range.equals(current);
                    return result;
                }
                // Applies a list of edit operations. editProcessor.n turns them into the new
                // value, an active input session receives that value first, and then onValueChange
                // is notified.
                case 2: {
                    o1_2 editProcessor = (o1_2) first;
                    T2.c_2 onValueChange = (T2.c_2) second;
                    U2.u_2 sessionRef = (U2.u_2) third;
                    List ops = (List) arg;
                    c1.C_2 inputSession = (c1.C_2) sessionRef.b;
                    c1.x_2 newValue = editProcessor.n(ops);
                    // The session is read from sessionRef at call time. When no session is open,
                    // only the callback sees the new value.
                    if (inputSession != null) {
                        inputSession.a(null, newValue);
                    }
                    onValueChange.h(newValue);
                    return unit;
                }
                // Keyboard command dispatch on command.ordinal(). Ordinals 27 to 42 repeat the
                // moves of earlier ordinals and then call selection.p(): 27 and 28 match the
                // collapsed branches of 0 and 1, 29 to 34 match 10, 11, 13, 14, 15 and 16, 35
                // matches 3, 36 matches 2, 37 to 40 match 4 to 7, and 41 and 42 match 8 and 9.
                case 3: {
                    app.ui.compose.KeyCommand command = (app.ui.compose.KeyCommand) first;
                    N0_2 keyInput = (N0_2) second;
                    U2.p_2 consumed = (U2.p_2) third;
                    N.t0_2 selection = (N.t0_2) arg;
                    switch (command.ordinal()) {
                        case 0:
                            // Clearing selection.e.a comes first, and cursor moves only happen
                            // when the text is non-empty. When X0.M_2.c(selection.f) is true, i()
                            // moves the cursor. Otherwise the range collapses to its start when
                            // f() is true, or to its end when it is false.
                            selection.e.a = null;
                            if (selection.g.n.length() > 0) {
                                if (X0.M_2.c(selection.f)) {
                                    selection.i();
                                    break;
                                }
                                if (selection.f()) {
                                    int start = X0.M_2.f(selection.f);
                                    selection.q(start, start);
                                    break;
                                }
                                int end = X0.M_2.e(selection.f);
                                selection.q(end, end);
                            }
                            break;
                        // The mirror of ordinal 0. In the X0.M_2.c case m() is called instead, and
                        // the collapse picks the end when f() is true and the start otherwise.
                        case 1:
                            selection.e.a = null;
                            if (selection.g.n.length() > 0) {
                                if (X0.M_2.c(selection.f)) {
                                    selection.m();
                                    break;
                                }
                                if (selection.f()) {
                                    int end = X0.M_2.e(selection.f);
                                    selection.q(end, end);
                                    break;
                                }
                                int start = X0.M_2.f(selection.f);
                                selection.q(start, start);
                            }
                            break;
                        // The direction depends on f(): true asks d() for a target offset, false
                        // asks e(). A null answer leaves the selection as it is.
                        case 2: {
                            N.F0_2 state = selection.e;
                            state.a = null;
                            X0.g_2 text = selection.g;
                            String visibleText = text.n;
                            String checkedText = text.n;
                            if (visibleText.length() > 0) {
                                if (selection.f()) {
                                    state.a = null;
                                    if (checkedText.length() > 0) {
                                        Number number = selection.d();
                                        if (number != null) {
                                            int offset = number.intValue();
                                            selection.q(offset, offset);
                                        }
                                    }
                                    break;
                                }
                                state.a = null;
                                if (checkedText.length() > 0) {
                                    Number number = selection.e();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        selection.q(offset, offset);
                                    }
                                }
                            }
                            break;
                        }
                        // The same as ordinal 2 with d() and e() swapped across the f() branches.
                        case 3: {
                            N.F0_2 state = selection.e;
                            state.a = null;
                            X0.g_2 text = selection.g;
                            String visibleText = text.n;
                            String checkedText = text.n;
                            if (visibleText.length() > 0) {
                                if (selection.f()) {
                                    state.a = null;
                                    if (checkedText.length() > 0) {
                                        Number number = selection.e();
                                        if (number != null) {
                                            int offset = number.intValue();
                                            selection.q(offset, offset);
                                        }
                                    }
                                    break;
                                }
                                state.a = null;
                                if (checkedText.length() > 0) {
                                    Number number = selection.d();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        selection.q(offset, offset);
                                    }
                                }
                            }
                            break;
                        }
                        // Ordinals 4 to 7 each delegate to a single selection method, with no
                        // text-length check here.
                        case 4:
                            selection.j();
                            break;
                        case 5:
                            selection.l();
                            break;
                        case 6:
                            selection.o();
                            break;
                        case 7:
                            selection.n();
                            break;
                        // Picks o() when f() is true and n() otherwise. Ordinal 9 swaps the two.
                        case 8:
                            selection.e.a = null;
                            if (selection.g.n.length() > 0) {
                                if (selection.f()) {
                                    selection.o();
                                    break;
                                }
                                selection.n();
                            }
                            break;
                        case 9:
                            selection.e.a = null;
                            if (selection.g.n.length() > 0) {
                                if (selection.f()) {
                                    selection.n();
                                    break;
                                }
                                selection.o();
                            }
                            break;
                        // Ordinals 10 and 11 ask selection.g for an offset from the layout in
                        // direction -1 or +1. They are skipped when no layout is set.
                        case 10:
                            if (selection.g.n.length() > 0) {
                                X0.K_2 layout = selection.c;
                                if (layout != null) {
                                    int offset = selection.g(layout, -1);
                                    selection.q(offset, offset);
                                }
                            }
                            break;
                        case 11:
                            if (selection.g.n.length() > 0) {
                                X0.K_2 layout = selection.c;
                                if (layout != null) {
                                    int offset = selection.g(layout, 1);
                                    selection.q(offset, offset);
                                }
                            }
                            break;
                        // These ordinals deliberately do nothing.
                        case 12:
                        case 48:
                            break;
                        // Ordinals 13 and 14 work like 10 and 11 but use selection.h with the
                        // proxy in field i instead of the layout.
                        case 13:
                            if (selection.g.n.length() > 0) {
                                g1 proxy = selection.i;
                                if (proxy != null) {
                                    int offset = selection.h(proxy, -1);
                                    selection.q(offset, offset);
                                }
                            }
                            break;
                        case 14:
                            if (selection.g.n.length() > 0) {
                                g1 proxy = selection.i;
                                if (proxy != null) {
                                    int offset = selection.h(proxy, 1);
                                    selection.q(offset, offset);
                                }
                            }
                            break;
                        // Collapses to offset 0. Ordinal 16 collapses to the text length instead,
                        // for example q(12, 12) for a 12-character text.
                        case 15:
                            selection.e.a = null;
                            if (selection.g.n.length() > 0) {
                                selection.q(0, 0);
                            }
                            break;
                        case 16: {
                            selection.e.a = null;
                            X0.g_2 text = selection.g;
                            if (text.n.length() > 0) {
                                int length = text.n.length();
                                selection.q(length, length);
                            }
                            break;
                        }
                        // Ordinals 17 to 19 act on keyInput.b rather than on the selection.
                        case 17: {
                            keyInput.b.d(false);
                            break;
                        }
                        case 18:
                            keyInput.b.p();
                            break;
                        case 19:
                            keyInput.b.f();
                            break;
                        // Ordinals 20 to 25 build edits through selection.a with A.b_2 codes 4 to
                        // 9 in order. The edits reach keyInput.a only when a list comes back.
                        case 20: {
                            List edits = selection.a(new A.b_2(4));
                            if (edits != null) {
                                keyInput.a(edits);
                            }
                            break;
                        }
                        case 21: {
                            List edits = selection.a(new A.b_2(5));
                            if (edits != null) {
                                keyInput.a(edits);
                            }
                            break;
                        }
                        case 22: {
                            List edits = selection.a(new A.b_2(6));
                            if (edits != null) {
                                keyInput.a(edits);
                            }
                            break;
                        }
                        case 23: {
                            List edits = selection.a(new A.b_2(7));
                            if (edits != null) {
                                keyInput.a(edits);
                            }
                            break;
                        }
                        case 24: {
                            List edits = selection.a(new A.b_2(8));
                            if (edits != null) {
                                keyInput.a(edits);
                            }
                            break;
                        }
                        case 25: {
                            List edits = selection.a(new A.b_2(9));
                            if (edits != null) {
                                keyInput.a(edits);
                            }
                            break;
                        }
                        // Spans the whole text, so a 12-character text gives q(0, 12).
                        case 26: {
                            selection.e.a = null;
                            X0.g_2 text = selection.g;
                            if (text.n.length() > 0) {
                                selection.q(0, text.n.length());
                            }
                            break;
                        }
                        case 27:
                            selection.i();
                            selection.p();
                            break;
                        // Ordinals 27 to 42 end with selection.p() even when the text is empty and
                        // no move happened.
                        case 28:
                            selection.m();
                            selection.p();
                            break;
                        case 29:
                            if (selection.g.n.length() > 0) {
                                X0.K_2 layout = selection.c;
                                if (layout != null) {
                                    int offset = selection.g(layout, -1);
                                    selection.q(offset, offset);
                                }
                            }
                            selection.p();
                            break;
                        case 30:
                            if (selection.g.n.length() > 0) {
                                X0.K_2 layout = selection.c;
                                if (layout != null) {
                                    int offset = selection.g(layout, 1);
                                    selection.q(offset, offset);
                                }
                            }
                            selection.p();
                            break;
                        case 31:
                            if (selection.g.n.length() > 0) {
                                g1 proxy = selection.i;
                                if (proxy != null) {
                                    int offset = selection.h(proxy, -1);
                                    selection.q(offset, offset);
                                }
                            }
                            selection.p();
                            break;
                        case 32:
                            if (selection.g.n.length() > 0) {
                                g1 proxy = selection.i;
                                if (proxy != null) {
                                    int offset = selection.h(proxy, 1);
                                    selection.q(offset, offset);
                                }
                            }
                            selection.p();
                            break;
                        case 33:
                            selection.e.a = null;
                            if (selection.g.n.length() > 0) {
                                selection.q(0, 0);
                            }
                            selection.p();
                            break;
                        case 34: {
                            selection.e.a = null;
                            X0.g_2 text = selection.g;
                            if (text.n.length() > 0) {
                                int length = text.n.length();
                                selection.q(length, length);
                            }
                            selection.p();
                            break;
                        }
                        case 35: {
                            N.F0_2 state = selection.e;
                            state.a = null;
                            X0.g_2 text = selection.g;
                            String visibleText = text.n;
                            String checkedText = text.n;
                            if (visibleText.length() > 0) {
                                if (selection.f()) {
                                    state.a = null;
                                    if (checkedText.length() > 0) {
                                        Number number = selection.e();
                                        if (number != null) {
                                            int offset = number.intValue();
                                            selection.q(offset, offset);
                                        }
                                    }
                                } else {
                                    state.a = null;
                                    if (checkedText.length() > 0) {
                                        Number number = selection.d();
                                        if (number != null) {
                                            int offset = number.intValue();
                                            selection.q(offset, offset);
                                        }
                                    }
                                }
                            }
                            selection.p();
                            break;
                        }
                        case 36: {
                            N.F0_2 state = selection.e;
                            state.a = null;
                            X0.g_2 text = selection.g;
                            String visibleText = text.n;
                            String checkedText = text.n;
                            if (visibleText.length() > 0) {
                                if (selection.f()) {
                                    state.a = null;
                                    if (checkedText.length() > 0) {
                                        Number number = selection.d();
                                        if (number != null) {
                                            int offset = number.intValue();
                                            selection.q(offset, offset);
                                        }
                                    }
                                } else {
                                    state.a = null;
                                    if (checkedText.length() > 0) {
                                        Number number = selection.e();
                                        if (number != null) {
                                            int offset = number.intValue();
                                            selection.q(offset, offset);
                                        }
                                    }
                                }
                            }
                            selection.p();
                            break;
                        }
                        case 37:
                            selection.j();
                            selection.p();
                            break;
                        case 38:
                            selection.l();
                            selection.p();
                            break;
                        case 39:
                            selection.o();
                            selection.p();
                            break;
                        case 40:
                            selection.n();
                            selection.p();
                            break;
                        case 41:
                            selection.e.a = null;
                            if (selection.g.n.length() > 0) {
                                if (selection.f()) {
                                    selection.o();
                                } else {
                                    selection.n();
                                }
                            }
                            selection.p();
                            break;
                        case 42:
                            selection.e.a = null;
                            if (selection.g.n.length() > 0) {
                                if (selection.f()) {
                                    selection.n();
                                } else {
                                    selection.o();
                                }
                            }
                            selection.p();
                            break;
                        // Collapses onto the low 32 bits of the packed range. A range with 3 in
                        // the upper half and 7 in the lower half gives q(7, 7).
                        case 43:
                            selection.e.a = null;
                            if (selection.g.n.length() > 0) {
                                long range = selection.f;
                                int companion = X0.M_2.c;
                                int end = (int) (range & 0xffffffffL);
                                selection.q(end, end);
                            }
                            break;
                        // When keyInput.e is false, a newline is inserted as an edit. Otherwise
                        // the IME action for keyInput.l runs, and its result goes into consumed.b.
                        case 44: {
                            if (!keyInput.e) {
                                keyInput.a(G5.b_2.b0(new c1.a_2("\n", 1)));
                                break;
                            }
                            app.ui.compose.TextFieldState state = keyInput.a;
                            int position = keyInput.l;
                            consumed.b = state.runImeAction(position);
                            break;
                        }
                        // Tab is inserted as an edit when keyInput.e is false. Otherwise
                        // consumed.b is set to false.
                        case 45:
                            if (!keyInput.e) {
                                keyInput.a(G5.b_2.b0(new c1.a_2("\t", 1)));
                                break;
                            }
                            consumed.b = false;
                            break;
                        // Undo. The current state is pushed into history first, so the stack top
                        // is the present. Undo only happens when that top has a node below it.
                        case 46: {
                            p1_2 history = keyInput.h;
                            if (history != null) {
                                history.a(c1.x_2.a(selection.h, selection.g, selection.f, 4));
                            }
                            p1_2 undoManager = keyInput.h;
                            if (undoManager != null) {
                                o1_2 undoTop = undoManager.a;
                                o1_2 previous;
                                c1.x_2 restored;
                                // The undo stack is a chain of o1_2 nodes linked through b, with
                                // the value in n. The top moves onto the redo chain, c drops by
                                // its text length, and the node below is restored. For example,
                                // tops B (5 characters) over A give top A, c reduced by 5, B on
                                // redo, and A applied.
                                if (undoTop != null && (previous = (o1_2) undoTop.b) != null) {
                                    undoManager.a = previous;
                                    undoManager.c -= ((c1.x_2) undoTop.n).a.n.length();
                                    c1.x_2 undone = (c1.x_2) undoTop.n;
                                    o1_2 redoTop = undoManager.b;
                                    undoManager.b = new o1_2(redoTop, undone);
                                    restored = (c1.x_2) previous.n;
                                } else {
                                    restored = null;
                                }
                                if (restored != null) {
                                    keyInput.k.h(restored);
                                }
                            }
                            break;
                        }
                        // Redo pops the redo top, pushes it back onto the undo chain, adds its
                        // text length to c, and applies that value through keyInput.k.
                        case 47: {
                            p1_2 undoManager = keyInput.h;
                            if (undoManager != null) {
                                o1_2 redoTop = undoManager.b;
                                c1.x_2 restored;
                                if (redoTop != null) {
                                    undoManager.b = (o1_2) redoTop.b;
                                    c1.x_2 redone = (c1.x_2) redoTop.n;
                                    o1_2 undoTop = undoManager.a;
                                    undoManager.a = new o1_2(undoTop, redone);
                                    int length = undoManager.c;
                                    undoManager.c = redone.a.n.length() + length;
                                    restored = (c1.x_2) redoTop.n;
                                } else {
                                    restored = null;
                                }
                                if (restored != null) {
                                    keyInput.k.h(restored);
                                }
                            }
                            break;
                        }
                        // Any ordinal not listed above throws.
                        default:
                            throw new F2.d_2(0);
                    }
                    return unit;
                }
                // Fills the scope with context-menu entries from menu.a in list order. Three
                // component types are handled, and any other type is skipped.
                case 4: {
                    F.c_2 menu = (F.c_2) first;
                    Context context = (Context) second;
                    F.g_2 menuState = (F.g_2) third;
                    p.d_2 scope = (p.d_2) arg;
                    Object components = menu.a;
                    int size = ((Collection) components).size();
                    for (int i = 0; i < size; i++) {
                        F.b_2 component = (F.b_2) ((List) components).get(i);
                        if (component instanceof F.d_2) {
                            F.d_2 item = (F.d_2) component;
                            w_2 label = new w_2(4, item);
                            g0.e_2 icon;
                            // A plain item gets an icon only when its c field is non-zero.
                            if (item.c == 0) {
                                icon = null;
                            } else {
                                H.m_2 iconContent = new H.m_2(0, item);
                                icon = new g0.e_2(-1930700965, iconContent, true);
                            }
                            p.d_2.b(scope, label, icon, new q_2(5, item, menuState), 6);
                        } else if (component instanceof F.h_2) {
                            // Classification items are shown only on API 28 or later and only when
                            // a context is present. Otherwise they are dropped.
                            if (Build.VERSION.SDK_INT >= 28) {
                                F.h_2 classificationItem = (F.h_2) component;
                                if (context != null) {
                                    int actionIndex = classificationItem.c;
                                    TextClassification classification = classificationItem.b;
                                    // A negative index means the classification's own label and
                                    // icon are used, and the click is wired through q_2 kind 6
                                    // with the context. A non-negative index selects one
                                    // RemoteAction from getActions().
                                    if (actionIndex < 0) {
                                        w_2 label = new w_2(5, classification);
                                        Drawable drawable = classification.getIcon();
                                        g0.e_2 icon;
                                        if (drawable != null) {
                                            H.m_2 iconContent = new H.m_2(1, drawable);
                                            icon = new g0.e_2(-1123224187, iconContent, true);
                                        } else {
                                            icon = null;
                                        }
                                        p.d_2.b(scope, label, icon, new q_2(6, context, classification), 6);
                                    } else {
                                        RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                        // The action at index 0 always shows its icon. Later
                                        // actions show one only when shouldShowIcon() returns
                                        // true.
                                        int primary = actionIndex == 0 ? 1 : 0;
                                        w_2 label = new w_2(6, action);
                                        g0.e_2 icon;
                                        if (primary == 0 && !action.shouldShowIcon()) {
                                            icon = null;
                                        } else {
                                            H.m_2 iconContent = new H.m_2(2, action);
                                            icon = new g0.e_2(-1261173016, iconContent, true);
                                        }
                                        p.d_2.b(scope, label, icon, new A.j_2(8, action), 6);
                                    }
                                }
                            }
                        } else if (component instanceof F.f_2) {
                            // The third component type adds p.b_2.b directly to scope.a.
                            scope.a.add(p.b_2.b);
                        }
                    }
                    return unit;
                }
                // Passes the change to handler.c together with the observer. When it returns true,
                // the change is consumed through change.a() and the shared flag is set. The flag
                // is never cleared here.
                case 5: {
                    N.p_2 handler = (N.p_2) first;
                    N.E_2 observer = (N.E_2) second;
                    U2.p_2 handled = (U2.p_2) third;
                    G0.x_2 change = (G0.x_2) arg;
                    if (handler.c(change.c, observer)) {
                        change.a();
                        handled.b = true;
                    }
                    return unit;
                }
                // Builds the text context menu between two builder.a() calls. Items are added in a
                // fixed order: cut, copy, paste, select all, autofill. Each item appears only if
                // its own condition on the manager holds. The action objects are created whether
                // or not the item is added.
                case 6: {
                    N.B0_2 manager = (N.B0_2) first;
                    e3.u_2 coroutineScope = (e3.u_2) second;
                    Context context = (Context) third;
                    E.a_2 builder = (E.a_2) arg;
                    builder.a();
                    j.E_2 items = builder.a;
                    E0_2 autofillForCut = E0_2.Autofill;
                    // Cut requires X0.M_2.c to be false for the current range, manager.j() to be
                    // true, manager.f not to be a c1.r, and manager.h to be non-null.
                    int canCut = !X0.M_2.c(manager.n().b) && manager.j() && !(manager.f instanceof c1.r)
                            && manager.h != null ? 1 : 0;
                    N.v0_2 cutAction = new N.v0_2(manager, null, 1);
                    q_2 cutLauncher = new q_2(coroutineScope, cutAction);
                    Resources cutResources = context.getResources();
                    N.k0_2 onCut = new N.k0_2(cutLauncher, null, 1);
                    if (canCut != 0) {
                        String label = cutResources.getString(android.R.string.cut);
                        Object key = F.e_2.a;
                        items.a(new F.d_2(key, label, android.R.attr.actionModeCutDrawable, onCut));
                    }
                    E0_2 autofillForCopy = E0_2.Autofill;
                    // Copy uses the cut condition without manager.j().
                    int canCopy = !X0.M_2.c(manager.n().b) && !(manager.f instanceof c1.r) && manager.h != null ? 1 : 0;
                    N.v0_2 copyAction = new N.v0_2(manager, null, 2);
                    q_2 copyLauncher = new q_2(coroutineScope, copyAction);
                    Resources copyResources = context.getResources();
                    N.k0_2 onCopy = new N.k0_2(copyLauncher, null, 1);
                    if (canCopy != 0) {
                        String label = copyResources.getString(android.R.string.copy);
                        Object key = F.e_2.b;
                        items.a(new F.d_2(key, label, android.R.attr.actionModeCopyDrawable, onCopy));
                    }
                    E0_2 autofillForPaste = E0_2.Autofill;
                    // Paste needs manager.j(), a true value in manager.x and a non-null manager.h.
                    // The selection range is not checked.
                    int canPaste = manager.j() && ((Boolean) manager.x.getValue()).booleanValue() && manager.h != null
                            ? 1 : 0;
                    N.v0_2 pasteAction = new N.v0_2(manager, null, 3);
                    q_2 pasteLauncher = new q_2(coroutineScope, pasteAction);
                    Resources pasteResources = context.getResources();
                    N.k0_2 onPaste = new N.k0_2(pasteLauncher, null, 1);
                    if (canPaste != 0) {
                        String label = pasteResources.getString(android.R.string.paste);
                        Object key = F.e_2.c;
                        items.a(new F.d_2(key, label, android.R.attr.actionModePasteDrawable, onPaste));
                    }
                    E0_2 autofillForSelectAll = E0_2.Autofill;
                    // Select all is offered only when X0.M_2.d of the range differs from the text
                    // length. For example, a value of 12 on a 12-character text hides it.
                    int canSelectAll = X0.M_2.d(manager.n().b) != manager.n().a.n.length() ? 1 : 0;
                    N.E0_2 selectAllAction = new N.E0_2(manager, 0);
                    N.E0_2 selectAllLauncher = new N.E0_2(manager, 1);
                    Resources selectAllResources = context.getResources();
                    N.k0_2 onSelectAll = new N.k0_2(selectAllLauncher, selectAllAction, 1);
                    if (canSelectAll != 0) {
                        String label = selectAllResources.getString(android.R.string.selectAll);
                        Object key = F.e_2.d;
                        items.a(new F.d_2(key, label, android.R.attr.actionModeSelectAllDrawable, onSelectAll));
                    }
                    E0_2 autofill = E0_2.Autofill;
                    // Autofill is offered when manager.j() is true and X0.M_2.c of the range is
                    // true. Its key, label resource and icon attribute come from the enum
                    // constant's fields.
                    int canAutofill = manager.j() && X0.M_2.c(manager.n().b) ? 1 : 0;
                    N.E0_2 autofillAction = new N.E0_2(manager, 2);
                    Resources autofillResources = context.getResources();
                    N.k0_2 onAutofill = new N.k0_2(autofillAction, null, 1);
                    if (canAutofill != 0) {
                        Object key = autofill.b;
                        String label = autofillResources.getString(autofill.n);
                        int iconAttr = autofill.A;
                        items.a(new F.d_2(key, label, iconAttr, onAutofill));
                    }
                    builder.a();
                    return unit;
                }
                // Draws content with a band around a floating label passed to the canvas as
                // bounds. When the measured label width is zero or less, the content is drawn
                // without any change.
                case 7: {
                    T.r labelSizeState = (T.r) first;
                    u.s0_2 padding = (u.s0_2) second;
                    m0.c_2 alignment = (m0.c_2) third;
                    M0.I_2 contentScope = (M0.I_2) arg;
                    // labelSize packs the width's float bits in the upper half and the height's
                    // float bits in the lower half.
                    long labelSize = ((s0.d_2) labelSizeState.get()).a;
                    float labelWidth = Float.intBitsToFloat((int) (labelSize >> 32));
                    if (labelWidth > 0.0F) {
                        float gap = contentScope.t(S.e1_2.a);
                        v0.b_2 drawContext = contentScope.b;
                        float startPadding = contentScope.t(padding.b(contentScope.getLayoutDirection()));
                        float endPadding = contentScope.t(padding.a(contentScope.getLayoutDirection()));
                        // alignment.a receives the label width and the space left between the two
                        // paddings, both passed through W2.a_2.c0. startPadding is then added to
                        // the result.
                        float labelStart = alignment.a(W2.a_2.c0(labelWidth),
                                W2.a_2.c0(Float.intBitsToFloat((int) (drawContext.e() >> 32)) - startPadding - endPadding),
                                contentScope.getLayoutDirection()) + startPadding;
                        float divisor = 2;
                        float halfWidth = labelWidth / divisor;
                        float center = labelStart + halfWidth;
                        // The band extends by gap on each side of the label and is clamped to [0,
                        // totalWidth]. For example, labelStart 16, width 40 and gap 4 give a
                        // center of 36, a left of 12 and a right of 60. With totalWidth 50 the
                        // right edge becomes 50.
                        float left = center - halfWidth - gap;
                        float clippedLeft = left < 0.0F ? 0.0F : left;
                        float right = center + halfWidth + gap;
                        float totalWidth = Float.intBitsToFloat((int) (drawContext.e() >> 32));
                        float clippedRight = right > totalWidth ? totalWidth : right;
                        float labelHeight = Float.intBitsToFloat((int) (labelSize & 0xffffffffL));
                        // Vertically, the band is centered on y 0. A height of 20 gives top -10
                        // and bottom 10.
                        float top = -labelHeight / divisor;
                        float bottom = labelHeight / divisor;
                        v0.DrawContext transform = (v0.DrawContext) drawContext.n;
                        // The size is saved before the canvas call and restored in the finally
                        // block, so content that throws still leaves the draw context restored.
                        long previousSize = transform.p();
                        transform.n().b();
                        try {
                            ((v0.DrawContext) ((c4.c_2) transform.b).n).n().k(clippedLeft, top, clippedRight, bottom, 0);
                            contentScope.a();
                        } finally {
                            app.notes.D_2.o(transform, previousSize);
                        }
                    } else {
                        contentScope.a();
                    }
                    return unit;
                }
                // Image import click. While an import is running, only a fixed message is set
                // through setClipboardText. Otherwise a pending request is stored before the
                // picker launches, so the result branch (kind 10) can find it.
                case 8: {
                    c.k_2 launcher = (c.k_2) first;
                    androidx.compose.runtime.State importing = (W.Z_2) second;
                    W.Z_2 pendingImport = (W.Z_2) third;
                    NoteEditor editor = (NoteEditor) arg;
                    U2.j_2.f("pane", editor);
                    if ((Boolean) importing.getValue()) {
                        editor.setClipboardText("正在导入图片，请稍候");
                    } else {
                        pendingImport.setValue(new ImageImportRequest(editor, null, true));
                        launcher.I(new String[]{"image/*"});
                    }
                    return unit;
                }
                // Keeps the chosen uri, then launches with a suggested name made from the
                // document's base name plus its file-type suffix.
                case 9: {
                    c.k_2 launcher = (c.k_2) first;
                    W.Z_2 exportUri = (W.Z_2) second;
                    ContentResolver resolver = (ContentResolver) third;
                    String uri = (String) arg;
                    U2.j_2.f("uri", uri);
                    exportUri.setValue(uri);
                    launcher.I(DocumentFiles.baseName(resolver, uri) + DocumentFiles.fileType(resolver, uri).getSuffix());
                    return unit;
                }
                // Picker result. The pending request is read and cleared on every result. The
                // import coroutine starts only when both the uri and the request are non-null.
                case 10: {
                    e3.u_2 coroutineScope = (e3.u_2) first;
                    W.Z_2 pendingImport = (W.Z_2) second;
                    ContentResolver resolver = (ContentResolver) third;
                    Uri uri = (Uri) arg;
                    ImageImportRequest request = (ImageImportRequest) pendingImport.getValue();
                    pendingImport.setValue(null);
                    if (uri != null && request != null) {
                        e3.w_2.r(coroutineScope, null, new app.pipeline.ScriptInjectCoroutine(request, resolver, uri, null, 6), 3);
                    }
                    return unit;
                }
                // Incoming documents. One uri fills sharedDocument and several fill
                // sharedDocuments. Names without a display name fall back to "Document" before
                // passing through NameUtils.sanitize.
                case 11: {
                    NoteEditor editor = (NoteEditor) first;
                    ContentResolver resolver = (ContentResolver) second;
                    W.Z_2 destination = (W.Z_2) third;
                    List uris = (List) arg;
                    U2.j_2.f("uris", uris);
                    if (!uris.isEmpty()) {
                        int size = uris.size();
                        String fallbackName = "Document";
                        if (size == 1) {
                            Uri uri = (Uri) uris.get(0);
                            U2.j_2.c(resolver);
                            String name = DocumentFiles.displayName(resolver, uri);
                            String title = NameUtils.sanitize(name != null ? name : fallbackName);
                            String uriString = ((Uri) uris.get(0)).toString();
                            U2.j_2.e("toString(...)", uriString);
                            SharedDocument document = new SharedDocument(title, uriString);
                            editor.sharedDocument.setValue(document);
                        } else {
                            int capacity = G2.q_2.K0(uris, 10);
                            ArrayList documents = new ArrayList<>(capacity);
                            for (Uri uri : (List<Uri>) uris) {
                                U2.j_2.c(resolver);
                                String name = DocumentFiles.displayName(resolver, uri);
                                if (name == null) {
                                    name = "Document";
                                }
                                String title = NameUtils.sanitize(name);
                                String uriString = uri.toString();
                                U2.j_2.e("toString(...)", uriString);
                                documents.add(new SharedDocument(title, uriString));
                            }
                            editor.sharedDocuments.setValue(documents);
                        }
                    }
                    // Navigation to HOME and the refresh happen only for a non-empty list. An
                    // empty list changes nothing.
                    if (!uris.isEmpty()) {
                        destination.setValue(Screen.HOME);
                        editor.refreshHome();
                    }
                    return unit;
                }
                case 12:
                    return renameNote(arg);
                case 13:
                    return addNoteIfMissing(arg);
                case 14:
                    return syncEntries(arg);
                // Registers registry under the key held in second. A key already present in
                // holder.n throws IllegalArgumentException. Otherwise the key is removed from
                // holder.b before being stored, and the handle returned is j0.c_2 kind 0.
                case 15: {
                    j0.d_2 holder = (j0.d_2) first;
                    j0.i_2 registry = (j0.i_2) third;
                    W.y_2 effectScope = (W.y_2) arg;
                    j.I_2 registries = holder.n;
                    if (registries.b(second)) {
                        String message = ("Key " + second + " was used multiple times ").toString();
                        throw new IllegalArgumentException(message);
                    }
                    holder.b.remove(second);
                    registries.m(second, registry);
                    return new j0.c_2(holder, second, registry, 0);
                }
                case 16:
                    return onScrollDelta(arg);
                case 17:
                    return applyLayoutOption(arg);
                case 18:
                    return addEntryIfMissing(arg);
                case 19:
                    return buildGrid(arg);
                case 20:
                    return buildChipRow(arg);
                case 21:
                    return onSelectToggled(arg);
                case 22:
                    return resetTableLayout(arg);
                case 23:
                    return renameDocument(arg);
                case 24:
                    return buildConversationList(arg);
                case 25:
                    return saveConversation(arg);
                case 26:
                    return onItemChecked(arg);
                // Returns j0.c_2 kind 1 built from the store, dispose callback and host. arg is
                // only cast and passed to U2.j_2.f.
                case 27: {
                    ConversationStore store = (ConversationStore) first;
                    T2.a_2 onDispose = (T2.a_2) second;
                    CanvasController host = (CanvasController) third;
                    U2.j_2.f("$this$DisposableEffect", (W.y_2) arg);
                    return new j0.c_2(store, onDispose, host, 1);
                }
                case 28:
                    return registerCallback(arg);
                // Handles kind 29 and every other value not matched above. It returns j0.c_2 kind
                // 2 built from the store, editor and document.
                default: {
                    ConversationStore store = (ConversationStore) first;
                    NoteEditor editor = (NoteEditor) second;
                    Document document = (Document) third;
                    U2.j_2.f("$this$DisposableEffect", (W.y_2) arg);
                    return new j0.c_2(store, editor, document, 2);
                }
            }
        } catch (Throwable e) {
            // Rethrows the caught throwable as it is, so callers see the original type rather than
            // a wrapper.
            throw sneakyThrow(e);
        }
    }

    /**
     * Updates the first note whose uri matches oldUri under NoteEditor.isSameDocumentKey. The
     * search index becomes -1 when no note matches, and then the list is left untouched. Later
     * matches are never updated.
     */
    private final Object renameNote(Object arg) {
        String newUri = (String) this.first;
        String newName = (String) this.second;
        String oldUri = (String) this.third;
        List list = (List) arg;
        U2.j_2.f("notes", list);
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (NoteEditor.isSameDocumentKey(((AccountNote) it.next()).uri, oldUri)) {
                break;
            }
            i++;
        }
        if (i >= 0) {
            // The copy takes newUri as its uri. The title is derived from newName through
            // c3.g_2.T0 and then c3.g_2.U0 with 80, or the old title is kept when newName is null.
            list.set(i, AccountNote.copy$default((AccountNote) list.get(i), null, newUri, null, newName != null ? c3.g_2.U0(80, c3.g_2.T0(newName, '.', newName)) : ((AccountNote) list.get(i)).title, false, 0, null, 0L, 0L, null, false, null, null, 16373));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Adds a note for uri unless one already matches under NoteEditor.isSameDocumentKey, so
     * calling this twice with the same uri adds at most one note.
     */
    private final Object addNoteIfMissing(Object arg) {
        String uri = (String) this.first;
        AccountRepository repository = (AccountRepository) this.second;
        String name = (String) this.third;
        List list = (List) arg;
        U2.j_2.f("notes", list);
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AccountNote note = (AccountNote) it.next();
                NoteEditor editor = repository.editor;
                if (NoteEditor.isSameDocumentKey(note.uri, uri)) {
                    return kotlin.Unit.INSTANCE;
                }
            }
        }
        String uuid = UUID.randomUUID().toString();
        U2.j_2.e("toString(...)", uuid);
        AccountSession session = repository.getSession();
        // The signature falls back to the empty string when there is no session or when it returns
        // null.
        String computeSignature = session != null ? session.computeSignature() : null;
        if (computeSignature == null) {
            computeSignature = "";
        }
        // The new note gets a random UUID, the given uri, and a title derived from name through
        // c3.g_2.U0 with 80.
        list.add(new AccountNote(uuid, uri, computeSignature, c3.g_2.U0(80, name), false, 0, "", null, false, null, 16256));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * For each browse entry in first: makes sure a note exists for its uri, fills in a signature
     * where c3.g_2.E0 reports true, and bumps the revision when the size-and-time fingerprint
     * changed. session is dereferenced for new and refilled notes, so it must be non-null.
     */
    private final Object syncEntries(Object arg) {
        List list = (List) this.first;
        AccountSession session = (AccountSession) this.second;
        AccountRepository repository = (AccountRepository) this.third;
        List list2 = (List) arg;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BrowseEntry browseEntry = (BrowseEntry) it.next();
            Iterator it2 = list2.iterator();
            int i = 0;
            int i2 = 0;
            int i3 = -1;
            // i2 is the index of the first matching note, or -1 when none matches.
            while (true) {
                if (!it2.hasNext()) {
                    i2 = -1;
                    break;
                } else {
                    AccountNote note = (AccountNote) it2.next();
                    NoteEditor editor = repository.editor;
                    if (NoteEditor.isSameDocumentKey(note.uri, browseEntry.documentUri)) {
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            String str = browseEntry.displayName;
            // The title comes from the display name through c3.g_2.T0 and U0 with 80. A fixed
            // placeholder is used when c3.g_2.E0 reports true for that title.
            String title = c3.g_2.U0(80, c3.g_2.T0(str, '.', str));
            if (c3.g_2.E0(title)) {
                title = "未命名笔记";
            }
            if (i2 < 0) {
                String uuid = UUID.randomUUID().toString();
                U2.j_2.e("toString(...)", uuid);
                String documentUri = browseEntry.documentUri;
                String computeSignature = session.computeSignature();
                list2.add(new AccountNote(uuid, documentUri, computeSignature, title, false, 0, "", null, false, null, 16256));
            } else if (c3.g_2.E0(((AccountNote) list2.get(i2)).signature)) {
                AccountNote accountNote = (AccountNote) list2.get(i2);
                String computeSignature2 = session.computeSignature();
                String currentTitle = ((AccountNote) list2.get(i2)).title;
                if (c3.g_2.E0(currentTitle)) {
                    currentTitle = title;
                }
                list2.set(i2, AccountNote.copy$default(accountNote, null, null, computeSignature2, currentTitle, false, 0, null, 0L, 0L, null, false, null, null, 16371));
            }
            // The search runs again because a note may have just been appended. This second pass
            // finds that new note's index for the fingerprint check.
            Iterator it3 = list2.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                AccountNote note = (AccountNote) it3.next();
                NoteEditor editor = repository.editor;
                if (NoteEditor.isSameDocumentKey(note.uri, browseEntry.documentUri)) {
                    i3 = i;
                    break;
                }
                i++;
            }
            if (i3 >= 0) {
                AccountNote accountNote2 = (AccountNote) list2.get(i3);
                // The fingerprint joins size and modified with a colon, for example size 2048 and
                // modified 17 give "2048:17". When the stored value differs, revision increases by
                // 1 and the new fingerprint is stored.
                String fingerprint = browseEntry.size + ":" + browseEntry.modified;
                if (!U2.j_2.b(accountNote2.fingerprint, fingerprint)) {
                    list2.set(i3, AccountNote.copy$default(accountNote2, null, null, null, null, false, 0, null, accountNote2.revision + 1L, 0L, null, false, null, fingerprint, 7935));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Per-frame scroll step. The delta is signed by scrollingLogic.P, converted through the logic
     * state, and dispatched with scrollState.c in mode 1. The consumed amount is converted back
     * and multiplied by the same sign.
     */
    private final Object onScrollDelta(Object arg) {
        q.i_2 scrollingLogic = (q.i_2) this.first;
        e3.W_2 job = (e3.W_2) this.second;
        q.P0 scope = (q.P0) this.third;
        float floatValue = (Float) arg;
        float sign = scrollingLogic.P ? 1.0f : -1.0f;
        float delta = sign * floatValue;
        q.R0_2 logicState = scrollingLogic.O;
        long deltaOffset = logicState.e(logicState.h(delta));
        q.R0_2 scrollState = scope.a;
        float consumed = logicState.g(logicState.e(scrollState.c(scrollState.k, deltaOffset, 1))) * sign;
        // When less is consumed than requested, the animation job is cancelled. For example, a
        // requested 10 with 6 consumed cancels with "(6.0 < 10.0)".
        if (Math.abs(consumed) < Math.abs(floatValue)) {
            CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")");
            cancellationException.initCause(null);
            job.b(cancellationException);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Passes a copy of the entry with the chosen switcher option to onChange, then closes the
     * dialog by setting its state to null.
     */
    private final Object applyLayoutOption(Object arg) {
        T2.c_2 onChange = (T2.c_2) this.first;
        DocumentEntry layout = (DocumentEntry) this.second;
        W.Z_2 dialogState = (W.Z_2) this.third;
        SwitcherLayout option = (SwitcherLayout) arg;
        U2.j_2.f("it", option);
        onChange.h(DocumentEntry.copy$default(layout, option, null, null, false, false, false, false, false, null, null, false, null, false, false, 16382));
        dialogState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Closes the menu and the dialog first. The entry is then added only when no existing entry
     * has an equal documentUri under U2.j_2.b. An empty list takes the entry directly.
     */
    private final Object addEntryIfMissing(Object arg) {
        k0.r entries = (k0.r) this.first;
        W.Z_2 menuState = (W.Z_2) this.second;
        W.Z_2 dialogState = (W.Z_2) this.third;
        BrowseEntry browseEntry = (BrowseEntry) arg;
        U2.j_2.f("e", browseEntry);
        menuState.setValue(null);
        dialogState.setValue(null);
        if (entries == null || !entries.isEmpty()) {
            H2.a_2 iterator = (H2.a_2) entries.iterator();
            while (iterator.hasNext()) {
                if (U2.j_2.b(((BrowseEntry) iterator.next()).documentUri, browseEntry.documentUri)) {
                    return kotlin.Unit.INSTANCE;
                }
            }
            entries.add(browseEntry);
        } else {
            entries.add(browseEntry);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds the grid in a fixed order: the chips item, the optional header, the folder items
     * followed by a gap item, and then each group. Items appear in the order they are added.
     */
    private final Object buildGrid(Object arg) {
        T2.c_2 headerContent = (T2.c_2) this.first;
        FileListState fileListState = (FileListState) this.second;
        g0.e_2 chipsContent = (g0.e_2) this.third;
        x.h_2 grid = (x.h_2) arg;
        U2.j_2.f("$this$LazyVerticalGrid", grid);
        grid.p("chips", new o.g0_2(29), "chips", new g0.e_2(-388762097, new ScreenContentFactory(chipsContent, 2), true));
        if (headerContent != null) {
            headerContent.h(grid);
        }
        // The folder section and its trailing gap item are added only when folders exist.
        if (!fileListState.folders.isEmpty()) {
            List folders = fileListState.folders;
            LambdaMapper keyMapper = new LambdaMapper(0);
            LambdaMapper typeMapper = new LambdaMapper(1);
            int size = folders.size();
            app.ui.compose.SwitchLambda keys = new app.ui.compose.SwitchLambda(8, keyMapper, folders);
            app.ui.compose.SwitchLambda contentTypes = new app.ui.compose.SwitchLambda(9, typeMapper, folders);
            TextItemsContent itemContent = new TextItemsContent(folders, fileListState, 0);
            grid.r(size, keys, contentTypes, new g0.e_2(-1117249557, itemContent, true));
            x.h_2.q(grid, new LambdaMapper(2), "gap", StreamReader.gap, 1);
        }
        for (ItemGroup group : (List<ItemGroup>) fileListState.groups) {
            // A group gets a header keyed "group:" plus its key only when its label is non-empty.
            // Its items are added either way.
            if (group.label.length() > 0) {
                String key = E0.a_2.l("group:", group.key);
                LambdaMapper spanMapper = new LambdaMapper(3);
                ListItemContent header = new ListItemContent(group, 0);
                grid.p(key, spanMapper, "header", new g0.e_2(1896122102, header, true));
            }
            List items = group.items;
            LambdaMapper keyMapper = new LambdaMapper(4);
            LambdaMapper typeMapper = new LambdaMapper(5);
            int size = items.size();
            app.ui.compose.SwitchLambda keys = new app.ui.compose.SwitchLambda(10, keyMapper, items);
            app.ui.compose.SwitchLambda contentTypes = new app.ui.compose.SwitchLambda(11, typeMapper, items);
            TextItemsContent itemContent = new TextItemsContent(items, fileListState, 1);
            grid.r(size, keys, contentTypes, new g0.e_2(-1117249557, itemContent, true));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Emits a lazy row whose item count is the size of G2.o_2.r1(chips, 8), not chips.size(). Each
     * item is drawn by ChipRowContent.
     */
    private final Object buildChipRow(Object arg) {
        List chips = (List) this.first;
        FileListState fileListState = (FileListState) this.second;
        T2.c_2 onClick = (T2.c_2) this.third;
        w.h_2 row = (w.h_2) arg;
        U2.j_2.f("$this$LazyRow", row);
        int size = G2.o_2.r1(chips, 8).size();
        ChipRowContent content = new ChipRowContent(fileListState, chips, onClick, 0);
        w.h_2.s(row, size, new g0.e_2(332940941, content, true));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Stores the toggled flag first, then rebinds the SELECT tool with a config copy that reads
     * the flag back. Swapping these two steps would bind the old value.
     */
    private final Object onSelectToggled(Object arg) {
        W.Z_2 selectState = (W.Z_2) this.first;
        ToolHost toolHost = (ToolHost) this.second;
        ToolConfig toolConfig = (ToolConfig) this.third;
        selectState.setValue(Boolean.valueOf(((Boolean) arg).booleanValue()));
        toolHost.bindTool(Tool.SELECT, ToolConfig.copy$default(toolConfig, 0.0d, false, 0.0d, 0.0d, null, 0.0d, false, 0.0d, 0.0d, 0.0d, null, false, (Boolean) selectState.getValue(), false, false, 0.0d, null, 0.0d, false, 1040383));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Resets the table layout state. The text is rebuilt from the table spec and the zoom comes
     * from zoomState. left and top go back to 0, and arg plays no part in the result.
     */
    private final Object resetTableLayout(Object arg) {
        TextLayoutState layoutState = (TextLayoutState) this.first;
        TableSpec tableSpec = (TableSpec) this.second;
        androidx.compose.runtime.State zoomState = (W.Z_2) this.third;
        s0.a_2 offset = (s0.a_2) arg;
        layoutState.text = tableSpec.toLayout();
        List borderPresets = TableUiKt.borderPresets;
        layoutState.zoom = ((Number) zoomState.getValue()).floatValue();
        layoutState.left = 0.0f;
        layoutState.top = 0.0f;
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Closes the dialog first, then renames. c3.g_2.V0 is applied to the name, an empty result
     * counts as a failure, and ".xnote" is appended unless c3.o_2.i0 accepts the name. For
     * example, "Plan" becomes "Plan.xnote".
     */
    private final Object renameDocument(Object arg) {
        NoteEditor editor = (NoteEditor) this.first;
        String previousName = (String) this.second;
        W.Z_2 dialogState = (W.Z_2) this.third;
        String name = (String) arg;
        U2.j_2.f("name", name);
        dialogState.setValue(Boolean.FALSE);
        editor.getClass();
        String fileName = c3.g_2.V0(name).toString();
        boolean renamed = false;
        if (fileName.length() != 0) {
            if (!c3.o_2.i0(fileName, ".xnote", true)) {
                fileName = fileName.concat(".xnote");
            }
            String documentName = editor.getDocumentName();
            // A named document is renamed through renameEntry, and its result decides success. An
            // unnamed document only has its description and the displayed name in backgroundState2
            // changed, which always counts as success.
            if (documentName != null) {
                renamed = editor.renameEntry(documentName, fileName);
            } else {
                Document document = editor.documentState.document;
                document.description = fileName;
                String displayName = document.getDisplayName();
                editor.backgroundState2.setValue(displayName);
                renamed = true;
            }
        }
        // On failure, the previous name is passed to setClipboardText.
        if (!renamed) {
            editor.setClipboardText(previousName);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Lists the store's conversations, ordered by Comparators(8) through G2.o_2.p1. No item keys
     * are given, content types come from LazyIndexFunction, and each row is drawn by
     * ConversationRowContent.
     */
    private final Object buildConversationList(Object arg) {
        ConversationStore store = (ConversationStore) this.first;
        T2.c_2 onOpen = (T2.c_2) this.second;
        W.Z_2 selectedState = (W.Z_2) this.third;
        w.h_2 column = (w.h_2) arg;
        U2.j_2.f("$this$LazyColumn", column);
        List list = G2.o_2.p1(store.getConversations(), new Comparators(8));
        int size = list.size();
        LazyIndexFunction contentTypes = new LazyIndexFunction(list, 10);
        ConversationRowContent rowContent = new ConversationRowContent(list, onOpen, store, selectedState);
        column.r(size, null, contentTypes, new g0.e_2(2039820996, rowContent, true));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Shows a fixed status text before saving. The save is given a callback bound to the store's
     * storageStatus(String) method, which receives the later status.
     */
    private final Object saveConversation(Object arg) {
        ConversationStore store = (ConversationStore) this.first;
        ConversationHolder holder = (ConversationHolder) this.second;
        String key = (String) this.third;
        JSONObject snapshot = (JSONObject) arg;
        U2.j_2.f("snapshot", snapshot);
        store.showStatus("正在保存…");
        holder.storage.saveSnapshot(key, snapshot, new app.ui.compose.ActionDispatcher2(1, store, ConversationStore.class, "storageStatus", "storageStatus(Ljava/lang/String;)V", 0, 0, 6));
        return kotlin.Unit.INSTANCE;
    }

    private final Object onItemChecked(Object arg) {
        LessonItem item = (LessonItem) this.first;
        W.Z_2 checkedItems = (W.Z_2) this.second;
        W.Z_2 pendingState = (W.Z_2) this.third;
        // When arg is true, G2.H_2.B0 is applied to the current set and the item; when false,
        // G2.H_2.z0 is. The result replaces the stored set, and pendingState is then cleared.
        checkedItems.setValue(((Boolean) arg).booleanValue() ? G2.H_2.B0((Set) checkedItems.getValue(), item) : G2.H_2.z0((Set) checkedItems.getValue(), item));
        pendingState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * arg is only cast and passed to U2.j_2.f. The new dispatcher replaces whatever was in
     * host.storage before.
     */
    private final Object registerCallback(Object arg) {
        CanvasController host = (CanvasController) this.first;
        W.Z_2 state = (W.Z_2) this.second;
        IdentityHashMap identityHashMap = (IdentityHashMap) this.third;
        U2.j_2.f("$this$DisposableEffect", (W.y_2) arg);
        // The callback is installed on the host, and the returned handle (DisposableEffectHandle kind 9) gets both the host and this
        // callback.
        TouchEventDispatcher callback = host.storage = new TouchEventDispatcher(state, identityHashMap, 0);
        return new app.ui.compose.DisposableEffectHandle(9, host, callback);
    }

    /**
     * Fixes kind 12, so h runs renameNote. The repository argument is not stored.
     */
    public K_2(String newUri, String newName, AccountRepository repository, String oldUri) {
        this.kind = 12;
        this.first = newUri;
        this.second = newName;
        this.third = oldUri;
    }

    /**
     * Fixes kind 16, so h runs onScrollDelta. flingBehavior is not stored.
     */
    public K_2(q.i_2 scrollingLogic, q.i1_2 flingBehavior, e3.W_2 job, q.P0 scope) {
        this.kind = 16;
        this.first = scrollingLogic;
        this.second = job;
        this.third = scope;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable leave without a throws clause. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(e), and
        // that outer throw is never reached.
        throw (T) thrown;
    }
}

/*
 * Runs one of many small UI callbacks, chosen by tag when the object is built, using up to three
 * captured objects whose types depend on the tag. Calling a() casts the captured objects for that
 * tag and then acts: it updates state holders, forwards values to callbacks, drives the note
 * editor, launches a route check, copies styled text to the clipboard, or computes bounds. Most
 * cases return kotlin.Unit. Case 16 returns a newly built w.i_2, and the default case returns a
 * rectangle or null.
 */
package app.editor2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import app.lesson.AiRouteSettings;
import app.lesson.AssistantTurn;
import app.lesson.TeachingStyleSkill;
import app.notes.model.InkStroke;
import app.notes.model.LessonItem;
import app.notes.model.Viewport;
import app.settings.ChatSession;
import app.settings.MaterialStyle;
import app.settings.MenuOption;
import app.ui.compose.CommandInput;
import app.ui.compose.PluginTask;
import com.belvalin.core.model.PageSize;
import com.belvalin.core.text.Metrics;
import com.belvalin.core.text.SlashCommandEntry;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.tools.Tool;

import java.util.ArrayList;
import java.util.List;

public final class ActionRunnable implements T2.a_2 {
    /**
     * Selects the branch in a(). Any value outside 0 to 16 falls to the default case, which
     * expects a z.h_2 node in first.
     */
    public final int tag;
    /**
     * Captured objects whose types differ per tag. Each case casts them, so passing the wrong type
     * for a tag fails with a ClassCastException only when a() runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Parameter order is first, third, second, so the second argument lands in the third field,
     * unlike the other constructor; callers must match the order each case reads.
     */
    public ActionRunnable(Object first, Object third, Object second, int i) {
        this.tag = i;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object a() {
        // Stays null unless the default case finds a rectangle to return.
        s0.b_2 bounds = null;
        switch (this.tag) {
            case 0:
                MenuOption option0 = (MenuOption) this.first;
                W.Z_2 selectedState = (W.Z_2) this.third;
                W.Z_2 expandedState = (W.Z_2) this.second;
                // Applies the chosen option, then closes the menu by setting the expanded flag to
                // false.
                selectedState.setValue(option0);
                expandedState.setValue(Boolean.FALSE);
                break;
            case 1:
                T2.a_2 onNext = (T2.a_2) this.first;
                W.f0_2 counter = (W.f0_2) this.second;
                androidx.compose.runtime.State optimizeState = (W.Z_2) this.third;
                // Once the counter reaches 3, onNext is no longer called, and the counter resets
                // to 0 only while optimizeState holds false. Example: a counter of 2 calls onNext;
                // a counter of 3 with false resets to 0 without calling it; a counter of 3 with
                // true does nothing.
                if (counter.g() >= 3) {
                    if (!((Boolean) optimizeState.getValue()).booleanValue()) {
                        counter.h(0);
                    }
                } else {
                    onNext.a();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                T2.c_2 onSelected = (T2.c_2) this.first;
                PageSize option = (PageSize) this.second;
                W.Z_2 optionsExpandedState = (W.Z_2) this.third;
                // Reports the page size before collapsing the options list.
                onSelected.h(option);
                optionsExpandedState.setValue(Boolean.FALSE);
                break;
            // Passes the callback the result of ChatSession.copy on the captured session, with the
            // chosen MaterialStyle in its style argument. No state holder is written in this case.
            case 3:
                ((T2.c_2) this.first).h(ChatSession.copy((ChatSession) this.third, null, null, null, null, null, null, null, null, null, null, (MaterialStyle) this.second, null, null, null, null, null, 0.0d, 0.0d, false, null, false, null, false, null, null, null, null, null, null, 0.0d, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -1025, 1073741823));
                break;
            case 4:
                SharedPreferences prefs = (SharedPreferences) this.first;
                NoteEditor editor = (NoteEditor) this.second;
                W.Z_2 chatSessionState = (W.Z_2) this.third;
                // Installs a fresh session into the state first and then into the editor. Finally
                // it removes the lesson_menu_mode preference, which apply() writes asynchronously.
                ChatSession session = new ChatSession();
                chatSessionState.setValue(session);
                editor.applyChatSession(session);
                prefs.edit().remove("lesson_menu_mode").apply();
                break;
            case 5:
                ((NoteEditor) this.first).runSlashCommand((CommandInput) this.third, (SlashCommandEntry) this.second);
                break;
            case 6:
                NoteEditor tableEditor = (NoteEditor) this.first;
                TableSpec tableSpec = (TableSpec) this.third;
                // The column to edit comes from the Metrics index. ColumnEditor is built with mode
                // argument 2 and run through the editor's performAction.
                int columnIndex = ((Metrics) this.second).index;
                tableEditor.performAction(new ColumnEditor(tableSpec, columnIndex, 2));
                break;
            case 7:
                T2.a_2 onDismiss = (T2.a_2) this.first;
                T2.c_2 onSave = (T2.c_2) this.second;
                androidx.compose.runtime.State textState = (W.Z_2) this.third;
                // The text is read from the state once per use, so each branch sees its value at
                // call time. When c3.g_2.E0 holds for it, only onDismiss runs and nothing is
                // saved.
                if (c3.g_2.E0((String) textState.getValue())) {
                    onDismiss.a();
                } else {
                    onSave.h((String) textState.getValue());
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                NoteEditor toolEditor = (NoteEditor) this.first;
                Tool nextTool = (Tool) this.third;
                T2.c_2 onPick = (T2.c_2) this.second;
                // Picking the active tool again opens its options instead of reselecting it.
                if (toolEditor.currentTool() == nextTool && (nextTool.isStroke() || nextTool == Tool.SHAPE || nextTool == Tool.ERASER || nextTool == Tool.SELECT || nextTool == Tool.TEXT)) {
                    onPick.h(nextTool);
                } else {
                    // Choosing a different tool, or re-choosing one without options, switches the
                    // editor's tool and passes null to onPick.
                    toolEditor.selectTool(nextTool);
                    onPick.h(null);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                AiRouteSettings settings = (AiRouteSettings) this.first;
                e3.u_2 coroutineScope = (e3.u_2) this.third;
                T2.a_2 onDone = (T2.a_2) this.second;
                // Reads three fields from their state holders and runs each through c3.g_2.V0; the
                // endpoint also passes through X0 with '/'. The value from modelState is named
                // geminiKey and the one from draftState ollamaKey.
                String endpoint = c3.g_2.X0(c3.g_2.V0((String) settings.endpoint.getValue()).toString(), '/');
                String geminiKey = c3.g_2.V0((String) settings.modelState.getValue()).toString();
                String ollamaKey = c3.g_2.V0((String) settings.draftState.getValue()).toString();
                // Marks the settings busy and clears any earlier status message before the new
                // task starts.
                settings.setBusy(true);
                settings.statusMessage.setValue("");
                // Launches PluginTask on the given scope with the endpoint and keys as strings
                // fixed at tap time, passing ollamaKey before geminiKey.
                e3.w_2.r(coroutineScope, null, new PluginTask(settings, onDone, endpoint, ollamaKey, geminiKey, null, 23), 3);
                break;
            case 10:
                // Copies the turn's text, encoding each span style as an annotation.
                List spanStyles = G2.w_2.b;
                N0.i0_2 clipboard = (N0.i0_2) this.first;
                AssistantTurn turn = (AssistantTurn) this.second;
                W.Z_2 clipboardMessageState = (W.Z_2) this.third;
                String turnText = turn.text;
                CharSequence sequence = turnText;
                X0.g_2 annotated = new X0.g_2(turnText);
                ClipboardManager clipboardManager = ((N0.j_2) clipboard).a();
                ArrayList styles = annotated.A;
                // annotated.A holds the style ranges, and when it is null the fallback list
                // G2.w_2.b is used. Only a non-empty list builds a SpannableString; otherwise the
                // raw turn text is copied.
                if (!(styles == null ? spanStyles : styles).isEmpty()) {
                    SpannableString plainText = new SpannableString(sequence);
                    N0.v0_2 encoder = new N0.v0_2(0);
                    // The encoder writes into an Android Parcel. The Parcel is recycled and
                    // replaced for every range, so each annotation carries only its own style's
                    // bytes.
                    encoder.b = Parcel.obtain();
                    if (styles != null) {
                        spanStyles = styles;
                    }
                    int size = spanStyles.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        X0.e_2 range = (X0.e_2) spanStyles.get(i2);
                        X0.F_2 style = (X0.F_2) range.a;
                        int start = range.b;
                        int end = range.c;
                        encoder.b.recycle();
                        encoder.b = Parcel.obtain();
                        i1.o_2 foreground = style.a;
                        long background = style.l;
                        long letterSpacing = style.h;
                        long fontSize = style.b;
                        long color = foreground.b();
                        long unspecifiedColor = t0.t_2.g;
                        // Each attribute is written only when set, as a marker byte from 1 to 12
                        // followed by its value; unspecified colours and sizes and null fields are
                        // skipped. Example: a style with only a font weight yields marker 3 and
                        // one int.
                        if (!t0.t_2.c(color, unspecifiedColor)) {
                            encoder.c((byte) 1);
                            encoder.f(style.a.b());
                        }
                        long unspecifiedSize = j1.p_2.c;
                        if (!j1.p_2.a(fontSize, unspecifiedSize)) {
                            encoder.c((byte) 2);
                            encoder.e(fontSize);
                        }
                        b1.l_2 fontWeight = style.c;
                        if (fontWeight != null) {
                            encoder.c((byte) 3);
                            int weight = fontWeight.b;
                            encoder.b.writeInt(weight);
                        }
                        b1.j_2 fontStyle = style.d;
                        if (fontStyle != null) {
                            int styleValue = fontStyle.a;
                            encoder.c((byte) 4);
                            // Writes 1 only when the style value is exactly 1, otherwise 0.
                            encoder.c(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                        }
                        b1.k_2 fontSynthesis = style.e;
                        if (fontSynthesis != null) {
                            int synthesisValue = fontSynthesis.a;
                            encoder.c((byte) 5);
                            int synthesisCode;
                            // Maps synthesis values as traced: 0 to 0, 65535 to 1, 1 to 2, 2 to 3,
                            // and any other value to 0.
                            if (synthesisValue != 0) {
                                if (synthesisValue == 65535) {
                                    synthesisCode = 1;
                                } else if (synthesisValue == 1) {
                                    synthesisCode = 2;
                                } else if (synthesisValue == 2) {
                                    synthesisCode = 3;
                                } else {
                                    synthesisCode = 0;
                                }
                            } else {
                                synthesisCode = 0;
                            }
                            encoder.c((byte) synthesisCode);
                        }
                        String str = style.g;
                        if (str != null) {
                            encoder.c((byte) 6);
                            encoder.b.writeString(str);
                        }
                        // Letter spacing is checked against the same unspecified sentinel as font
                        // size.
                        if (!j1.p_2.a(letterSpacing, unspecifiedSize)) {
                            encoder.c((byte) 7);
                            encoder.e(letterSpacing);
                        }
                        i1.a_2 baselineShift = style.i;
                        if (baselineShift != null) {
                            float shift = baselineShift.a;
                            encoder.c((byte) 8);
                            encoder.d(shift);
                        }
                        i1.p_2 transform = style.j;
                        if (transform != null) {
                            encoder.c((byte) 9);
                            encoder.d(transform.a);
                            encoder.d(transform.b);
                        }
                        // Background uses the same unspecified-colour check as the foreground.
                        if (!t0.t_2.c(background, unspecifiedColor)) {
                            encoder.c((byte) 10);
                            encoder.f(background);
                        }
                        i1.l_2 decoration = style.m;
                        if (decoration != null) {
                            encoder.c((byte) 11);
                            int mask = decoration.a;
                            encoder.b.writeInt(mask);
                        }
                        t0.M_2 shadow = style.n;
                        if (shadow != null) {
                            encoder.c((byte) 12);
                            encoder.f(shadow.a);
                            long offset = shadow.b;
                            // The offset is one long. Its upper and lower 32 bits are each
                            // reinterpreted as a float and written in that order, followed by
                            // shadow.c.
                            encoder.d(Float.intBitsToFloat((int) (offset >> 32)));
                            encoder.d(Float.intBitsToFloat((int) (offset & 4294967295L)));
                            encoder.d(shadow.c);
                        }
                        // The marshalled bytes are Base64-encoded with default flags and attached
                        // as an Annotation under the Compose SpanStyle key. Flag 33 is
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                        String encodedStyle = Base64.encodeToString(encoder.b.marshall(), 0);
                        plainText.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodedStyle), start, end, 33);
                    }
                    sequence = plainText;
                }
                // The clip holds either the plain string or the annotated SpannableString. The
                // message state is set to true afterwards.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("plain text", sequence));
                clipboardMessageState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 11:
                T2.a_2 submit = (T2.a_2) this.first;
                NoteEditor inputEditor = (NoteEditor) this.third;
                String text = (String) this.second;
                // Runs the submit callback before passing the text to the input bar's onSubmit
                // handler.
                submit.a();
                inputEditor.inputBar.onSubmit.h(text);
                break;
            case 12:
                LessonItem lessonItem = (LessonItem) this.first;
                Viewport viewport = (Viewport) this.third;
                InkStroke stroke = (InkStroke) this.second;
                // Keeps an existing meta and fills it with the viewport only when it is null. It
                // then replaces the annotations with G2.o_2.l1 of the old list and the stroke, the
                // same helper case 14 uses to append.
                if (lessonItem.meta == null) {
                    lessonItem.meta = viewport;
                }
                lessonItem.annotations = G2.o_2.l1(lessonItem.annotations, stroke);
                break;
            case 13:
                TeachingStyleSkill style = (TeachingStyleSkill) this.first;
                W.Z_2 editStyleState = (W.Z_2) this.third;
                W.Z_2 draftTextState = (W.Z_2) this.second;
                // Opens the chosen teaching style for editing with an empty draft.
                editStyleState.setValue(style);
                draftTextState.setValue("");
                break;
            case 14:
                // A null selection is treated as G2.w_2.b before appending, and removal goes
                // through G2.o_2.j1. The new list goes to the callback and is not stored here.
                T2.c_2 onSelectionChange = (T2.c_2) this.first;
                List selection = (List) this.third;
                String str2 = (String) this.second;
                // Toggles the entry: removes it when present, otherwise appends it.
                onSelectionChange.h(selection != null && selection.contains(str2) ? G2.o_2.j1(selection, str2) : G2.o_2.l1(selection == null ? G2.w_2.b : selection, str2));
                break;
            case 15:
                Integer num = (Integer) this.first;
                T2.a_2 onDismiss2 = (T2.a_2) this.third;
                NoteEditor pageEditor = (NoteEditor) this.second;
                if (num != null) {
                    // The Integer is read as one-based, so 3 selects page index 2. A null skips
                    // selection, but the dismiss callback still runs.
                    pageEditor.selectPage(num.intValue() - 1);
                }
                onDismiss2.a();
                break;
            case 16:
                androidx.compose.runtime.State lazyState = (androidx.compose.runtime.State) this.first;
                w.v_2 pageRow = (w.v_2) this.third;
                w.c_2 rowScope = (w.c_2) this.second;
                // Pairs the current lazy state value with the row's config in a D0.a_2 and returns
                // a new w.i_2 instead of Unit.
                w.h_2 value = (w.h_2) lazyState.getValue();
                Z2.g_2 config = (Z2.g_2) pageRow.e.f.getValue();
                D0.a_2 pair = new D0.a_2(config, value);
                return new w.i_2(pageRow, value, rowScope, pair);
            default:
                z.h_2 node = (z.h_2) this.first;
                // Asks z.h_2.Q0 for a rectangle built from the other two captured objects; a null
                // result is returned as is.
                s0.b_2 rect = z.h_2.Q0(node, (M0.i0_2) this.third, (G0.d_2) this.second);
                if (rect != null) {
                    q.i_2 layoutNode = node.N;
                    // Reports through t.a_2.c when the layout node's T matches q.j_2.a, then still
                    // computes the bounds.
                    if (j1.m_2.b(layoutNode.T, q.j_2.a)) {
                        t.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The mask flips the top bit of each 32-bit half of the value from
                    // layoutNode.U0 before rect.l uses it.
                    bounds = rect.l(layoutNode.U0(rect, layoutNode.R0(), 0L) ^ 0x8000000080000000L);
                }
                return bounds;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Stores its arguments in field order first, second, third, unlike the other constructor.
     */
    public ActionRunnable(Object obj, Object obj2, W.Z_2 mutableState, int i) {
        this.tag = i;
        this.first = obj;
        this.second = obj2;
        this.third = mutableState;
    }
}

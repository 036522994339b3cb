/*
 * Implements one function object whose behavior is selected by kind: each branch of h casts its
 * argument and the inherited field n to the types that branch expects, then forwards to them. Kind
 * 0 turns a hardware key event into either inserted text or a mapped editing command for a text
 * field. Kind 1 starts a context menu at a position. The remaining kinds relay booleans, strings,
 * points, throwables and motion events to stores, gates, viewports and a canvas controller.
 * EditorKeyHandler builds kind 0 around a HomeView, and PointerHandler builds kind 1 around an
 * I.g_2; if the receiver has a different type, its cast throws ClassCastException.
 */
package app.ui.compose;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import app.canvas.FreeCredentialClaim;
import app.editor.NoteCanvasController;
import app.geometry.Point2;
import app.lesson.AssistantSelectionAction;
import app.lesson.ConversationStore;
import app.lesson.FreeModelGate;
import app.lesson.GateResult;
import app.document.Viewport;

public final class ActionDispatcher2 extends U2.h_2 implements T2.c_2 {
    /**
     * Set once at construction and never changed. Values 0 to 12 have their own branch, and any
     * other value takes the default branch, which passes the event to trackStylusButtons.
     */
    public final int kind;

    /**
     * The first seven arguments go unchanged to the superclass; kind is the only state this class
     * adds.
     */
    public ActionDispatcher2(int param, Object fn, Class clazz, String arity, String signature, int flags, int mode, int kind) {
        super(param, fn, clazz, arity, signature, flags, mode);
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj) {
    switch(kind) {
            case 0: {
                E0.c_2 wrapper = (E0.c_2) obj;
                KeyEvent event = wrapper.a;
                // n must be a HomeView in this branch. editable decides whether typed characters
                // are inserted, and the branch returns true only when the event was consumed.
                HomeView viewModel = (HomeView) this.n;
                N.F0_2 renderFlags = viewModel.selectionState;
                boolean editable = viewModel.editable;
                int action = event.getAction();
                boolean result = true;
                c1.a_2 textInputEvent = null;

                if (action == KeyEvent.ACTION_DOWN) {
                    // getUnicodeChar returns 0 for keys that produce no character, and 0 counts as
                    // an ISO control, so such keys skip text insertion and go on to the command
                    // mapping below.
                    int unicodeChar = event.getUnicodeChar();
                    if (!Character.isISOControl(unicodeChar) ) {
                        Job job = viewModel.keyCombiner;
                        Integer codePoint;
                        // The top bit marks a dead key; its accent is combined with the next character.
                        if ((unicodeChar & 0x80000000) != 0) {
                            // Only the accent is stored, with the marker bit masked off; nothing
                            // is inserted for this key, so codePoint stays null.
                            job.pendingDeadChar = unicodeChar & 0x7FFFFFFF;
                            codePoint = null;
                        } else {
                            Integer num = job.pendingDeadChar;

                            if (num != null) {
                                job.pendingDeadChar = null;
                                // getDeadChar returns 0 when the stored accent cannot combine with
                                // this character; the plain character is then inserted and the
                                // accent is dropped. The pending accent is cleared in both cases.
                                int dead = KeyCharacterMap.getDeadChar(num, unicodeChar);
                                codePoint = dead != 0 ? dead : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }

                        if (codePoint != null) {
                            int cp = codePoint;
                            // appendCodePoint writes a surrogate pair for code points above the
                            // Basic Multilingual Plane, so chunk may be two chars long.
                            String chunk = new StringBuilder().appendCodePoint(cp).toString();
                            textInputEvent = new c1.a_2(chunk, 1);
                        }
                    }
                }

                // A dead key press, a key-up event or a control character leaves textInputEvent
                // null, so those events reach the command mapping instead.
                if (textInputEvent != null) {
                    c1.a_2 event2 = textInputEvent;
                    // In a non-editable field the typed character is not inserted and h returns
                    // false.
                    if (editable) {
                        viewModel.apply(G5.b_2.b0(event2));
                        renderFlags.a = null;
                    } else {
                        result = false;
                    }
                } else if (E0.e_2.c(event) == 2) {
                    KeyCommand action2 = viewModel.keyMapping.map(event);
                    // A command flagged modifiesText is refused in a non-editable field; other
                    // commands run whether or not the field is editable.
                    if (action2 != null && (!action2.modifiesText || editable)) {
                        U2.p_2 result2 = new U2.p_2();
                        // result2.b starts true and the coroutine may clear it, so its final value
                        // decides whether the event counts as consumed.
                        result2.b = true;
                        NoteActionsCoroutine coroutine = new NoteActionsCoroutine(action2, viewModel, result2, 3);
                        c1.x_2 value = viewModel.value;
                        N.t0_2 request = new N.t0_2(value, viewModel.offsetMapping, viewModel.state.layoutResult(), renderFlags);
                        coroutine.h(request);
                        // onValueChange is called only when the command changed f or g of the
                        // request compared with b and a of the current value, so commands that
                        // leave text and selection alone emit no update.
                        if (!X0.M_2.b(request.f, value.b) || !U2.j_2.b(request.g, value.a)) {
                            T2.c_2 e = viewModel.onValueChange;
                            long selection = request.f;
                            e.h(c1.x_2.a(value, request.g, selection, 4));
                        }

                        // Every command that ran, whether or not it changed anything, sets
                        // requested on the focus requester when one exists.
                        FocusRequester requester = viewModel.focusRequester;
                        if (requester != null) {
                            requester.requested = true;
                        }

                        result = result2.b;
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }

                return result;
            }
            case 1: {
                s0.a_2 event = (s0.a_2) obj;
                long selection = event.a;
                I.g_2 note = (I.g_2) this.n;
                // If the lookup finds no J.f_2 for this node, the event is ignored and no task is
                // started.
                J.f_2 result = (J.f_2) M0.l_2.h(note, J.g_2.a);

                if (result != null) {
                    I.f_2 options = new I.f_2(note, selection);
                    // The event position goes into both the I.f_2 options and the task, together
                    // with the found result.
                    e3.w_2.r(note.E0(), null, new ShowContextMenuTask(note, selection, result, options, null), 3);
                }

                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                T2.c_2 action = (T2.c_2) obj;
                E.a_2 sink = (E.a_2) this.n;
                // Forwards the received action object to sink.b unchanged.
                sink.b.a(action);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Throwable t = (Throwable) obj;
                ((e3.Z_2) this.n).k(t);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                boolean result = ((Boolean) obj).booleanValue();
                o.h_2 viewModel = (o.h_2) this.n;
                // A true argument only calls b1. False sends every map entry and the x0 handle off
                // as tasks, then clears both and calls c1.
                j.B_2 map = viewModel.v0;
                if (result) {
                    viewModel.b1();
                } else {
                    // Tasks are started only when P is set, but the map is cleared and x0 reset
                    // either way.
                    if (viewModel.P != null) {
                        Object[] state = map.c;
                        long[] keys = map.a;
                        // cap is the index of the last control word. Example: when keys.length is
                        // 3, cap is 1, so words 0 and 1 are scanned; when the length is below 2,
                        // cap is negative and the scan is skipped.
                        int cap = keys.length - 2;
                        // Walk the control bytes of the map and visit every occupied slot.
                        if (cap >= 0) {
                            int index = 0;

                            while(true) {
                                long word = keys[index];
                                if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // offset is 8 for every word before the last and 7 for the
                                    // last. When index equals cap, ~0 is -1, and its top bit
                                    // shifted down gives 1. Example: with cap 1, index 0 gives 8
                                    // and index 1 gives 7.
                                    int offset = 8 - (~(index - cap) >>> 31);
                                    int pos = 0;

                                    while(pos < offset) {
                                        // A control byte below 128 marks an occupied slot, whose
                                        // entry in state is at index * 8 + pos; for example, word
                                        // 2, byte 5 is slot 21.
                                        if ((255L & word) < 128L) {
                                            long boxed = (long) ((index << 3) + pos);
                                            s.m_2 item = (s.m_2) state[(int) boxed];
                                            e3.w_2.r(viewModel.E0(), null, new o.f_2(viewModel, item, null, 0), 3);
                                        }

                                        // Shifting by 8 brings the next control byte into the low
                                        // bits.
                                        word >>= 8;
                                        ++pos;
                                    }

                                    // Only the last word scans fewer than eight bytes, so this
                                    // ends the loop after the last word when that word had an
                                    // occupied slot; otherwise the index == cap check ends it.
                                    if (offset != 8) {
                                        break;
                                    }
                                }

                                if (index == cap) {
                                    break;
                                }

                                ++index;
                            }
                        }

                        s.m_2 handle = viewModel.x0;
                        if (handle != null) {
                            // The x0 handle is sent with 1 as the last o.f_2 argument, while map
                            // entries are sent with 0.
                            e3.w_2.r(viewModel.E0(), null, new o.f_2(viewModel, handle, null, 1), 3);
                        }
                    }

                    map.a();
                    viewModel.x0 = null;
                    viewModel.c1();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                String text = (String) obj;
                U2.j_2.f("p0", text);
                ConversationStore this$0 = (ConversationStore) this.n;
                // Kinds 5 and 6 both pass the string unchanged to handleText.
                this$0.handleText(text);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                String text = (String) obj;
                U2.j_2.f("p0", text);
                ConversationStore this$0 = (ConversationStore) this.n;
                this$0.handleText(text);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                AssistantSelectionAction issue = (AssistantSelectionAction) obj;
                ConversationStore this$0 = (ConversationStore) this.n;
                // Kinds 7 and 10 both pass the selection action to prepareSelection$app_release.
                this$0.prepareSelection$app_release(issue);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                boolean x = ((Boolean) obj).booleanValue();
                FreeModelGate free = (FreeModelGate) this.n;
                // The boolean and the gate go into a FreeCredentialClaim, which e3.w_2.u runs with
                // J2.i_2.b; its result is returned as a GateResult. Kind 11 does the same.
                FreeCredentialClaim claim = new FreeCredentialClaim(free, x, null);
                return (GateResult) e3.w_2.u(J2.i_2.b, claim);
            }
            case 9: {
                Point2 p0 = (Point2) obj;
                U2.j_2.f("p0", p0);
                // Returns whatever toWorld computes for the point.
                return ((Viewport) this.n).toWorld(p0);
            }
            case 10: {
                AssistantSelectionAction issue = (AssistantSelectionAction) obj;
                ConversationStore this$0 = (ConversationStore) this.n;
                this$0.prepareSelection$app_release(issue);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                boolean x = ((Boolean) obj).booleanValue();
                FreeModelGate free = (FreeModelGate) this.n;
                FreeCredentialClaim claim = new FreeCredentialClaim(free, x, null);
                return (GateResult) e3.w_2.u(J2.i_2.b, claim);
            }
            case 12: {
                MotionEvent p0 = (MotionEvent) obj;
                U2.j_2.f("p0", p0);
                // The controller's hover result is returned as is.
                return ((NoteCanvasController) this.n).onHoverEvent(p0);
            }

            default: {
                MotionEvent p0 = (MotionEvent) obj;
                U2.j_2.f("p0", p0);
                ((NoteCanvasController) this.n).trackStylusButtons(p0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Binds the superclass to prepareSelection on the store with arity 1. kind should be 7 or 10,
     * the branches that call prepareSelection; kinds 5 and 6 also accept a ConversationStore.
     */
    public ActionDispatcher2(ConversationStore store, int kind) {
        super(1, store, ConversationStore.class, "prepareSelection",
                "prepareSelection$app_release(Lcom/example/app/ui/lesson/AssistantSelectionAction;)V", 0, 0);
        this.kind = kind;
    }

}

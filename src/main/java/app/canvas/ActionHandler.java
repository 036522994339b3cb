/*
 * Implements a one-argument function whose behaviour is chosen by kind, with argument as the
 * single string operand every branch uses. h casts its input to the type the chosen branch
 * expects, so pairing a kind with the wrong input type fails with ClassCastException. Branches
 * that change state return kotlin.Unit, test branches return a Boolean, and copy branches return
 * the resulting object.
 */
package app.canvas;

import app.sync.AccountNote;
import app.sync.AccountRepository;
import app.editor2.NoteEditor;
import app.notes.model.LessonItem;
import app.lesson.LessonPreviewView;
import app.document.Waypoint;
import app.lesson.AssistantConversation;
import com.belvalin.core.text.ListKind;
import com.belvalin.core.text.Paragraph;
import app.geometry.Rect2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ActionHandler implements T2.c_2 {
    /**
     * Selects the branch in h; any value without a case of its own, negative ones included, falls
     * to the default branch.
     */
    public final int kind;
    public final String argument;

    /**
     * Fixes kind to 3, the branch that raises the revision of a matching note inside a list.
     */
    public ActionHandler(AccountRepository repository, String argument) {
        this.kind = 3;
        this.argument = argument;
    }

    public ActionHandler(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.kind;
        String str = this.argument;
        boolean z = true;
        switch (i) {
            case 0: {
                U0.x_2 semantics = (U0.x_2) obj;
                a3.d_2[] properties = U0.v_2.a;
                U0.w_2 key = U0.t_2.d;
                a3.d_2 property = U0.v_2.a[2];
                semantics.a(key, str);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                U0.x_2 semantics = (U0.x_2) obj;
                U0.v_2.c(semantics, str);
                U0.v_2.f(semantics, 5);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                U0.x_2 semantics = (U0.x_2) obj;
                a3.d_2[] properties = U0.v_2.a;
                semantics.a(U0.t_2.M, str);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                List list = (List) obj;
                Iterator it = list.iterator();
                int index = 0;
                // Linear search for the first note whose uri matches by NoteEditor.sameUri and
                // that is not retired; index ends at -1 when the iterator runs out, which also
                // covers an empty list.
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    AccountNote accountNote = (AccountNote) it.next();
                    if (NoteEditor.sameUri(accountNote.uri, str) && !accountNote.retired) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    // Replaces the entry in place, so the caller's own list changes, with a copy
                    // whose localRevision is one higher: a match at index 2 with localRevision 4
                    // becomes a copy at index 2 with localRevision 5. With no match the list is
                    // left untouched.
                    list.set(index, AccountNote.copy$default((AccountNote) list.get(index), null, null, null, null, false, 0, null, ((AccountNote) list.get(index)).localRevision + 1, 0L, null, false, null, null, 16127));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4:
                // Unlike branch 3, retired notes are not excluded here.
                return Boolean.valueOf(U2.j_2.b(((AccountNote) obj).uri, str));
            case 5: {
                U0.x_2 semantics = (U0.x_2) obj;
                U0.v_2.c(semantics, str);
                U0.v_2.f(semantics, 5);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                LessonPreviewView lessonPreviewView = (LessonPreviewView) obj;
                // Loads a new LessonItem carrying argument, placed at the origin in a 360 by 240
                // rectangle.
                LessonPreviewView.loadLessonWithDefaults(lessonPreviewView, new LessonItem("插件面板", str, new Rect2(0.0d, 0.0d, 360.0d, 240.0d), null, null, 120), false, null, null, null, 124);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Paragraph paragraph = (Paragraph) obj;
                // Only rewrites an anchor that is already set; a paragraph with a null anchor
                // stays unanchored.
                if (paragraph.anchor != null) {
                    paragraph.anchor = str;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                // Unlike branch 7, always sets the anchor, and also turns off list formatting and
                // keepWithNext.
                Paragraph paragraph2 = (Paragraph) obj;
                paragraph2.anchor = str;
                paragraph2.setListKind(ListKind.NONE);
                paragraph2.keepWithNext = false;
                return kotlin.Unit.INSTANCE;
            }
            case 9:
                // Equality short-circuits: with argument "docs", input "docs" gives true without
                // calling c3.o_2.q0, and any other input is decided by q0 with "docs/" and false.
                return Boolean.valueOf(((String) obj).equals(str) || c3.o_2.q0((String) obj, str + "/", false));
            case 10:
                return Boolean.valueOf(((String) obj).equals(str) || c3.o_2.q0((String) obj, str + "/", false));
            case 11:
                // Same test as branches 9 and 10; concat builds the same argument-plus-slash
                // string.
                return Boolean.valueOf(((String) obj).equals(str) || c3.o_2.q0((String) obj, str.concat("/"), false));
            case 12:
                return Boolean.valueOf(((Waypoint) obj).name.equalsIgnoreCase(str));
            case 13: {
                U0.x_2 semantics = (U0.x_2) obj;
                U0.v_2.c(semantics, str);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                U0.x_2 semantics = (U0.x_2) obj;
                U0.v_2.c(semantics, str);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                U0.x_2 semantics = (U0.x_2) obj;
                U0.v_2.c(semantics, str);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                AssistantConversation assistantConversation = (AssistantConversation) obj;
                return AssistantConversation.copy$default(assistantConversation, null, 0L, null, str, false, null, null, null, null, null, 2031);
            }
            case 17: {
                AssistantConversation assistantConversation2 = (AssistantConversation) obj;
                // When artifactId already equals argument, the same instance is returned
                // unchanged; otherwise a copy built with argument is returned.
                if (!str.equals(assistantConversation2.artifactId)) {
                    assistantConversation2 = AssistantConversation.copy$default(assistantConversation2, null, 0L, null, null, false, null, str, null, null, null, 1151);
                }
                return assistantConversation2;
            }
            case 18: {
                U0.x_2 semantics = (U0.x_2) obj;
                U0.v_2.c(semantics, str);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                c3.c_2 matchResult = (c3.c_2) obj;
                String matched = matchResult.c();
                // An empty match text throws NoSuchElementException before any character is read.
                if (matched.length() != 0) {
                    // A match that does not start with a digit, or whose b index is 0 so that no
                    // character comes before it, gives false.
                    if (!Character.isDigit(matched.charAt(0)) || matchResult.b().b == 0) {
                        z = false;
                    } else {
                        // Only counts when the digit directly follows an ASCII letter
                        char charAt = str.charAt(matchResult.b().b - 1);
                        // '[' and '{' are the characters right after 'Z' and 'z', so these bounds
                        // are A to Z and a to z. For argument "ab1" with b equal to 2, the
                        // preceding 'b' keeps the result true.
                        if (('A' > charAt || charAt >= '[') && ('a' > charAt || charAt >= '{')) {
                            z = false;
                        }
                    }
                    return Boolean.valueOf(z);
                }
                throw new NoSuchElementException("Char sequence is empty.");
            }
            default:
                // Any kind without its own case wraps the match text and argument in a new F2.h_2.
                return new F2.h_2(((c3.c_2) obj).c(), str);
        }
    }
}

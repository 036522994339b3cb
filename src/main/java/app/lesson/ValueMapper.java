/*
 * ValueMapper is a single-method mapper whose behaviour is picked by the kind fixed at
 * construction. h switches on kind and casts its argument to the type that branch expects. Some
 * branches read a field or format a value, others split regex match text or build small objects
 * from a list, and some cause a side effect and return Unit. An argument of the wrong type for the
 * current kind fails with ClassCastException.
 */
package app.lesson;

import app.canvas.ActionHandler;
import app.editor.NoteCanvasView;

import java.util.List;
import java.util.NoSuchElementException;

public final class ValueMapper implements T2.c_2 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 4 give the same result, the skill's version boxed as an Integer.
                return Integer.valueOf(((TeachingStyleSkill) obj).version);
            case 1:
                return ((MarketPluginEntry) obj).id;
            case 2:
                return Integer.valueOf(((MarketPluginEntry) obj).version);
            case 3:
                return ((TeachingStyleSkill) obj).id;
            case 4:
                return Integer.valueOf(((TeachingStyleSkill) obj).version);
            case 5:
                LessonPreviewView lessonPreviewView = (LessonPreviewView) obj;
                U2.j_2.f("it", lessonPreviewView);
                lessonPreviewView.destroyWebView();
                return unit;
            case 6:
                // With %02x a Byte is printed as two lowercase hex digits, and negative bytes are
                // shown unsigned. For example, 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", (Byte) obj);
            case 7:
                c3.c_2 matchResult = (c3.c_2) obj;
                U2.j_2.f("it", matchResult);
                return matchResult.c();
            case 8:
                c3.c_2 matchResult2 = (c3.c_2) obj;
                U2.j_2.f("match", matchResult2);
                // The text before '+' in the last number match is passed to the mapping of every word match.
                Q2.h_2 numberMatches = c3.e_2.c(VisualQuestionParser.NUMBER_PATTERN, matchResult2.c());
                b3.f_2 numberIterator = new b3.f_2(numberMatches);
                // With no number match the mapping fails with NoSuchElementException rather than
                // returning an empty result.
                if (!numberIterator.hasNext()) {
                    throw new NoSuchElementException("Sequence is empty.");
                }
                Object lastNumber = numberIterator.next();
                // Iterating to the end leaves the last number match in lastNumber.
                while (numberIterator.hasNext()) {
                    lastNumber = numberIterator.next();
                }
                String str = c3.g_2.Z0(((c3.c_2) lastNumber).c(), '+');
                Q2.h_2 wordMatches = c3.e_2.c(new c3.e_2("[A-Za-z][A-Za-z0-9]*"), matchResult2.c());
                ActionHandler actionHandler = new ActionHandler(str, 20);
                return new b3.m_2(wordMatches, actionHandler);
            case 9:
                c3.c_2 matchResult3 = (c3.c_2) obj;
                U2.j_2.f("it", matchResult3);
                // Items 1 and 2 of the match's a() result are joined with nothing between them, so
                // "x" and "y" give "xy".
                Object obj2 = ((G2.E_2) matchResult3.a()).get(1);
                Object obj3 = ((G2.E_2) matchResult3.a()).get(2);
                StringBuilder sb = new StringBuilder();
                sb.append(obj2);
                sb.append(obj3);
                return sb.toString();
            case 10:
                c3.c_2 matchResult4 = (c3.c_2) obj;
                U2.j_2.f("it", matchResult4);
                // Uses the same '+' trim that kind 8 applies to its last number match.
                return c3.g_2.Z0(matchResult4.c(), '+');
            case 11:
                return ((u.Q0_2) obj).l;
            case 12:
                return ((u.Q0_2) obj).c;
            case 13:
                NoteCanvasView noteCanvasView = (NoteCanvasView) obj;
                U2.j_2.f("it", noteCanvasView);
                noteCanvasView.postInvalidateOnAnimation();
                return unit;
            case 14:
                List list = (List) obj;
                // The list must hold at least two Numbers, and its first two are passed as ints.
                // Kind 16 uses the same layout.
                return new w.v_2(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 15:
                return unit;
            case 16:
                List list2 = (List) obj;
                return new x.u_2(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 17:
                ((Number) obj).intValue();
                x.n_2 emptyInfo = x.w_2.a;
                return G2.w_2.b;
            default:
                ((Number) obj).intValue();
                x.n_2 emptyInfo2 = x.w_2.a;
                // Any kind above 17, and any negative kind, ends here and yields -1.
                return -1;
        }
    }

    /**
     * The source argument is not stored. This constructor always sets kind 15, so h returns Unit
     * for any argument.
     */
    public ValueMapper(int kind, w.n_2 source) {
        this.kind = 15;
    }
}

/*
 * Turns a one-argument callback into a call on one of the two-argument handlers held by
 * boundsHandler, with the stored editor as the first argument. The constructor's int fixes the
 * route once: kinds 0 and 5 and any other value treat the argument as a Point2, and kinds 1 to 4
 * treat it as a List of pages. Every route returns kotlin.Unit.INSTANCE.
 */
package app.ui3;

import java.util.List;

import app.geometry.Point2;
import app.editor2.NoteEditor;

public final class PageCallback implements T2.c_2 {
    public final int kind;
    public final M0.d0_2 boundsHandler;
    public final NoteEditor editor;

    /**
     * The int argument becomes kind, and the handlers and pageView are kept for every later call.
     */
    public PageCallback(M0.d0_2 handlers, NoteEditor pageView, int i) {
        kind = i;
        boundsHandler = handlers;
        editor = pageView;
    }

    @Override
    public final Object h(Object value) {
        // Kinds 1 and 3 both go to field j, and kinds 2 and 4 both go to field k. For example,
        // kind 3 with a list of two pages hands the editor and that list to j's handler, exactly
        // as kind 1 would.
        switch (kind) {
            case 0:
                {
                    Point2 point2 = (Point2) value;
                    U2.j_2.f("c", point2);
                    ((T2.e_2) boundsHandler.g).e(editor, point2);
                    break;
                }
            case 1:
                {
                    List list = (List) value;
                    U2.j_2.f("pages", list);
                    ((T2.e_2) boundsHandler.j).e(editor, list);
                    break;
                }
            case 2:
                {
                    List list = (List) value;
                    U2.j_2.f("pages", list);
                    ((T2.e_2) boundsHandler.k).e(editor, list);
                    break;
                }
            case 3:
                {
                    List list = (List) value;
                    U2.j_2.f("pages", list);
                    ((T2.e_2) boundsHandler.j).e(editor, list);
                    break;
                }
            case 4:
                {
                    List list = (List) value;
                    U2.j_2.f("pages", list);
                    ((T2.e_2) boundsHandler.k).e(editor, list);
                    break;
                }
            case 5:
                {
                    Point2 point2 = (Point2) value;
                    U2.j_2.f("c", point2);
                    ((T2.e_2) boundsHandler.e).e(editor, point2);
                    break;
                }
            // Any kind outside 0 to 5, negatives included, lands here and behaves like kind 5.
            default:
                {
                    Point2 point2 = (Point2) value;
                    U2.j_2.f("c", point2);
                    ((T2.e_2) boundsHandler.e).e(editor, point2);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package b1;

@SuppressWarnings({"unchecked", "unused"})
public class f_2 {
    public f_2(Object p0, b1.a_2 p1) { }

    /** resolve(fontFamily, weight, style, synthesis): the plain host has the platform's default family alone, in the
     *  asked weight (bold from 600) and style (1 italic). */
    public Object b(Object fontFamily, Object weight, int style, int synthesis) {
        int androidStyle = (weight instanceof b1.l_2 && ((b1.l_2) weight).b >= 600 ? android.graphics.Typeface.BOLD : 0) | (style == 1 ? android.graphics.Typeface.ITALIC : 0);
        b1.t_2 result = new b1.t_2();
        result.b = android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, androidStyle);
        return result;
    }
}

// Stand-in for Compose UI text's FontFamilyResolverImpl under its short name (fonts.FontCache in later files):
// b (resolve) makes the platform typeface of a weight and style, the weight moved by the interceptor's adjustment,
// as a final result (b1.t_2). Every family resolves on the default typeface here.
package b1;

import android.graphics.Typeface;

@SuppressWarnings({"unchecked", "unused"})
public class f_2 {
    public final Object loader;
    public final b1.a_2 interceptor;

    public f_2(Object p0, b1.a_2 p1) {
        loader = p0;
        interceptor = p1;
    }

    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis); style 1 is italic */
    public Object b(Object family, Object weight, int style, int synthesis) {
        int value = weight instanceof b1.l_2 ? ((b1.l_2) weight).b
                : weight instanceof text.FontWeightSpec ? ((text.FontWeightSpec) weight).weight : 0;
        // A weight constant made without a value stands for the normal weight.
        if (value <= 0) {
            value = 400;
        }
        if (interceptor != null) {
            value = Math.max(1, Math.min(1000, value + interceptor.weightAdjustment));
        }
        return new b1.t_2(Typeface.create(Typeface.DEFAULT, value, style == 1));
    }

    /** b under the name later files call it by */
    public Object resolve(Object family, Object weight, int style, int synthesis) {
        return b(family, weight, style, synthesis);
    }
}

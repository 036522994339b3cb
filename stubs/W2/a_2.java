// Stand-in for Kotlin's merged top-level functions under the shrunk name W2.a_2 (roundToInt, lazy, eachCount).
// The shrunk class also carries members of other libraries (material icons: J(), b, f, g; a composable a(...)):
// their owners add them here.
package W2;

import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    private static z0.f_2 jIcon;

    /** Material icons' cache of Outlined.AutoAwesome, which its reader builds on first use. */
    public static z0.f_2 g;

    /** Material icons' backing fields that their callers build on first use and keep (b: Close, f: Outlined.AddComment). */
    public static z0.f_2 b;
    public static z0.f_2 f;

    /** A material icon's getter: the icon, built once (the plain host keeps only the name). */
    public static z0.f_2 J() {
        if (jIcon == null) jIcon = new z0.f_2("J");
        return jIcon;
    }

    /** The composable a(modifier, value, content) of the shrunk class: the plain host composes its content in place. */
    public static void a(m0.q_2 modifier, W.p0_2 value, g0.e_2 content, W.G_2 composer, int changed) {
        content.e(composer, 0);
    }

    /** roundToInt(Double) */
    public static int b0(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** roundToInt(Float) */
    public static int c0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** lazy */
    public static kotlin.Lazy<Object> T(T2.a_2 initializer) {
        return lazy(initializer);
    }

    /** lazy */
    public static kotlin.Lazy<Object> U(T2.a_2 initializer) {
        return lazy(initializer);
    }

    private static kotlin.Lazy<Object> lazy(T2.a_2 initializer) {
        kotlin.Lazy real = kotlin.LazyKt.lazy(initializer);
        return new kotlin.Lazy<Object>() {
            @Override
            public Object getValue() {
                return real.getValue();
            }

            @Override
            public boolean isInitialized() {
                return real.isInitialized();
            }
        };
    }

    /** eachCount: how many source elements each key has. */
    public static Map v(G2.z_2 grouping) {
        Map counts = new java.util.LinkedHashMap();
        for (java.util.Iterator it = grouping.b(); it.hasNext(); ) {
            Object key = grouping.toDate(it.next());
            counts.put(key, counts.containsKey(key) ? (Integer) counts.get(key) + 1 : 1);
        }
        return counts;
    }
}

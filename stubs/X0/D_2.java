// Stand-in for Compose UI text's Savers (SaversKt) under its short name: the savers of the text style values, by the
// fields that app.codec.ValueDecoder reads. A value class is saved as its Int; a TextUnit as [value, type bits]; an
// absent value (Unspecified, null) as false.
package X0;

import java.util.Arrays;
import java.util.List;
import saveable.Saver;

public final class D_2 {
    public static final Saver q = new Saver(v -> ((i1.k_2) v).a, v -> new i1.k_2((Integer) v));
    public static final Saver r = new Saver(v -> ((i1.m_2) v).a, v -> new i1.m_2((Integer) v));
    public static final Saver v = new Saver(D_2::saveUnit, v -> new j1.p_2(restoreUnit(v)));
    public static final Saver l = new Saver(v -> Arrays.asList(saveUnit(new j1.p_2(((i1.q_2) v).a)), saveUnit(new j1.p_2(((i1.q_2) v).b))),
            v -> new i1.q_2(restoreUnit(((List) v).get(0)), restoreUnit(((List) v).get(1))));
    public static final Saver A = new Saver(v -> Arrays.asList(((i1.i_2) v).a, ((i1.i_2) v).b, ((i1.i_2) v).c),
            v -> new i1.i_2((Float) ((List) v).get(0), (Integer) ((List) v).get(1), (Integer) ((List) v).get(2)));
    public static final Saver s = new Saver(v -> ((i1.d_2) v).a, v -> new i1.d_2((Integer) v));
    public static final Saver m = new Saver(v -> ((b1.l_2) v).b, v -> new b1.l_2((Integer) v));
    public static final Saver t = new Saver(v -> ((b1.j_2) v).a, v -> new b1.j_2((Integer) v));
    public static final Saver u = new Saver(v -> ((b1.k_2) v).a, v -> new b1.k_2((Integer) v));
    public static final Saver n = new Saver(v -> ((i1.a_2) v).a, v -> new i1.a_2((Float) v));
    public static final Saver k = new Saver(v -> Arrays.asList(((i1.p_2) v).a, ((i1.p_2) v).b), v -> new i1.p_2((Float) ((List) v).get(0), (Float) ((List) v).get(1)));
    public static final Saver y = new Saver(v -> ((e1.b_2) v).a, v -> new e1.b_2((List<String>) v));
    public static final Saver j = new Saver(v -> ((i1.l_2) v).a, v -> new i1.l_2((Integer) v));
    public static final Saver o = new Saver(v -> Arrays.asList(((t0.M_2) v).a, ((t0.M_2) v).b, ((t0.M_2) v).c),
            v -> new t0.M_2((Long) ((List) v).get(0), (Long) ((List) v).get(1), (Float) ((List) v).get(2)));

    private D_2() {
    }

    private static Object saveUnit(Object unit) {
        long packed = ((j1.p_2) unit).a;
        if ((packed >>> 32) == 0L) return Boolean.FALSE;
        return Arrays.asList(Float.intBitsToFloat((int) packed), packed >>> 32);
    }

    private static long restoreUnit(Object saved) {
        if (Boolean.FALSE.equals(saved)) return j1.p_2.c;
        List list = (List) saved;
        return (Long) list.get(1) << 32 | Float.floatToRawIntBits((Float) list.get(0)) & 0xffffffffL;
    }
}

package app.editor2;

/** A full-width divider line (material3's HorizontalDivider, S.u1_2.f) under the library list's column heads. */
public final class Dividers {
    private Dividers() {
    }

    public static void divider(m0.q_2 modifier, W.G_2 composer, int changed, int defaults) {
        S.u1_2.f(modifier, 0.0F, 0L, composer, changed, defaults | 6);
    }
}

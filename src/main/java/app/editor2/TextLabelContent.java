/*
 * Draws the source with its text and color at size 22 through S.u0_2.b, or calls X instead. The
 * index only picks between two branches that do the same thing.
 */
package app.editor2;

public final class TextLabelContent implements T2.e_2 {
    public final int index;
    public final z0.f_2 source;
    public final String text;
    public final long color;

    public TextLabelContent(z0.f_2 source, String text, long color, int index) {
        this.index = index;
        this.source = source;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        W.G_2 $composer = (W.G_2) p1;
        int $changed = (Integer) p2;
        if (index != 0) {
            int skipBit = $changed & 1;
            // $dirty keeps the two low flag bits, and the draw is skipped only when U, given bit 1
            // and whether $dirty differs from 2, returns false. Flags of 2 pass false as that
            // second value.
            int $dirty = $changed & 3;
            if ($composer.U(skipBit, $dirty != 2)) {
                m0.q_2 size = u.D0_2.n(m0.n_2.a, 22);
                S.u0_2.b(source, text, size, color, $composer, 384, 0);
            } else {
                $composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }

        int skipBit = $changed & 1;
        int $dirty = $changed & 3;
        if ($composer.U(skipBit, $dirty != 2)) {
            m0.q_2 size = u.D0_2.n(m0.n_2.a, 22);
            S.u0_2.b(source, text, size, color, $composer, 384, 0);
        } else {
            $composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}

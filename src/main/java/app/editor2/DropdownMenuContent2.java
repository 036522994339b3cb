/*
 * Fills a StudioDropdownMenu scope with two TextButtons whose click callbacks wrap onFirst and
 * onSecond in ResetThenContinue together with expandedState. Kind 0 shows the StreamReader label
 * values and any other kind the icon values, and the ResetThenContinue mode numbers differ by
 * kind. Each callback is built once, stored in the composer, and rebuilt only when its wrapped
 * action changes.
 */
package app.editor2;

import app.ui3.ResetThenContinue;

public final class DropdownMenuContent2 implements T2.f_2 {
    /**
     * Selects the branch in d: 0 for labels with ResetThenContinue modes 4 and 5, anything else
     * for icons with modes 16 and 17.
     */
    public final int kind;
    public final T2.a_2 onFirst;
    public final T2.a_2 onSecond;
    public final W.Z_2 expandedState;

    public DropdownMenuContent2(T2.a_2 onFirst, T2.a_2 onSecond, W.Z_2 expandedState, int kind) {
        this.kind = kind;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.expandedState = expandedState;
    }

    @Override
    public Object d(Object p1, Object p2, Object p3) {
        u.z_2 dropdownMenuScope;
        W.G_2 composer;

        int flags;

        switch (this.kind) {
            case 0: {
                g0.e_2 defaultParam;
                boolean changed;
                Object value;
                dropdownMenuScope = (u.z_2) p1;
                composer = (W.G_2) p2;
                flags = (Integer) p3;
                U2.j_2.f("$this$StudioDropdownMenu", dropdownMenuScope);
                // When U returns false the body is skipped and X is called, so no buttons are
                // emitted on this pass; for example flags 16 gives U(0, false), since 16 & 17
                // equals 16.
                if (!composer.U(flags & 1, (flags & 17) != 16)) {
                    composer.X();
                } else {
                    defaultParam = StreamReader.firstLabel;
                    // The callback is rebuilt and saved with n0 when g reports that onFirst
                    // changed or when R returns W.j_2.a; otherwise the value read back by R is
                    // reused, keeping the same instance for TextButton.
                    changed = composer.g(this.onFirst);
                    value = composer.R();
                    if (changed || value == W.j_2.a) {
                        value = new ResetThenContinue(this.onFirst, this.expandedState, 4);
                        composer.n0(value);
                    }
                    CodeBlockUi.TextButton(defaultParam, (T2.a_2) value, null, null, null, false, null, null, composer, 6, 252);
                    defaultParam = StreamReader.secondLabel;
                    // Keyed only on onSecond, so a change to expandedState alone does not rebuild
                    // this callback.
                    changed = composer.g(this.onSecond);
                    value = composer.R();
                    if (changed || value == W.j_2.a) {
                        value = new ResetThenContinue(this.onSecond, this.expandedState, 5);
                        composer.n0(value);
                    }
                    CodeBlockUi.TextButton(defaultParam, (T2.a_2) value, null, null, null, false, null, null, composer, 6, 252);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                g0.e_2 defaultParam;
                boolean changed;
                Object value;
                dropdownMenuScope = (u.z_2) p1;
                composer = (W.G_2) p2;
                flags = (Integer) p3;
                U2.j_2.f("$this$StudioDropdownMenu", dropdownMenuScope);
                // Same skip check and caching as kind 0; only the StreamReader values and the
                // modes, 16 and 17 rather than 4 and 5, differ.
                if (!composer.U(flags & 1, (flags & 17) != 16)) {
                    composer.X();
                } else {
                    defaultParam = StreamReader.firstIcon;
                    changed = composer.g(this.onFirst);
                    value = composer.R();
                    if (changed || value == W.j_2.a) {
                        value = new ResetThenContinue(this.onFirst, this.expandedState, 16);
                        composer.n0(value);
                    }
                    CodeBlockUi.TextButton(defaultParam, (T2.a_2) value, null, null, null, false, null, null, composer, 6, 252);
                    defaultParam = StreamReader.secondIcon;
                    changed = composer.g(this.onSecond);
                    value = composer.R();
                    if (changed || value == W.j_2.a) {
                        value = new ResetThenContinue(this.onSecond, this.expandedState, 17);
                        composer.n0(value);
                    }
                    CodeBlockUi.TextButton(defaultParam, (T2.a_2) value, null, null, null, false, null, null, composer, 6, 252);
                }
                return kotlin.Unit.INSTANCE;
            }
        }


    }
}

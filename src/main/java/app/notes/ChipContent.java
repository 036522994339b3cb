package app.notes;

import app.canvas.LabelText;
import functions.ComposableFunction2;
import kotlin.Unit;

/**
 * A filter chip's label: the label as text. The kind tells the chip rows apart (21, 22 and 27);
 * each shows its label alike.
 */
public final class ChipContent implements ComposableFunction2 {
    public final String label;
    public final int kind;

    public ChipContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        W.G_2 composer = (W.G_2) composerObject;
        int flags = (Integer) flagsObject;
        if (composer.U(flags & 1, (flags & 3) != 2)) {
            LabelText.show(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}

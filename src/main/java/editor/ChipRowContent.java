package editor;

import java.util.List;

import app.editor2.FileListState;
import app.editor2.SettingsScreenKt;

/**
 * One chip of the library's chip row (C.K_2's LazyRow): the chip at the item's index, shown by its label; a tap hands
 * the chip to onClick.
 */
public final class ChipRowContent implements T2.g_2 {
    public final FileListState state;
    public final List chips;
    public final T2.c_2 onClick;
    public final int kind;

    public ChipRowContent(FileListState state, List chips, T2.c_2 onClick, int kind) {
        this.state = state;
        this.chips = chips;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object l(Object scope, Object index, Object composerArg, Object changed) {
        W.G_2 composer = (W.G_2) composerArg;
        int flags = ((Number) changed).intValue();
        if (composer.U(flags & 1, (flags & 0x93) != 0x92)) {
            Object chip = chips.get(((Number) index).intValue());
            SettingsScreenKt.OptionChip(String.valueOf(chip), false, () -> onClick.h(chip), composer, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * No-argument action whose kind, fixed at construction, picks one effect on a shared state holder:
 * set it true, set it false, flip it, clear it to null, read it, or hand it to
 * ActionDispatch.applyFlag. Several kinds share an effect, so a caller chooses a kind number
 * rather than a value, and only kind 26 returns anything other than kotlin.Unit.INSTANCE.
 */
package app.editor2;

public final class FlagToggle implements functions.Action {
    /**
     * Branch selector: values 0 to 28 have their own case, and every other value, negative ones
     * included, runs the default branch.
     */
    public final int kind;
    /**
     * Its content depends on which kinds share it: the writing kinds store a Boolean, kinds 9, 10
     * and 21 to 25 store null, and kind 26 reads it as a q.L0_2.
     */
    public final W.Z_2 flag;

    public FlagToggle(W.Z_2 mutableState, int i) {
        this.kind = i;
        this.flag = mutableState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                // The flip reads the current value as a Boolean and unboxes it, so the state must
                // hold a non-null Boolean, and it throws once another kind has stored null. For
                // example, true becomes false and false becomes true.
                this.flag.setValue(Boolean.valueOf(!((Boolean) this.flag.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 2:
                this.flag.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.flag.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.flag.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.flag.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.flag.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.flag.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.flag.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.flag.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 10:
                this.flag.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.flag.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 12:
                this.flag.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.flag.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.flag.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.flag.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.flag.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.flag.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.flag.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.flag.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.flag.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.flag.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.flag.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 23:
                this.flag.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.flag.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.flag.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 26:
                // This is the only kind that reads instead of writing. A null value yields false;
                // otherwise the result is the value's a() as a Boolean.
                q.L0_2 value = (q.L0_2) this.flag.getValue();
                return Boolean.valueOf(value != null && value.a());
            case 27:
                this.flag.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.flag.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                // Kinds outside 0 to 28 pass the state and true to ActionDispatch.applyFlag
                // instead of writing to it directly.
                ActionDispatch.applyFlag(this.flag, true);
                return kotlin.Unit.INSTANCE;
        }
    }
}

package studio;

/**
 * The heading rows' callbacks (DropdownMenuLambda kind 5). Kinds 0 and 2 are a heading's switch
 * and set the holder they get first; kinds 1 and 3 are its level and set the holder they get third.
 */
public final class HeadingSettingLambda implements T2.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public HeadingSettingLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        if (this.kind == 0 || this.kind == 2) {
            ((W.Z_2) this.first).setValue(value);
        } else {
            ((W.Z_2) this.third).setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}

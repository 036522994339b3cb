// Stand-in for Compose UI's HapticFeedbackType under its short name, boxed: 0 long press, 9 text handle move.
package B0;

public final class b_2 {
    public final int a;

    public b_2(int type) {
        this.a = type;
    }
}

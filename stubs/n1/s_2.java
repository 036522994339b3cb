// Hand-written stand-in for Compose UI's DialogProperties: whether back and an outside click dismiss the dialog,
// whether it takes the platform's default width and whether its window fits the system bars. The last constructor
// argument is the Kotlin defaults mask: a set bit leaves that property at its default (true).
package n1;

public final class s_2 {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;
    public final boolean decorFitsSystemWindows;

    public s_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows, int defaults) {
        this.dismissOnBackPress = (defaults & 1) != 0 || dismissOnBackPress;
        this.dismissOnClickOutside = (defaults & 2) != 0 || dismissOnClickOutside;
        this.usePlatformDefaultWidth = (defaults & 4) != 0 || usePlatformDefaultWidth;
        this.decorFitsSystemWindows = (defaults & 8) != 0 || decorFitsSystemWindows;
    }

    public s_2(int defaults) {
        this(false, false, false, false, defaults);
    }
}

// Stand-in for a Compose foundation default under a later name, written from its one caller (the overscroll factory's
// local in DispatchFunction1), which reads MODE and drops it.
package app.ui4;

public final class Defaults {
    public static final int MODE = 0;

    private Defaults() {
    }
}

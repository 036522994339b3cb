// Stand-in for a Compose foundation size under a later name, written from its one caller (DispatchFunction1 case 6),
// which reads DEFAULT and drops it.
package styles;

public final class Dimens {
    public static final float DEFAULT = 0f;

    private Dimens() {
    }
}

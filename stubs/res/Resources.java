// Stand-in for Compose UI's stringResource under the later name res.Resources.string (Q.c_2.Y, the short name).
package res;

public final class Resources {
    private Resources() {
    }

    public static String string(int id, Object composer) {
        return Q.c_2.Y(id, composer);
    }
}

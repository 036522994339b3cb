// Stand-in for Compose UI's stringResource under the later name app.resources.StringResources (Q.c_2.Y, the short name).
package app.resources;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Object composer) {
        return Q.c_2.Y(id, composer);
    }
}

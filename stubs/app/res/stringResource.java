// Stand-in for Compose UI's stringResource under the later name app.res.stringResource.get (Q.c_2.Y, the short name).
package app.res;

public final class stringResource {
    private stringResource() {
    }

    public static String get(int id, Object composer) {
        return Q.c_2.Y(id, composer);
    }
}

// Stand-in for the Compose runtime's request for the composition trace of a value under a later name: the composer
// whose slot table is searched.
package app.lookup;

public class LookupRequest {
    public final app.compose.Composer composer;

    public LookupRequest(app.compose.Composer composer) {
        this.composer = composer;
    }
}

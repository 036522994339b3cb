// Stand-in for the Compose runtime's list of movable content references under a later name.
package app.compose;

public class SearchResults {
    public final java.util.ArrayList items = new java.util.ArrayList();
}

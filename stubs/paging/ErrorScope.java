// Stand-in, written from its one caller (app.compose.CoroutineErrorHandler): the scope whose failures that handler
// reports, handed on to its suppressed-error step (app.ui.compose.CommandBuffer case 16, which looks up the composition
// trace of the failed scope in its composer).
package paging;

public class ErrorScope extends app.lookup.LookupRequest {
    public ErrorScope(app.compose.Composer composer) {
        super(composer);
    }
}

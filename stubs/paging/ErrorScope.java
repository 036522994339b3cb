// Stand-in, written from its one caller (app.compose.CoroutineErrorHandler): the scope whose failures that handler
// reports, handed on to its suppressed-error step.
package paging;

public class ErrorScope {
}

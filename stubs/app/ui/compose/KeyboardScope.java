// Hand-written stand-in for Compose foundation's KeyboardActionScope under the later name app.ui.compose.KeyboardScope:
// the receiver of a KeyboardActions callback, which the callers only check for null.
package app.ui.compose;

public interface KeyboardScope {
}

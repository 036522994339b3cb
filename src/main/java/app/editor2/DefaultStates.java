/*
 * Holds one shared mutable state whose value starts as null.
 */
package app.editor2;

import app.compose.ComposeUtils;
import app.compose.StateHolder;

public abstract class DefaultStates {
    public static final StateHolder EmptyState = ComposeUtils.mutableStateOf(null);
}

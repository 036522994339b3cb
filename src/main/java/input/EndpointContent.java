/*
 * Adapts a three-argument composable slot to ComposeContentLambda: the constructor builds that
 * lambda from kind, saved endpoint and site state, and d hands every call to it unchanged.
 */
package input;

import endpoint.EndpointInfo;
import androidx.compose.runtime.MutableState;

/** The server-settings button's label under the account screen's name: ComposeContentLambda's kind 4. */
public class EndpointContent implements T2.f_2 {
    public final app.ui.compose.ComposeContentLambda content;

    public EndpointContent(int kind, EndpointInfo saved, MutableState site) {
        content = new app.ui.compose.ComposeContentLambda(kind, saved, site);
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}

// Stand-in for the shipped Compose runtime's composer under the later name app.compose.ComposeContext. The composer is one object
// under every name: this class extends app.compose.RecomposeContext, and W.G_2.of() makes an instance of the last class of the chain.
package app.compose;

public class ComposeContext extends app.compose.RecomposeContext {
    public ComposeContext(androidx.compose.runtime.Composer real) {
        super(real);
    }
}

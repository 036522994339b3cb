// Stand-in for the shipped Compose runtime's composer under the later name app.compose.RecomposeContext. The composer is one object
// under every name: this class extends app.compose.UiComposer, and W.G_2.of() makes an instance of the last class of the chain.
package app.compose;

public class RecomposeContext extends app.compose.UiComposer {
    public RecomposeContext(androidx.compose.runtime.Composer real) {
        super(real);
    }
}

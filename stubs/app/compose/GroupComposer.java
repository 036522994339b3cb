// Stand-in for the shipped Compose runtime's composer under the later name app.compose.GroupComposer. The composer is one object
// under every name: this class extends app.compose.ComposeContext, and W.G_2.of() makes an instance of the last class of the chain.
package app.compose;

public class GroupComposer extends app.compose.ComposeContext {
    public GroupComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}

// Stand-in for the shipped Compose runtime's composer under the later name compose.UiComposer. The composer is one object
// under every name: this class extends app.compose.GroupComposer, and W.G_2.of() makes an instance of the last class of the chain.
package compose;

public class UiComposer extends app.compose.GroupComposer {
    public UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}

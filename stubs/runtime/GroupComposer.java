// Stand-in for the shipped Compose runtime's composer under the later name runtime.GroupComposer. The composer is one object
// under every name: this class extends runtime.UiComposer, and W.G_2.of() makes an instance of the last class of the chain.
package runtime;

public class GroupComposer extends runtime.UiComposer {
    public GroupComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}

// Stand-in for the shipped Compose runtime's composer under the later name runtime.UiComposer. The composer is one object
// under every name: this class extends compose.UiComposer, and W.G_2.of() makes an instance of the last class of the chain.
package runtime;

public class UiComposer extends compose.UiComposer {
    public UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}

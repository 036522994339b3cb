// Stand-in for the shipped Compose runtime's composition-local map under the later name runtime.LocalMap.
package runtime;

public class LocalMap extends app.compose.LocalMap {
    public LocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}

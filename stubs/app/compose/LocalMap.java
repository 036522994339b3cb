// Stand-in for the shipped Compose runtime's composition-local map under a later name.
package app.compose;

public class LocalMap extends CompositionScopeRef {
    public LocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}

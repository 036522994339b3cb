// Stand-in for the shipped Compose runtime's composition-local map under a later name; the map object that the
// composer's currentCompositionLocalMap() makes.
package app.compose;

public class LocalValues extends runtime.LocalMap {
    public LocalValues(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}

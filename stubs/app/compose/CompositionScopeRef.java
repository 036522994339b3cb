// Stand-in for the shipped Compose runtime's composition-local map under its later name; the object that
// Composer's currentCompositionLocalMap() and W.G_2.m() return.
package app.compose;

public class CompositionScopeRef extends W.m0_2 {
    public CompositionScopeRef(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}

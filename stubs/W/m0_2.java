// Stand-in for the shipped Compose runtime's composition-local map that G_2.m() returns (currentCompositionLocalMap).
package W;

import androidx.compose.runtime.CompositionLocalMap;

public class m0_2 extends r {
    public m0_2(CompositionLocalMap real) {
        super(real);
    }
}

package app.render3;

import com.belvalin.core.infinite.InkPass;

// Switch table mapping InkPass constants to the case numbers of the renderer's pass switches:
// the blended passes first (deferred), then opaque, the stencil fills and glow.
public abstract class InkPassOrder {
    public static final int[] $SwitchMap$com$belvalin$core$infinite$InkPass;

    static {
        int[] map = new int[InkPass.values().length];
        map[InkPass.MULTIPLY.ordinal()] = 1;
        map[InkPass.SCREEN.ordinal()] = 2;
        map[InkPass.OPAQUE.ordinal()] = 3;
        map[InkPass.TRANSLUCENT.ordinal()] = 4;
        map[InkPass.EVEN_ODD.ordinal()] = 5;
        map[InkPass.GLOW.ordinal()] = 6;
        $SwitchMap$com$belvalin$core$infinite$InkPass = map;
    }
}

// Stand-in for the placement block of a sub-composed layout (Compose UI's Placeable.PlacementScope block), written
// from its caller: LayoutSwitch kind 0 hands it the measured items (K0.j0_2 placeables) and the row's height, and the
// block places each item at the layout's start, centred in that height.
package placement;

import java.util.List;

public class SubcomposeContent implements kotlin.jvm.functions.Function1<Object, Object> {
    public final List items;
    public final int height;
    public final int kind;

    public SubcomposeContent(List items, int height, int kind) {
        this.items = items;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        for (Object item : items) {
            K0.j0_2 placeable = (K0.j0_2) item;
            K0.i0_2.g((K0.i0_2) placementScope, placeable, 0, (height - placeable.n) / 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}

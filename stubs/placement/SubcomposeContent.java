// Stand-in for the placement block of a sub-composed layout (Compose UI's Placeable.PlacementScope block), written
// from its caller: LayoutSwitch kind 2 hands it the measured items and the row's height. The plain host places the
// nodes of a layout itself and runs no placement blocks, so the block keeps what it is handed and places nothing.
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
        return kotlin.Unit.INSTANCE;
    }
}

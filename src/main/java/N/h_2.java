package N;

/**
 * Layout blocks picked by kind. Kind 3 is the library drawer's screen area (DrawerKt.drawMenuEntries: drawerContent,
 * the main layout beside the drawer): it takes the room the menu column, whose width animates, leaves, and is placed
 * after that column. imageMode is kept as the drawer hands it.
 */
public final class h_2 implements T2.f_2 {
    public final boolean imageMode;
    public final Object width;
    public final int kind;

    public h_2(boolean imageMode, Object width, int kind) {
        this.imageMode = imageMode;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object measurable, Object constraints) {
        if (kind != 3) {
            throw new IllegalStateException("N.h_2 kind " + kind);
        }
        K0.U_2 measureScope = (K0.U_2) scope;
        int columnWidth = measureScope.K(((androidx.compose.runtime.State) width).getValue());
        long maxSize = ((j1.b_2) constraints).a;
        int maxWidth = j1.b_2.h(maxSize);
        K0.j0_2 placeable = ((K0.Q_2) measurable).d(j1.b_2.pack(Math.max(0, maxWidth - columnWidth), j1.b_2.g(maxSize)));
        T2.c_2 placement = placementScope -> {
            K0.i0_2.g((K0.i0_2) placementScope, placeable, columnWidth, 0);
            return kotlin.Unit.INSTANCE;
        };
        return measureScope.z(maxWidth, placeable.n, G2.x_2.b, placement);
    }
}

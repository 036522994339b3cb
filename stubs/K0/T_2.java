// Hand-written stand-in for Compose UI's MeasureResult: the size a layout takes and its placement block.
package K0;

public class T_2 {
    public final int width, height;
    public final Object placement;

    public T_2(int width, int height, Object placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }

    /** placeChildren(): runs the placement block in a placement scope, as the host does after measuring. */
    @SuppressWarnings("unchecked")
    public void b() {
        if (placement instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1<Object, Object>) placement).invoke(new K0.i0_2());
    }
}

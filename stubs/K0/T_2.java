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
}

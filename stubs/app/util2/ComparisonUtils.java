// Hand-written stand-in for Compose UI's Dp (boxed) under the later name app.util2.ComparisonUtils: it is an
// app.util2.DpValue.
package app.util2;

public class ComparisonUtils extends DpValue {
    public ComparisonUtils(float value) {
        super(value);
    }
}

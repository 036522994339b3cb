// Hand-written stand-in for Compose UI's Dp (boxed) under the later name app.util2.DpValue: comparable by value.
package app.util2;

public class DpValue implements Comparable<DpValue> {
    public float value;

    public DpValue(float p0) {
        this.value = p0;
    }

    public static int compare(float p0, int p1) {
        return Float.compare(p0, p1);
    }

    @Override
    public int compareTo(app.util2.DpValue p0) {
        return Float.compare(value, p0.value);
    }
}

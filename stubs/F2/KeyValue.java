// Stand-in for kotlin.Pair under the later name F2.KeyValue; F2.Pair holds the work.
package F2;

public class KeyValue extends Pair {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}

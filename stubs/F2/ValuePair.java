// Stand-in for kotlin.Pair under the later name F2.ValuePair; F2.Pair holds the work.
package F2;

public class ValuePair extends Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}

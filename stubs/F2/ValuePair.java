// Stand-in for kotlin.Pair under the later name F2.ValuePair; F2.h_2 (the shrunk name) and F2.Pair hold the work.
package F2;

public class ValuePair extends h_2 {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}

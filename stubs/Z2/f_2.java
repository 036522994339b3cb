// Stand-in for kotlin.ranges.IntProgressionIterator under the shrunk name Z2.f_2; Z2.IntProgressionIterator holds the work.
package Z2;

public final class f_2 extends IntProgressionIterator {
    public f_2(int first, int last, int step) {
        super(first, last, step);
    }
}

/*
 * Checks the stepped and empty forms of the range type through its iteration, equality and hash
 * code, using raw Iterable input.
 */
package app.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class IntRangeTest {
    /**
     * Casts each element to Integer, so a range yielding anything else fails with
     * ClassCastException.
     */
    private static List<Integer> values(Iterable range) {
        List<Integer> out = new ArrayList<>();
        for (Object value : range) {
            out.add((Integer) value);
        }
        return out;
    }

    @Test
    public void steppedRangeWalksToItsLastElementAndCountsAsTheSameRange() {
        Z2.g_2 stepped = new Z2.g_2(1, 10, 2);
        // The last element is the last one reachable in whole steps: 9, not 10.
        assertEquals(Arrays.asList(1, 3, 5, 7, 9), values(stepped));
        // The assertions expect a step of 2 ending at 9 to equal the unstepped range 1 to 9, but
        // not 1 to 8.
        assertEquals(new Z2.g_2(1, 9), stepped);
        assertNotEquals(new Z2.g_2(1, 8), stepped);
        // Every empty range equals every other, whatever its bounds.
        assertEquals(new Z2.g_2(3, 0), IntRange2.EMPTY);
        assertEquals(IntRange2.EMPTY.hashCode(), new Z2.g_2(5, 2).hashCode());
        assertFalse(new Z2.g_2(5, 2).iterator().hasNext());
        // A three-element list is expected to yield its indices 0 to 2.
        assertEquals(Arrays.asList(0, 1, 2), values(G2.p_2.A0(Arrays.asList("a", "b", "c"))));
    }
}

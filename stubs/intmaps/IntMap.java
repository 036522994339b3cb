// Stand-in for AndroidX collection's MutableIntObjectMap under the later name intmaps.IntMap.
package intmaps;

public class IntMap extends java.util.HashMap<Integer, Object> {
}

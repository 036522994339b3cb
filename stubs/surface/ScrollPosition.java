// Stand-in for foundation's ScrollState under the later name surface.ScrollPosition; o.z0_2 is one.
package surface;

public interface ScrollPosition {
}

// Stand-in for the Compose foundation region that a pointer position is tested against (ClickableDefaults.containsPoint),
// under the later name app.hit.HitRegion: contains(position) with the position packed as an Offset.
package app.hit;

public interface HitRegion {
    boolean contains(long position);
}

// Stand-in for the Compose foundation target whose hit region ClickableDefaults.containsPoint reads, under the later
// name app.render.HitTarget: its region, null while it has none.
package app.render;

public interface HitTarget {
    app.hit.HitRegion hitRegion();
}

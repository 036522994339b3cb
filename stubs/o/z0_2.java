// Hand-written stand-in for foundation's ScrollState under its short name: the scroll value (a) and its maximum (e)
// as int states; the plain host sets the maximum when it lays the scrolled node out, and a drag moves the value.
package o;

public class z0_2 implements surface.ScrollPosition {
    public final W.f0_2 a = new W.f0_2(0);
    public final W.f0_2 e = new W.f0_2(Integer.MAX_VALUE);
}

// Hand-written stand-in for Compose UI's onSizeChanged under the later name app.input.Clickable.clickable, written from
// its caller (ConstrainedLayoutContent hands it a callback of the node's size, a PackedSize): the host hands the
// callback the node's size after each layout where it changed.
package app.input;

@SuppressWarnings({"unchecked", "unused"})
public class Clickable {
    public static <R> R clickable(Object p0, Object p1) { return (R) M0.Emit.modifier(p0).c(new M0.SizeChangedElement(p1)); }
}

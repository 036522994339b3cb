// Stand-in for material3's icon button content under its short name: the Icon it shows (its description, or the
// placeholder vector's name where it has none, so the plain host shows which icon stands there).
package S;

@SuppressWarnings({"unchecked", "unused"})
public class H2_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final z0.f_2 icon;
    private final String description;

    public H2_2(t0.t_2 p0, color.scheme.ColorScheme p1, boolean p2, z0.f_2 p3, java.lang.String p4) {
        this.icon = p3;
        this.description = p4;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        S.u0_2.icon(composer, null, description != null ? description : icon == null ? null : icon.name);
        return kotlin.Unit.INSTANCE;
    }
}

// Hand-written stand-in for Compose UI's materialize (composed modifiers) under a later name: hands on to m0.a_2.c.
package modifier;

@SuppressWarnings({"unchecked", "unused"})
public class ModifierFactory {
    public static modifier.Modifier materialize(Object p0, Object p1) { return (modifier.Modifier) m0.a_2.c(p0, p1); }
}

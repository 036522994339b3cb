// Hand-written stand-in for Compose UI's materialize (composed modifiers) under a later name: hands on to m0.a_2.c.
package app.modifier;

@SuppressWarnings({"unchecked", "unused"})
public class ModifierFactory {
    public static app.modifier.Modifier materialize(Object p0, Object p1) { return (app.modifier.Modifier) m0.a_2.c(p0, p1); }
    public static app.modifier.Modifier resolve(Object p0, app.modifier.Modifier p1) { return (app.modifier.Modifier) m0.a_2.c(p0, p1); }
}

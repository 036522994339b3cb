// Hand-written stand-in for Compose UI's materialize (composed modifiers) under a later name: hands on to m0.a_2.c.
package app.modifier;

@SuppressWarnings({"unchecked", "unused"})
public class ModifierFactory {
    public static m0.q_2 materialize(Object p0, Object p1) { return m0.a_2.c(p0, p1); }
    public static m0.q_2 resolve(Object p0, Object p1) { return m0.a_2.c(p0, p1); }
}

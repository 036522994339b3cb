// Hand-written stand-in for Compose UI's materialize (composed modifiers) under a later name: hands on to m0.a_2.c.
package modifiers;

@SuppressWarnings({"unchecked", "unused"})
public class Modifiers {
    public static modifiers.ModifierChain materialize(Object p0, modifiers.ModifierChain p1) { return (modifiers.ModifierChain) m0.a_2.c(p0, p1); }
}

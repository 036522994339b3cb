// Hand-written stand-in for Compose UI's materialize (composed modifiers) under a later name: hands on to m0.a_2.c.
package ui;

@SuppressWarnings({"unchecked", "unused"})
public class Materializer {
    public static ui.UiModifier materialize(Object p0, Object p1) { return (ui.UiModifier) m0.a_2.c(p0, p1); }
}

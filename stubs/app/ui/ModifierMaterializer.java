// Hand-written stand-in for Compose UI's materialize (composed modifiers) under a later name: hands on to m0.a_2.c.
package app.ui;

@SuppressWarnings({"unchecked", "unused"})
public class ModifierMaterializer {
    public static app.ui.UiModifier materialize(Object p0, Object p1) { return (app.ui.UiModifier) m0.a_2.c(p0, p1); }
}

// Hand-written stand-in for Compose foundation's BoxWithConstraintsScope under a later name; u.v_2 (its short name)
// is this, and so is layout.BoxScope, the scope's name where its readers ask for its width.
package app.layout;

public class ConstraintsScope extends layout.BoxScope {
    /** The constraints, packed as Compose does (unused by the plain host). */
    public Object constraints;
}

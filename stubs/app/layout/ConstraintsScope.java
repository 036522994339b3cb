// Hand-written stand-in for Compose foundation's BoxWithConstraintsScope under a later name; u.v_2 (its short name)
// is this.
package app.layout;

public class ConstraintsScope {
    /** The constraints, packed as Compose does (unused by the plain host). */
    public Object constraints;
}

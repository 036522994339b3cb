// Stand-in for the shipped Compose runtime's snapshot mutable state under a later name: the object that every
// state factory of the runtime stand-in makes, so that one state answers to every name the files give it.
package app.compose;

public class StateHolder extends W.Z_2 {
    public StateHolder(Object value) {
        super(value);
    }

    /** A state with the policy that the marker names (ComposeMarker.STRUCTURAL or the empty marker: structural). */
    public StateHolder(Object value, W.c_2 policy) {
        super(value);
    }
}

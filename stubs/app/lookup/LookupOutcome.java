// Stand-in for the Compose runtime's composition trace under a later name: the trace and the composition it is of.
package app.lookup;

public final class LookupOutcome {
    public final java.util.List trace;
    public final Object identity;

    public LookupOutcome(java.util.List trace, Object identity) {
        this.trace = trace;
        this.identity = identity;
    }
}

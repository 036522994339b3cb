// Stand-in for the shipped Compose runtime's holder of the composer's current context element under a later name:
// element is the current one, flag whether the composer was resumed.
package composition;

public final class ContextHolder {
    public ContextElement element;
    public boolean flag;
}

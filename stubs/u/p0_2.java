// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class p0_2 {
    /** OffsetPxNode: N the offset lambda (density scope to a boxed IntOffset), O whether it follows the layout direction */
    public kotlin.jvm.functions.Function1 N;
    public boolean O;
}

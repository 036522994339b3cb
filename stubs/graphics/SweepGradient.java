// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package graphics;

@SuppressWarnings({"unchecked", "unused"})
public class SweepGradient {
    public SweepGradient(java.util.ArrayList p0, long p1) { }
}

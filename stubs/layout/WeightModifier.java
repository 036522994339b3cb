// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class WeightModifier implements m0.q_2 {
    public WeightModifier(float p0, boolean p1) { }
    public WeightModifier() { }
}

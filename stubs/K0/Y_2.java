// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package K0;

@SuppressWarnings({"unchecked", "unused"})
public class Y_2 {
    public Y_2(K0.X_2 p0) { }
}

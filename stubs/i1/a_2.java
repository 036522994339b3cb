// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package i1;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    public float a;

    public a_2() {
    }

    public a_2(float multiplier) {
        a = multiplier;
    }
}

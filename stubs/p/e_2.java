// Stand-in for a Compose UI / foundation / material3 class, written from its callers: a divider's
// thickness k and its vertical padding l, in dp (ButtonLambda's separator).
package p;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 {
    public static final float k = 1.0f;
    public static final float l = 4.0f;
}

// Hand-written stand-in for material3's LocalShapes.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class J1_2 {
    public static final W.R0_2 a = new W.R0_2(() -> new S.I1_2());
}

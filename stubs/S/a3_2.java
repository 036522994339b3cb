// Hand-written stand-in for material3's LocalTypography (default: styles left unspecified).
package S;

@SuppressWarnings({"unchecked", "unused"})
public class a3_2 {
    public static final W.R0_2 a = new W.R0_2(() -> new S.Z2_2());
}

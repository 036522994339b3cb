// Hand-written stand-in for material3's LocalColorScheme (default: colours left unspecified).
package S;

@SuppressWarnings({"unchecked", "unused"})
public class U_2 {
    public static final W.R0_2 a = new W.R0_2(() -> new S.T_2());
}

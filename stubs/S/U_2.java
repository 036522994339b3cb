// Hand-written stand-in for material3's LocalColorScheme (default: the baseline light scheme, S.T_2).
package S;

@SuppressWarnings({"unchecked", "unused"})
public class U_2 {
    public static final W.R0_2 a = new app.compose.CompositionLocal(() -> new S.T_2());
}

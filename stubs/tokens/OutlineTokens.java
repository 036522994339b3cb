// Hand-written stand-in for material3's disabled-content tokens under the later name tokens.OutlineTokens.
package tokens;

public class OutlineTokens {
    public static final Object disabledColor = "OnSurface";
    public static final Object disabledOpacity = 0.38f;
}

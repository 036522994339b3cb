// Hand-written stand-in for material3's text-button tokens under the later name tokens.TextTokens.
package tokens;

public class TextTokens {
    public static final Object labelColor = "Primary";
    public static final Object disabledLabelColor = "OnSurface";
    public static final Object disabledLabelOpacity = 0.38f;
}

// Hand-written stand-in for material3's filled-button tokens under the later name tokens.ButtonTokens: the colour roles
// (by name, as ColorFactory.colorOf reads them) and opacities of a filled button.
package tokens;

public class ButtonTokens {
    public static final Object containerColor = "Primary";
    public static final Object labelColor = "OnPrimary";
    public static final Object disabledContainerColor = "OnSurface";
    public static final Object disabledContainerOpacity = 0.12f;
    public static final Object disabledLabelColor = "OnSurface";
    public static final Object disabledLabelOpacity = 0.38f;
}

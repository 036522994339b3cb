// Hand-written stand-in for material3's icon-button tokens under the later name tokens.IconTokens.
package tokens;

public class IconTokens {
    public static final Object Primary = "Primary";
}

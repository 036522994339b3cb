// Hand-written stand-in for material3's button size under the later name tokens.Sizes: the minimum height (dp).
package tokens;

public class Sizes {
    public static final float height = 40f;
}

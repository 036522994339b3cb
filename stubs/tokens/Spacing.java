// Hand-written stand-in for material3's button padding under the later name tokens.Spacing: start and end (dp).
package tokens;

public class Spacing {
    public static final float start = 24f;
    public static final float end = 24f;
}

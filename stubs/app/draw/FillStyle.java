// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.draw;

@SuppressWarnings({"unchecked", "unused"})
public class FillStyle {
    public static app.draw.FillStyle INSTANCE = new app.draw.FillStyle();
}

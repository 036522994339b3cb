// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.material;

@SuppressWarnings({"unchecked", "unused"})
public class ColorPalette {
    public app.material.IconButtonColorSet iconButtonColors;
}

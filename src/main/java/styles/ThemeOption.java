package styles;

/** One theme a list offers (ListItemLambda's other kind): its name. */
public final class ThemeOption {
    public final String name;

    public ThemeOption(String name) {
        this.name = name;
    }
}

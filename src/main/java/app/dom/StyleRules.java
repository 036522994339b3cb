package app.dom;

/**
 * The style sheet rules of an HTML document. The collector that reads a style element's rules
 * takes the one instance.
 */
public final class StyleRules {
    public static final StyleRules INSTANCE = new StyleRules();

    private StyleRules() {
    }
}

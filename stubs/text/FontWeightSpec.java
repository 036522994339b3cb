// Hand-written stand-in for Compose UI text's FontWeight under the later name text.FontWeightSpec: a weight from 1 to
// 1000. Its other later names extend it in one line (app.font, font, app.ui.font, app.text), and the weights are made
// as the last of them, so one value answers to every name.
package text;

public class FontWeightSpec {
    public final int weight;

    protected FontWeightSpec(int weight) {
        this.weight = weight;
    }

    public static final app.text.FontWeightSpec Normal = new app.text.FontWeightSpec(400);
    public static final app.text.FontWeightSpec REGULAR = Normal;
    public static final app.text.FontWeightSpec Medium = new app.text.FontWeightSpec(500);
    public static final app.text.FontWeightSpec MEDIUM = Medium;
    public static final app.text.FontWeightSpec SEMI_BOLD = new app.text.FontWeightSpec(600);
    /** The weight the screens give emphasized text: semi-bold */
    public static final app.text.FontWeightSpec EMPHASIS = SEMI_BOLD;
    public static final app.text.FontWeightSpec EMPHASIZED = SEMI_BOLD;
    public static final app.text.FontWeightSpec bold = new app.text.FontWeightSpec(700);
    /** The weight of headings: bold */
    public static final app.text.FontWeightSpec Heading = bold;

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeightSpec && ((FontWeightSpec) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}

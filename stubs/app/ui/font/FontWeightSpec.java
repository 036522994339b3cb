// Hand-written stand-in for Compose UI text's FontWeight under the later name app.ui.font.FontWeightSpec: text.FontWeightSpec.
package app.ui.font;

public class FontWeightSpec extends font.FontWeightSpec {
    protected FontWeightSpec(int weight) {
        super(weight);
    }
}

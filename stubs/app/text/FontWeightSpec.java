// Hand-written stand-in for Compose UI text's FontWeight under the later name app.text.FontWeightSpec: text.FontWeightSpec.
package app.text;

public class FontWeightSpec extends app.ui.font.FontWeightSpec {
    public FontWeightSpec(int weight) {
        super(weight);
    }
}

// Hand-written stand-in for Compose UI text's FontWeight under the later name app.font.FontWeightSpec: text.FontWeightSpec.
package app.font;

public class FontWeightSpec extends text.FontWeightSpec {
    protected FontWeightSpec(int weight) {
        super(weight);
    }
}

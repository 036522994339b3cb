// Hand-written stand-in for Compose UI text's FontWeight under the later name font.FontWeightSpec: text.FontWeightSpec.
package font;

public class FontWeightSpec extends app.font.FontWeightSpec {
    protected FontWeightSpec(int weight) {
        super(weight);
    }
}

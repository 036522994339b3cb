// Hand-written stand-in for the weights the screens name (material3's type-scale weights) under the later name
// app.text.FontWeights: text.FontWeightSpec's.
package app.text;

public final class FontWeights {
    private FontWeights() {
    }

    public static final app.text.FontWeightSpec EMPHASIS = text.FontWeightSpec.EMPHASIS;
    /** Material's label weight: medium */
    public static final app.text.FontWeightSpec labelWeight = text.FontWeightSpec.Medium;
}

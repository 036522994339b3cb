package app.editor2;

/**
 * The Style panel's colour options' pickers (PatternSettingsContent): SwatchLambda's kind 0 (the paper colour) and
 * kind 1 (the pattern colour, opaque) over the panel's background state.
 */
public final class PatternIconLambda extends SwatchLambda {
    public PatternIconLambda(androidx.compose.runtime.MutableState state, int kind) {
        super((W.Z_2) state, kind);
    }
}

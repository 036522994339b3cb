// Hand-written stand-in for material3's SliderState under the later name app.canvas.SliderModel: the slider's value in
// its range, its steps and their tick fractions, its orientation, and the total size its layout measured.
package app.canvas;

public final class SliderModel {
    public float value;
    public final float start, end;
    public final int steps;
    public final float[] ticks;
    public final androidx.compose.foundation.gestures.Orientation orientation;
    public final W.f0_2 totalWidth = new W.f0_2(0);
    public final W.f0_2 totalHeight = new W.f0_2(0);

    public SliderModel(float value, int steps, float start, float end) {
        this.value = value;
        this.steps = steps;
        this.start = start;
        this.end = end;
        this.orientation = androidx.compose.foundation.gestures.Orientation.Horizontal;
        // stepsToTickFractions: no ticks without steps, else steps + 2 evenly spaced fractions from 0 to 1
        this.ticks = new float[steps == 0 ? 0 : steps + 2];
        for (int i = 0; i < ticks.length; i++) ticks[i] = i / (float) (steps + 1);
    }

    /** coercedValueAsFraction: where the value lies in the range, from 0 to 1. */
    public float fraction() {
        float f = end - start == 0 ? 0 : (value - start) / (end - start);
        return Math.max(0, Math.min(1, f));
    }
}

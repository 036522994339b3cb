// Hand-written stand-in for material3's SliderState under the later name app.canvas.SliderModel (app.canvas.DragSession
// is the same state as the slider's tap handler sees it): the slider's value in its range, its steps and their tick
// fractions, its orientation, the total size its layout measured, and a press or tap along it, which sets the value at
// that point, snapped to the nearest tick. The plain host's thumb takes no width of the track's touch range.
package app.canvas;

public final class SliderModel implements DragSession {
    public float value;
    public float start, end;
    public int steps;
    public float[] ticks = new float[0];
    public final androidx.compose.foundation.gestures.Orientation orientation = androidx.compose.foundation.gestures.Orientation.Horizontal;
    public final W.f0_2 totalWidth = new W.f0_2(0);
    public final W.f0_2 totalHeight = new W.f0_2(0);
    public Object onValueChange;
    public Object onValueChangeFinished;
    public float thumbWidth;
    private float rawOffset, pressOffset;

    public SliderModel(float value, int steps, float start, float end) {
        update(value, steps, start, end);
    }

    /** What the slider is composed with now. */
    public void update(float value, int steps, float start, float end) {
        this.value = value;
        this.start = start;
        this.end = end;
        if (steps != this.steps || ticks.length == 0 && steps > 0) {
            // stepsToTickFractions: no ticks without steps, else steps + 2 evenly spaced fractions from 0 to 1
            ticks = new float[steps == 0 ? 0 : steps + 2];
            for (int i = 0; i < ticks.length; i++) ticks[i] = i / (float) (steps + 1);
        }
        this.steps = steps;
    }

    /** coercedValueAsFraction: where the value lies in the range, from 0 to 1. */
    public float fraction() {
        float f = end - start == 0 ? 0 : (value - start) / (end - start);
        return Math.max(0, Math.min(1, f));
    }

    private float maxPx() {
        return Math.max(totalWidth.getIntValue() - thumbWidth / 2, 0f);
    }

    private float minPx() {
        return Math.min(thumbWidth / 2, maxPx());
    }

    /** onPress: the press's distance from the value's place along the track. */
    @Override
    public void onPress(long position) {
        rawOffset = minPx() + fraction() * (maxPx() - minPx());
        pressOffset = Float.intBitsToFloat((int) (position >> 32)) - rawOffset;
    }

    /** dispatchRawDelta: moves the value's place by delta (and by a press not yet applied), snaps it to the nearest
     *  tick and hands the value there to onValueChange when it differs. */
    @Override
    @SuppressWarnings("unchecked")
    public void dispatchRawDelta(float delta) {
        float minPx = minPx(), maxPx = maxPx();
        rawOffset = rawOffset + delta + pressOffset;
        pressOffset = 0f;
        float offset = Math.max(minPx, Math.min(maxPx, rawOffset));
        float snapped = offset;
        for (float tick : ticks) {
            float at = minPx + tick * (maxPx - minPx);
            if (snapped == offset || Math.abs(at - offset) < Math.abs(snapped - offset)) snapped = at;
        }
        float fraction = maxPx - minPx == 0 ? 0 : (snapped - minPx) / (maxPx - minPx);
        float next = start + fraction * (end - start);
        if (next != value && onValueChange instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) onValueChange).invoke(next);
        }
    }

    /** gestureEndAction: onValueChangeFinished, where the slider has one. */
    @Override
    public void gestureEnd() {
        if (onValueChangeFinished instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<?>) onValueChangeFinished).invoke();
    }
}

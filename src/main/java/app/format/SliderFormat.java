package app.format;

import java.util.Locale;

/** The number a slider's label shows: whole values without decimals, others with one. */
public final class SliderFormat {
    private SliderFormat() {
    }

    public static String format(float value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.format(Locale.ROOT, "%.1f", value);
    }
}

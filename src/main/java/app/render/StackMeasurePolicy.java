/*
 * Stacks its children: each one is measured with the same incoming constraints. The layout is as
 * wide as the widest child and as tall as the tallest, so children of 100x20 and 60x50 give
 * 100x50, and no children give 0x0.
 */
package app.render;

import java.util.ArrayList;
import java.util.List;
import G2.EmptyMap;
import app.measure.Measurable;
import app.measure.MeasurePolicy;
import app.measure.MeasureResult;
import app.measure.MeasureScope;
import app.measure.Placeable;
import app.ui.compose.ListTransformer;

public final class StackMeasurePolicy implements MeasurePolicy {
    /**
     * The policy has no fields, so one shared instance serves every layout.
     */
    public static final StackMeasurePolicy INSTANCE = new StackMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope $this$Layout, List measurables, long constraints) {
        ArrayList placeables = new ArrayList<>(measurables.size());
        int width = 0;
        int height = 0;

        int count = measurables.size();
        for (int index = 0; index < count; index++) {
            Placeable placeable = ((Measurable) measurables.get(index)).measure(constraints);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
            placeables.add(placeable);
        }
        ListTransformer transformer = new ListTransformer(1, placeables);
        return $this$Layout.layout(width, height, EmptyMap.INSTANCE, transformer);
    }
}

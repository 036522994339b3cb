/*
 * Measure rules for three layouts, chosen by kind. Kind 0 takes the largest size the constraints
 * allow and lets a ChildPlacer place the children. Kind 1 lays out a slider's thumb and track. Any
 * other kind measures the first child and places it by a PlacementSpec inside the largest allowed
 * size. target holds whichever object the chosen kind reads: a SliderModel for kind 1 and a
 * PlacementSpec for the default. Kind 1 also writes its final size back into the slider model.
 */
package app.ui.compose;

import java.util.List;

import androidx.compose.foundation.gestures.Orientation;
import app.canvas.SliderLines;
import app.canvas.SliderModel;
import app.canvas.SliderPart;
import app.canvas.SliderPlacement;
import app.editor2.PlaceChild;
import U2.Checks;
import F2.Errors;
import app.lang.FloatArrays;
import app.lang.MathUtils;
import F2.NoElementError;
import app.layout.LayoutIds;
import app.layout.MeasurableNode;
import app.layout.MeasureContext;
import app.layout.MeasureOutcome;
import app.layout.MeasureRule;
import app.layout.MeasuredNode;
import app.placement.PlacementSpec;
import app.unit.ConstraintBits;
import app.unit.ConstraintMath;
import G2.EmptyMap;
import kotlin.jvm.internal.Ref;

public final class LayoutMeasurePolicy implements MeasureRule {
    public final int kind;
    /**
     * The cast of target depends on kind, so a kind paired with a different target type fails with
     * a ClassCastException when measuring.
     */
    public final Object target;

    public LayoutMeasurePolicy(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, List list, long constraints) {
        switch (this.kind) {
            case 0:
                {
                    int width = ConstraintBits.maxWidth(constraints);
                    int height = ConstraintBits.maxHeight(constraints);
                    // The size comes from the constraints alone; the children are only passed on
                    // to the placer.
                    ChildPlacer placer = new ChildPlacer(2, list, this);
                    return context.layout(width, height, EmptyMap.INSTANCE, placer);
                }
            case 1:
                {
                    // Measure the thumb and the track, then size and place them by orientation
                    SliderModel slider = (SliderModel) this.target;
                    int steps = slider.steps;
                    float[] ticks = slider.ticks;
                    Orientation orientation = slider.orientation;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MeasurableNode thumbMeasurable = (MeasurableNode) list.get(i);
                        // The first child with the thumb id is measured with the full incoming
                        // constraints, and the search for the track starts only after that.
                        if (LayoutIds.layoutIdOf(thumbMeasurable) == SliderPart.THUMB) {
                            MeasuredNode thumb = thumbMeasurable.measure(constraints);
                            int trackCount = list.size();
                            for (int j = 0; j < trackCount; j++) {
                                MeasurableNode trackMeasurable = (MeasurableNode) list.get(j);
                                if (LayoutIds.layoutIdOf(trackMeasurable) == SliderPart.TRACK) {
                                    Orientation vertical = Orientation.Vertical;
                                    int atEnd = 1;
                                    int inset;
                                    MeasuredNode track;
                                    // The track gets the incoming constraints offset by minus the
                                    // thumb's height when vertical, or minus its width when
                                    // horizontal, which is the axis along which thumb and track
                                    // are stacked.
                                    if (orientation == vertical) {
                                        int offset = -thumb.height;
                                        inset = 0;
                                        track = trackMeasurable.measure(ConstraintBits.copy(ConstraintMath.offset(0, offset, 1, constraints), 0, 0, 0, 0, 14));
                                    } else {
                                        inset = 0;
                                        track = trackMeasurable.measure(ConstraintBits.copy(ConstraintMath.offset(-thumb.width, 0, 2, constraints), 0, 0, 0, 0, 11));
                                    }
                                    Ref.IntRef thumbY = new Ref.IntRef();
                                    float fraction = slider.fraction();
                                    // atEnd stays 1 only when the fraction equals the first or the
                                    // last tick; at either end the thumb position below ignores
                                    // the inset.
                                    if (!Checks.areEqual(FloatArrays.firstOrNull(ticks), fraction) && !Checks.areEqual(FloatArrays.lastOrNull(ticks), fraction)) {
                                        atEnd = 0;
                                    }
                                    int lineValue = track.alignmentPosition(SliderLines.trackInset);
                                    // Integer.MIN_VALUE is treated as no alignment value and
                                    // leaves the inset at 0.
                                    if (lineValue != Integer.MIN_VALUE) {
                                        inset = lineValue;
                                    }
                                    int width;
                                    int height;
                                    int trackX;
                                    int trackY;
                                    int thumbX;
                                    if (orientation == vertical) {
                                        width = Math.max(track.width, thumb.width);
                                        int thumbHeight = thumb.height;
                                        int trackHeight = track.height;
                                        height = thumbHeight + trackHeight;
                                        trackX = (width - track.width) / 2;
                                        trackY = thumbHeight / 2;
                                        thumbX = (width - thumb.width) / 2;
                                        // With steps above 0 and not at an end, the usable length
                                        // is the track height minus the inset at both ends. For
                                        // example, height 200, inset 10 and fraction 0.25 give
                                        // round(180 * 0.25) + 10 = 55. Otherwise the result is
                                        // round(200 * 0.25) = 50.
                                        thumbY.element = steps > 0 && atEnd == 0 ? MathUtils.roundToInt((trackHeight - inset * 2) * fraction) + inset
                                                : MathUtils.roundToInt(trackHeight * fraction);
                                    } else {
                                        // The thumb and track widths add, and the track starts
                                        // half a thumb in: a 20-wide thumb and a 200-wide track
                                        // give width 220 and trackX 10. thumbX follows the same
                                        // inset rule as the vertical case.
                                        width = thumb.width + track.width;
                                        height = Math.max(track.height, thumb.height);
                                        trackX = thumb.width / 2;
                                        trackY = (height - track.height) / 2;
                                        thumbX = steps > 0 && atEnd == 0 ? MathUtils.roundToInt((track.width - inset * 2) * fraction) + inset
                                                : MathUtils.roundToInt(track.width * fraction);
                                        thumbY.element = (height - thumb.height) / 2;
                                    }
                                    // Storing the measured size in the slider model makes it
                                    // readable to other code that holds the model.
                                    slider.totalWidth.setIntValue(width);
                                    slider.totalHeight.setIntValue(height);
                                    SliderPlacement placement = new SliderPlacement(track, trackX, trackY, thumb, thumbX, thumbY);
                                    return context.layout(width, height, EmptyMap.INSTANCE, placement);
                                }
                            }
                            // Reached when a thumb exists but no child has the track id.
                            Errors.noSuchElement("Collection contains no element matching the predicate.");
                            throw new NoElementError(0);
                        }
                    }
                    // Reached when no child has the thumb id, including when the list is empty.
                    Errors.noSuchElement("Collection contains no element matching the predicate.");
                    throw new NoElementError(0);
                }
            default:
                {
                    Checks.requireParameter("$this$Layout", context);
                    Checks.requireParameter("measurables", list);
                    // Only the first child is measured, with fixed constraints that do not depend
                    // on the incoming ones; an empty list fails here.
                    MeasuredNode child = ((MeasurableNode) list.get(0)).measure(ConstraintMath.create(0, 0, 0, 0, 15));
                    int width = ConstraintBits.maxWidth(constraints);
                    int height = ConstraintBits.maxHeight(constraints);
                    PlacementSpec spec = (PlacementSpec) this.target;
                    PlaceChild placer = new PlaceChild(2, child, spec);
                    return context.layout(width, height, EmptyMap.INSTANCE, placer);
                }
        }
    }
}

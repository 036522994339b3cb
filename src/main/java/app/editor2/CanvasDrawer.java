/*
 * A single Callback whose classId picks one of five behaviours, all sharing the long $color and
 * the object $modifier, which each branch casts to its own type. Branch 0 paints an HSV colour
 * picker onto a DrawScope from a state holding hue, horizontal and vertical picker values. Branch
 * 2 fills and outlines polygons built from point lists. Branch 1 forwards to
 * LessonComposables.setZoomOffset. Branch 3 settles a ResourceSetup status when its generation
 * matches, and the default branch loads a combined timestamp into a LoadController and then runs
 * its callback.
 */
package app.editor2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.StateHolder;
import app.lesson.ConversationStore;
import app.lesson.LessonComposables;
import app.lesson.WebViewStartupState;
import app.range.IntRange;
import app.range.IntRange2;
import app.range.StepIterator;
import app.util2.Timestamp;
import F2.NamedPair;
import kotlin.Unit;
import app.collections.CollectionUtils2;
import app.collections.ListUtils;
import app.collections.ListUtils2;
import loading.LoadController;
import functions.Callback;
import geometry.SizeOps;
import graphics.ColorCompanion;
import graphics.LinearGradient;
import graphics.PathBuilder;
import graphics.PathFactory;
import graphics.SweepGradient;
import graphics.draw.DrawScope;
import graphics.draw.Stroke;
import animation.LoadState;
import color.scheme.ColorUtils;
import color.scheme.ThemeColorsKt;
import U2.Intrinsics;
import app.startup.ResourceSetup;
import app.geometry.Point2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CanvasDrawer implements Callback {
    /**
     * Branches 0 and 2 use this as a colour; elsewhere it is a plain long argument: the value
     * given to setZoomOffset in branch 1, the generation to match in branch 3 and the second
     * operand of Timestamp.combine in the default branch.
     */
    public final long $color;
    public final Object $modifier;
    public final int classId;

    /**
     * Always selects branch 1, so $modifier holds the ConversationStore that this branch casts
     * back.
     */
    public CanvasDrawer(long color, ConversationStore conversationStore) {
        this.classId = 1;
        this.$color = color;
        this.$modifier = conversationStore;
    }

    /**
     * i becomes classId and must match the runtime type of obj, since each branch casts $modifier
     * without checking; any classId other than 0 to 3 falls to the default branch.
     */
    public CanvasDrawer(Object obj, long j, int i) {
        this.classId = i;
        this.$modifier = obj;
        this.$color = j;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        Object obj = this.$modifier;
        switch (i) {
            case 0:
                // Draws the hue ring, the gradient square and both markers
                State state = (MutableState) obj;
                DrawScope drawScope = (DrawScope) p0;
                Intrinsics.checkNotNullParameter("$this$Canvas", drawScope);
                // The NamedPair holds three numbers: first is the hue in degrees, used by fromHsv
                // and the knob angle; second and third place the picker inside the square.
                NamedPair namedPair = (NamedPair) state.getValue();
                double doubleValue = ((Number) namedPair.first).doubleValue();
                double doubleValue2 = ((Number) namedPair.second).doubleValue();
                double doubleValue3 = ((Number) namedPair.third).doubleValue();
                // Sizes come from the shorter side, so the picker stays square; with a 200 px side
                // this gives center 100, ringWidth 26, innerRadius 74, ringRadius 87, squareSize
                // about 98.4 and squareStart about 50.8.
                float minDimension = SizeOps.minDimension(drawScope.getSize());
                float center = minDimension / 2.0f;
                // Packs two floats into one long, with x's raw bits in the high 32 and y's in the
                // low 32; every offset and size below uses the same packing.
                long centerOffset = (long) Float.floatToRawIntBits(center) << 32 | Float.floatToRawIntBits(center) & 0xffffffffL;
                float ringWidth = minDimension * 0.13f;
                float innerRadius = center - ringWidth;
                // innerRadius times √2 is the side of a square inscribed in the circle inside the
                // ring, and 0.94 shrinks it so the corners stay clear of the ring.
                float squareSize = innerRadius * 1.41421f * 0.94f;
                // Radius of the ring's centre line; a stroke of ringWidth there spans innerRadius
                // to center, e.g. 87 ± 13 covers 74 to 100.
                float ringRadius = ringWidth / 2.0f + innerRadius;
                float squareStart = center - squareSize / 2.0f;
                // Each step of the range times 30 gives a hue in degrees for one sweep-gradient
                // stop, at full saturation and value.
                IntRange range = new IntRange2(0, 12, 1);
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(range, 10));
                Iterator it = range.iterator();
                while (true) {
                    StepIterator stepIterator = (StepIterator) it;
                    if (!stepIterator.hasRemaining) {
                        break;
                    }
                    long hueColor = ThemeColorsKt.toComposeColor(ColorUtils.fromHsv(stepIterator.nextInt() * 30.0d, 1.0d, 1.0d, 255));
                    arrayList.add(new ColorCompanion(hueColor));
                }
                drawScope.drawCircle(new SweepGradient(arrayList, centerOffset), ringRadius, centerOffset, new Stroke(ringWidth, 0.0f, 0, 0, null, 30));
                // Fully saturated colour for the current hue, used as the right end of the
                // square's horizontal gradient.
                long composeColor = ThemeColorsKt.toComposeColor(ColorUtils.fromHsv(doubleValue, 1.0d, 1.0d, 255));
                long squareTopLeft = (long) Float.floatToRawIntBits(squareStart) << 32 | Float.floatToRawIntBits(squareStart) & 0xffffffffL;
                long squareExtent = (long) Float.floatToRawIntBits(squareSize) << 32 | Float.floatToRawIntBits(squareSize) & 0xffffffffL;
                long gray = ColorCompanion.Gray;
                List list1 = ListUtils.listOf(new ColorCompanion[]{new ColorCompanion(gray), new ColorCompanion(composeColor)});
                float squareEnd = squareStart + squareSize;
                long startBits = Float.floatToRawIntBits(squareStart);
                int zeroBits = Float.floatToRawIntBits(0.0f);
                long horizontalEnd = (long) Float.floatToRawIntBits(squareEnd) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                // Horizontal gradient from gray at squareStart to the hue colour at squareEnd;
                // only x matters here, so both end points use y 0.
                DrawScope.drawRectWithBrush(drawScope, new LinearGradient(list1, startBits << 32 | zeroBits & 0xffffffffL, horizontalEnd), squareTopLeft, squareExtent, 0.0f, null, 120);
                ColorCompanion[] colorCompanionArr = new ColorCompanion[2];
                colorCompanionArr[0] = new ColorCompanion(ColorCompanion.withAlpha(0.0f, ColorCompanion.Black));
                long black = ColorCompanion.Black;
                colorCompanionArr[1] = new ColorCompanion(black);
                List list2 = ListUtils.listOf(colorCompanionArr);
                long verticalStart = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(squareStart) & 0xffffffffL;
                long verticalEnd = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(squareEnd) & 0xffffffffL;
                // Vertical gradient from transparent to black, drawn after the horizontal one.
                DrawScope.drawRectWithBrush(drawScope, new LinearGradient(list2, verticalStart, verticalEnd), squareTopLeft, squareExtent, 0.0f, null, 120);
                float oneDp = 1;
                Stroke borderStroke = new Stroke(drawScope.toPx(oneDp), 0.0f, 0, 0, null, 30);
                // One-dp outline around the square in $color; toPx converts dp to pixels.
                DrawScope.drawRectWithColor(drawScope, this.$color, squareTopLeft, squareExtent, borderStroke, 104);
                // Converts degrees to radians and places the knob on the ring's centre line, e.g.
                // hue 90 gives cos 0 and sin 1, putting it at (center, center + ringRadius).
                double angle = 3.141592653589793 * doubleValue / 180.0;
                double radius = ringRadius;
                float hueX = center + (float) (Math.cos(angle) * radius);
                float hueY = center + (float) (Math.sin(angle) * radius);
                long hueCenter = (long) Float.floatToRawIntBits(hueX) << 32 | Float.floatToRawIntBits(hueY) & 0xffffffffL;
                // Knob diameter is 92% of the ring width, about 11.96 px for a 26 px ring.
                float knobRadius = ringWidth * 0.46f;
                // Each marker is drawn twice: first a thin black circle one dp larger, then a 2 dp
                // gray circle, so the gray ring gets a dark edge.
                DrawScope.drawCircleWithColor(drawScope, black, drawScope.toPx(oneDp) + knobRadius, hueCenter, new Stroke(drawScope.toPx(oneDp), 0.0f, 0, 0, null, 30), 104);
                float twoDp = 2;
                DrawScope.drawCircleWithColor(drawScope, gray, knobRadius, hueCenter, new Stroke(drawScope.toPx(twoDp), 0.0f, 0, 0, null, 30), 104);
                // The second value runs left to right across the square, and the third runs bottom
                // to top, so 1 reaches the top edge; with the sizes above, 0.5 and 0.25 give about
                // (100, 124.6).
                float pickerX = (float) doubleValue2 * squareSize + squareStart;
                float pickerY = (1.0f - (float) doubleValue3) * squareSize + squareStart;
                float pickerRadius = drawScope.toPx(6);
                DrawScope.drawCircleWithColor(drawScope, black, drawScope.toPx(oneDp) + pickerRadius,
                        (long) Float.floatToRawIntBits(pickerX) << 32 | Float.floatToRawIntBits(pickerY) & 0xffffffffL,
                        new Stroke(drawScope.toPx(oneDp), 0.0f, 0, 0, null, 30), 104);
                DrawScope.drawCircleWithColor(drawScope, gray, pickerRadius,
                        (long) Float.floatToRawIntBits(pickerX) << 32 | Float.floatToRawIntBits(pickerY) & 0xffffffffL,
                        new Stroke(drawScope.toPx(twoDp), 0.0f, 0, 0, null, 30), 104);
                return unit;
            case 1:
                ConversationStore conversationStore = (ConversationStore) obj;
                // Passes the stored long and the store straight through; p0 is not read.
                LessonComposables.setZoomOffset(this.$color, conversationStore);
                return unit;
            case 2:
                ArrayList arrayList2 = (ArrayList) obj;
                DrawScope drawScope2 = (DrawScope) p0;
                Intrinsics.checkNotNullParameter("$this$Canvas", drawScope2);
                // Keeps only lists of at least three points, since fewer cannot enclose an area;
                // an empty input draws nothing.
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = arrayList2.iterator();
                while (true) {
                    boolean hasNext = it2.hasNext();
                    long j6 = this.$color;
                    if (hasNext) {
                        Object next = it2.next();
                        if (((List) next).size() >= 3) {
                            arrayList3.add(next);
                        }
                    } else {
                        Iterator it3 = arrayList3.iterator();
                        while (it3.hasNext()) {
                            List list = (List) it3.next();
                            // Each polygon starts at its first point, draws a line to every later
                            // point in order and closes back to the start.
                            PathBuilder path = PathFactory.newPath();
                            Point2 point2 = (Point2) ListUtils2.first((Iterable) list);
                            path.moveTo((float) point2.x, (float) point2.y);
                            for (Point2 point22 : (List<Point2>) ListUtils2.drop((Iterable) list, 1)) {
                                path.lineTo((float) point22.x, (float) point22.y);
                            }
                            path.close();
                            // Filled at 8% alpha of $color, then stroked 2 dp wide at 80% alpha,
                            // so the edge stands out against the faint fill.
                            DrawScope.drawPath(drawScope2, path, ColorCompanion.withAlpha(0.08f, j6), null, 60);
                            DrawScope.drawPath(drawScope2, path, ColorCompanion.withAlpha(0.8f, j6), new Stroke(drawScope2.toPx(2), 0.0f, 0, 0, null, 30), 52);
                        }
                        return unit;
                    }
                }
            case 3:
                ResourceSetup resourceSetup = (ResourceSetup) obj;
                Throwable th = (Throwable) p0;
                long j7 = this.$color;
                // Acts only while the setup still has generation $color and status STARTING; a
                // completion with another generation, or one that arrives after the status has
                // left STARTING, changes nothing.
                if (resourceSetup.generation == j7 && resourceSetup.getStatus() == WebViewStartupState.STARTING) {
                    // A null Throwable means success and yields READY; any non-null one yields
                    // FAILED.
                    WebViewStartupState lessonStatus = ((th == null) ? 1 : 0) != 0 ? WebViewStartupState.READY : WebViewStartupState.FAILED;
                    ((StateHolder) resourceSetup.status).setValue(lessonStatus);
                }
                return unit;
            default:
                LoadController loadController = (LoadController) obj;
                // Combines the LoadState's millis with $color, loads that value as the placement
                // delta, and then runs the controller's layer-change callback.
                long combine = Timestamp.combine(((Timestamp) ((LoadState) p0).getValue()).millis, this.$color);
                int i2 = LoadController.flags;
                loadController.load(combine);
                loadController.getCallback().run();
                return unit;
        }
    }
}

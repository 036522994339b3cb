/*
 * Drives ShapeRecognizer.recognize with generated samples. A jittered loop must come back as an
 * ELLIPSE in a square box, a closed four-sided path as a RECTANGLE of about its size, and a
 * jittered slope as a LINE. Random points, a stroke of seven samples and a stroke spanning under
 * 24 units all give null.
 */
package app.curve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belvalin.core.tools.ShapeKind;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class ShapeRecognitionTest {
    /**
     * Seed 7 makes every jitter and the scribble the same on each run, so the outcomes are
     * repeatable.
     */
    private final Random random = new Random(7);

    private double jitter(double amount) {
        // The offset is uniform in [-amount/2, amount/2), so jitter(8) moves a point by less than
        // 4.
        return (random.nextDouble() - 0.5) * amount;
    }

    private void add(List<Sample> samples, double x, double y) {
        samples.add(new Sample(x, y, 0.5));
    }

    @Test
    public void heldStrokesBecomeCircleRectangleAndLineAndAScribbleNothing() {
        List<Sample> circle = new ArrayList<>();
        // 61 samples with the first and last both at angle 0 close the loop. The radius stays
        // between 76 and 84.
        for (int i = 0; i <= 60; i++) {
            double a = 2 * Math.PI * i / 60;
            double r = 80 + jitter(8);
            add(circle, 100 + r * Math.cos(a), 100 + r * Math.sin(a));
        }
        RecognizedShape round = ShapeRecognizer.recognize(circle);
        assertNotNull(round);
        // A nearly round loop snaps to a circle: an ellipse in a square
        assertEquals(ShapeKind.ELLIPSE, round.kind);
        assertEquals(round.end.x - round.start.x, round.end.y - round.start.y, 1e-9);

        List<Sample> rect = new ArrayList<>();
        double[][] corners = {{0, 0}, {200, 0}, {200, 120}, {0, 120}, {0, 0}};
        for (int side = 0; side < 4; side++) {
            for (int i = 0; i < 20; i++) {
                // t runs from 0 to 0.95, so each side stops short of the next corner, and the
                // closing corner is added after the loops.
                double t = i / 20.0;
                add(rect, corners[side][0] + (corners[side + 1][0] - corners[side][0]) * t + jitter(6),
                        corners[side][1] + (corners[side + 1][1] - corners[side][1]) * t + jitter(6));
            }
        }
        add(rect, 0, 0);
        RecognizedShape box = ShapeRecognizer.recognize(rect);
        assertNotNull(box);
        assertEquals(ShapeKind.RECTANGLE, box.kind);
        assertEquals(200, box.end.x - box.start.x, 12);
        assertEquals(120, box.end.y - box.start.y, 12);

        List<Sample> line = new ArrayList<>();
        for (int i = 0; i <= 30; i++) {
            // 31 samples along a slope of 0.5, about 335 units long, with only y jittered.
            add(line, i * 10, i * 5 + jitter(6));
        }
        RecognizedShape straight = ShapeRecognizer.recognize(line);
        assertNotNull(straight);
        assertEquals(ShapeKind.LINE, straight.kind);

        List<Sample> scribble = new ArrayList<>();
        for (int i = 0; i < 80; i++) {
            add(scribble, random.nextDouble() * 200, random.nextDouble() * 200);
        }
        assertNull(ShapeRecognizer.recognize(scribble));
    }

    @Test
    public void tooFewOrTooSmallStrokesAreNotShapes() {
        List<Sample> short7 = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Seven samples spanning 300 units still give null, so the sample count alone rules
            // this stroke out.
            add(short7, i * 50, 0);
        }
        assertNull(ShapeRecognizer.recognize(short7));
        List<Sample> tiny = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // The last sample is (19, 9.5), so the box diagonal is about 21.2.
            add(tiny, i, i * 0.5);
        }
        // The diagonal is under 24
        assertNull(ShapeRecognizer.recognize(tiny));
    }
}

/*
 * Maps each ShapeKind ordinal to a fixed case number from 1 to 9, so switch code keeps working by
 * these numbers whatever order the enum constants are in.
 */
package app.document;

import com.belvalin.core.tools.ShapeKind;

public abstract class ShapeKindMap {
    public static final int[] $SwitchMap$com$belvalin$core$tools$ShapeKind;

    static {
        // The array is sized to every constant. A constant that is not listed, or is missing when
        // the class loads, keeps 0, and each NoSuchFieldError is swallowed so that one missing
        // constant does not stop the rest.
        int[] is = new int[ShapeKind.values().length];
        try {
            is[ShapeKind.RECTANGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ShapeKind.ELLIPSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ShapeKind.CIRCLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ShapeKind.TRIANGLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ShapeKind.POLYGON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ShapeKind.LINE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ShapeKind.ARROW.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ShapeKind.POLYLINE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ShapeKind.CURVE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$belvalin$core$tools$ShapeKind = is;
    }
}

/*
 * Converts a length in millimetres to pixels at the given dots-per-inch. For example, 50.8 mm at
 * 150 dpi is 2 inches, which gives 300 pixels.
 */
package app.notes.model;

public final class Dimensions {
    public static double mmToPixels(double mm, int inDpi) {
        return (mm / 25.4d) * inDpi;
    }
}

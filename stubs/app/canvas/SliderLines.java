// Hand-written stand-in for material3's slider alignment line under the later name app.canvas.SliderLines: the track's
// inset of its first and last tick (the plain host reports no alignment lines, so a layout reads it as unspecified).
package app.canvas;

public final class SliderLines {
    public static final Object trackInset = new Object();

    private SliderLines() {
    }
}

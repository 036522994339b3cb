// Hand-written stand-in for material3's SliderComponents under the later name app.canvas.SliderPart: the layout ids of a
// slider's thumb and track.
package app.canvas;

public enum SliderPart {
    THUMB,
    TRACK
}

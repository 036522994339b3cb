// Hand-written stand-in for material3's SliderState as its tap handler (app.ui.compose.PointerHandler kind 4) sees it,
// under the later name app.canvas.DragSession; app.canvas.SliderModel is the state.
package app.canvas;

public interface DragSession {
    /** onPress(position): position is an Offset packed as two floats. */
    void onPress(long position);

    void dispatchRawDelta(float delta);

    void gestureEnd();
}

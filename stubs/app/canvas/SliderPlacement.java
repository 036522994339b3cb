// Hand-written stand-in for material3's slider placement block under the later name app.canvas.SliderPlacement: places
// the measured track and thumb at the positions the slider's measure policy worked out.
package app.canvas;

public final class SliderPlacement implements kotlin.jvm.functions.Function1<Object, Object> {
    final app.layout.MeasuredNode track, thumb;
    final int trackX, trackY, thumbX;
    final kotlin.jvm.internal.Ref.IntRef thumbY;

    public SliderPlacement(app.layout.MeasuredNode track, int trackX, int trackY, app.layout.MeasuredNode thumb, int thumbX,
            kotlin.jvm.internal.Ref.IntRef thumbY) {
        this.track = track;
        this.trackX = trackX;
        this.trackY = trackY;
        this.thumb = thumb;
        this.thumbX = thumbX;
        this.thumbY = thumbY;
    }

    @Override
    public Object invoke(Object scope) {
        K0.i0_2.i((K0.i0_2) scope, (K0.j0_2) track, trackX, trackY);
        K0.i0_2.i((K0.i0_2) scope, (K0.j0_2) thumb, thumbX, thumbY.element);
        return kotlin.Unit.INSTANCE;
    }
}

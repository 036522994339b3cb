// Stand-in for Compose foundation's TextDragObserver under its short name: a (stop), b (up), c (down), d (drag by a
// packed delta), e (start at a packed position with a selection adjustment), onCancel.
package C;

public interface G0_2 {
    void a();

    void b();

    void c();

    void d(long delta);

    void e(long position, app.render.LayoutResult adjustment);

    void onCancel();
}

// Hand-written stand-in for Compose UI's AndroidPathEffect: the platform path effect it wraps.
package t0;

public class j_2 extends graphics.core.LessonMeta {
    public final android.graphics.PathEffect a;

    public j_2(android.graphics.PathEffect effect) {
        a = effect;
    }
}

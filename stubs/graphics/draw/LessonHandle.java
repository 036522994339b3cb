// Hand-written stand-in for Compose UI's DrawStyle under the later name that the first commit's Stroke extends.
package graphics.draw;

public abstract class LessonHandle extends e_2 {
}

// Hand-written stand-in for Compose UI's PathEffect under the later name that the first commit's Stroke holds.
package graphics.core;

public class LessonMeta {
}

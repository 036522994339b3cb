// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.animation;

@SuppressWarnings({"unchecked", "unused"})
public class Easing {
    public static <R> R dp(int p0) { return (R) null; }
    public static app.animation.Duration dp(float p0) { return null; }
}

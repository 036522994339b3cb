// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.scroll;

@SuppressWarnings({"unchecked", "unused"})
public class Smoother {
    public static Object UNIT;
    public Object converter;
    public float current;
    public long lastTime;
    public Object velocity;
}

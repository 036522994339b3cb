// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.scroll;

@SuppressWarnings({"unchecked", "unused"})
public class Owner {
    public float constrain(float p0) { return 0; }
    public float dispatch(float p0) { return 0; }
}

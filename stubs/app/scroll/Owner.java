// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.scroll;

@SuppressWarnings({"unchecked", "unused"})
public interface Owner {
    default float constrain(float p0) { return 0; }
    default float dispatch(float p0) { return 0; }
}

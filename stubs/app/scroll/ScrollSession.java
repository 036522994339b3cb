// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.scroll;

@SuppressWarnings({"unchecked", "unused"})
public class ScrollSession {
    public app.scroll.ScrollLogic logic;
}

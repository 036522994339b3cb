// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package overscroll;

@SuppressWarnings({"unchecked", "unused"})
public class Overscroll {
}

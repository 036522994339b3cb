// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazylayout;

@SuppressWarnings({"unchecked", "unused"})
public class StickyPlacements {
    public static final lazylayout.ListSpec STICK_TO_TOP = new lazylayout.ListSpec();
}

// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.modifier;

@SuppressWarnings({"unchecked", "unused"})
public class Alignments {
    public static Object defaultAlignment;
}

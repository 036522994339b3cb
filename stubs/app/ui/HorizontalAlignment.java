// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.ui;

@SuppressWarnings({"unchecked", "unused"})
public class HorizontalAlignment {
}

// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.measure;

@SuppressWarnings({"unchecked", "unused"})
public class MeasureContext implements LayoutInfo {
}

// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class MeasuredItem {
    public java.lang.Integer height;
    public java.lang.Integer width;
}

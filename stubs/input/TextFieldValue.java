// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package input;

@SuppressWarnings({"unchecked", "unused"})
public class TextFieldValue {
    public Object annotatedString;
}

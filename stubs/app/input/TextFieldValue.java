// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.input;

@SuppressWarnings({"unchecked", "unused"})
public class TextFieldValue {
    public Object composition;
    public Object item;
    public Object selection;
}

// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package c1;

@SuppressWarnings({"unchecked", "unused"})
public class TextFieldValue {
    public X0.g_2 a;
    public long b;
}

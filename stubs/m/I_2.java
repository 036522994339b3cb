// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package m;

@SuppressWarnings({"unchecked", "unused"})
public class I_2 {
    public androidx.compose.runtime.MutableState c;
}

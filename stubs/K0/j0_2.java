// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package K0;

@SuppressWarnings({"unchecked", "unused"})
public class j0_2 extends androidx.compose.ui.layout.Placeable {
    public int b;
    public int n;
}

// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package E0;

@SuppressWarnings({"unchecked", "unused"})
public class c_2 {
    public android.view.KeyEvent a;
}

// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package F;

@SuppressWarnings({"unchecked", "unused"})
public class h_2 extends b_2 {
    public android.view.textclassifier.TextClassification b;
    public int c;
}

// Stand-in for Compose UI's LocaleList under its short name: the language tags, in order.
package e1;

public class b_2 {
    public final java.util.List<String> a;

    public b_2(java.util.List<String> languageTags) {
        a = languageTags;
    }
}

// Stand-in for Compose UI's LocaleList under its short name: the language tags, in order. It is made from the tags or
// from the locales (e1.a_2) they name.
package e1;

public class b_2 {
    public final java.util.List<String> a;

    public b_2(java.util.List<?> languageTags) {
        java.util.ArrayList<String> tags = new java.util.ArrayList<>(languageTags.size());
        for (Object tag : languageTags) {
            tags.add(tag instanceof a_2 ? ((a_2) tag).a.toLanguageTag() : (String) tag);
        }
        a = tags;
    }
}

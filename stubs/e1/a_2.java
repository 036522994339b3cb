// Stand-in for Compose UI's Locale under its short name: the platform locale it wraps (a).
package e1;

public class a_2 {
    public final java.util.Locale a;

    public a_2(java.util.Locale locale) {
        a = locale;
    }
}

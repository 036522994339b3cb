// Stand-in: Compose UI's FontFamily under a later name; b1.e_2, its short name, is one.
package app.typography;

public class FontFamilyKey {
    /** FontFamily.Default. */
    public static final FontFamilyKey defaultFamily = new FontFamilyKey();
}

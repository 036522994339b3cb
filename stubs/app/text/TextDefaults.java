// Hand-written stand-in for Compose UI's ContentScale under the later name app.text.TextDefaults: the plain host draws no
// images, so the scale is a name only.
package app.text;

public final class TextDefaults {
    private TextDefaults() {
    }

    /** ContentScale.Crop */
    public static final Object scaleMode = "Crop";
}

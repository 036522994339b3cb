// Hand-written stand-in for the app's checked and unchecked toggle icon vectors under the later name app.icons.IconSet:
// each icon is an image vector that keeps its name, as the plain host shows it.
package app.icons;

public class IconSet {
    public static final app.graphics.VectorIcon CheckedIcon = new app.graphics.VectorIcon("CheckedIcon");
    public static final app.graphics.VectorIcon UncheckedIcon = new app.graphics.VectorIcon("UncheckedIcon");
}

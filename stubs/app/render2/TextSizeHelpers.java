// Hand-written stand-in for Compose UI's TextUnit builders under the later name app.render2.TextSizeHelpers: units.TextUnits.
package app.render2;

public class TextSizeHelpers extends units.TextUnits {
    private TextSizeHelpers() {
    }
}

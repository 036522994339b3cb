// Hand-written stand-in for Compose UI's TextUnit builders under the later name app.text.TextUnits: units.TextUnits.
package app.text;

public class TextUnits extends units.TextUnits {
    private TextUnits() {
    }
}

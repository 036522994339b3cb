// Hand-written stand-in for Compose UI's TextUnit builders under the later name text.TextUnits: units.TextUnits.
package text;

public class TextUnits extends units.TextUnits {
    private TextUnits() {
    }
}

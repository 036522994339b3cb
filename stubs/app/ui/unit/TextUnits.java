// Hand-written stand-in for Compose UI's TextUnit builders under the later name app.ui.unit.TextUnits: units.TextUnits.
package app.ui.unit;

public class TextUnits extends units.TextUnits {
    private TextUnits() {
    }
}

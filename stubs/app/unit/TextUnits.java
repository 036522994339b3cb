// Hand-written stand-in for Compose UI's TextUnit builders under the later name app.unit.TextUnits: units.TextUnits.
package app.unit;

public class TextUnits extends units.TextUnits {
    private TextUnits() {
    }
}

// Hand-written stand-in for Compose UI's TextUnit builders under the later name app.units.TextUnits: units.TextUnits.
package app.units;

public class TextUnits extends units.TextUnits {
    private TextUnits() {
    }
}

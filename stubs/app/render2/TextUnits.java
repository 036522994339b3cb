// Hand-written stand-in for Compose UI's TextUnit builders under the later name app.render2.TextUnits: units.TextUnits.
package app.render2;

public class TextUnits extends units.TextUnits {
    private TextUnits() {
    }
}

// Hand-written stand-in for Compose UI's TextUnit builders under the later name app.render2.UnitHelpers: units.TextUnits.
package app.render2;

public class UnitHelpers extends units.TextUnits {
    private UnitHelpers() {
    }
}

// Hand-written stand-in for Compose UI's TextUnit builders under the later name unit.UnitHelpers: units.TextUnits.
package unit;

public class UnitHelpers extends units.TextUnits {
    private UnitHelpers() {
    }
}

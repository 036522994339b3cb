// Hand-written stand-in for Compose UI's TextUnit builders under the later name app.render2.SizeHelpers: units.TextUnits.
package app.render2;

public class SizeHelpers extends units.TextUnits {
    private SizeHelpers() {
    }
}

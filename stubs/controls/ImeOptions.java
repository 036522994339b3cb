// Stand-in for Compose foundation's KeyboardOptions under a later name: the IME action (7 is Done) and the rest at
// their defaults; bit 3 of the mask set leaves the action at its default (0, unspecified).
package controls;

public final class ImeOptions {
    public final int capitalization;
    public final int imeAction;

    public ImeOptions(int capitalization, int imeAction, int defaults) {
        this.capitalization = (defaults & 1) != 0 ? 0 : capitalization;
        this.imeAction = (defaults & 8) != 0 ? 0 : imeAction;
    }
}

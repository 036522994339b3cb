// Hand-written stand-in for Compose foundation's PlatformMagnifierFactory under the later name
// app.magnifier.MagnifierStyle: LEGACY is the API 28 factory, MODERN the one for API 29 and later.
package app.magnifier;

public final class MagnifierStyle {
    public static final MagnifierStyle LEGACY = new MagnifierStyle();
    public static final MagnifierStyle MODERN = new MagnifierStyle();

    private MagnifierStyle() {
    }
}

// Hand-written stand-in for Compose foundation's OffsetProvider under the later name app.render.DebugOverlay: gives the
// current position (a packed offset, unspecified when there is none) that a handle's popup follows.
package app.render;

public interface DebugOverlay {
    long sample();
}

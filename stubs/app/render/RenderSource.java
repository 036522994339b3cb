// Hand-written stand-in for Compose foundation's OffsetProvider under the later name app.render.RenderSource: where a
// handle points, an Offset packed as two floats (x high, y low).
package app.render;

public interface RenderSource {
    long provideOffset();
}

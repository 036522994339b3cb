// Stand-in for the emoji library's glyph checker (whether the system font can draw an emoji) under the later name
// app.text.GlyphChecker; its one implementation is LessonHandle.
package app.text;

public interface GlyphChecker {
}

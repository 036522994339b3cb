package fonts;

/** A shaped glyph of a TextRun; the run only keeps them. */
public final class Glyph {
}

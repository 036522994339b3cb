package drawing;

/**
 * Options for drawing a block of text; the plain drawing that every caller asks for has none set.
 */
public final class RenderFlags {
}

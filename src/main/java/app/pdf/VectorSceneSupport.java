package app.pdf;

/** The vector-scene helpers that SvgWarnings shares; nothing reads from it yet. */
public final class VectorSceneSupport {
}

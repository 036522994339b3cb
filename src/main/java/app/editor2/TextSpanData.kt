package app.editor2

/**
 * A run of consecutive code lines in one language, highlighted in one pass: the lines, their
 * revisions when the run was taken, their text joined by newlines, and the language.
 */
class TextSpanData(
    @JvmField val lines: List<com.belvalin.core.text.Paragraph>,
    @JvmField val revisions: IntArray,
    @JvmField val code: String,
    @JvmField val language: String,
)

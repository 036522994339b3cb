package app.editor2

import com.belvalin.core.text.HighlightSpan

/**
 * The order of a code block's highlight spans before they are cut into lines (UpdateCheckContinuation2 kind 4):
 * by start, then by end, so spans come in text order.
 */
class SpanComparator(@Suppress("unused") private val kind: Int) : Comparator<HighlightSpan> {
    override fun compare(first: HighlightSpan, second: HighlightSpan): Int =
        compareValuesBy(first, second, { it.start }, { it.end })
}

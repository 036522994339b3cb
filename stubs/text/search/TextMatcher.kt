// Stand-in for kotlin.text.DelimitedRangesSequence under the later name text.search.TextMatcher: the ranges of text
// between the matches that finder reports (start, length), read through MatchIterator.
package text.search

internal class TextMatcher(
    val text: CharSequence,
    val finder: MatchFinder,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = MatchIterator(this)
}

internal fun interface MatchFinder {
    fun find(text: CharSequence, startIndex: Int): Pair<Int, Int>?
}

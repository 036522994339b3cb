/*
 * Splits the matcher's text into the ranges lying between successive finder matches, one range per
 * call to next. hasNext and next share a cached result, and next resets that cache so the
 * following call computes again. For text a,b with a one-character match at 1, it yields 0..0 and
 * then 2..2.
 */
package text.search

import java.util.NoSuchElementException

internal class MatchIterator(private val input: TextMatcher) : Iterator<IntRange> {
    private var searchStart = 0.coerceIn(0, input.text.length)
    private var searchIndex = searchStart
    private var nextRange: IntRange? = null
    /**
     * hasNext may be called any number of times; only next uses up the cached range.
     */
    private var state = -1 // -1: not calculated, 0: no more, 1: has next

    private fun calculateNext() {
        val text = input.text
        if (searchIndex < 0) {
            state = 0
            nextRange = null
            return
        }
        // Reached only after a zero-length match at the very end, and yields the tail from
        // searchStart.
        if (searchIndex > text.length) {
            // End of text
            nextRange = IntRange(searchStart, text.lastIndex)
            searchIndex = -1
            state = 1
            return
        }

        val match = input.finder.find(text, searchIndex)
        if (match == null) {
            // No more matches, return the final chunk
            nextRange = IntRange(searchStart, text.lastIndex)
            searchIndex = -1
            state = 1
        } else {
            // Found a match
            val (pos, length) = match
            nextRange = searchStart until pos
            
            searchStart = pos + length
            // If length is 0, we must advance searchIndex to avoid infinite loop
            searchIndex = searchStart + if (length == 0) 1 else 0
            state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1) calculateNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) calculateNext()
        // Once searchIndex is -1, the iterator stays exhausted.
        if (state == 0) throw NoSuchElementException()
        val res = nextRange!!
        nextRange = null
        state = -1
        return res
    }
}

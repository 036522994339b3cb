/*
 * Maps one argument to a result picked by the fixed kind: an item key, a content type, a full-row
 * grid span, a call on the item, or an opened connection. h forwards to invoke, so both names
 * behave alike.
 */
package app.editor2

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.document.Document
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class LambdaMapper(
    val kind: Int
) : T2.c_2 {
    /** The short name Java callers (remembered key and span lambdas) call it by. */
    override fun h(p1: Any?): Any? = invoke(p1)

    /**
     * Each branch casts item to the type it expects, so a wrong type for the kind throws
     * ClassCastException. Many kinds repeat a result; kinds 0, 4 and 6 all return the id.
     */
    override operator fun invoke(item: Any?): Any? = when (kind) {
        0 -> (item as DocumentItem).id
        1 -> "folder"
        // A span of maxLineSpan makes the item fill a whole grid row; kinds 3 and 17 to 21 do the
        // same.
        2 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
        3 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
        4 -> (item as DocumentItem).id
        5 -> if ((item as DocumentItem).isFolder) "folderCard" else "file"
        6 -> (item as DocumentItem).id
        7 -> (item as DocumentItem).id
        8 -> "row"
        9 -> (item as DocumentItem).id
        10 -> "row"
        11 -> (item as DocumentItem).id
        12 -> (item as DocumentItem).stableKey
        13 -> (item as DocumentItem).stableKey
        14 -> (item as DocumentItem).contentKey
        15 -> (item as DocumentItem).id
        // The safe cast turns a non-Document or a null id into null instead of an exception; an id
        // of 7 gives "canvas:7".
        16 -> (item as? Document)?.id?.let { "canvas:$it" }
        17 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
        18 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
        19 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
        20 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
        21 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
        22 -> (item as DocumentItem).id
        // Kinds 23 and 24 call g with 3.0 and -5.0 and return Unit instead of what g returns.
        23 -> {
            (item as t0.K_2).g(3.0f)
            Unit
        }
        24 -> {
            (item as t0.K_2).g(-5.0f)
            Unit
        }
        25 -> Unit
        26 -> Unit
        27 -> (item as File).name
        28 -> (item as ListEntry).key
        else -> (item as URL).openConnection() as HttpURLConnection
    }
}

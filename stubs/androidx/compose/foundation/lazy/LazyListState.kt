// Compose foundation's LazyListState under its real name, for the Kotlin callers: the short-named w.v_2.
package androidx.compose.foundation.lazy

typealias LazyListState = w.v_2

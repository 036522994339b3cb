// Stand-in for a kotlin.sequences sequence class under the shrunk name b3.g_2, as Kotlin code casts to it and iterates it:
// any real Sequence.
package b3

typealias g_2 = kotlin.sequences.Sequence<Any?>

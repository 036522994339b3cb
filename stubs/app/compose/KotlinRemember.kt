// Stand-in for Compose runtime's remember as Kotlin code built without the Compose compiler plugin calls it. The
// served remember is inlined together with the composer that the plugin hands in; such code has no composer to keep
// the value in, so each call computes it.
package app.compose

inline fun <T> remember(calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = calculation()

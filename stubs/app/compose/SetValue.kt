// Stand-in for the Java-visible setValue of Compose runtime's MutableState as decompiled Kotlin code calls it: the
// property setter under its JVM name.
package app.compose

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

// Compose UI's Modifier under its real name, for the Kotlin callers: the short-named chain m0.q_2.
package androidx.compose.ui

typealias Modifier = m0.q_2

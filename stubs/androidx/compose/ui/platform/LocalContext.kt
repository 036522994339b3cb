// Compose UI's LocalContext under its real name, for the Kotlin callers: the same composition local that
// AndroidCompositionLocals_androidKt keeps for the Java ones.
@file:JvmName("LocalContextKt")
package androidx.compose.ui.platform

val LocalContext: W.R0_2 get() = AndroidCompositionLocals_androidKt.b

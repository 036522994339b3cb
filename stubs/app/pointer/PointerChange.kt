// Compose UI's PointerInputChange under a later name.
package app.pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange

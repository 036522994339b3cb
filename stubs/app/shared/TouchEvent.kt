// Compose UI's PointerEvent under a later name.
package app.shared

typealias TouchEvent = androidx.compose.ui.input.pointer.PointerEvent

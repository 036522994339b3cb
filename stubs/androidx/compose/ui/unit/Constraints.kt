// Stand-in for Compose UI's layout constraints: the bounds a measured node may take.
package androidx.compose.ui.unit

class Constraints(val minWidth: Int = 0, val maxWidth: Int, val minHeight: Int = 0, val maxHeight: Int)

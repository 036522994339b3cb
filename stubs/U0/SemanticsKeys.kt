// Hand-written stand-ins for Compose UI's SemanticsActions and SemanticsProperties under their real simple names in
// package U0: the keys (U0.w_2, by name) that the callers read from a node's semantics configuration.
package U0

object SemanticsActions {
    @JvmField val scrollByOffset = w_2("ScrollByOffset")
}

object SemanticsProperties {
    @JvmField val scrollAxisRange = w_2("VerticalScrollAxisRange")
}

// Stand-in for Compose foundation's InterruptionSpec (the spring a lazy item's placement animation switches to when
// it is interrupted) under the later name app.loader.NoopRequest: a spring with medium-low stiffness.
package app.loader

val NoopRequest: androidx.compose.animation.core.SpringSpec<Any?> = androidx.compose.animation.core.spring(1f, 400f)

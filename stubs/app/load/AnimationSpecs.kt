// Stand-ins for Compose animation's spec types under the later names the page loader uses: app.load.LoadRequest is
// a FiniteAnimationSpec (any spec here), app.load.AnimationSpec a SpringSpec; the real-named stand-ins are the classes.
package app.load

typealias LoadRequest = androidx.compose.animation.core.AnimationSpec<*>

typealias AnimationSpec = androidx.compose.animation.core.SpringSpec<*>

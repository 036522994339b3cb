// Stand-in for Compose's Animatable under the later name app.animation.LoadState: the float Animatable of the real-named
// stand-in (androidx.compose.animation.core), which sets its value at once.
package app.animation

typealias LoadState = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>

// Stand-in for Compose animation's AnimationSpec under a later name: how a value moves to its target.
package m

interface AnimationSpec<T>

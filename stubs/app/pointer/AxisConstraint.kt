// Stand-in for Compose foundation's drag axis lock under a later name: mode 1 locks to x, 2 to y,
// any other value leaves both axes free.
package app.pointer

class AxisConstraint(val mode: Int)

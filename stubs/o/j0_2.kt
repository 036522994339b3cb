// Stand-in for Compose foundation's MutatePriority under its short name o.j0_2: the same enum as app.ui4.j0_2.
package o

typealias j0_2 = app.ui4.j0_2

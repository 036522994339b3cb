// Stand-in for Compose foundation's pointer position smoother under a later name: a ring of the
// last three changes, and the slot the next one overwrites.
package app.velocity

import androidx.collection.MutableObjectList
import app.pointer.PointerChange

class PositionSmoother {
    val samples = MutableObjectList<PointerChange>(3)
    var nextIndex = 0
}

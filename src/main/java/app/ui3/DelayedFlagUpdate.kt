package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Setting the flag is delayed briefly; clearing it takes effect at once
internal fun navOp(visible: Boolean, flag: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    if (visible) delay(160L)
    flag.value = visible
}

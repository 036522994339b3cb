// Stand-in for kotlinx.coroutines.Dispatchers.IO under the later name app.scheduling.IoDispatcher: the real IO dispatcher.
package app.scheduling

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object IoDispatcher : CoroutineContext by Dispatchers.IO

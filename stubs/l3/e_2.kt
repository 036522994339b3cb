// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (the type of Dispatchers.Default) under the shrunk name l3.e_2:
// the real dispatcher type.
package l3

typealias e_2 = kotlinx.coroutines.CoroutineDispatcher

/*
 * Checks that RequestGate queues show calls. Only one PendingMessage sits in current at a time.
 * The test resolves it through its continuation, and the matching show call returns that result
 * before the next message appears.
 */
package app.canvas

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class RequestGateTest {
    /** A second message waits until the one on show is resolved; each caller gets the answer to its own message. */
    @Test
    fun showsOneMessageAtATime() = runBlocking {
        val gate = RequestGate()
        // UNDISPATCHED runs each show until it suspends, so the first call is already current when
        // the second one is queued.
        val first = async(start = CoroutineStart.UNDISPATCHED) { gate.show("已保存") }
        val second = async(start = CoroutineStart.UNDISPATCHED) { gate.show("已删除", "撤销") }

        val shown = gate.current.value as PendingMessage
        assertEquals("已保存", shown.request.message)
        assertEquals(MessageDuration.Short, shown.request.duration)
        shown.continuation.resumeWith(Result.success("dismissed"))
        assertEquals("dismissed", first.await())

        // The second message is published only after the first call resumes, so yield lets it run
        // until current holds a different message.
        while (gate.current.value == null || gate.current.value === shown) yield()
        val next = gate.current.value as PendingMessage
        assertEquals("已删除", next.request.message)
        assertEquals("撤销", next.request.actionLabel)
        assertSame(MessageDuration.Indefinite, next.request.duration)
        next.continuation.resumeWith(Result.success("action"))
        assertEquals("action", second.await())
        assertNull(gate.current.value)
    }
}

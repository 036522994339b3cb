// Stand-in for a kotlinx.coroutines coroutine job under the shrunk name e3.l0_2: a JobSupport (e3.d0_2, b = cancel) that is
// also the real Job it wraps, as app.lesson.ResetAiStateCoroutine and app.lesson.LessonStateReset read it.
package e3

class l0_2(job: kotlinx.coroutines.Job) : d0_2(job), kotlinx.coroutines.Job by job

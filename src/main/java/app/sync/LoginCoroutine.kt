/*
 * Signs in or registers against an account server, then syncs notes, reporting the outcome through
 * Compose states. The LoginCoroutine class adapts loginFlow into a suspend lambda over a
 * CoroutineScope, casting its untyped states to the types loginFlow expects. loginFlow resolves
 * the origin and pin, logs in, starts a sync, and clears the loading flag whether or not that
 * succeeds.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.lesson.DeviceConnection

suspend fun loginFlow(
    account: String,
    loginRequest: DeviceConnection?,
    client: AccountRepository,
    isRegister: Boolean,
    password: String,
    code: String,
    channel: RegistrationEmailProof?,
    session: app.editor2.NoteEditor,
    message: MutableState<String>,
    errorState: MutableState<String>,
    loadingState: MutableState<Boolean>,
) {
    try {
        val origin = normalizeHttpsOrigin(account)
        // A pending device connection's pin wins only when its address equals the normalized
        // origin; otherwise the current session's pin is reused if it has the same origin, else
        // pin is null.
        val pin = when {
            loginRequest != null && origin == loginRequest.address -> loginRequest.pin
            else -> client.session?.takeIf { it.origin == origin }?.pin
        }
        client.login(
            email = if (isRegister) "register" else "login",
            apiOrigin = origin,
            pin = pin,
            emailChallengeId = password,
            emailCode = code,
            emailProof = if (isRegister) channel else null,
        )
        // Reached only after login returns without throwing, so a failed attempt leaves the
        // earlier message in place.
        message.value = ""
        client.syncNotes(session.title, true)
    } catch (error: Exception) {
        // Any exception from normalizing, login or the sync lands here and is shown with a fixed
        // fallback text.
        errorState.value = friendlyErrorMessage(error, "操作暂未完成，请稍后重试。")
    } finally {
        loadingState.value = false
    }
}

/** The sign-in as the coroutine body the account form launches; the states come as Java holds them. */
@Suppress("UNCHECKED_CAST")
class LoginCoroutine(
    private val account: String,
    private val loginRequest: DeviceConnection?,
    private val client: AccountRepository,
    private val isRegister: Boolean,
    private val password: String,
    private val code: String,
    private val channel: RegistrationEmailProof?,
    private val session: app.editor2.NoteEditor,
    private val message: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The casts are unchecked, so a state holding another type only fails where loginFlow reads or
     * writes it.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loginFlow(
        account, loginRequest, client, isRegister, password, code, channel, session,
        message as MutableState<String>, errorState as MutableState<String>, loadingState as MutableState<Boolean>,
    )
}

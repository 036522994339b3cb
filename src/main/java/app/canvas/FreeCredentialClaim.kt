/*
 * Runs as a coroutine body in one of two forms. Kind 0 animates a scale to 1.0 or 0.8. Kind 1
 * claims a free credential in this order: it requires a session, optionally checks that the quota
 * allows images, and posts a claim with a random requestId. It then turns error codes into
 * messages and checks that the session has not changed. Finally it checks the model, expiry, image
 * support, base URL and grant length before building a validated DirectAiConfig. invoke adapts run
 * to the Function2 shape that runBlocking and launch expect.
 */
package app.canvas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import app.sync.DeviceSession
import app.sync.ErrorCodeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import app.lesson.DirectAiConfig
import app.lesson.FreeModelGate
import java.util.UUID

/**
 * The response must name exactly this model, and the built config uses it too.
 */
private const val FREE_MODEL = "deepseek-v4.1-flash"
private const val IMAGES_UNSUPPORTED =
    "\u514d\u8d39\u6a21\u578b\u6682\u4e0d\u652f\u6301\u56fe\u7247\uff0c\u8bf7\u53d6\u6d88\u9644\u56fe\u6216\u5207\u6362\u652f\u6301\u56fe\u7247\u7684\u81ea\u586b\u6a21\u578b"
private const val INVALID_GRANT =
    "\u514d\u8d39\u8c03\u7528\u51ed\u8bc1\u65e0\u6548\uff0c\u8bf7\u91cd\u65b0\u53d1\u8d77"

/**
 * Either animates a scale to full or reduced size, or claims a free model credential
 * for the signed-in account and checks the server's answer before using it.
 */
internal class FreeCredentialClaim private constructor(
    private val kind: Int,
    private val animatable: Animatable<Float, *>?,
    private val fullScale: Boolean,
    private val spec: AnimationSpec<Float>?,
    private val config: FreeModelGate?,
    private val imageRequest: Boolean,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /** The press animation form (m.PressAnimationSpec in the build: a compose AnimationSpec<Float>). */
    constructor(animatable: Animatable<Float, *>, fullScale: Boolean, spec: AnimationSpec<Float>) :
        this(0, animatable, fullScale, spec, null, false)

    /**
     * When imageRequest is true, image support is checked twice: in the quota before the claim and
     * in the claim response after it.
     */
    constructor(config: FreeModelGate, imageRequest: Boolean) :
        this(1, null, false, null, config, imageRequest)

    /** The suspend-lambda form Java builds (ActionDispatcher2: gate, imageRequest, completion) for runBlocking. */
    @Suppress("UNUSED_PARAMETER")
    constructor(config: FreeModelGate, imageRequest: Boolean, completion: Continuation<*>?) :
        this(config, imageRequest)

    /** Entry for runBlocking/launch, which hand this block the scope and the continuation. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { run(scope) }
        // Returns COROUTINE_SUSPENDED if run suspends, otherwise run's result directly, resuming
        // completion later in the suspended case.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun run(scope: CoroutineScope): Any? {
        if (kind == 0) {
            // Returns Unit so callers of the animation form always get a non-null result.
            animatable!!.animateTo(if (fullScale) 1.0f else 0.8f, spec!!)
            return Unit
        }
        return claim()
    }

    private suspend fun claim(): Any? {
        val gate = config!!
        // This session is kept so its signature can be compared with the current one once the
        // response arrives.
        val session = gate.requireSession()
        if (imageRequest) {
            // For image requests, a quota without image support fails here, before anything is
            // posted.
            val usage = gate.fetchQuota()
            if (!usage.supportsImages) {
                throw IllegalStateException(IMAGES_UNSUPPORTED)
            }
        }
        val response: JSONObject = try {
            val client = DeviceSession(session.origin, session.pin, session.token)
            // Each call makes a new UUID, so repeated claims never share a requestId.
            val body = JSONObject().put("requestId", UUID.randomUUID().toString())
            client.post("ai/claim", body)
        } catch (error: ErrorCodeException) {
            throw IllegalStateException(
                when (error.code) {
                    401 -> "\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u9875\u95f4\u8d26\u53f7"
                    429 -> "\u4eca\u65e5\u8c03\u7528\u989d\u5ea6\u5df2\u7528\u5b8c\uff0c\u5317\u4eac\u65f6\u95f4\u96f6\u70b9\u6062\u590d\uff1b\u4e5f\u53ef\u5207\u6362\u81ea\u586b\u6a21\u578b"
                    else -> "\u6682\u65f6\u65e0\u6cd5\u83b7\u53d6\u514d\u8d39\u989d\u5ea6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u6216\u5207\u6362\u81ea\u586b\u6a21\u578b"
                }
            )
        }
        // The account may have changed while the request was in flight.
        if (gate.requireSession().computeSignature() != session.computeSignature()) {
            throw IllegalStateException("\u8d26\u53f7\u5df2\u5207\u6362\uff0c\u8bf7\u91cd\u65b0\u53d1\u8d77\u8bf7\u6c42")
        }
        val serverUrl = session.origin
        // An expiresAt of 0 or less is rejected; a missing key makes the org.json getter throw
        // instead.
        if (response.getString("model") != FREE_MODEL || response.getLong("expiresAt") <= 0L) {
            throw IllegalArgumentException(INVALID_GRANT)
        }
        if (imageRequest && !response.getBoolean("supportsImages")) {
            throw IllegalStateException(IMAGES_UNSUPPORTED)
        }
        // Trailing slashes are removed on both sides, so an origin ending in a slash still matches
        // origin plus /api/free-ai/v1.
        val baseUrl = response.getString("baseURL").removeSuffix("/")
        if (baseUrl != serverUrl.removeSuffix("/") + "/api/free-ai/v1") {
            throw IllegalArgumentException("\u514d\u8d39\u6a21\u578b\u5730\u5740\u4e0e\u8d26\u53f7\u670d\u52a1\u5668\u4e0d\u4e00\u81f4\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u540e\u518d\u8bd5")
        }
        val grant = response.getString("grant")
        // The range is inclusive: 39 characters is rejected, while 40 and 2048 are accepted.
        if (grant.length !in 40..2048) {
            throw IllegalArgumentException(INVALID_GRANT)
        }
        // The trimmed baseUrl is used, and the result of validate becomes run's return value.
        return DirectAiConfig(baseUrl, FREE_MODEL, grant).validate()
    }
}

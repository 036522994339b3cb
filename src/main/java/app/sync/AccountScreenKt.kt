/*
 * Builds the account screens as composable functions: a deletion panel, the account dialog, an
 * email-code verification form and a VIP quota panel, plus thin aliases that forward to them.
 * Every function keeps its state in composer slots. A slot is created only when the stored value
 * is the sentinel W.j_2.a, and some slots are also rebuilt when a key check on the account key,
 * origin or callback passes. Button and field actions are small objects that receive the shared
 * state holders, so an action and the text it updates write to the same MutableState instances.
 * Each of the five full composables ends by storing a lambda that calls the same function again
 * with its original arguments and `changed or 1`.
 */
@file:JvmName("AccountScreenKt")
@file:JvmMultifileClass

package app.sync

import android.content.Context
import android.util.Patterns
import androidx.compose.ui.platform.LocalContext
import app.ui3.BackgroundTask as DeleteAccountAction
import app.ui3.ResetThenContinue as DismissAction
import app.ui3.SyncTask as ResetVerificationEffect
import app.common.AccountStateEffect
import app.common.AuthorizedRequest
import app.ui.compose.ScreenContentLambda as ComposableContent
import app.common.CoroutineTask
import app.ui.compose.ImportCoroutine as CoroutineTaskWithStates
import app.ui.compose.StateSetter as StateLambda
import app.flow.BackgroundTask as EffectLambda
import app.effects.EffectTask
import app.render.ButtonLabelLambda as ButtonLabelContent
import app.editor2.NoteEditor as MainViewModel
import app.lesson.DeviceConnection as SavedServer
import app.lesson.DeviceConnectionStore as SavedServerStore
import app.shared.SharedContent
import app.sync.AccountActionLambda as AccountDialogSubmit
import app.sync.AccountSessionStore as VerificationClient
import app.sync.AuthTask as AccountActionClick
import app.sync.ChatMessage as RedeemButtonLabel
import app.sync.ComposeSlotRenderer as SingletonContent
import app.sync.MonthStepper as BumpCounter
import app.sync.PageSource as SendCodeLabel
import app.sync.PluginActionRenderer as EmailVerificationRestart
import app.sync.RefreshButtonContent as RefreshButtonLabel
import app.sync.ScreenContent as AccountDialogContent
import app.sync.UiLambda as VipPanelRestart
import app.theme.AppColors
import app.theme.AppTheme
import N0.P0
import N0.q0_2
import S.T0_2
import S.U2_2
import S.e1_2
import S.u1_2
import org.json.JSONObject
import u.D0_2
import u.y0_2
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import javax.net.ssl.SSLException

/**
 * Content for the back button in AccountDeletionPanel, built once at file load like the other
 * top-level values here.
 */
val backButtonContent = g0.e_2(-532876524, ComposableContent(14), false)

/**
 * Label for the password field in the deletion form.
 */
val passwordLabel = g0.e_2(-1576339892, SharedContent(22, 0.toByte()), false)

/**
 * Label for the confirmation-phrase field in the deletion form.
 */
val confirmationLabel = g0.e_2(1723422595, SharedContent(23, 0.toByte()), false)

/**
 * Content of the retry button, which is shown only after the server support check has failed.
 */
val retryCheckContent = g0.e_2(-724428397, ComposableContent(15), false)

val composableContent16 = g0.e_2(-782476921, ComposableContent(16), false)

val composableContent18 = g0.e_2(-319862449, ComposableContent(18), false)

val composableContent19 = g0.e_2(747747170, ComposableContent(19), false)

val composableContent20 = g0.e_2(45655703, ComposableContent(20), false)

val composableContent21 = g0.e_2(-418726193, ComposableContent(21), false)

val composableContent22 = g0.e_2(-1098021562, ComposableContent(22), false)

val sharedContent27 = g0.e_2(-984443064, SharedContent(27, 0.toByte()), false)

val sharedContent28 = g0.e_2(354049191, SharedContent(28, 0.toByte()), false)

val sharedContent24 = g0.e_2(-1750945089, SharedContent(24, 0.toByte()), false)

val sharedContent25 = g0.e_2(344890462, SharedContent(25, 0.toByte()), false)

val composableContent17 = g0.e_2(-718598530, ComposableContent(17), false)

val sharedContent26 = g0.e_2(-1620296292, SharedContent(26, 0.toByte()), false)

/**
 * Label of the email field in EmailVerificationContent.
 */
val emailLabel = g0.e_2(-1960193489, SharedContent(29, 0.toByte()), false)

/**
 * Label of the code field beside the send-code button.
 */
val codeLabel = g0.e_2(1537942987, SingletonContent(0, 0.toByte()), false)

/**
 * Label of the redeem-code field in VipPanel.
 */
val redeemCodeLabel = g0.e_2(1105767509, SingletonContent(1, 0.toByte()), false)

/**
 * Shows either a notice that the account is already deleted or the deletion explanation and form.
 * It loads server support through loadAccountState, keyed on the account key and a retry count,
 * and starts deletion through DeleteAccountAction once the phrase and password rules in canDelete
 * hold. onBusy is handed only to the delete action. Its changes add no bits to dirty.
 */
@Suppress("UNCHECKED_CAST")
fun AccountDeletionPanel(
    session: AccountSession,
    repository: AccountRepository,
    onBack: () -> Unit,
    onBusy: (Boolean) -> Unit,
    composer: W.G_2,
    changed: Int,
) {
    val username = session.username
    val deleted = session.deleted
    composer.e0(-397133380)
    // Each tracked parameter adds one bit of a pair, 4 or 2 for session, 32 or 16 for repository
    // and 256 or 128 for onBack, depending on the composer check. onBusy adds none, so its pair
    // can come only from changed.
    val dirty = changed or (if (composer.g(session)) 4 else 2) or (if (composer.i(repository)) 32 else 16) or
        (if (composer.i(onBack)) 256 else 128)
    // Traced: the second argument is false only when bit 1 is clear and bits 2, 16, 128 and 1024
    // are all set, since 0x493 masks exactly those bits and 1170 is 0x492. Any other mix, such as
    // 2|16|128 without 1024, makes it true. When the call returns false, the whole body is skipped
    // and composer.X() runs instead.
    if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
        val colors = composer.k(AppTheme.LocalAppColors) as AppColors
        val accentColor = AppTheme.color(colors.accent)
        val secondaryTextColor = AppTheme.color(colors.secondaryText)
        val primaryTextColor = AppTheme.color(colors.primaryText)
        val dangerColor = AppTheme.color(colors.danger())
        // The scope object is created once per slot and shared by the delete action. It is never
        // rebuilt on key changes.
        var scopeValue = composer.R()
        val empty = W.j_2.a
        if (scopeValue === empty) {
            scopeValue = W.p_2.n(composer)
            composer.n0(scopeValue)
        }
        val scope = scopeValue as e3.u_2
        // Besides first use, the password slot is replaced with a fresh empty string whenever the
        // composer check on the account key is true. Typed text is therefore not carried over to
        // another account key.
        val passwordKeyChanged = composer.g(session.accountKey())
        var passwordValue = composer.R()
        if (passwordKeyChanged || passwordValue === empty) {
            passwordValue = W.p_2.y("")
            composer.n0(passwordValue)
        }
        val password = passwordValue as androidx.compose.runtime.MutableState<String>
        // The confirmation phrase follows the same account-key rule as the password, using its own
        // check call and its own slot.
        val confirmationKeyChanged = composer.g(session.accountKey())
        var confirmationValue = composer.R()
        if (confirmationKeyChanged || confirmationValue === empty) {
            confirmationValue = W.p_2.y("")
            composer.n0(confirmationValue)
        }
        val confirmation = confirmationValue as androidx.compose.runtime.MutableState<String>
        // Unlike the two text fields, submitting, the error text and the support flags are created
        // once and are not keyed on the account.
        var submittingValue = composer.R()
        if (submittingValue === empty) {
            submittingValue = W.p_2.y(false)
            composer.n0(submittingValue)
        }
        val submitting = submittingValue as androidx.compose.runtime.MutableState<Boolean>
        var errorValue = composer.R()
        if (errorValue === empty) {
            errorValue = W.p_2.y("")
            composer.n0(errorValue)
        }
        val errorMessage = errorValue as androidx.compose.runtime.MutableState<String>
        var supportedValue = composer.R()
        if (supportedValue === empty) {
            supportedValue = W.p_2.y(null)
            composer.n0(supportedValue)
        }
        // null while the server's self-service deletion support is still being checked
        val deletionSupported = supportedValue as androidx.compose.runtime.MutableState<Boolean?>
        // Set when the support check could not complete. It selects the failure text and the retry
        // button below.
        var checkFailedValue = composer.R()
        if (checkFailedValue === empty) {
            checkFailedValue = W.p_2.y(false)
            composer.n0(checkFailedValue)
        }
        val supportCheckFailed = checkFailedValue as androidx.compose.runtime.MutableState<Boolean>
        // Retry count for the support check. Only the retry button's BumpCounter increments it,
        // and its value is passed next to the account key below.
        var counterValue = composer.R()
        if (counterValue === empty) {
            counterValue = W.f0_2(0)
            composer.n0(counterValue)
        }
        val retryCounter = counterValue as W.f0_2
        val pendingRequest = session.pendingDeletionRequest != null
        val accountKey = session.accountKey()
        val retry = retryCounter.g()
        // (dirty and 0xe) == 4 holds when the session pair contributed 4 and changed adds no other
        // bit in that range. The check lambda is then rebuilt with the new session, as it also is
        // when the pending flag or the repository check reports a change.
        val checkChanged = composer.h(pendingRequest) or ((dirty and 0xe) == 4) or composer.i(repository)
        var checkValue = composer.R()
        if (checkChanged || checkValue === empty) {
            // loadAccountState gets both result holders, so it can write the supported flag or the
            // failure flag that the texts below read.
            val check: suspend e3.u_2.() -> Unit = { loadAccountState(pendingRequest, session, repository, deletionSupported, supportCheckFailed) }
            composer.n0(check)
            checkValue = check
        }
        // The account key and the current retry count travel with the check lambda. Pressing retry
        // changes only the second value.
        W.p_2.g(accountKey, retry, checkValue as (Any?, Any?) -> Any?, composer)
        val modifierCompanion = m0.n_2.a
        // The back button is omitted while a deletion request is pending. It is disabled while
        // submitting, so the panel cannot be left mid-request.
        if (!pendingRequest) {
            composer.d0(1635525669)
            val backEnabled = !submitting.value
            val backColors = S.r.f(0L, accentColor, composer, 13)
            // (dirty shr 6) and 0xe moves onBack's pair down into the lowest argument slot. For
            // example, the 256 bit becomes 4 and the 128 bit becomes 2.
            u1_2.l(
                onBack, D0_2.j(modifierCompanion, 48f, 0f, 2), backEnabled, null, backColors, null, backButtonContent,
                composer, ((dirty shr 6) and 0xe) or 0x30000030, 488,
            )
        } else {
            composer.d0(1633582310)
        }
        composer.q(false)
        // The title choice depends only on the deleted flag. A pending request uses the same title
        // as a live account.
        val title = if (deleted) "\u8d26\u53f7\u5df2\u6ce8\u9500" else "\u9690\u79c1\u4e0e\u8d26\u53f7\u6570\u636e"
        val titleSize = i2.c_2.E(26)
        val titleWeight = b1.l_2.C
        val spacing = 12f
        U2_2.b(
            title, u.d_2.D(modifierCompanion, 0f, spacing, 0f, spacing, 5), 0L, titleSize, titleWeight, null, 0L, null,
            0L, 0, false, 0, 0, null, composer, 1597488, 0, 262060,
        )
        // A deleted account gets a single message built from the username, and no form or support
        // check text.
        if (deleted) {
            composer.d0(1635858020)
            U2_2.b(
                username + " \u7684\u4e91\u7aef\u8d26\u53f7\u5df2\u6ce8\u9500\u3002\u672c\u673a\u539f\u7a3f\u7ee7\u7eed\u4fdd\u7559\uff0c\u53ef\u5728\u7b14\u8bb0\u4e2d\u67e5\u770b\u548c\u5bfc\u51fa\u3002",
                null, secondaryTextColor, i2.c_2.E(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                0, 262122,
            )
            composer.q(false)
        } else {
            composer.d0(1636042997)
            val headingSize = i2.c_2.E(15)
            val smallGap = 8f
            U2_2.b(
                "\u5148\u4fdd\u5b58\u4e00\u4efd\u539f\u7a3f", u.d_2.D(modifierCompanion, 0f, spacing, 0f, smallGap, 5),
                0L, headingSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262060,
            )
            U2_2.b(
                "\u672c\u673a\u7b14\u8bb0\u4e0d\u4f1a\u56e0\u6ce8\u9500\u800c\u5220\u9664\u3002\u8bf7\u5728\u7b14\u8bb0\u4e2d\u5bfc\u51fa\u91cd\u8981\u539f\u7a3f\uff1b\u5c1a\u672a\u4e0b\u8f7d\u5230\u672c\u673a\u7684\u4e91\u7aef\u5185\u5bb9\u4f1a\u968f\u8d26\u53f7\u4e00\u540c\u79fb\u9664\u3002",
                null, secondaryTextColor, i2.c_2.E(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582,
                0, 262122,
            )
            val removalHeadingSize = i2.c_2.E(15)
            U2_2.b(
                "\u6ce8\u9500\u4f1a\u79fb\u9664\u54ea\u4e9b\u5185\u5bb9", u.d_2.D(modifierCompanion, 0f, 24f, 0f, smallGap, 5),
                0L, removalHeadingSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0,
                262060,
            )
            U2_2.b(
                "\u6240\u6709\u8bbe\u5907\u9000\u51fa\u767b\u5f55\uff0c\u79c1\u6709\u4e91\u7aef\u7b14\u8bb0\u3001\u516c\u5f00\u53d1\u5e03\u3001\u70b9\u8d5e\u3001\u6536\u85cf\u548c\u8bc4\u8bba\u6b63\u6587\u79fb\u9664\u3002\u6587\u4ef6\u5728\u73b0\u6709\u4f20\u8f93\u7ed3\u675f\u540e\u7531\u670d\u52a1\u6e05\u7406\u3002",
                null, secondaryTextColor, i2.c_2.E(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582,
                0, 262122,
            )
            val retainedSize = i2.c_2.E(14)
            U2_2.b(
                "\u4ed6\u4eba\u5df2\u4fdd\u5b58\u7684\u526f\u672c\u3001\u65e2\u6709\u79bb\u7ebf\u5907\u4efd\u548c\u5fc5\u8981\u5ba1\u8ba1\u8bb0\u5f55\u53ef\u80fd\u4fdd\u7559\u3002\u7528\u6237\u540d\u4fdd\u7559\u4ee5\u9632\u5192\u7528\uff0c\u8bc4\u8bba\u7ebf\u7a0b\u4fdd\u7559\u533f\u540d\u5360\u4f4d\u3002\u5916\u90e8\u6a21\u578b\u670d\u52a1\u7684\u6570\u636e\u9700\u5411\u76f8\u5e94\u670d\u52a1\u5546\u7533\u8bf7\u5904\u7406\u3002",
                u.d_2.D(modifierCompanion, 0f, spacing, 0f, 0f, 13), secondaryTextColor, retainedSize, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120,
            )
            // A pending request replaces the irreversibility notice with the pending text and
            // switches its color to the accent. Otherwise the notice ends with the username.
            val notice = if (pendingRequest) {
                "\u4e0a\u4e00\u4efd\u6ce8\u9500\u8bf7\u6c42\u7684\u7ed3\u679c\u5c1a\u5f85\u6838\u5b9e\uff0c\u540c\u6b65\u5df2\u6682\u505c\u3002\u91cd\u65b0\u8f93\u5165\u5bc6\u7801\u548c\u786e\u8ba4\u6587\u5b57\uff0c\u53ef\u6838\u5b9e\u539f\u8bf7\u6c42\u3002"
            } else {
                "\u6ce8\u9500\u5b8c\u6210\u540e\u65e0\u6cd5\u6062\u590d\u6b64\u8d26\u53f7\u3002\u5f53\u524d\u8d26\u53f7\uff1a" + username
            }
            val noticeColor = if (pendingRequest) accentColor else secondaryTextColor
            val noticeSize = i2.c_2.E(14)
            val largeGap = 20f
            U2_2.b(
                notice, u.d_2.D(modifierCompanion, 0f, largeGap, 0f, spacing, 5), noticeColor, noticeSize, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120,
            )
            // The status text replaces the form when support is null or false and no request is
            // pending. A pending request always reaches the form, whatever the support state. The
            // failure flag is tested before the false value, so a failed check wins over an
            // earlier false.
            if (deletionSupported.value != true && !pendingRequest) {
                composer.d0(1638323264)
                U2_2.b(
                    if (supportCheckFailed.value) {
                        "\u6682\u65f6\u65e0\u6cd5\u6838\u5bf9\u670d\u52a1\u5668\u652f\u6301\u60c5\u51b5\u3002"
                    } else if (deletionSupported.value == false) {
                        "\u6b64\u670d\u52a1\u5668\u5c1a\u672a\u63d0\u4f9b\u81ea\u52a9\u6ce8\u9500\u3002\u8bf7\u8054\u7cfb\u8be5\u670d\u52a1\u7ef4\u62a4\u8005\u6838\u9a8c\u5e76\u5904\u7406\u8d26\u53f7\u6570\u636e\uff0c\u52ff\u5728\u516c\u5f00\u53cd\u9988\u4e2d\u63d0\u4f9b\u5bc6\u7801\u6216\u539f\u7a3f\u3002"
                    } else {
                        "\u6b63\u5728\u6838\u5bf9\u670d\u52a1\u5668\u652f\u6301\u60c5\u51b5\u2026"
                    },
                    null, secondaryTextColor, i2.c_2.E(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 262122,
                )
                // The retry button appears only after a failed check. A false result from the
                // server shows only text.
                if (supportCheckFailed.value) {
                    composer.d0(1638518998)
                    val retryColors = S.r.f(0L, accentColor, composer, 13)
                    val retryModifier = D0_2.j(modifierCompanion, 48f, 0f, 2)
                    var retryValue = composer.R()
                    if (retryValue === empty) {
                        // Built once, because retryCounter itself lives in a once-only slot and
                        // never changes identity.
                        retryValue = BumpCounter(retryCounter, 0)
                        composer.n0(retryValue)
                    }
                    u1_2.l(
                        retryValue as () -> Unit, retryModifier, false, null, retryColors, null, retryCheckContent,
                        composer, 805306422, 492,
                    )
                    composer.q(false)
                } else {
                    composer.d0(1633582310)
                    composer.q(false)
                }
                composer.q(false)
            } else {
                composer.d0(1636823391)
                val fieldColors = T0_2.d(
                    primaryTextColor, primaryTextColor, 0L, 0L, accentColor, accentColor, AppTheme.color(colors.outline),
                    accentColor, composer, 2139088636,
                )
                val passwordText = password.value
                val passwordEnabled = !submitting.value
                val passwordTransformation = c1.r()
                val passwordKeyboard = C.u0_2(7, 0, 123)
                val passwordShape = B.e_2.a(spacing)
                val passwordModifier = D0_2.f(modifierCompanion, 1f)
                // The change handler is rebuilt when the password holder is replaced after an
                // account-key change, so it never writes into a discarded holder.
                val passwordChanged = composer.g(password)
                var onPasswordValue = composer.R()
                if (passwordChanged || onPasswordValue === empty) {
                    onPasswordValue = StateLambda(password, 12)
                    composer.n0(onPasswordValue)
                }
                e1_2.b(
                    passwordText, onPasswordValue as (String) -> Unit, passwordModifier, passwordEnabled, null,
                    passwordLabel, null, null, null, passwordTransformation, passwordKeyboard, null, true, 0, 0,
                    passwordShape, fieldColors, composer, 1573248, 12779520, 1916848,
                )
                val confirmationText = confirmation.value
                val confirmationEnabled = !submitting.value
                val confirmationShape = B.e_2.a(spacing)
                val confirmationModifier = u.d_2.D(D0_2.f(modifierCompanion, 1f), 0f, spacing, 0f, 0f, 13)
                val confirmationChanged = composer.g(confirmation)
                var onConfirmationValue = composer.R()
                if (confirmationChanged || onConfirmationValue === empty) {
                    onConfirmationValue = StateLambda(confirmation, 13)
                    composer.n0(onConfirmationValue)
                }
                e1_2.b(
                    confirmationText, onConfirmationValue as (String) -> Unit, confirmationModifier, confirmationEnabled,
                    null, confirmationLabel, null, null, null, null, null, null, true, 0, 0, confirmationShape,
                    fieldColors, composer, 1573248, 12582912, 1966000,
                )
                // Deletion needs the typed confirmation phrase and a password of at least 12 characters
                val canDelete = !submitting.value && !repository.busy.value &&
                    confirmation.value == "\u6ce8\u9500\u8d26\u53f7" && password.value.length >= 12
                val deleteColors = S.r.a(dangerColor, AppTheme.color(colors.onDanger), composer, 12)
                val deleteShape = B.e_2.a(spacing)
                val deleteModifier = D0_2.j(
                    u.d_2.D(D0_2.f(modifierCompanion, 1f), 0f, largeGap, 0f, 0f, 13), 48f, 0f, 2,
                )
                // The action is rebuilt when the scope, repository or either field holder changes.
                // The same holders appear in the argument list, so the action always reads the
                // field values currently shown.
                val deleteChanged = composer.i(scope) or composer.i(repository) or composer.g(password) or
                    composer.g(confirmation)
                var deleteValue = composer.R()
                if (deleteChanged || deleteValue === empty) {
                    // The action gets the submitting and error holders so it can lock the inputs
                    // and report a failure. It also gets the field holders so it can read or reset
                    // the typed values.
                    deleteValue = DeleteAccountAction(onBusy as T2.c_2, scope, submitting as W.Z_2, errorMessage as W.Z_2, repository, password as W.Z_2, confirmation as W.Z_2)
                    composer.n0(deleteValue)
                }
                // The label depends on pendingRequest and submitting, so its text can reflect the
                // pending or in-flight state.
                u1_2.b(
                    deleteValue as () -> Unit, deleteModifier, canDelete, deleteShape, deleteColors, null, null, null,
                    g0.j_2.d(-96482782, ButtonLabelContent(pendingRequest, submitting, 1), composer), composer,
                    805306416, 480,
                )
                composer.q(false)
            }
            composer.q(false)
        }
        // Checked after both branches, so an error from a delete attempt stays visible even if the
        // panel switches to the deleted view.
        if (!errorMessage.value.isBlank()) {
            composer.d0(1638703386)
            val errorText = errorMessage.value
            val errorSize = i2.c_2.E(13)
            U2_2.b(
                errorText, u.d_2.D(modifierCompanion, 0f, spacing, 0f, 0f, 13), dangerColor, errorSize, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120,
            )
        } else {
            composer.d0(1633582310)
        }
        composer.q(false)
    } else {
        composer.X()
    }
    // The stored lambda reuses the original session, repository and callbacks, and sets bit 1 in
    // changed.
    val scopeUpdate = composer.u()
    if (scopeUpdate != null) {
        scopeUpdate.d = { c: Any?, _: Any? -> AccountDeletionPanel(session, repository, onBack, onBusy, c as W.G_2, W.p_2.L(changed or 1)) }
    }
}

/**
 * Hosts the sign-in and account dialog. It resolves an initial site address, keeps the form
 * fields, consent and busy state, runs effects that follow the session and status message, and
 * passes all of this to AccountDialogContent. Submission goes through AccountDialogSubmit, and
 * dismissal goes through DismissAction with the busy flag.
 */
@Suppress("UNCHECKED_CAST")
fun AccountDialog(
    viewModel: MainViewModel,
    onClose: () -> Unit,
    onConnect: () -> Unit,
    composer: W.G_2,
    changed: Int,
) {
    composer.e0(497016418)
    // Only viewModel contributes tracked bits, 4 or 2. onClose and onConnect do not, so the skip
    // test below depends on them only through changed.
    val dirty = changed or (if (composer.g(viewModel)) 4 else 2)
    // Same shape of test as the deletion panel, with mask 0x93 (bits 1, 2, 16, 128) compared
    // against 146. It is false only when bit 1 is clear and bits 2, 16 and 128 are all set.
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.k(LocalContext) as Context
        val repository = viewModel.accountRepository()
        var scopeValue = composer.R()
        val empty = W.j_2.a
        if (scopeValue === empty) {
            scopeValue = W.p_2.n(composer)
            composer.n0(scopeValue)
        }
        val scope = scopeValue as e3.u_2
        val colors = composer.k(AppTheme.LocalAppColors) as AppColors
        val focusManager = composer.k(q0_2.i) as r0.l_2
        val keyboard = composer.k(q0_2.q) as P0
        val scrollState = o.p_2.s(composer)
        var requesterValue = composer.R()
        if (requesterValue === empty) {
            requesterValue = z.c_2()
            composer.n0(requesterValue)
        }
        val requester = requesterValue as z.c_2
        val onDangerColor = AppTheme.color(colors.onDanger)
        val primaryTextColor = AppTheme.color(colors.primaryText)
        val secondaryTextColor = AppTheme.color(colors.secondaryText)
        val accentColor = AppTheme.color(colors.accent)
        var savedValue = composer.R()
        if (savedValue === empty) {
            // The saved server record is read once. Any exception from the store becomes null
            // instead of breaking the dialog.
            savedValue = runCatching { SavedServerStore(context).read() }.getOrNull()
            composer.n0(savedValue)
        }
        val savedServer = savedValue as SavedServer?
        val current = repository.currentSession()
        // The deletion flag is recomputed when the account-key check passes, as well as on first
        // use.
        val accountKeyChanged = composer.g(current?.accountKey())
        var deletionValue = composer.R()
        if (accountKeyChanged || deletionValue === empty) {
            val currentSession = repository.currentSession()
            val showDeletionPanel: Boolean
            // A pending deletion request shows the panel directly. Otherwise the panel shows only
            // for a session marked deleted. For example, a session with a pending request and
            // deleted = false gives true, and no session gives false.
            if (currentSession?.pendingDeletionRequest == null) {
                val deletedSession = repository.currentSession()
                showDeletionPanel = deletedSession != null && deletedSession.deleted
            } else {
                showDeletionPanel = true
            }
            deletionValue = W.p_2.y(showDeletionPanel)
            composer.n0(deletionValue)
        }
        val showDeletion = deletionValue as androidx.compose.runtime.MutableState<Boolean>
        val pendingRequest = repository.currentSession()?.pendingDeletionRequest
        val deletedFlag = repository.currentSession()?.deleted
        // Rebuilt when the repository or the showDeletion holder changes. The task can then update
        // showDeletion when pendingRequest or the deleted flag passed beside it changes.
        val syncChanged = composer.i(repository) or composer.g(showDeletion)
        var syncValue = composer.R()
        if (syncChanged || syncValue === empty) {
            syncValue = EffectLambda(repository, showDeletion, null, 4)
            composer.n0(syncValue)
        }
        W.p_2.g(pendingRequest, deletedFlag, syncValue as (Any?, Any?) -> Any?, composer)
        var siteValue = composer.R()
        // The site address is chosen only on first use, and later session changes do not overwrite
        // it. The order is: the session's siteUrl, then the saved server address, then the stored
        // preference, and a fixed default address last.
        if (siteValue === empty) {
            val currentSession = repository.currentSession()
            var initialSite: String?
            if (currentSession != null) {
                initialSite = currentSession.siteUrl
            } else if (savedServer != null) {
                initialSite = savedServer.address
            } else {
                initialSite = context.getSharedPreferences("plugin-market", 0).getString("site-url", null)
                // A blank stored preference counts as missing, so whitespace never becomes the
                // site address.
                if (initialSite == null || initialSite.isBlank()) {
                    initialSite = null
                }
                if (initialSite == null) {
                    initialSite = "https://203.0.113.10"
                }
            }
            siteValue = W.p_2.y(initialSite)
            composer.n0(siteValue)
        }
        val siteUrl = siteValue as androidx.compose.runtime.MutableState<String?>
        var resultValue = composer.R()
        if (resultValue === empty) {
            resultValue = W.p_2.y(null)
            composer.n0(resultValue)
        }
        // The type is unspecified here. It is written by the submit action and read by the dialog
        // content.
        val submitResult = resultValue as androidx.compose.runtime.MutableState<Any?>
        var emailValue = composer.R()
        if (emailValue === empty) {
            emailValue = W.p_2.y("")
            composer.n0(emailValue)
        }
        val emailInput = emailValue as androidx.compose.runtime.MutableState<String>
        var passwordValue = composer.R()
        if (passwordValue === empty) {
            passwordValue = W.p_2.y("")
            composer.n0(passwordValue)
        }
        val passwordInput = passwordValue as androidx.compose.runtime.MutableState<String>
        var agreedValue = composer.R()
        if (agreedValue === empty) {
            agreedValue = W.p_2.y(false)
            composer.n0(agreedValue)
        }
        val agreed = agreedValue as androidx.compose.runtime.MutableState<Boolean>
        var expandedValue = composer.R()
        if (expandedValue === empty) {
            expandedValue = W.p_2.y(false)
            composer.n0(expandedValue)
        }
        val detailsExpanded = expandedValue as androidx.compose.runtime.MutableState<Boolean>
        var busyValue = composer.R()
        if (busyValue === empty) {
            busyValue = W.p_2.y(false)
            composer.n0(busyValue)
        }
        val busy = busyValue as androidx.compose.runtime.MutableState<Boolean>
        var messageValue = composer.R()
        if (messageValue === empty) {
            messageValue = W.p_2.y("")
            composer.n0(messageValue)
        }
        val statusMessage = messageValue as androidx.compose.runtime.MutableState<String>
        var itemsValue = composer.R()
        if (itemsValue === empty) {
            itemsValue = W.p_2.y(emptyList<Any?>())
            composer.n0(itemsValue)
        }
        // Holds list entries that AccountStateEffect fills in. It starts empty.
        val listItems = itemsValue as androidx.compose.runtime.MutableState<List<Any?>>
        val accountKey = repository.currentSession()?.accountKey()
        val signedIn = repository.currentSession()?.isSignedIn()
        val loadChanged = composer.i(repository) or composer.g(scrollState)
        var loadValue = composer.R()
        if (loadChanged || loadValue === empty) {
            // Receives the scroll state, list and status holders. It is passed with the account
            // key and the signed-in flag, so a sign-in or account switch changes its inputs.
            loadValue = AccountStateEffect(repository, scrollState, listItems, statusMessage, null)
            composer.n0(loadValue)
        }
        W.p_2.g(accountKey, signedIn, loadValue as (Any?, Any?) -> Any?, composer)
        val message = statusMessage.value
        val requesterChanged = composer.i(requester)
        var revealValue = composer.R()
        if (requesterChanged || revealValue === empty) {
            // The requester built above is shared with the content and with this task, and the
            // current status message text is passed beside the task.
            revealValue = CoroutineTask(requester, statusMessage, null, 16)
            composer.n0(revealValue)
        }
        W.p_2.f(revealValue as (Any?, Any?) -> Any?, composer, message)
        // Rebuilt if the focus manager, keyboard, scope, repository or viewModel changes. The
        // savedServer read at first use is captured as is.
        val submitChanged = composer.i(focusManager) or composer.g(keyboard) or composer.i(scope) or
            composer.i(repository) or ((dirty and 0xe) == 4)
        var submitValue = composer.R()
        if (submitChanged || submitValue === empty) {
            // Every form holder is passed in, so the action reads the latest site, email, password
            // and consent values and writes the busy state, result and message the content
            // displays.
            val submitAction = AccountDialogSubmit(
                focusManager, keyboard, scope, busy as W.Z_2, siteUrl as W.Z_2, emailInput as W.Z_2, passwordInput as W.Z_2,
                agreed as W.Z_2, submitResult as W.Z_2, statusMessage as W.Z_2, savedServer, repository, viewModel,
            )
            composer.n0(submitAction)
            submitValue = submitAction
        }
        val submit = submitValue as () -> Unit
        var dismissValue = composer.R()
        if (dismissValue === empty) {
            // Built once with onClose and busy. A later onClose passed to this function does not
            // reach this object.
            dismissValue = DismissAction(onClose as T2.a_2, busy as W.Z_2, 2)
            composer.n0(dismissValue)
        }
        // The content lambda receives every state holder and callback, so all field edits and
        // button presses in the dialog go back into the slots created above.
        i2.c_2.a(
            dismissValue as () -> Unit,
            n1.s_2(3),
            g0.j_2.d(
                -358973781,
                AccountDialogContent(
                    colors, onDangerColor, primaryTextColor, scrollState, repository, showDeletion as W.Z_2, secondaryTextColor,
                    accentColor, requester, scope, viewModel, savedServer, submit as T2.a_2, onConnect as T2.a_2, focusManager,
                    keyboard, onClose as T2.a_2, busy as W.Z_2, statusMessage as W.Z_2, listItems as W.Z_2, agreed as W.Z_2,
                    siteUrl as W.Z_2, submitResult as W.Z_2, emailInput as W.Z_2, passwordInput as W.Z_2, detailsExpanded as W.Z_2,
                ),
                composer,
            ),
            composer, 432, 0,
        )
    } else {
        composer.X()
    }
    // The stored lambda repeats the call with the same viewModel and callbacks.
    val scopeUpdate = composer.u()
    if (scopeUpdate != null) {
        scopeUpdate.d = { c: Any?, _: Any? -> AccountDialog(viewModel, onClose, onConnect, c as W.G_2, W.p_2.L(changed or 1)) }
    }
}

/**
 * Thin wrapper that forwards to EmailVerificationContent inside a group keyed on origin and
 * purpose.
 */
fun EmailVerification(
    origin: String,
    purpose: String?,
    disabled: Boolean,
    onProof: (Any?) -> Unit,
    composer: W.G_2,
    changed: Int,
) {
    composer.e0(505297264)
    val dirty = (if (composer.g(origin)) 4 else 2) or changed or (if (composer.g(purpose)) 32 else 16) or
        (if (composer.h(disabled)) 256 else 128)
    if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
        // Keyed on origin and purpose so a change starts a fresh verification state
        composer.b0(259370111, composer.I(origin, purpose))
        // 0x1ffe keeps bits 1 to 12 of dirty and clears bit 0. For example, 0x93 becomes 0x92
        // before it is forwarded.
        EmailVerificationContent(origin, purpose, disabled, onProof, composer, dirty and 0x1ffe)
        composer.q(false)
    } else {
        composer.X()
    }
    val scopeUpdate = composer.u()
    if (scopeUpdate != null) {
        // Kind 0 marks this wrapper. EmailVerificationContent stores the same class with kind 1.
        scopeUpdate.d = EmailVerificationRestart(origin, purpose, disabled, onProof as T2.c_2, changed, 0)
    }
}

/**
 * Email code verification form: the user enters an email, requests a code through
 * AccountActionClick and VerificationClient, types the code, and a task passes the result to
 * onProof. A cooldown timestamp and a per-second countdown lock the send button between requests.
 * Changes to the email or origin send the challenge, code, hint and cooldown to a reset task.
 */
@Suppress("UNCHECKED_CAST")
fun EmailVerificationContent(
    origin: String,
    purpose: String?,
    disabled: Boolean,
    onProof: (Any?) -> Unit,
    composer: W.G_2,
    changed: Int,
) {
    composer.e0(324396041)
    val dirty = changed or (if (composer.g(origin)) 4 else 2) or (if (composer.g(purpose)) 32 else 16) or
        (if (composer.h(disabled)) 256 else 128)
    if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
        val context = composer.k(LocalContext) as Context
        var clientValue = composer.R()
        val empty = W.j_2.a
        if (clientValue === empty) {
            val applicationContext = context.applicationContext
            // Created once from the application context, not from the composable's context.
            clientValue = VerificationClient(applicationContext)
            composer.n0(clientValue)
        }
        val verificationClient = clientValue as VerificationClient
        var scopeValue = composer.R()
        if (scopeValue === empty) {
            scopeValue = W.p_2.n(composer)
            composer.n0(scopeValue)
        }
        val scope = scopeValue as e3.u_2
        val colors = composer.k(AppTheme.LocalAppColors) as AppColors
        var emailValue = composer.R()
        if (emailValue === empty) {
            emailValue = W.p_2.y("")
            composer.n0(emailValue)
        }
        val email = emailValue as androidx.compose.runtime.MutableState<String>
        var codeValue = composer.R()
        if (codeValue === empty) {
            codeValue = W.p_2.y("")
            composer.n0(codeValue)
        }
        val code = codeValue as androidx.compose.runtime.MutableState<String>
        var challengeValue = composer.R()
        if (challengeValue === empty) {
            challengeValue = W.p_2.y("")
            composer.n0(challengeValue)
        }
        val challengeId = challengeValue as androidx.compose.runtime.MutableState<String>
        var sendingValue = composer.R()
        if (sendingValue === empty) {
            sendingValue = W.p_2.y(false)
            composer.n0(sendingValue)
        }
        val sending = sendingValue as androidx.compose.runtime.MutableState<Boolean>
        var cooldownValue = composer.R()
        if (cooldownValue === empty) {
            // Holds a wall-clock time in milliseconds from System.currentTimeMillis. Zero means no
            // cooldown.
            cooldownValue = W.g0_2(0L)
            composer.n0(cooldownValue)
        }
        val cooldownUntil = cooldownValue as W.g0_2
        var countdownValue = composer.R()
        if (countdownValue === empty) {
            // Seconds left before another send. The send button requires it to be exactly 0.
            countdownValue = W.f0_2(0)
            composer.n0(countdownValue)
        }
        val countdown = countdownValue as W.f0_2
        var hintValue = composer.R()
        if (hintValue === empty) {
            hintValue = W.p_2.y("")
            composer.n0(hintValue)
        }
        // Replaces the default hint when non-empty. The send action writes it.
        val hint = hintValue as androidx.compose.runtime.MutableState<String>
        val latestOnProof = W.p_2.H(onProof, composer)
        val proofStateChanged = composer.g(latestOnProof)
        var disposeValue = composer.R()
        if (proofStateChanged || disposeValue === empty) {
            // Rebuilt when the latestOnProof holder changes, and passed with the constant key
            // Unit.
            disposeValue = StateLambda(latestOnProof, 17)
            composer.n0(disposeValue)
        }
        val dispose = disposeValue as StateLambda
        W.p_2.c(Unit, dispose, composer)
        val emailForReset = email.value
        var resetValue = composer.R()
        if (resetValue === empty) {
            // Built once and passed with the email text and origin, so typing a different address
            // or changing origin hands the challenge, code, hint, cooldown and countdown to this
            // task.
            resetValue = ResetVerificationEffect(challengeId as W.Z_2, code as W.Z_2, hint as W.Z_2, cooldownUntil, countdown, null)
            composer.n0(resetValue)
        }
        W.p_2.g(emailForReset, origin, resetValue as (Any?, Any?) -> Any?, composer)
        val emailNow = email.value
        val codeNow = code.value
        val challengeNow = challengeId.value
        val proofChanged = composer.g(latestOnProof)
        var proofValue = composer.R()
        if (proofChanged || proofValue === empty) {
            // Gets the latest onProof along with the challenge, code and email holders. The three
            // current values passed beside it change whenever any of them is edited.
            proofValue = CoroutineTaskWithStates(latestOnProof, challengeId, code, email, null, 5)
            composer.n0(proofValue)
        }
        W.p_2.h(emailNow, codeNow, challengeNow, proofValue as (Any?, Any?) -> Any?, composer)
        val cooldown = cooldownUntil.g()
        var tickValue = composer.R()
        // The tick lambda is created once, and the cooldown value passed with it changes each time
        // a send sets a new cooldown time.
        if (tickValue === empty) {
            // Counts the seconds left until another code may be requested down to 0.
            val tick: suspend e3.u_2.() -> Unit = {
                while (cooldownUntil.g() > System.currentTimeMillis()) {
                    // Rounds up. For example, 45,500 ms left gives (45500 + 999) / 1000 = 46
                    // seconds, and 1 ms left still shows 1 until the time passes.
                    countdown.h(((cooldownUntil.g() - System.currentTimeMillis() + 999) / 1000).toInt())
                    kotlinx.coroutines.delay(1000L)
                }
                countdown.h(0)
            }
            tickValue = tick
            composer.n0(tickValue)
        }
        W.p_2.f(tickValue as (Any?, Any?) -> Any?, composer, cooldown)
        val emailText = email.value
        // The email field locks while a send is in flight and while the caller disables the form.
        val emailEnabled = !disabled && !sending.value
        val emailKeyboard = C.u0_2(6, 0, 121)
        val spacing = 12f
        val emailShape = B.e_2.a(spacing)
        val modifierCompanion = m0.n_2.a
        val emailModifier = u.d_2.D(D0_2.f(modifierCompanion, 1f), 0f, spacing, 0f, 0f, 13)
        var onEmailValue = composer.R()
        if (onEmailValue === empty) {
            onEmailValue = StateLambda(email, 18)
            composer.n0(onEmailValue)
        }
        e1_2.b(
            emailText, onEmailValue as (String) -> Unit, emailModifier, emailEnabled, null, emailLabel, null, null, null,
            null, emailKeyboard, null, true, 0, 0, emailShape, null, composer, 1573296, 12779520, 6127536,
        )
        val rowModifier = u.d_2.D(D0_2.f(modifierCompanion, 1f), 0f, 10f, 0f, 0f, 13)
        val smallGap = 8f
        // Opens the row that holds the code field and the send button. The block up to
        // composer.q(true) below belongs to that row.
        val rowPolicy = y0_2.a(u.k_2.g(smallGap), m0.b_2.H, composer, 6)
        val compositeKey = composer.T.hashCode()
        val localMap = composer.m()
        val rowContentModifier = m0.a_2.c(composer, rowModifier)
        val nodeConstructor = M0.g_2.b
        composer.g0()
        if (composer.S) {
            composer.l(nodeConstructor)
        } else {
            composer.q0()
        }
        W.p_2.J(M0.g_2.f, composer, rowPolicy)
        W.p_2.J(M0.g_2.e, composer, localMap)
        W.p_2.J(M0.g_2.g, composer, compositeKey)
        W.p_2.F(composer, M0.g_2.h)
        W.p_2.J(M0.g_2.d, composer, rowContentModifier)
        val codeText = code.value
        // Typing a code is possible only after a send has produced a non-empty challenge id.
        val codeEnabled = !disabled && challengeId.value.length > 0
        val codeKeyboard = C.u0_2(3, 0, 123)
        val codeShape = B.e_2.a(spacing)
        if (!(1.0f > 0.0)) {
            v.a_2.a("invalid weight; must be greater than zero")
        }
        val codeWeight = u.k0_2(1.0f, true)
        var onCodeValue = composer.R()
        if (onCodeValue === empty) {
            onCodeValue = StateLambda(code, 19)
            composer.n0(onCodeValue)
        }
        e1_2.b(
            codeText, onCodeValue as (String) -> Unit, codeWeight, codeEnabled, null, codeLabel, null, null, null, null,
            codeKeyboard, null, true, 0, 0, codeShape, null, composer, 1572912, 12779520, 6127536,
        )
        val canSend = !disabled && !sending.value && countdown.g() == 0 &&
            Patterns.EMAIL_ADDRESS.matcher(email.value.trim()).matches()
        val sendModifier = D0_2.j(modifierCompanion, 56f, 0f, 2)
        // (dirty and 0xe) == 4 and (dirty and 0x70) == 32 are the origin and purpose bits. A
        // change to either, to the scope or to the client rebuilds the send action so it posts
        // with the current values.
        val sendChanged = composer.i(scope) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
            composer.i(verificationClient)
        var sendValue = composer.R()
        if (sendChanged || sendValue === empty) {
            // The action gets the sending, hint, challenge, code and cooldown holders, so one
            // press can lock the button, store the new challenge, clear the code and start the
            // countdown.
            val sendAction = AccountActionClick(
                scope, sending, hint, origin, purpose, verificationClient, email, challengeId, code, cooldownUntil,
            )
            composer.n0(sendAction)
            sendValue = sendAction
        }
        u1_2.l(
            sendValue as () -> Unit, sendModifier, canSend, null, null, null,
            g0.j_2.d(1770786888, SendCodeLabel(colors, sending, countdown, 0), composer), composer, 805306416, 504,
        )
        // Closes the row opened above. The hint text that follows sits below the row.
        composer.q(true)
        val hintText = hint.value
        // An empty hint shows the default text, so the line below the row is never blank.
        val shownHint = if (hintText.length == 0) {
            "\u4e00\u4e2a\u90ae\u7bb1\u53ea\u80fd\u6ce8\u518c\u4e00\u4e2a\u8d26\u53f7\u3002"
        } else {
            hintText
        }
        val hintSize = i2.c_2.E(12)
        val hintColor = AppTheme.color(colors.secondaryText)
        U2_2.b(
            shownHint, u.d_2.D(modifierCompanion, 0f, smallGap, 0f, 0f, 13), hintColor, hintSize, null, null, 0L, null,
            0L, 0, false, 0, 0, null, composer, 24624, 0, 262120,
        )
    } else {
        composer.X()
    }
    val scopeUpdate = composer.u()
    if (scopeUpdate != null) {
        // Kind 1 marks the content function, as opposed to kind 0 for the wrapper.
        scopeUpdate.d = EmailVerificationRestart(origin, purpose, disabled, onProof as T2.c_2, changed, 1)
    }
}

/**
 * Shows the account's tier, daily limit and validity, with a refresh button and a code-redeem
 * field. refreshVip fills vipStatus, keyed on the account key and a refresh count. The redeem
 * action and refreshVip share requestGeneration, refreshing and vipStatus. An EffectTask is passed
 * with each new status object.
 */
@Suppress("UNCHECKED_CAST")
fun VipPanel(
    session: AccountSession,
    current: () -> AccountSession?,
    onBusy: (Boolean) -> Unit,
    busy: Boolean,
    composer: W.G_2,
    changed: Int,
) {
    composer.e0(-7784401)
    // The pairs are 4 or 2 for session, 32 or 16 for current and 2048 or 1024 for busy. onBusy
    // adds none.
    val dirty = changed or (if (composer.g(session)) 4 else 2) or (if (composer.i(current)) 32 else 16) or
        (if (composer.h(busy)) 2048 else 1024)
    // Bit 1024 comes from busy being unchanged, so the test is false only when bit 1 is clear and
    // session, current and busy all report their unchanged bits. onBusy's unchanged bit 128 has to
    // come from changed.
    if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
        val colors = composer.k(AppTheme.LocalAppColors) as AppColors
        var scopeValue = composer.R()
        val empty = W.j_2.a
        if (scopeValue === empty) {
            scopeValue = W.p_2.n(composer)
            composer.n0(scopeValue)
        }
        val scope = scopeValue as e3.u_2
        // The status is reset to null on an account-key change, so the loading text shows until
        // the new account's status arrives.
        val statusKeyChanged = composer.g(session.accountKey())
        var statusValue = composer.R()
        var expiresAt: Long? = null
        if (statusKeyChanged || statusValue === empty) {
            statusValue = W.p_2.y(null)
            composer.n0(statusValue)
        }
        val vipStatus = statusValue as androidx.compose.runtime.MutableState<JSONObject?>
        val codeKeyChanged = composer.g(session.accountKey())
        var codeValue = composer.R()
        // A typed redeem code is cleared on an account-key change, like the status.
        if (codeKeyChanged || codeValue === empty) {
            codeValue = W.p_2.y("")
            composer.n0(codeValue)
        }
        val redeemCode = codeValue as androidx.compose.runtime.MutableState<String>
        var redeemingValue = composer.R()
        if (redeemingValue === empty) {
            redeemingValue = W.p_2.y(false)
            composer.n0(redeemingValue)
        }
        val redeeming = redeemingValue as androidx.compose.runtime.MutableState<Boolean>
        var errorValue = composer.R()
        if (errorValue === empty) {
            errorValue = W.p_2.y("")
            composer.n0(errorValue)
        }
        val errorMessage = errorValue as androidx.compose.runtime.MutableState<String>
        var refreshingValue = composer.R()
        if (refreshingValue === empty) {
            refreshingValue = W.p_2.y(false)
            composer.n0(refreshingValue)
        }
        val refreshing = refreshingValue as androidx.compose.runtime.MutableState<Boolean>
        var refreshCounterValue = composer.R()
        if (refreshCounterValue === empty) {
            refreshCounterValue = W.f0_2(0)
            composer.n0(refreshCounterValue)
        }
        val refreshCounter = refreshCounterValue as W.f0_2
        var generationValue = composer.R()
        if (generationValue === empty) {
            // One object shared by refreshVip and the redeem action, created once and never keyed
            // on the account.
            generationValue = app.compose.ChangeSet(0)
            composer.n0(generationValue)
        }
        val requestGeneration = generationValue as app.compose.ChangeSet
        val latestBusy = W.p_2.H(busy, composer)
        val accountKey = session.accountKey()
        val refresh = refreshCounter.g()
        val currentBits = dirty and 0x70
        val sessionBits = dirty and 0xe
        // currentBits == 32 and sessionBits == 4 mean the current or session pair reported a
        // change. The load lambda is then rebuilt with the new values, and a replaced vipStatus
        // holder also rebuilds it.
        val loadChanged = (currentBits == 32) or (sessionBits == 4) or composer.g(vipStatus)
        var loadValue = composer.R()
        if (loadChanged || loadValue === empty) {
            val load: suspend e3.u_2.() -> Unit = { refreshVip(requestGeneration, refreshing, current, session, vipStatus, errorMessage) }
            loadValue = load
            composer.n0(loadValue)
        }
        // The refresh count sits next to the account key. The refresh button's BumpCounter
        // increments it.
        W.p_2.g(accountKey, refresh, loadValue as (Any?, Any?) -> Any?, composer)
        val status = vipStatus.value
        val statusChanged = composer.g(vipStatus) or composer.g(latestBusy)
        var syncValue = composer.R()
        if (statusChanged || syncValue === empty) {
            // Gets the status, the redeeming flag, the latest busy value and the refresh counter.
            // The current status object is passed beside it, so each new status changes its input.
            syncValue = EffectTask(vipStatus, redeeming, latestBusy, refreshCounter, null, 6)
            composer.n0(syncValue)
        }
        W.p_2.f(syncValue as (Any?, Any?) -> Any?, composer, status)
        val outlineToken = colors.outline
        val secondaryToken = colors.secondaryText
        val accentToken = colors.accent
        val dividerColor = AppTheme.color(outlineToken)
        val modifierCompanion = m0.n_2.a
        u1_2.f(u.d_2.D(modifierCompanion, 0f, 20f, 0f, 16f, 5), 0f, dividerColor, composer, 6, 2)
        val rowModifier = D0_2.f(modifierCompanion, 1f)
        val rowPolicy = y0_2.a(u.k_2.f, m0.b_2.H, composer, 6)
        val compositeKey = composer.T.hashCode()
        val localMap = composer.m()
        val rowContentModifier = m0.a_2.c(composer, rowModifier)
        val nodeConstructor = M0.g_2.b
        composer.g0()
        if (composer.S) {
            composer.l(nodeConstructor)
        } else {
            composer.q0()
        }
        W.p_2.J(M0.g_2.f, composer, rowPolicy)
        W.p_2.J(M0.g_2.e, composer, localMap)
        W.p_2.J(M0.g_2.g, composer, compositeKey)
        W.p_2.F(composer, M0.g_2.h)
        W.p_2.J(M0.g_2.d, composer, rowContentModifier)
        val statusForTitle = vipStatus.value
        // optString returns an empty string for a missing tier, so a status without one gets the
        // general title.
        val title = if (statusForTitle?.optString("tier") == "vip") "VIP \u4f1a\u5458" else "\u8d26\u53f7\u6743\u76ca"
        val titleSize = i2.c_2.E(16)
        val titleWeight = b1.l_2.C
        U2_2.b(
            title, null, AppTheme.color(colors.primaryText), titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 1597440, 0, 262058,
        )
        val statusForLimit = vipStatus.value
        // A null status shows the loading text. Once loaded, getInt throws JSONException if
        // dailyLimit is missing or not a number.
        val limitText = if (statusForLimit == null) {
            "\u6b63\u5728\u8bfb\u53d6\u2026"
        } else {
            "\u6bcf\u65e5 " + statusForLimit.getInt("dailyLimit") + " \u6b21"
        }
        val limitSize = i2.c_2.E(13)
        U2_2.b(
            limitText, null, AppTheme.color(accentToken), limitSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 24576, 0, 262122,
        )
        composer.q(true)
        // expiresAt is set only for tier "vip" with a positive expiresAt. For example, tier "vip"
        // with expiresAt 0, or tier "free", leaves it null and shows the general quota text.
        var vipValue = vipStatus.value
        if (vipValue != null) {
            if (vipValue.optString("tier") != "vip") {
                vipValue = null
            }
            if (vipValue != null) {
                val optLong = vipValue.optLong("expiresAt", 0L)
                if (optLong > 0L) {
                    expiresAt = optLong
                }
            }
        }
        val validity: String
        if (expiresAt != null) {
            // Uses a fixed pattern, Locale.CHINA and a fixed zone, so the shown time does not
            // depend on the device settings. A new formatter is created on every pass that has a
            // date.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            format.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            validity = "\u6709\u6548\u671f\u81f3 " + format.format(Date(expiresAt)) +
                "\uff08\u5317\u4eac\u65f6\u95f4\uff09"
        } else {
            validity = "\u666e\u901a\u8d26\u53f7\u6bcf\u65e5 100 \u6b21\uff0cVIP \u6bcf\u65e5 1000 \u6b21\uff1b\u6240\u6709\u8bbe\u5907\u5171\u7528\u989d\u5ea6\u3002"
        }
        val validitySize = i2.c_2.E(13)
        val validityColor = AppTheme.color(secondaryToken)
        val smallGap = 8f
        U2_2.b(
            validity, u.d_2.D(modifierCompanion, 0f, smallGap, 0f, 0f, 13), validityColor, validitySize, null, null, 0L,
            null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120,
        )
        // Refresh is blocked while redeeming, while the caller reports busy and while a refresh is
        // running.
        val canRefresh = !redeeming.value && !busy && !refreshing.value
        val buttonHeight = 48f
        val refreshModifier = D0_2.j(modifierCompanion, buttonHeight, 0f, 2)
        var refreshValue = composer.R()
        if (refreshValue === empty) {
            // Built once, since refreshCounter is never replaced.
            refreshValue = BumpCounter(refreshCounter, 1)
            composer.n0(refreshValue)
        }
        val refreshAction = refreshValue as () -> Unit
        val refreshLabel = g0.j_2.d(1040762514, RefreshButtonLabel(colors as app.theme.AppPalette, refreshing, 0), composer)
        u1_2.l(refreshAction, refreshModifier, canRefresh, null, null, null, refreshLabel, composer, 805306422, 504)
        val codeText = redeemCode.value
        val codeEnabled = !redeeming.value && !busy
        val spacing = 12f
        val codeShape = B.e_2.a(spacing)
        val codeModifier = u.d_2.D(D0_2.f(modifierCompanion, 1f), 0f, spacing, 0f, 0f, 13)
        val codeChanged = composer.g(redeemCode)
        var onCodeValue = composer.R()
        if (codeChanged || onCodeValue === empty) {
            onCodeValue = StateLambda(redeemCode, 20)
            composer.n0(onCodeValue)
        }
        e1_2.b(
            codeText, onCodeValue as (String) -> Unit, codeModifier, codeEnabled, null, redeemCodeLabel, null, null,
            null, null, null, null, true, 0, 0, codeShape, null, composer, 1573248, 12582912, 6160304,
        )
        // The trimmed code needs at least 10 characters and the status must be loaded. For
        // example, "  ABC123  " trims to 6 characters and stays disabled.
        val canRedeem = !redeeming.value && !busy && vipStatus.value != null &&
            redeemCode.value.trim().length >= 10
        val redeemShape = B.e_2.a(spacing)
        val redeemColors = S.r.a(AppTheme.color(accentToken), 0L, composer, 14)
        val redeemModifier = D0_2.j(
            u.d_2.D(D0_2.f(modifierCompanion, 1f), 0f, smallGap, 0f, 0f, 13), buttonHeight, 0f, 2,
        )
        // Rebuilt when the scope, current or session changes, or when the redeem-code or status
        // holder is replaced, so the action never writes into a discarded holder.
        val redeemChanged = composer.i(scope) or (currentBits == 32) or (sessionBits == 4) or
            composer.g(redeemCode) or composer.g(vipStatus)
        var redeemValue = composer.R()
        if (redeemChanged || redeemValue === empty) {
            // The action gets onBusy, the shared generation and the refreshing, redeeming, error,
            // code and status holders, so one redemption can lock the panel, report an error and
            // store the new status.
            val redeemAction = AccountActionClick(
                onBusy as functions.Callback, scope, requestGeneration, refreshing, redeeming, errorMessage, redeemCode,
                current as functions.Action, session,
                vipStatus,
            )
            composer.n0(redeemAction)
            redeemValue = redeemAction
        }
        u1_2.b(
            redeemValue as () -> Unit, redeemModifier, canRedeem, redeemShape, redeemColors, null, null, null,
            g0.j_2.d(840889919, RedeemButtonLabel(redeeming, 0), composer), composer, 805306416, 480,
        )
        // Unlike the deletion panel, errors here use the secondary text color.
        if (!errorMessage.value.isBlank()) {
            composer.d0(27195340)
            val errorText = errorMessage.value
            val errorSize = i2.c_2.E(13)
            val errorColor = AppTheme.color(secondaryToken)
            U2_2.b(
                errorText, u.d_2.D(modifierCompanion, 0f, smallGap, 0f, 0f, 13), errorColor, errorSize, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120,
            )
        } else {
            composer.d0(22442451)
        }
        composer.q(false)
    } else {
        composer.X()
    }
    val scopeUpdate = composer.u()
    if (scopeUpdate != null) {
        // Stores a UiLambda that calls back with the same session, callbacks and busy flag, and
        // the original changed value.
        scopeUpdate.d = VipPanelRestart(session, current as T2.a_2, onBusy as T2.c_2, busy, changed)
    }
}

/** VipPanel under the name its restart block (UiLambda kind 0) calls it by. */
@Suppress("UNCHECKED_CAST")
fun AccountQuotaPanel(session: AccountSession, current: T2.a_2, onBusy: T2.c_2, busy: Boolean, composer: W.G_2, changed: Int) =
    VipPanel(session, current as () -> AccountSession?, onBusy as (Boolean) -> Unit, busy, composer, changed)

/** EmailVerification and its content under the names their restart block (PluginActionRenderer) calls them by. */
@Suppress("UNCHECKED_CAST")
fun OriginProofGate(origin: String, purpose: String?, disabled: Boolean, onProof: T2.c_2, composer: W.G_2, changed: Int) =
    EmailVerification(origin, purpose, disabled, onProof as (Any?) -> Unit, composer, changed)

/**
 * Casts onProof back to a function type and forwards every argument unchanged, including the
 * changed bits.
 */
@Suppress("UNCHECKED_CAST")
fun RegisterForm(origin: String, purpose: String?, disabled: Boolean, onProof: T2.c_2, composer: W.G_2, changed: Int) =
    EmailVerificationContent(origin, purpose, disabled, onProof as (Any?) -> Unit, composer, changed)

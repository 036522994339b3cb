package account

import app.sync.AccountRepository
import app.sync.friendlyErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import androidx.compose.runtime.MutableState

/**
 * A device row's "移除" (kind 1): while the busy flag is up, the repository revokes the device by its id and lists the
 * devices again; a failure goes to the error line.
 */
class DeviceAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<Any?>,
    private val repository: AccountRepository,
    private val device: JSONObject,
    private val devices: MutableState<Any?>,
    private val error: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : functions.Action0 {
    override fun a(): Any? {
        busy.value = true
        scope.launch {
            try {
                repository.revokeDevice(device.getString("id"))
                devices.value = repository.fetchDevices()
            } catch (failure: Exception) {
                error.value = friendlyErrorMessage(failure, "操作暂未完成，请稍后重试。")
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}

package app.migration

import app.editor2.NoteEditor
import app.notes.model.PluginObject
import app.plugin.Permission
import app.plugin.PluginContribution
import app.plugin.PluginManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The object panel's migrate button: runs the object type's "migrate" function on a plugin object
 * whose data version is not the one its plugin declares, and offers the result in the object's
 * place for confirming (PluginManager.pendingResult). The panel closes and its selection clears
 * first; a failure shows as the manager's message.
 */
class MigrateAction(
    private val scope: CoroutineScope,
    private val editor: NoteEditor,
    private val item: PluginObject,
    private val objectType: PluginContribution,
    private val onClose: T2.a_2,
    private val manager: PluginManager,
    private val selection: W.Z_2,
) : T2.a_2 {
    override fun a(): Any {
        selection.value = null
        onClose.a()
        scope.launch {
            try {
                val declared = objectType.dataJson()
                // The object type's entry, calling its migrate function instead of run.
                val entry = PluginContribution(objectType.owner, objectType.point, objectType.localId, objectType.label,
                    JSONObject(declared.toString()).put("function", declared.optString("migrate")).toString())
                val input = JSONObject().put("object", JSONObject(item.toJson())).put("fromVersion", item.dataVersion)
                    .put("toVersion", declared.optInt("dataVersion", 1))
                val output = manager.executePlugin(entry, input, Permission.DOCUMENT_WRITE) as? JSONObject
                    ?: throw IllegalStateException("插件必须返回对象预览")
                val document: Any = if (editor.isInfiniteCanvas()) editor.getCanvasState().noteDocument else editor.document.document
                manager.setPendingResult(manager.buildResult(entry, output.put("replaceObjectId", item.objectId), document))
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                manager.lastMessage.value = error.message ?: "迁移失败，原数据保留。"
            }
        }
        return Unit
    }
}

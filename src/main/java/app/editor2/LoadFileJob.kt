/*
 * Copies a chosen file on the IO dispatcher and then reports the result back to the Compose UI on
 * the calling context. When the copy returns a path, the job clears the pending file kind, bumps
 * the picker session counter and opens the copied file. When it returns null, it puts a localized
 * error message into the error state instead. modeInt selects both the copy mode and which message
 * is shown.
 */
package app.editor2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFileJob(
    private val galleryImages: (FileKind) -> Unit,
    private val editor: FileActionSet,
    private val inputPathPlaceholder: Context,
    private val removeItemCallback: NoteEditor,
    private val currentFilePath: String,
    private val favList: String,
    private val modeOrFlag: String,
    private val pickerSession: MutableIntState,
    private val optimizePickerState: MutableState<String?>,
    private val modeInt: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The job as the create-item dialog launches it: its values, then its coroutine's continuation slot, then the mode. */
    constructor(
        galleryImages: (FileKind) -> Unit, editor: FileActionSet, context: Context, viewModel: NoteEditor, treeUri: String,
        folderDocId: String, name: String, session: MutableIntState, error: MutableState<String?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, modeInt: Int,
    ) : this(galleryImages, editor, context, viewModel, treeUri, folderDocId, name, session, error, modeInt)

    /**
     * Launching the job in a scope runs run; the scope argument itself is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /** Runs the file task on the IO dispatcher, then opens its result or shows an error message. */
    suspend fun run() {
        // Mode 0 passes 1 to the copy task and any other mode passes 2. The messages below tie
        // mode 0 to images and other modes to audio.
        val copiedPath = withContext(
            Dispatchers.IO,
            FileCopyTask(
                removeItemCallback,
                currentFilePath,
                favList,
                modeOrFlag,
                null,
                if (modeInt == 0) 1 else 2,
            ),
        )
        // The session counter is bumped before openFile, so observers of the counter see the new
        // session when the file opens.
        if (copiedPath != null) {
            galleryImages(FileKind.NONE)
            pickerSession.intValue = pickerSession.intValue + 1
            editor.openFile(copiedPath)
        } else {
            val message =
                if (modeInt == 0) R.string.editor_cannot_copy_image_file
                else R.string.editor_cannot_copy_audio_file
            optimizePickerState.value = inputPathPlaceholder.getString(message)
        }
    }
}

package app.importer

import android.content.ContentResolver
import android.net.Uri
import app.storage.DocumentReader
import app.ui.compose.NoteDocumentIo
import com.belvalin.core.util.DocumentKind
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.zip.ZipInputStream

/**
 * What one batch of native imports works with: the folder the copies are staged in, how a source is opened, the note
 * and canvas archivers that check a staged copy, and how the target document is made.
 */
class NativeImporter(
    val cacheDir: File,
    private val opener: (String) -> InputStream?,
    private val archiver: NoteDocumentIo,
    private val canvasArchiver: DocumentReader,
    private val targets: (String, DocumentKind) -> Pair<ContentResolver, Uri>?,
) {
    /** The source document's content, or null when it cannot be opened. */
    fun openInput(uri: String): InputStream? = opener(uri)

    /**
     * Whether the staged file is a document of its kind: an archive holding the manifest entry, and for a canvas one
     * that the canvas archiver reads. Anything unreadable is not.
     */
    fun validate(kind: DocumentKind, file: File): Boolean = runCatching {
        if (kind == DocumentKind.CANVAS) {
            FileInputStream(file).use { canvasArchiver.read(it, cacheDir) != null }
        } else {
            ZipInputStream(FileInputStream(file)).use { zip ->
                generateSequence { zip.nextEntry }.any { it.name == DocumentReader.MANIFEST }
            }
        }
    }.getOrDefault(false)

    /** The new target document for a file of that name and kind, with the resolver that writes it; null when none was made. */
    fun createTarget(name: String, kind: DocumentKind): Pair<ContentResolver, Uri>? = targets(name, kind)
}

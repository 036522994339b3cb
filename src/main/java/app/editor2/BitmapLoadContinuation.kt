/*
 * Loads a bitmap for a document URI after a 150 ms wait and a check that the coroutine and editor
 * session are still current. The lookup tries the in-memory cache first, then the file cache, and
 * only then opens and renders the document, saving the result to the file cache. loadBitmap reads
 * a canvas document and loadPageBitmap unpacks an archive; both finish through putBitmapInCache.
 * loadThumbnails renders up to 12 pages and does not cache them. Temporary files are deleted in
 * finally blocks.
 */
package app.editor2

import android.net.Uri
import image.BitmapResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun loadBitmap(scope: CoroutineScope, editor: NoteEditor, timestamp: Long, uri: String): BitmapResult? {
    // The wait lets a newer request take over, and the check after it drops this load if the scope
    // was cancelled or the session timestamp changed.
    delay(150L)
    if (!scope.isActive || !editor.matchesSession(timestamp)) return null
    // The lookup runs under a lock on the cache object itself, and a hit returns at once without
    // touching the file cache.
    synchronized(editor.bitmapCache2) {
        editor.bitmapCache2.get(uri)
    }?.let { return it }
    var bitmap = editor.fileCache.loadBitmap(uri, timestamp)
    if (bitmap == null) {
        // A failed open or parse, or a null stream, gives null instead of throwing.
        val document = runCatching {
            editor.context.contentResolver.openInputStream(Uri.parse(uri))?.use { input ->
                editor.canvasReader.readDocument(input, editor.tempDir)
            }
        }.getOrNull() ?: return null
        val documentTimestamp = document.timestamp
        if (documentTimestamp != null) {
            editor.cacheStore.put(NoteEditor.documentKeyOf(uri), documentTimestamp)
        }
        // The finally block deletes the extracted image files even if rendering or saving throws.
        try {
            // The same columnLimit value is passed as both dimensions.
            bitmap = editor.renderDocumentBitmap(document, editor.columnLimit, editor.columnLimit)
            editor.fileCache.saveBitmap(uri, bitmap, timestamp)
        } finally {
            NoteEditor.deleteImageFiles(document)
        }
    }
    return NoteEditor.putBitmapInCache(editor, uri, bitmap, timestamp)
}

suspend fun loadPageBitmap(scope: CoroutineScope, editor: NoteEditor, timestamp: Long, uri: String): BitmapResult? {
    delay(150L)
    if (!scope.isActive || !editor.matchesSession(timestamp)) return null
    synchronized(editor.bitmapCache2) {
        editor.bitmapCache2.get(uri)
    }?.let { return it }
    var bitmap = editor.fileCache.loadBitmap(uri, timestamp)
    if (bitmap == null) {
        val document = runCatching {
            editor.context.contentResolver.openInputStream(Uri.parse(uri))?.use { input ->
                editor.archiver.unpack(input, editor.cacheDir, editor.tempDir, null)
            }
        }.getOrNull() ?: return null
        val modified = document.modifiedTime
        if (modified != null) {
            editor.cacheStore.put(NoteEditor.documentKeyOf(uri), modified)
        }
        try {
            val paintAttrs = NoteEditor.resolvePaintAttrs(editor, uri)
            // A null render returns null without saving anything, and the finally block still
            // cleans up.
            bitmap = NoteEditor.renderPageBitmap(
                editor,
                document,
                editor.columnLimit,
                NoteEditor.buildColorFilter(paintAttrs),
                paintAttrs.cacheDir,
            ) ?: return null
            editor.fileCache.saveBitmap(uri, bitmap, timestamp)
        } finally {
            document.file?.delete()
            NoteEditor.deleteAllImageFiles(document)
        }
    }
    return NoteEditor.putBitmapInCache(editor, uri, bitmap, timestamp)
}

// Renders thumbnails of at most the first 12 pages; yields an empty list once the session is no longer current.
suspend fun loadThumbnails(
    scope: CoroutineScope,
    editor: NoteEditor,
    timestamp: Long,
    uri: String,
    thumbnailSize: Int,
): List<BitmapResult> {
    val document = runCatching {
        editor.context.contentResolver.openInputStream(Uri.parse(uri))?.use { input ->
            editor.archiver.unpack(input, editor.cacheDir, editor.tempDir, null)
        }
    }.getOrNull() ?: return emptyList()
    try {
        val paintAttrs = NoteEditor.resolvePaintAttrs(editor, uri)
        val colorFilter = NoteEditor.buildColorFilter(paintAttrs)
        val results = ArrayList<BitmapResult>()
        // A 30-page document yields indices 0 to 11, and a 5-page document yields indices 0 to 4.
        for (pageIndex in 0 until minOf(12, document.pages.size)) {
            if (!scope.isActive || !editor.matchesSession(timestamp)) return emptyList()
            // A page that fails to render is skipped, so the list can be shorter than the page
            // count.
            val bitmap = runCatching {
                editor.renderThumbnail(document, pageIndex, thumbnailSize, colorFilter, paintAttrs.cacheDir)
            }.getOrNull() ?: continue
            results += BitmapResult(bitmap)
        }
        // Session changes during the last render are checked here.
        return if (scope.isActive && editor.matchesSession(timestamp)) results else emptyList()
    } finally {
        document.file?.delete()
        NoteEditor.deleteAllImageFiles(document)
    }
}

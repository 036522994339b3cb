@file:JvmName("UriText")

package app.editor

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException

/**
 * The whole content behind uri as UTF-8 text (NoteOperation reads a plugin package with it, on the
 * IO dispatcher). A provider that gives no stream throws FileNotFoundException.
 */
fun readUriText(context: Context, uri: Uri): String =
    context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
        ?: throw FileNotFoundException(uri.toString())

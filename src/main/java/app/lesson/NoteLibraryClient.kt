/*
 * Fetches note lists and note pages from a server's library API over HTTPS with a bearer token,
 * and checks the sizes and formats in the JSON replies. Both fetch methods go through
 * libraryRequest, which runs on the IO dispatcher. It publishes its connection in a volatile field
 * so cancel can disconnect it from another thread. Once cancel sets the flag, later requests on
 * this instance fail, since this class never resets it.
 */
package app.lesson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class NoteLibraryClient : Cancellable {
    @JvmField val connectionFactory: (URL) -> HttpURLConnection = { it.openConnection() as HttpURLConnection }
    @Volatile @JvmField var connection: HttpURLConnection? = null
    @Volatile @JvmField var cancelled = false

    suspend fun fetchNotes(origin: String, token: String, query: String, cursor: String?): AiLibraryList {
        // The query is cut to 200 characters before encoding, and the cursor parameter is added
        // only when a cursor is given.
        val encodedQuery = URLEncoder.encode(query.take(200), "UTF-8")
        val cursorPart = cursor?.let { "&cursor=${URLEncoder.encode(it, "UTF-8")}" }.orEmpty()
        val response = libraryRequest(
            origin,
            token,
            "/api/library/notes?query=$encodedQuery$cursorPart"
        )
        val entries = response.getJSONArray("notes")
        require(entries.length() <= 50) { "内容库列表过大" }
        return AiLibraryList(
            response.optString("nextCursor").takeUnless { it.isBlank() },
            ArrayList((0 until entries.length()).map { index -> NotebookInfoParser.parseNotebookInfo(entries.getJSONObject(index)) })
        )
    }

    suspend fun fetchNotePages(origin: String, token: String, noteId: String): AiLibraryPages {
        // The id goes into the path unencoded, so it must match the UUID pattern first.
        require(NotebookInfoParser.UUID_PATTERN.matches(noteId)) { "笔记 ID 无效" }
        val response = libraryRequest(origin, token, "/api/library/notes/$noteId/pages")
        val note = NotebookInfoParser.parseNotebookInfo(response.getJSONObject("note"))
        val sections = response.getJSONArray("pages")
        // The page count must be within 1..64 and equal the note's section count raised to at
        // least 1. A note reporting 0 sections therefore needs exactly 1 page.
        require(sections.length() in 1..64 && sections.length() == note.sectionCount.coerceAtLeast(1)) { "电脑笔记页数无效" }
        return AiLibraryPages(
            note,
            ArrayList((0 until sections.length()).map { index ->
                val section = sections.getJSONObject(index)
                val page = AiLibraryPage(
                    section.getString("title"),
                    section.getString("html")
                )
                require(
                    page.text.isNotBlank() &&
                        page.text.length <= 120 &&
                        page.html.startsWith("<!--paperlab:content-v1-->") &&
                        page.html.length <= 200_000
                ) { "电脑笔记页面无效" }
                page
            })
        )
    }

    private suspend fun libraryRequest(
        origin: String,
        token: String,
        pathAndQuery: String
    ): JSONObject {
        return withContext(Dispatchers.IO) {
            require(origin.startsWith("https://")) { "页间服务器地址必须使用 HTTPS" }
            val url = URL("${origin.trimEnd('/')}$pathAndQuery")
            val httpConnection = connectionFactory(url)
            try {
                // The connection is published before the flag is checked. A cancel that ran
                // earlier is caught by the check, and one that runs later disconnects this
                // connection.
                connection = httpConnection
                if (cancelled) throw IOException("cancelled")
                httpConnection.apply {
                    requestMethod = "GET"
                    connectTimeout = 12_000
                    readTimeout = 12_000
                    useCaches = false
                    setRequestProperty("Authorization", "Bearer $token")
                }
                val status = httpConnection.responseCode
                val stream = if (status == 200) {
                    httpConnection.inputStream
                } else {
                    httpConnection.errorStream
                }
                // Non-200 replies read the error stream, which may be null. An empty body makes
                // JSONObject throw before the status check, so such failures surface as a JSON
                // error rather than the IOException below.
                val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
                val body = JSONObject(text)
                if (status != 200 || body.optBoolean("ok") != true) {
                    throw IOException("电脑内容库请求失败：HTTP $status / ${body.optString("error_code")}")
                }
                body
            } finally {
                httpConnection.disconnect()
                connection = null
            }
        }
    }

    override fun cancel() {
        cancelled = true
        connection?.disconnect()
    }
}

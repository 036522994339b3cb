package app.sync

/**
 * What one sync run hands to the account's sync cache: invoking it checks that the run still
 * belongs to the signed-in account (it throws once a sign-in or sign-out has replaced it), and
 * fetch reads one content-addressed object of the account by its hash.
 */
class TextLine(
    private val check: () -> Unit,
    private val objects: suspend (String) -> ByteArray,
) : () -> Unit {
    override fun invoke() = check()

    suspend fun fetch(hash: String): ByteArray = objects(hash)
}

package app.pdf;

/** A tree-sitter highlight query with its capture names. */
public final class HighlightQuery {

	/** Contents of the query file. */
	public final byte[] queryBytes;

	/** Capture names, indexed by capture id. */
	public final String[] captureNames;

	/**
	 * Both arrays are kept as given, not copied.
	 */
	public HighlightQuery(byte[] queryBytes, String[] captureNames) {
		this.queryBytes = queryBytes;
		this.captureNames = captureNames;
	}
}

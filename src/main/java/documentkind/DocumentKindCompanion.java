package documentkind;

/**
 * The companion object of DocumentKind; it holds no members of its own.
 */
public class DocumentKindCompanion {
}

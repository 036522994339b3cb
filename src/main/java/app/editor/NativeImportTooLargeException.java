package app.editor;

/** Thrown while a picked file is copied, once it passes the import size cap. */
public final class NativeImportTooLargeException extends RuntimeException {
}

package app.render;

/**
 * How a note archive is to be unpacked (NoteDocumentIo.unpack's last argument). The imports hand it through
 * without choosing one, and the other readers pass none, so it holds no choices.
 */
public final class ImportMode {
}

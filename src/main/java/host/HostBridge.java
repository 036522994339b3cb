package host;

/** The editor as the account screen holds it (the sync it starts reads the notes folder from it); NoteEditor is one. */
public interface HostBridge {
}

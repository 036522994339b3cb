package app.render2;

/** The file list's name for the shared file-name steps. */
public final class FileNames extends FileNameHelpers {
    private FileNames() {
    }

    /** The shown name without its extension: "Physics.note" gives "Physics". */
    public static String withoutExtension(String name) {
        return extractFileBaseName(name);
    }
}

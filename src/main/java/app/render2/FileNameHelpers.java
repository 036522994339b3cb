package app.render2;

/**
 * File-name steps shared by documents and exports.
 */
public class FileNameHelpers {
    protected FileNameHelpers() {
    }

    /**
     * The name without its folders and its extension: "notes/Physics.note" gives "Physics". A
     * leading dot, as in ".hidden", is not taken for an extension.
     */
    public static String extractFileBaseName(String path) {
        // a documents provider's address holds its document id encoded: the name follows the id's last '/'
        path = path.startsWith("content:") ? android.net.Uri.decode(path) : path;
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}

package app.editor2;

import app.notes.model.Color2;

/**
 * One entry of the notebook library as the list screens read it: a document or a folder under a
 * parent folder. The library builds {@link BrowseEntry}, which is this item; the rows, keys and
 * selections of the drawer read the entry through the names here.
 */
public abstract class DocumentItem {
    public final String displayName;
    public final String documentUri;
    public final boolean isDir;
    public final long size;
    public final long modified;
    public final long created;
    public final String parentDocId;
    public final Color2 color;
    /** displayName and isDir under the names the file rows read them by. */
    public final String name;
    public final boolean isFolder;
    public final boolean folder;
    public final boolean isDirectory;
    /** The document's uri: its id in selections, caches and the recent list. */
    public final String id;
    public final String uri;
    public final String location;
    public final String path;
    public final long lastModified;
    /** The lazy-list key: the same entry keeps its row while the list changes around it. */
    public final String stableKey;
    /** Changes when the entry's content changes, so a row keyed by it is built again. */
    public final String contentKey;
    /** The name of the document kind its file name ends in (DocumentKind.fromName reads it back); null for folders and other files. */
    public final String kindName;
    /** The entry's label colour: the label sidecar keys it by the entry's name, so it follows a rename. */
    public final Color2 linkedItem;

    protected DocumentItem(String displayName, String documentUri, boolean isDir, long size, long modified, long created, String parentDocId, Color2 color) {
        U2.j_2.f("name", displayName);
        U2.j_2.f("documentUri", documentUri);
        U2.j_2.f("parentDocId", parentDocId);
        this.displayName = displayName;
        this.documentUri = documentUri;
        this.isDir = isDir;
        this.size = size;
        this.modified = modified;
        this.created = created;
        this.parentDocId = parentDocId;
        this.color = color;
        this.name = displayName;
        this.isFolder = isDir;
        this.folder = isDir;
        this.isDirectory = isDir;
        this.id = documentUri;
        this.uri = documentUri;
        this.location = documentUri;
        this.path = documentUri;
        this.lastModified = modified;
        this.stableKey = documentUri;
        this.contentKey = documentUri + "#" + modified + "#" + size;
        com.belvalin.core.util.DocumentKind kind = isDir ? null : com.belvalin.core.util.DocumentKind.fromFileName(displayName);
        this.kindName = kind == null ? null : kind.name();
        this.linkedItem = color;
    }
}

package app.editor2;

/**
 * Callbacks for file and PDF actions; every one of them must pass U2.j_2.f before anything is
 * stored.
 */
public final class FileActionSet {
    public final T2.c_2 exportFilePdf;
    public final T2.a_2 importPdf;
    public final T2.e_2 importNative;
    public final T2.c_2 openBeside;
    public final T2.c_2 openFile;
    public final T2.e_2 openSplit;
    public final T2.a_2 pickRoot;
    public final T2.c_2 saveCopyFile;
    public final T2.c_2 shareFile;
    public final T2.c_2 shareFiles;
    /** What runs after the drawer closed; no caller hands one in, so nothing more. */
    public final T2.a_2 onClose = () -> kotlin.Unit.INSTANCE;
    /** The action that opens a document by its id, or null where none is set; none is. */
    public final T2.c_2 openActions = id -> null;

    public FileActionSet(T2.c_2 openFile, T2.a_2 pickRoot, T2.a_2 importPdf, T2.e_2 importNative, T2.c_2 shareFile, T2.c_2 shareFiles, T2.c_2 saveCopyFile, T2.c_2 exportFilePdf, T2.e_2 openSplit, T2.c_2 openBeside) {
        U2.j_2.f("openFile", openFile);
        U2.j_2.f("pickRoot", pickRoot);
        U2.j_2.f("importPdf", importPdf);
        U2.j_2.f("importNative", importNative);
        U2.j_2.f("shareFile", shareFile);
        U2.j_2.f("shareFiles", shareFiles);
        U2.j_2.f("saveCopyFile", saveCopyFile);
        U2.j_2.f("exportFilePdf", exportFilePdf);
        U2.j_2.f("openSplit", openSplit);
        U2.j_2.f("openBeside", openBeside);
        this.openFile = openFile;
        this.pickRoot = pickRoot;
        this.importPdf = importPdf;
        this.importNative = importNative;
        this.shareFile = shareFile;
        this.shareFiles = shareFiles;
        this.saveCopyFile = saveCopyFile;
        this.exportFilePdf = exportFilePdf;
        this.openSplit = openSplit;
        this.openBeside = openBeside;
    }

    /**
     * pickRoot is the only callback with a getter; the others are read through their public
     * fields.
     */
    public final T2.a_2 getPickRoot() {
        return this.pickRoot;
    }

    /** The settings button's action; no caller hands one in, so it does nothing more. */
    public final T2.a_2 onOpenSettings() {
        return this.onClose;
    }
}

package app.ui.compose;

import app.undo.UndoCommand;
import java.io.InputStream;
import manifest.ManifestParser;
import manifest.NoteManifest;

/**
 * The editor's undo history. first is the undo list and second the redo list, both oldest first.
 * A command is recorded after it has been applied; recording a new command drops whatever could
 * have been redone. undo and redo move the newest command from one list to the other.
 */
public final class NoteDocumentIo {
    public final G2.l_2 first = new G2.l_2();
    public final G2.l_2 second = new G2.l_2();

    public final void recordCommand(UndoCommand command) {
        first.addLast(command);
        second.clear();
    }

    public final void push(UndoCommand command) {
        recordCommand(command);
    }

    public final void undo() {
        UndoCommand command = (UndoCommand) first.pollLast();
        if (command != null) {
            command.undo();
            second.addLast(command);
        }
    }

    public final void redo() {
        UndoCommand command = (UndoCommand) second.pollLast();
        if (command != null) {
            command.redo();
            first.addLast(command);
        }
    }

    /**
     * The archiver's side of the name: a note file's manifest facts, read from its manifest.json entry's stream.
     * The archive writes only the revision of them, so count and flag stay 0 and false as for canvas files.
     */
    public static NoteManifest readManifest(InputStream input) {
        try {
            return new NoteManifest(ManifestParser.revisionOf(ManifestParser.readJson(input)), 0, false);
        } catch (Throwable thrown) {
            throw NoteDocumentIo.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /**
     * Writes the note as an archive into out, which stays open: a zip whose manifest.json entry (DocumentReader's
     * format) holds the note's revision (its modified time), its dpi and its page count. Where a cancel check is
     * given (mask bit 8 clear), a true answer before writing stops it; every caller leaves the third argument to
     * its default.
     */
    public static void writeZipArchive$default(NoteDocumentIo io, app.notes.model.Document document, java.io.OutputStream out,
            Object unused, Object cancelled, int mask) {
        try {
            if ((mask & 8) == 0 && cancelled != null
                    && Boolean.TRUE.equals(((kotlin.jvm.functions.Function0<?>) cancelled).invoke())) {
                return;
            }
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("revision", document.modifiedTime);
            json.put("dpi", document.dpi);
            json.put("pages", document.pages.size());
            java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out);
            zip.putNextEntry(new java.util.zip.ZipEntry("manifest.json"));
            zip.write(json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.finish();
            zip.flush();
        } catch (Throwable thrown) {
            throw NoteDocumentIo.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /**
     * Reads a note archive (as writeZipArchive$default writes it): the note from its manifest.json entry, with the
     * manifest's dpi (150 where it has none) and revision as its modified time; null where the archive has no
     * manifest. The folders are where its files belong; the last argument is left to its default by every caller.
     */
    public final app.notes.model.Document load(java.io.InputStream input, java.io.File primaryDir, java.io.File secondaryDir, Object unused) {
        try {
            java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(input);
            for (java.util.zip.ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                if ("manifest.json".equals(entry.getName())) {
                    org.json.JSONObject json = ManifestParser.readJson(zip);
                    return new app.notes.model.Document(new java.util.ArrayList(), json.optInt("dpi", 150), null, null, null, null,
                            ManifestParser.revisionOf(json), 0x3A1);
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw NoteDocumentIo.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /** An imported note archive read in: load (the import mode changes nothing of the reading). */
    public final app.notes.model.Document unpack(java.io.InputStream input, java.io.File cacheDir, java.io.File tempDir, Object mode) {
        return load(input, cacheDir, tempDir, mode);
    }

    // Lets I/O exceptions pass through callers that declare none, as the Kotlin original did.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

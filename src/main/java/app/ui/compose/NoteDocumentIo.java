package app.ui.compose;

import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.undo.UndoCommand;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import org.json.JSONArray;
import org.json.JSONObject;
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
     * Writes a note as an archive into out, which stays open: a zip whose "manifest.json" entry holds the note's
     * facts (its revision being its modified time, the dpi, titles, orientation) and each page's size. progress and
     * stopCheck are the optional arguments the callers hand; this archive is written in one step and reads neither.
     */
    public final void writeZipArchive(Document document, OutputStream out, Object progress, Object stopCheck) {
        try {
            JSONObject json = new JSONObject();
            json.put("revision", document.modifiedTime);
            json.put("dpi", document.dpi);
            json.put("title", document.title);
            json.put("description", document.description);
            json.put("landscape", document.landscape);
            JSONArray pages = new JSONArray();
            for (Object item : document.pages) {
                ItemGroup page = (ItemGroup) item;
                pages.put(new JSONObject().put("width", page.width).put("height", page.height));
            }
            json.put("pages", pages);
            ZipOutputStream zip = new ZipOutputStream(out);
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(json.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.finish();
            zip.flush();
        } catch (Throwable thrown) {
            throw NoteDocumentIo.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /** writeZipArchive with defaults: mask bit 4 leaves out progress, bit 8 the stop check. */
    public static void writeZipArchive$default(NoteDocumentIo io, Document document, OutputStream out, Object progress,
            Object stopCheck, int mask) {
        io.writeZipArchive(document, out, (mask & 4) != 0 ? null : progress, (mask & 8) != 0 ? null : stopCheck);
    }

    /** Reads a note archive back (unpack; the last argument is left to its default by every caller). */
    public final Document load(InputStream input, File primaryDir, File secondaryDir, Object unused) {
        return unpack(input, primaryDir, secondaryDir, null);
    }

    /**
     * Reads a note archive written by writeZipArchive back into a note with its pages; throws when the stream holds
     * no manifest. cacheDir and tempDir are where the note's files belong, mode how the import was asked for; this
     * archive keeps no files besides its manifest, so the note's file stays null.
     */
    public final Document unpack(InputStream input, File cacheDir, File tempDir, Object mode) {
        try {
            ZipInputStream zip = new ZipInputStream(input);
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                if (!"manifest.json".equals(entry.getName())) {
                    continue;
                }
                JSONObject json = ManifestParser.readJson(zip);
                ArrayList pages = new ArrayList();
                JSONArray pageList = json.optJSONArray("pages");
                for (int i = 0; pageList != null && i < pageList.length(); i++) {
                    JSONObject page = pageList.getJSONObject(i);
                    pages.add(new ItemGroup(page.getDouble("width"), page.getDouble("height"), null, null, null, null, 60));
                }
                Document document = new Document(pages, json.optInt("dpi", 150), null, null, null, null,
                        ManifestParser.revisionOf(json), 0x3a0);
                document.title = json.optString("title", null);
                document.description = json.optString("description", null);
                document.landscape = json.optBoolean("landscape");
                return document;
            }
            throw new java.io.IOException("No manifest in note archive");
        } catch (Throwable thrown) {
            throw NoteDocumentIo.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Lets I/O exceptions pass through callers that declare none, as the Kotlin original did.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.storage;

import app.document.Document;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import manifest.ManifestParser;
import org.json.JSONObject;

/**
 * Reads and writes canvas files: zip archives whose "manifest.json" entry holds the document's
 * facts, its revision being the document's timestamp. The editor keeps one as canvasReader.
 */
public final class DocumentReader {
    public static final String MANIFEST = "manifest.json";

    /** The document in the archive, or null when it has no manifest. resourceDir is where its files belong. */
    public final Document read(InputStream input, File resourceDir) {
        try {
            ZipInputStream zip = new ZipInputStream(input);
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                if (MANIFEST.equals(entry.getName())) {
                    JSONObject json = ManifestParser.readJson(zip);
                    Document document = new Document(json.optInt("dpi", 150), json.optString("title", null), json.optString("customTitle", null),
                            json.optBoolean("hidden"), null, null, null, ManifestParser.revisionOf(json), 0x70);
                    document.id = json.optString("id", document.id);
                    return document;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Document readDocument(InputStream input, File resourceDir) {
        return read(input, resourceDir);
    }

    /** The manifest facts of a canvas file, read from its manifest entry's stream. */
    public final DocumentManifest readManifest(InputStream input) {
        try {
            return new DocumentManifest(ManifestParser.revisionOf(ManifestParser.readJson(input)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Writes the document as an archive into out, which stays open. */
    public static void write(DocumentReader reader, Document document, OutputStream out) {
        try {
            JSONObject json = new JSONObject();
            json.put("revision", document.timestamp);
            json.put("dpi", document.dpi);
            json.put("title", document.title);
            json.put("customTitle", document.customTitle);
            json.put("hidden", document.hidden);
            json.put("id", document.id);
            ZipOutputStream zip = new ZipOutputStream(out);
            zip.putNextEntry(new ZipEntry(MANIFEST));
            zip.write(json.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.finish();
            zip.flush();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void writeDocument(DocumentReader reader, Document document, OutputStream out) {
        write(reader, document, out);
    }

    // Lets I/O exceptions pass through callers that declare none, as the Kotlin original did.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

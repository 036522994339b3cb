package app.storage;

import app.document.Document;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import app.document.CanvasBackground;
import app.notes.model.Color2;
import app.notes.model.InkStroke;
import app.sync.NotebookSyncCodec;
import com.belvalin.core.model.PagePattern;
import manifest.ManifestParser;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes canvas files: zip archives whose "manifest.json" entry holds the document's
 * facts, its revision being the document's timestamp, with the board's background and its strokes (in the
 * stroke form of NotebookSyncCodec, at scale 1 and origin 0). The editor keeps one as canvasReader.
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
                    JSONObject background = json.optJSONObject("background");
                    if (background != null) {
                        document.background = new CanvasBackground(PagePattern.valueOf(background.getString("pattern")),
                                colorOf(background.optJSONArray("patternColor")), background.getDouble("spacing"), colorOf(background.optJSONArray("paperColor")));
                    }
                    JSONArray strokes = json.optJSONArray("strokes");
                    for (int i = 0; strokes != null && i < strokes.length(); i++) {
                        document.append(NotebookSyncCodec.parseStroke(strokes.getJSONObject(i), 1.0, 0.0, 0.0));
                    }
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
            CanvasBackground background = document.background;
            json.put("background", new JSONObject().put("pattern", background.pattern.name()).put("spacing", background.spacing)
                    .put("patternColor", arrayOf(background.patternColor)).put("paperColor", arrayOf(background.paperColor)));
            JSONArray strokes = new JSONArray();
            for (Object item : document.items) {
                if (item instanceof InkStroke) {
                    strokes.put(NotebookSyncCodec.INSTANCE.toJson((InkStroke) item, String.valueOf(strokes.length()), 1.0, 0.0, 0.0));
                }
            }
            json.put("strokes", strokes);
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

    private static Object arrayOf(Color2 color) {
        return color == null ? JSONObject.NULL : new JSONArray().put(color.red).put(color.green).put(color.blue).put(color.alpha);
    }

    private static Color2 colorOf(JSONArray rgba) {
        return rgba == null ? null : new Color2(rgba.optInt(0), rgba.optInt(1), rgba.optInt(2), rgba.optInt(3));
    }

    // Lets I/O exceptions pass through callers that declare none, as the Kotlin original did.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts a Document to and from a zip archive whose manifest entry is one JSON object and whose
 * image files sit beside it under the images folder. read walks every entry once, unpacking images
 * to temporary files in resourceDir and keeping the parsed manifest, then rebuilds the document
 * and its items from the manifest, matching each image item to its unpacked file by entry name.
 * write builds the same JSON while collecting the image files it refers to, then writes the
 * manifest entry followed by one entry per image, numbered in the order they were met. Checked
 * exceptions from either direction escape unchanged through sneakyThrow.
 */
package app.storage;

import app.document.Document;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import app.document.CanvasBackground;
import app.document.Waypoint;
import app.geometry.Rect2;
import app.notes.model.Color2;
import app.notes.model.ImageItem;
import app.notes.model.ImageSource;
import app.notes.model.InkStroke;
import app.notes.model.LessonItem;
import app.notes.model.PluginObject;
import app.ui.compose.NoteDocumentIo;
import app.sync.NotebookSyncCodec;
import com.belvalin.core.model.PagePattern;
import manifest.ManifestParser;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes canvas files: zip archives whose "manifest.json" entry holds the document's
 * facts, its revision being the document's timestamp, with the board's background, its waypoints and last view, and its items: strokes (in the
 * stroke form of NotebookSyncCodec, at scale 1 and origin 0), images (their files under "images/"), lesson blocks, text items and shapes (in NoteDocumentIo's records) and plugin objects. The editor keeps one as canvasReader.
 */
public final class DocumentReader {
    public static final String MANIFEST = "manifest.json";
    /** The folder of the archive that holds the board's images, each under its own entry. */
    public static final String IMAGES = "images/";

    /** The document in the archive, or null when it has no manifest. resourceDir is where its files belong. */
    public final Document read(InputStream input, File resourceDir) {
        // Any failure, including a malformed manifest or a missing required key, is rethrown as it
        // is, so a partly read document is never returned.
        try {
            // The zip stream is not closed here, so the input is left open for the caller to
            // close.
            ZipInputStream zip = new ZipInputStream(input);
            JSONObject json = null;
            java.util.HashMap<String, File> files = new java.util.HashMap<>();
            // Entries come in archive order, and images must be unpacked during this single pass
            // because a ZipInputStream cannot go back once later entries have been read.
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                if (MANIFEST.equals(entry.getName())) {
                    // readJson consumes the current entry's bytes; if an archive held two manifest
                    // entries, the later one would replace the earlier.
                    json = ManifestParser.readJson(zip);
                } else if (entry.getName().startsWith(IMAGES) && resourceDir != null) {
                    // an image goes to a file of its own in resourceDir, where the board's images are kept
                    resourceDir.mkdirs();
                    // A temporary-file name keeps two archives with the same entry names from
                    // overwriting each other's images: for entry images/2_a.png the file gets the
                    // prefix img, a generated part and the suffix _2_a.png.
                    File file = File.createTempFile("img", "_" + new File(entry.getName()).getName(), resourceDir);
                    java.nio.file.Files.copy(zip, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    // Keyed by the full entry name, the same string an image item carries under
                    // entry; with resourceDir null nothing is unpacked, so every image item is
                    // dropped later.
                    files.put(entry.getName(), file);
                }
            }
            // An archive without a manifest entry is not a canvas, and the caller learns this from
            // null rather than from an exception.
            if (json == null) {
                return null;
            }
            ArrayList waypoints = new ArrayList();
            JSONArray saved = json.optJSONArray("waypoints");
            // The null check in the loop condition lets a manifest without waypoints give an empty
            // list.
            for (int i = 0; saved != null && i < saved.length(); i++) {
                waypoints.add(waypointOf(saved.getJSONObject(i)));
            }
            JSONObject view = json.optJSONObject("view");
            // A missing dpi defaults to 150, and a missing view leaves the document with no last
            // view.
            Document document = new Document(json.optInt("dpi", 150), json.optString("title", null), json.optString("customTitle", null),
                    json.optBoolean("hidden"), null, waypoints, view == null ? null : waypointOf(view), ManifestParser.revisionOf(json), 0x10);
            // The id the constructor chose stays when the manifest carries none.
            document.id = json.optString("id", document.id);
            JSONObject background = json.optJSONObject("background");
            if (background != null) {
                // An unknown pattern name makes valueOf throw, which fails the whole read; missing
                // colour arrays become null colours.
                document.background = new CanvasBackground(PagePattern.valueOf(background.getString("pattern")),
                        colorOf(background.optJSONArray("patternColor")), background.getDouble("spacing"), colorOf(background.optJSONArray("paperColor")));
            }
            JSONArray items = json.optJSONArray("items");
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                String type = item.optString("type");
                // Strokes are decoded at scale 1 and origin 0, the same arguments write hands to
                // toJson, so their coordinates come back unchanged.
                if ("stroke".equals(type)) {
                    document.append(NotebookSyncCodec.parseStroke(item, 1.0, 0.0, 0.0));
                } else if ("image".equals(type) && files.containsKey(item.getString("entry"))) {
                    document.append(new ImageItem(new ImageSource(files.get(item.getString("entry")), item.getInt("width"), item.getInt("height")),
                            rectOf(item), item.optInt("z"), item.optDouble("angle")));
                } else if ("lesson".equals(type)) {
                    ArrayList annotations = new ArrayList();
                    JSONArray strokes = item.getJSONArray("annotations");
                    for (int j = 0; j < strokes.length(); j++) {
                        // A lesson's own strokes use the same stroke form, scale and origin as the
                        // board's strokes.
                        annotations.add(NotebookSyncCodec.parseStroke(strokes.getJSONObject(j), 1.0, 0.0, 0.0));
                    }
                    LessonItem lesson = new LessonItem(item.getString("title"), item.getString("html"), rectOf(item), annotations, null, 0x40);
                    // collapsed reads as false when the key is absent.
                    lesson.collapsed = item.optBoolean("collapsed");
                    document.append(lesson);
                } else if ("text".equals(type) || "shape".equals(type)) {
                    document.append(NoteDocumentIo.readItem(item));
                } else if ("plugin".equals(type)) {
                    // Items of any other type are ignored, so an unknown item type does not stop
                    // the read.
                    document.append(new PluginObject(item.getString("json")));
                }
            }
            return document;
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
            // Only the revision is taken from the manifest; input must supply the manifest entry's
            // bytes, not the whole archive.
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
            json.put("hidden", document.changed);
            json.put("id", document.id);
            CanvasBackground background = document.background;
            // background is used without a null check, so a document must have one before it is
            // written; null colours are stored as JSON null and read back as null through colorOf.
            json.put("background", new JSONObject().put("pattern", background.pattern.name()).put("spacing", background.spacing)
                    .put("patternColor", arrayOf(background.patternColor)).put("paperColor", arrayOf(background.paperColor)));
            // the saved views the user named, and the view the board was left at (CanvasController opens it there)
            JSONArray waypoints = new JSONArray();
            // The waypoint list is iterated untyped and each element is cast, so it must hold only
            // Waypoint objects.
            for (Object waypoint : document.waypoints) {
                waypoints.put(waypointJson((Waypoint) waypoint));
            }
            json.put("waypoints", waypoints);
            // The view key is left out when there is no last view, which read turns back into
            // null.
            if (document.extra != null) {
                json.put("view", waypointJson(document.extra));
            }
            JSONArray items = new JSONArray();
            ArrayList<File> images = new ArrayList<>();
            for (Object item : document.items) {
                if (item instanceof InkStroke) {
                    // Each stroke's id is the items array's length at that moment, that is its
                    // position among all written items: the third item written gets id 2 whatever
                    // the kinds before it.
                    items.put(NotebookSyncCodec.INSTANCE.toJson((InkStroke) item, String.valueOf(items.length()), 1.0, 0.0, 0.0).put("type", "stroke"));
                } else if (item instanceof ImageItem && ((ImageItem) item).source.file.isFile()) {
                    ImageItem image = (ImageItem) item;
                    images.add(image.source.file);
                    // Images are numbered from 1 in the order met, so two files both named a.png
                    // become images/1_a.png and images/2_a.png; the entry loop below must build
                    // the very same names.
                    items.put(rectJson(image.bounds).put("type", "image").put("entry", IMAGES + images.size() + "_" + image.source.file.getName())
                            .put("width", image.source.width).put("height", image.source.height).put("z", image.zOrder).put("angle", image.angle));
                } else if (item instanceof LessonItem) {
                    LessonItem lesson = (LessonItem) item;
                    JSONArray annotations = new JSONArray();
                    for (Object stroke : lesson.annotations) {
                        annotations.put(NotebookSyncCodec.INSTANCE.toJson((InkStroke) stroke, String.valueOf(annotations.length()), 1.0, 0.0, 0.0));
                    }
                    items.put(rectJson(lesson.rect).put("type", "lesson").put("title", lesson.title).put("html", lesson.html)
                            .put("collapsed", lesson.collapsed).put("annotations", annotations));
                } else if (item instanceof PluginObject) {
                    items.put(new JSONObject().put("type", "plugin").put("json", ((PluginObject) item).toJson()));
                } else if (NoteDocumentIo.itemJson(item) != null) {
                    items.put(NoteDocumentIo.itemJson(item));
                }
            }
            json.put("items", items);
            // The manifest is written first, then the images in the same order as the numbers in
            // their entry names.
            ZipOutputStream zip = new ZipOutputStream(out);
            zip.putNextEntry(new ZipEntry(MANIFEST));
            zip.write(json.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            for (int i = 0; i < images.size(); i++) {
                zip.putNextEntry(new ZipEntry(IMAGES + (i + 1) + "_" + images.get(i).getName()));
                java.nio.file.Files.copy(images.get(i).toPath(), zip);
                zip.closeEntry();
            }
            // finish writes the zip's closing directory without closing out, which the caller
            // still owns.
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
        // A null colour becomes JSON null rather than an absent key; the array order is red,
        // green, blue, alpha.
        return color == null ? JSONObject.NULL : new JSONArray().put(color.red).put(color.green).put(color.blue).put(color.alpha);
    }

    private static JSONObject rectJson(Rect2 rect) throws org.json.JSONException {
        return new JSONObject().put("x", rect.x).put("y", rect.y).put("w", rect.width).put("h", rect.height);
    }

    private static Rect2 rectOf(JSONObject json) throws org.json.JSONException {
        // All four rect keys are required; a missing one throws and fails the read.
        return new Rect2(json.getDouble("x"), json.getDouble("y"), json.getDouble("w"), json.getDouble("h"));
    }

    private static JSONObject waypointJson(Waypoint waypoint) throws org.json.JSONException {
        return new JSONObject().put("name", waypoint.name).put("cx", waypoint.cx).put("cy", waypoint.cy).put("zoom", waypoint.zoom);
    }

    private static Waypoint waypointOf(JSONObject json) throws org.json.JSONException {
        // All four waypoint keys are required on read, for saved waypoints and the last view
        // alike.
        return new Waypoint(json.getString("name"), json.getDouble("cx"), json.getDouble("cy"), json.getDouble("zoom"));
    }

    private static Color2 colorOf(JSONArray rgba) {
        // Missing components read as 0, so a three-value array gives alpha 0.
        return rgba == null ? null : new Color2(rgba.optInt(0), rgba.optInt(1), rgba.optInt(2), rgba.optInt(3));
    }

    // Lets I/O exceptions pass through callers that declare none, as the Kotlin original did.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown as it is, checked or not;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the method end there.
        throw (T) thrown;
    }
}

package app.ui.compose;

import app.geometry.Point2;
import app.notes.model.Bookmark;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import app.notes.model.ShapeElement;
import app.notes.model.TextItem;
import app.pdf.PdfUtils;
import app.sync.NotebookSyncCodec;
import com.belvalin.core.tools.ShapeKind;
import fonts.FontFace;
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
    /** The archive entry that holds the PDF a note's pages are drawn over. */
    public static final String PDF_ENTRY = "document.pdf";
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
     * facts (its revision being its modified time, the dpi, titles, changed flag, bookmarks), each page's size, the
     * PDF page it is drawn over ("pdfPage") and the
 * lesson blocks (under "items", as the lesson library reads them),
     * then one "pages/N.json" entry per page with its content in the account sync's page form (NotebookSyncCodec.exportPage:
     * strokes and lesson items), plus the page's text items and shapes, which that form leaves out, under "items".
     * A note over a PDF (its document's file) keeps the PDF as the stored entry PDF_ENTRY (RenderUtils.writeStoredEntry),
     * which stops with an ExportCancelledException once stopCheck answers true; progress is not read.
     */
    public final void writeZipArchive(Document document, OutputStream out, Object progress, Object stopCheck) {
        try {
            JSONObject json = new JSONObject();
            json.put("revision", document.modifiedTime);
            json.put("dpi", document.dpi);
            json.put("title", document.title);
            json.put("description", document.description);
            json.put("landscape", document.changed);
            JSONArray pages = new JSONArray();
            for (Object item : document.pages) {
                ItemGroup page = (ItemGroup) item;
                pages.put(writeLook(page, new JSONObject().put("width", page.width).put("height", page.height)
                        .putOpt("pdfPage", page.columns)));
            }
            json.put("pages", pages);
            // the lesson blocks, listed where the lesson library reads a saved note's tools (NoteEditor.readPagesFromStream)
            JSONArray lessons = new JSONArray();
            for (Object item : document.pages) {
                for (Object element : ((ItemGroup) item).items) {
                    if (element instanceof LessonItem) {
                        LessonItem lesson = (LessonItem) element;
                        lessons.put(new JSONObject().put("title", lesson.title).put("html", lesson.html).put("x", lesson.rect.x)
                                .put("y", lesson.rect.y).put("width", lesson.rect.width).put("height", lesson.rect.height));
                    }
                }
            }
            json.put("items", lessons);
            JSONArray bookmarks = new JSONArray();
            for (Object item : document.bookmarks) {
                bookmarks.put(new JSONObject().put("pageIndex", ((Bookmark) item).pageIndex).put("title", ((Bookmark) item).title));
            }
            json.put("bookmarks", bookmarks);
            ZipOutputStream zip = new ZipOutputStream(out);
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(json.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            for (int i = 0; i < document.pages.size(); i++) {
                ItemGroup page = (ItemGroup) document.pages.get(i);
                // exportPage scales a page larger than 2400 × 3000 down and pads a small one; the page keeps its
                // size through the manifest and its items their place through the sourceScale it records.
                JSONObject content = NotebookSyncCodec.INSTANCE.exportPage(page.items, page.width, page.height, i, null,
                        page.style == null ? null : page.style.pattern, 0.0, 0.0);
                JSONArray others = new JSONArray();
                for (Object item : page.items) {
                    JSONObject record = itemJson(item);
                    if (record != null) {
                        others.put(record);
                    }
                }
                zip.putNextEntry(new ZipEntry("pages/" + i + ".json"));
                zip.write(content.put("items", others).toString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            if (document.file != null) {
                app.render2.RenderUtils.INSTANCE.writeStoredEntry(zip, PDF_ENTRY, document.file, stopCheck == null
                        ? () -> false : (kotlin.jvm.functions.Function0<Boolean>) stopCheck);
            }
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
     * Reads a note archive written by writeZipArchive back into a note with its pages and their content; throws when
     * the stream holds no manifest. cacheDir and tempDir are where the note's files belong, mode how the import was
     * asked for; a note's PDF (PDF_ENTRY) is unpacked into a new file in tempDir (else cacheDir), which becomes the note's
     * file, and each page is drawn over the PDF page its manifest entry names. A page's colours,
     * spacing and margins come from its manifest entry. What the page form doesn't carry comes back empty: images and
     * plugin objects, a lesson's
     * viewport and collapsed state, a lesson that reaches past its page; strokes and lessons come first on a page,
     * then its texts and shapes. The page form's limits hold here too: a page of over 20,000 strokes or 500,000
     * points does not open.
     */
    public final Document unpack(InputStream input, File cacheDir, File tempDir, Object mode) {
        try {
            ZipInputStream zip = new ZipInputStream(input);
            JSONObject json = null;
            java.util.Map<String, JSONObject> contents = new java.util.HashMap<>();
            File pdf = null;
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                if ("manifest.json".equals(entry.getName())) {
                    json = ManifestParser.readJson(zip);
                } else if (entry.getName().startsWith("pages/")) {
                    contents.put(entry.getName(), ManifestParser.readJson(zip));
                } else if (PDF_ENTRY.equals(entry.getName())) {
                    File dir = tempDir != null ? tempDir : cacheDir;
                    if (dir != null) {
                        dir.mkdirs();
                    }
                    pdf = File.createTempFile("note", ".pdf", dir);
                    java.nio.file.Files.copy(zip, pdf.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
            if (json == null) {
                throw new java.io.IOException("No manifest in note archive");
            }
            ArrayList pages = new ArrayList();
            JSONArray pageList = json.optJSONArray("pages");
            for (int i = 0; pageList != null && i < pageList.length(); i++) {
                JSONObject page = pageList.getJSONObject(i);
                ItemGroup group = new ItemGroup(page.getDouble("width"), page.getDouble("height"), null,
                        page.has("pdfPage") ? page.getInt("pdfPage") : null, null, null, 52);
                pages.add(group);
                JSONObject content = contents.get("pages/" + i + ".json");
                if (content != null) {
                    // The codec reads a notebook of pages into a note's pages; each page goes in alone, as page 0 of a
                    // note holding only it, so any number of pages can be read.
                    content.put("sourcePage", 0);
                    JSONObject notebook = new JSONObject(content.toString())
                            .put("book", new JSONObject().put("index", 0).put("pages", new JSONArray().put(content)));
                    NotebookSyncCodec.INSTANCE.applyNotebookPages(new Document(new ArrayList(java.util.List.of(group)), 0, null,
                            null, null, null, null, 0x1a0), new JSONObject().put("format", "paperlab-account-notebook")
                            .put("version", 1).put("notebook", notebook));
                    JSONArray others = content.optJSONArray("items");
                    for (int k = 0; others != null && k < others.length(); k++) {
                        group.items.add(readItem(others.getJSONObject(k)));
                    }
                }
                readLook(page, group);
            }
            Document document = new Document(pages, json.optInt("dpi", 150), pdf, null, null, null,
                    ManifestParser.revisionOf(json), 0x380);
            document.title = json.optString("title", null);
            document.description = json.optString("description", null);
            document.changed = json.optBoolean("landscape");
            JSONArray bookmarks = json.optJSONArray("bookmarks");
            for (int i = 0; bookmarks != null && i < bookmarks.length(); i++) {
                Bookmark bookmark = new Bookmark();
                bookmark.pageIndex = bookmarks.getJSONObject(i).getInt("pageIndex");
                bookmark.title = bookmarks.getJSONObject(i).optString("title", null);
                document.bookmarks.add(bookmark);
            }
            return document;
        } catch (Throwable thrown) {
            throw NoteDocumentIo.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /** Puts a page's paper colour, pattern colour, spacing and margins (those it sets) into its manifest entry. */
    private static JSONObject writeLook(ItemGroup page, JSONObject entry) throws org.json.JSONException {
        if (page.style != null) {
            entry.putOpt("pageColor", page.style.pageColor == null ? null : page.style.pageColor.toArgb())
                    .putOpt("patternColor", page.style.patternColor == null ? null : page.style.patternColor.toArgb())
                    .putOpt("spacing", page.style.spacing);
        }
        if (page.margins != null) {
            entry.putOpt("marginLeft", page.margins.left).putOpt("marginTop", page.margins.top)
                    .putOpt("marginRight", page.margins.right).putOpt("marginBottom", page.margins.bottom);
        }
        return entry;
    }

    /** Gives a read page the colours, spacing and margins its manifest entry holds, beside the pattern its content set. */
    private static void readLook(JSONObject entry, ItemGroup page) {
        app.notes.model.PageStyle style = page.style;
        page.style = new app.notes.model.PageStyle(colorOf(entry, "pageColor"), style == null ? null : style.pattern,
                colorOf(entry, "patternColor"), entry.has("spacing") ? entry.optDouble("spacing") : null);
        page.margins = new app.notes.model.PageMargins(numberOf(entry, "marginLeft"), numberOf(entry, "marginTop"),
                numberOf(entry, "marginRight"), numberOf(entry, "marginBottom"));
    }

    private static app.notes.model.Color2 colorOf(JSONObject entry, String key) {
        if (!entry.has(key)) {
            return null;
        }
        int argb = entry.optInt(key);
        return new app.notes.model.Color2(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24);
    }

    private static Double numberOf(JSONObject entry, String key) {
        return entry.has(key) ? entry.optDouble(key) : null;
    }

    /** A text item or shape as a record under a page's "items" (also a board's), or null for other items. */
    public static JSONObject itemJson(Object item) throws org.json.JSONException {
        if (item instanceof TextItem) {
            TextItem text = (TextItem) item;
            return new JSONObject().put("type", "text").put("x", text.pos.x).put("y", text.pos.y)
                    .put("width", text.width).put("height", text.height).put("text", text.text)
                    .put("color", text.color.toArgb()).put("pointSize", text.pointSize).put("face", text.face.name);
        } else if (item instanceof ShapeElement) {
            ShapeElement shape = (ShapeElement) item;
            JSONArray points = new JSONArray();
            for (int p = 0; shape.points != null && p < shape.points.size(); p++) {
                points.put(shape.points.get(p).x).put(shape.points.get(p).y);
            }
            return new JSONObject().put("type", "shape").put("kind", shape.kind.name())
                    .put("x1", shape.start.x).put("y1", shape.start.y).put("x2", shape.end.x).put("y2", shape.end.y)
                    .put("color", shape.strokeRgba.toArgb()).put("width", shape.strokeWidth)
                    .put("fill", shape.fill == null ? null : shape.fill.toArgb()).put("highlighted", shape.highlighted)
                    .put("intensity", shape.intensity).put("points", shape.points == null ? null : points)
                    .put("dashed", shape.dashed).put("dashLength", shape.dashLength).put("gapLength", shape.gapLength);
        }
        return null;
    }

    /** A text item or shape as writeZipArchive wrote it under a page's "items". */
    public static CanvasItem readItem(JSONObject item) throws org.json.JSONException {
        if ("text".equals(item.getString("type"))) {
            return new TextItem(new Point2(item.getDouble("x"), item.getDouble("y")), item.getDouble("width"),
                    item.getDouble("height"), item.getString("text"), color(item.getInt("color")), item.getDouble("pointSize"),
                    new FontFace(item.getString("face")), new PdfUtils());
        }
        JSONArray coordinates = item.optJSONArray("points");
        ArrayList points = coordinates == null ? null : new ArrayList();
        for (int p = 0; coordinates != null && p < coordinates.length(); p += 2) {
            points.add(new Point2(coordinates.getDouble(p), coordinates.getDouble(p + 1)));
        }
        return new ShapeElement(ShapeKind.valueOf(item.getString("kind")), new Point2(item.getDouble("x1"), item.getDouble("y1")),
                new Point2(item.getDouble("x2"), item.getDouble("y2")), color(item.getInt("color")), item.getDouble("width"),
                item.has("fill") ? color(item.getInt("fill")) : null, item.getBoolean("highlighted"), item.getDouble("intensity"),
                points, item.getBoolean("dashed"),
                item.getDouble("dashLength"), item.getDouble("gapLength"));
    }

    private static Color2 color(int argb) {
        return new Color2((argb >> 16) & 0xff, (argb >> 8) & 0xff, argb & 0xff, (argb >>> 24));
    }

    // Lets I/O exceptions pass through callers that declare none, as the Kotlin original did.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

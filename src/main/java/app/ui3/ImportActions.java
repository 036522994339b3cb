/*
 * Handles content returned by document pickers, with mode choosing the handler. Mode 0 imports a
 * syntax theme, mode 1 installs a font file, and any other mode reads every URI in a list and
 * passes its bytes to the editor. Each handler reads the whole stream through the content resolver
 * and turns any exception into a failure value instead of letting it escape. Outcomes are reported
 * through the editor's setClipboardText. The font handler reads the family name from the font's
 * own name table, sanitizes and checks it, builds a Typeface to validate the file, then registers
 * it in FontRegistry.
 */
package app.ui3;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import app.editor2.NoteEditor;
import app.pdf.FontFile;
import app.pdf.FontRegistry;
import app.util.CloseHelper;
import app.util.GraphicsUtils;
import app.collections.CollectionUtils;
import com.belvalin.core.text.SyntaxTheme;
import files.FileUtils;
import fonts.FontFace;
import T2.Function1;
import a.ResultFactory;
import F2.Failure;
import F2.Result;
import kotlin.Unit;
import app.settings.ChatSession;
import kotlin.text.Charsets;
import app.text.StringUtils;
import theme.ThemeParser;

public final class ImportActions implements Function1 {
    /**
     * Picks the handler in invoke: 0 for a theme, 1 for a font, and anything else for a list
     * import.
     */
    public final int mode;
    public final ContentResolver resolver;
    public final NoteEditor editor;
    public final Context context;

    /**
     * Mode comes last here although it is the first field.
     */
    public ImportActions(ContentResolver contentResolver, NoteEditor noteEditor, Context context, int i) {
        this.mode = i;
        this.resolver = contentResolver;
        this.editor = noteEditor;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                ContentResolver resolver = this.resolver;
                NoteEditor noteEditor = this.editor;
                Context context = this.context;
                Uri uri = (Uri) arg;
                Unit unit = Unit.INSTANCE;
                // A null URI returns at once with no message.
                if (uri != null) {
                    Object readResult;
                    try {
                        InputStream openInputStream = resolver.openInputStream(uri);
                        if (openInputStream == null) {
                            readResult = null;
                        } else {
                            byte[] read;
                            // The stream is closed on both paths. On a read error, closeFinally
                            // closes it with the error attached and the error is rethrown to the
                            // outer catch. On success it is closed explicitly.
                            try {
                                read = GraphicsUtils.readAllBytes(openInputStream);
                            } catch (Throwable t) {
                                CloseHelper.closeFinally(openInputStream, t);
                                throw t;
                            }
                            openInputStream.close();
                            readResult = read;
                        }
                    } catch (Throwable t) {
                        // Failures from opening, reading or closing all become a failure value,
                        // which the next line maps to null just like a resolver that returned no
                        // stream.
                        readResult = ResultFactory.createFailure(t);
                    }
                    byte[] bytes = (byte[]) (readResult instanceof Failure ? null : readResult);
                    if (bytes != null) {
                        final String displayName = WorkspaceScreenKt.getDisplayName(resolver, uri);
                        final Context context2 = noteEditor.context;
                        // The bytes are decoded as UTF-8 before parsing; a null theme means the
                        // text did not parse, and nothing is written.
                        final SyntaxTheme theme = ThemeParser.parse(new String(bytes, Charsets.UTF_8));
                        if (theme == null) {
                            noteEditor.setClipboardText(context2.getString(R.string.theme_invalid));
                        } else {
                            final File themeDir = new File(context2.getFilesDir(), "theme");
                            themeDir.mkdirs();
                            // The theme always goes to the same path under the app's files
                            // directory, so each import overwrites the previous one.
                            final File file = new File(themeDir, "code.toml");
                            Object writeResult;
                            try {
                                FileUtils.writeBytes(file, bytes);
                                writeResult = unit;
                            } catch (Throwable t) {
                                writeResult = ResultFactory.createFailure(t);
                            }
                            // Editor state changes only after the write succeeds; if the write
                            // fails, the previously loaded theme stays in effect.
                            if (Result.exceptionOrNull(writeResult) != null) {
                                noteEditor.setClipboardText(context2.getString(R.string.theme_save_failed));
                            } else {
                                noteEditor.loadedText = theme;
                                // ChatSession.copy builds a new session from the current one,
                                // passing the saved file's path and the picker's display name
                                // among its arguments, and applyToAll then applies that session.
                                noteEditor.applyToAll(ChatSession.copy(noteEditor.getDocumentState().session, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, 0.0, 0.0, false, null, false,
                                        null, false, null, null, null, null, null, null, 0.0, false, false, 0,
                                        false, 0, 0, false, null, file.getPath(), displayName, null, null, false, false,
                                        null, false, false, false, false, null, null, false, 0, false, false, false,
                                        false, -1, 1073735679));
                                noteEditor.markDirty(true);
                                // The editor is marked dirty and redrawn so the new theme shows
                                // without further input.
                                noteEditor.invalidateView();
                                noteEditor.setClipboardText(context2.getString(R.string.theme_imported));
                            }
                        }
                    } else {
                        noteEditor.setClipboardText(context.getString(R.string.import_done));
                    }
                }
                return unit;
            }
            case 1: {
                ContentResolver resolver2 = this.resolver;
                NoteEditor noteEditor2 = this.editor;
                Context context3 = this.context;
                Uri uri3 = (Uri) arg;
                if (uri3 != null) {
                    Object readResult;
                    try {
                        InputStream openInputStream = resolver2.openInputStream(uri3);
                        if (openInputStream == null) {
                            readResult = null;
                        } else {
                            byte[] read;
                            try {
                                read = GraphicsUtils.readAllBytes(openInputStream);
                            } catch (Throwable t) {
                                CloseHelper.closeFinally(openInputStream, t);
                                throw t;
                            }
                            openInputStream.close();
                            readResult = read;
                        }
                    } catch (Throwable t) {
                        readResult = ResultFactory.createFailure(t);
                    }
                    byte[] bytes = (byte[]) (readResult instanceof Failure ? null : readResult);
                    if (bytes != null) {
                        final String displayName2 = WorkspaceScreenKt.getDisplayName(resolver2, uri3);
                        final Context context4 = noteEditor2.context;
                        final File fontsDir = FontRegistry.fontDir;
                        Object o;
                        // Without a font directory, installation fails with a localized message
                        // and no file is touched.
                        if (fontsDir == null) {
                            o = ResultFactory.createFailure(new IllegalStateException(context4.getString(R.string.font_dir_unavailable)));
                        } else {
                            String baseName;
                            if (displayName2 != null) {
                                // The display name without its last extension, trimmed, is the
                                // fallback when the font names no family; for example " My
                                // Font.ttf" becomes "My Font". A missing display name gives an
                                // empty fallback, which fails later as a missing name.
                                baseName = StringUtils.trim(StringUtils.substringBeforeLast(displayName2, '.', displayName2)).toString();
                            } else {
                                baseName = null;
                            }
                            final String fallbackName = baseName == null ? "" : baseName;
                            Object nameResult;
                            try {
                                // Font tables are big-endian. Any read past the buffer end throws,
                                // which makes the whole parse a failure, and the file-derived name
                                // is used instead.
                                final ByteBuffer order = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN);
                                // A 'ttcf' collection header points at the offset table of its first font
                                int tableDirectory;
                                if (order.getInt(0) == 1953784678) {
                                    // A single font starts its offset table at 0; for a
                                    // collection, the int at offset 12 gives the first font's
                                    // offset table.
                                    tableDirectory = order.getInt(12);
                                } else {
                                    tableDirectory = 0;
                                }
                                // numTables sits 4 bytes into the offset table. Table records
                                // start 12 bytes in and are 16 bytes each, with the tag at +0 and
                                // the table offset at +8; for example, with tableDirectory 0,
                                // record 2 is at 12 + 32 = 44.
                                final int numTables = order.getShort(tableDirectory + 4) & 0xffff;
                                int nameTable = -1;
                                for (int i = 0; i < numTables; i++) {
                                    final int record = i * 16 + (tableDirectory + 12);
                                    // 'name' table tag
                                    if (order.getInt(record) == 1851878757) {
                                        nameTable = order.getInt(record + 8);
                                        break;
                                    }
                                }
                                String bestName = null;
                                // Name table layout read here: the record count is at +2 and the
                                // string storage offset at +4. Twelve-byte records start at +6,
                                // holding platform at +0, name id at +6, length at +8 and the
                                // string offset at +10, relative to the storage start.
                                if (nameTable >= 0) {
                                    final int count = order.getShort(nameTable + 2) & 0xffff;
                                    final int stringsStart = (order.getShort(nameTable + 4) & 0xffff) + nameTable;
                                    int bestScore = -1;
                                    for (int i = 0; i < count; i++) {
                                        final int record = i * 12 + (nameTable + 6);
                                        final int platformId = order.getShort(record) & 0xffff;
                                        final int nameId = order.getShort(record + 6) & 0xffff;
                                        // Typographic family (16) or font family (1)
                                        if (nameId == 16 || nameId == 1) {
                                            final int length = order.getShort(record + 8) & 0xffff;
                                            final int start = (order.getShort(record + 10) & 0xffff) + stringsStart;
                                            // Entries of zero length or running past the end of
                                            // the file are skipped instead of failing the parse.
                                            if (start + length <= bytes.length && length != 0) {
                                                String value;
                                                // Platform 1 strings are decoded as ISO-8859-1,
                                                // platforms 0 and 3 as UTF-16BE, and entries on
                                                // other platforms are skipped.
                                                if (platformId == 1) {
                                                    value = new String(bytes, start, length, Charsets.ISO_8859_1);
                                                } else if (platformId == 0 || platformId == 3) {
                                                    value = new String(bytes, start, length, Charsets.UTF_16BE);
                                                } else {
                                                    continue;
                                                }
                                                // Prefer typographic family names and Windows platform entries
                                                final int score = (nameId == 16 ? 2 : 0) + (platformId == 3 ? 1 : 0);
                                                if (score > bestScore && !StringUtils.isBlank(value)) {
                                                    bestScore = score;
                                                    bestName = value;
                                                }
                                            }
                                        }
                                    }
                                }
                                nameResult = bestName;
                            } catch (Throwable t) {
                                nameResult = ResultFactory.createFailure(t);
                            }
                            final String parsedName = (String) (nameResult instanceof Failure ? null : nameResult);
                            // A failed parse and a font with no usable family entry both fall back
                            // to the name taken from the file.
                            final String rawName = parsedName == null ? fallbackName : parsedName;
                            final Pattern pattern = Pattern.compile("[/\\\\\\x00-\\x1f]");
                            // Slashes, backslashes and control characters become spaces, because
                            // the name later becomes part of a file name.
                            final String replaceAll = pattern.matcher(rawName).replaceAll(" ");
                            final Pattern pattern1 = Pattern.compile("\\s+");
                            final String collapsed = pattern1.matcher(replaceAll).replaceAll(" ");
                            // The name is trimmed, cut to 64 characters, then trimmed again so the
                            // cut cannot leave an edge space; for example, "  Foo\Bar  " becomes
                            // "Foo Bar".
                            String s3 = StringUtils.trim(StringUtils.take(64, StringUtils.trim(collapsed).toString())).toString();
                            // A name left empty after cleaning counts as missing.
                            if (s3.length() == 0) {
                                s3 = null;
                            }
                            if (s3 == null) {
                                o = ResultFactory.createFailure(new IllegalArgumentException(context4.getString(R.string.font_name_missing)));
                            } else {
                                final List reserved = CollectionUtils.listOf(new String[] { "sans", "serif", "mono", "hand", "default" });
                                final String lowerName = s3.toLowerCase(Locale.ROOT);
                                // The name is refused when it matches a reserved generic name
                                // ignoring case, or exactly matches a built-in font key; the
                                // failure message includes the name.
                                if (!reserved.contains(lowerName) && !FontRegistry.builtInFonts.containsKey(s3)) {
                                    fontsDir.mkdirs();
                                    // The bytes first go to a fixed temporary file, because
                                    // Typeface.Builder is given a File here; the file only takes
                                    // its final name after it builds.
                                    final File tempLocation = new File(fontsDir, ".import.tmp");
                                    Object typefaceResult;
                                    try {
                                        FileUtils.writeBytes(tempLocation, bytes);
                                        typefaceResult = new Typeface.Builder(tempLocation).build();
                                    } catch (Throwable t) {
                                        typefaceResult = ResultFactory.createFailure(t);
                                    }
                                    final Typeface typeface = (Typeface) (typefaceResult instanceof Failure ? null : typefaceResult);
                                    // If the temporary file cannot be written or the typeface
                                    // cannot be built, the temporary file is removed and nothing
                                    // is registered.
                                    if (typeface == null) {
                                        tempLocation.delete();
                                        o = ResultFactory.createFailure(new IllegalArgumentException(context4.getString(R.string.font_invalid)));
                                    } else {
                                        final Paint paint = new Paint();
                                        paint.setTypeface(typeface);
                                        // Each of six sample characters is measured at text size
                                        // 100, so the 0.5 tolerance below is half a unit at that
                                        // size.
                                        paint.setTextSize(100.0f);
                                        final ArrayList widths = new ArrayList<>(6);
                                        for (int i = 0; i < 6; i++) {
                                            widths.add(Float.valueOf(paint.measureText(String.valueOf("ilWM. ".charAt(i)))));
                                        }
                                        // Monospaced when every sample glyph has about the same advance width
                                        boolean monospace = true;
                                        for (int i = 0; i < widths.size(); i++) {
                                            final float floatValue = ((Number) widths.get(i)).floatValue();
                                            // Every width is compared with the first one. For
                                            // example, widths of 60, 60 and 60.3 keep the font
                                            // monospace, while 28 for "i" against 94 for "W" marks
                                            // it proportional.
                                            if (!(Math.abs(floatValue - ((Number) widths.get(0)).floatValue()) < 0.5f)) {
                                                monospace = false;
                                                break;
                                            }
                                        }
                                        final ConcurrentHashMap lock = FontRegistry.importedFonts;
                                        // The entry already registered under this name is read
                                        // before the new file replaces it.
                                        final FontFile fontFile = (FontFile) lock.get(s3);
                                        // The suffix records the monospace check in the file name:
                                        // "Foo" becomes Foo.mono.ttf or Foo.ttf.
                                        final File file2 = new File(fontsDir, s3.concat(monospace ? ".mono.ttf" : ".ttf"));
                                        try {
                                            // A rename is tried first; if it fails, the bytes are
                                            // written to the final path and the temporary file is
                                            // removed.
                                            if (!tempLocation.renameTo(file2)) {
                                                FileUtils.writeBytes(file2, bytes);
                                                tempLocation.delete();
                                            }
                                            // A previous import under the same name is deleted once
                                            // the new file is in place, because its suffix
                                            // (.mono.ttf or .ttf) may differ from the new file's.
                                            if (fontFile != null && !fontFile.file.equals(file2)) {
                                                fontFile.file.delete();
                                            }
                                            final FontFace fontFace = new FontFace(s3);
                                            lock.put(s3, new FontFile(fontFace, file2, monospace));
                                            // The typeface cache is cleared on every successful
                                            // install, not only when a font is replaced.
                                            FontRegistry.typefaceCache.clear();
                                            o = fontFace;
                                        } catch (Throwable t) {
                                            // An error here leaves the registry unchanged when it
                                            // happens before put, and the temporary file is
                                            // removed in either case.
                                            tempLocation.delete();
                                            o = ResultFactory.createFailure(t);
                                        }
                                    }
                                } else {
                                    o = ResultFactory.createFailure(new IllegalArgumentException(context4.getString(R.string.font_load_failed, s3)));
                                }
                            }
                        }
                        if (!(o instanceof Failure)) {
                            final FontFace installed = (FontFace) o;
                            // On success the message names the installed face; on failure the
                            // exception's message is shown, or a generic string when it has none.
                            noteEditor2.setClipboardText(noteEditor2.context.getString(R.string.font_installed, new Object[] { installed.name }));
                        }
                        final Throwable a4 = Result.exceptionOrNull(o);
                        if (a4 != null) {
                            String message = a4.getMessage();
                            if (message == null) {
                                message = noteEditor2.context.getString(R.string.plugin_install_failed);
                            }
                            noteEditor2.setClipboardText(message);
                        }
                        // resetDocument runs after success and after failure alike, whenever the
                        // bytes were read.
                        noteEditor2.resetDocument();
                    } else {
                        noteEditor2.setClipboardText(context3.getString(R.string.import_done));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ContentResolver resolver3 = this.resolver;
                NoteEditor noteEditor3 = this.editor;
                Context context5 = this.context;
                // The argument is a list of URIs, each handled separately: a failed read shows a
                // message and the loop continues with the next one.
                Iterable uris = (List) arg;
                Unit unit = Unit.INSTANCE;
                for (Uri uri : (Iterable<Uri>) uris) {
                    Object readResult;
                    try {
                        InputStream openInputStream = resolver3.openInputStream(uri);
                        if (openInputStream == null) {
                            readResult = null;
                        } else {
                            try {
                                // importContent runs while the stream is still open, so an
                                // exception it throws is handled exactly like a read failure.
                                noteEditor3.importContent(GraphicsUtils.readAllBytes(openInputStream));
                            } catch (Throwable t) {
                                CloseHelper.closeFinally(openInputStream, t);
                                throw t;
                            }
                            openInputStream.close();
                            readResult = unit;
                        }
                    } catch (Throwable t) {
                        readResult = ResultFactory.createFailure(t);
                    }
                    if (Result.exceptionOrNull(readResult) != null) {
                        noteEditor3.setClipboardText(context5.getString(R.string.import_read_failed));
                    }
                }
                return unit;
            }
        }
    }
}

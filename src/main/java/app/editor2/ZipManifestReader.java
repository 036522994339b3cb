/*
 * Reads page data from a FileChannel when index is 0, through i2.d_2.M with a TeachingItemsReader.
 * Any other index reads from an InputStream opened as a ZIP, where only the first entry named
 * manifest.json is parsed by NoteEditor.readPagesFromStream. Every throwable, checked or not,
 * leaves unchanged through the unchecked function interface.
 */
package app.editor2;

import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipManifestReader implements T2.c_2 {
    public final int index;
    public final boolean validate;
    public final NoteEditor importer;

    public ZipManifestReader(boolean validate, NoteEditor importer, int index) {
        this.index = index;
        this.validate = validate;
        this.importer = importer;
    }

    @Override
    public final Object h(Object p1) {
        try {
            // The result stays null when no entry matches, so callers get null rather than an
            // empty list.
            Object $result = null;
            boolean validate = this.validate;
            NoteEditor importer = this.importer;
            if (index == 0) {
                FileChannel channel = (FileChannel) p1;
                U2.j_2.f("channel", channel);
                return (List) i2.d_2.M(channel, new TeachingItemsReader(validate, importer));
            }
            InputStream input = (InputStream) p1;
            U2.j_2.f("input", input);
            ZipInputStream zip = new ZipInputStream(input);

            try {
                // Entries are read in archive order, and the loop stops at the first match. After
                // getNextEntry, reading zip yields that entry's data.
                for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                    // Names are compared exactly, so an entry such as data/manifest.json is not
                    // matched.
                    if (U2.j_2.b(entry.getName(), "manifest.json")) {
                        $result = NoteEditor.readPagesFromStream(validate, importer, zip);
                        break;
                    }
                }
            } catch (Throwable error) {
                // On an error, it is rethrown while zip and the error go to Q.b_2.h in finally. On
                // success, zip is closed directly below.
                try {
                    throw error;
                } finally {
                    Q.b_2.h(zip, error);
                }
            }
            zip.close();
            return $result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked I/O exceptions pass through the unchecked function interface.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

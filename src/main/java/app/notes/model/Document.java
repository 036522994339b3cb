package app.notes.model;

import app.render2.NameHelpers;
import com.belvalin.core.text.TextDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Document model holding pages, bookmarks and text flow. The lists and the map are raw types.
 */
public final class Document {
    public final List pages;
    public final int dpi;
    public String title;
    public String description;
    /** Marks the note changed (a page edit, a sync merge, a failed auto-save); the cache's metadata keeps it as "dirty", the note archive as "landscape". */
    public boolean changed;
    public File file;
    public boolean dirty;
    public final ArrayList bookmarks;
    public PageStyle style;
    public PageMargins margins;
    public final TextDocument flow;
    /** The names the editor's style actions read {@link #flow} by. */
    public final TextDocument textDocument;
    public final TextDocument baseStyle;
    public Long modifiedTime;
    public final LinkedHashMap attributes;

    public final List getPages() {
        return this.pages;
    }

    /**
     * Prefers the description, then the title, reduced to a base name. With neither set, a fixed
     * placeholder name is used.
     */
    public final String getDisplayName() {
        if (this.description != null) {
            String extractFileBaseName = NameHelpers.extractFileBaseName(description);
            return extractFileBaseName;
        } else if (title != null) {
            String extractFileBaseName = NameHelpers.extractFileBaseName(title);
            return extractFileBaseName;
        } else {
            return "未命名";
        }
    }

    public Document(List page, int dpi, String title, String description, boolean changed, File file,
                    ArrayList items, PageStyle style,
                    PageMargins margins, TextDocument flow,
                    Long modifiedTime, LinkedHashMap attributes) {
        super();
        pages = page;
        this.dpi = dpi;
        this.title = title;
        this.description = description;
        this.changed = changed;
        this.file = file;
        this.bookmarks = items;
        this.style = style;
        this.margins = margins;
        this.flow = flow;
        this.textDocument = flow;
        this.baseStyle = flow;
        this.modifiedTime = modifiedTime;
        this.attributes = attributes;
    }

    /**
     * Each set bit of mask replaces the matching argument with its default value.
     */
    public Document(ArrayList page, int dpi, File file, PageStyle style,
                    PageMargins margins, TextDocument flow, Long modifiedTime,int mask) {
        // Mask bits: 0x1 pages, 0x2 dpi (150), 0x20 file, 0x80 style, 0x100 margins, 0x200 flow,
        // 0x400 modifiedTime; other bits have no effect. Title, description, changed, items and
        // attributes always take defaults here. Example: mask 0x402 gives dpi 150 and a null
        // modifiedTime, with everything else taken from the arguments.
        this(
                (mask & 0x00000001) != 0 ? new ArrayList() : page,
                (mask & 0x00000002) != 0 ? 150 : dpi,
                null,
                null,
                false,
                (mask & 0x00000020) != 0 ? null : file,
                new ArrayList(),
                (mask & 0x00000080) != 0 ? new PageStyle(null,null,null,null) : style,
                (mask & 0x00000100) != 0 ? new PageMargins(null,null,null,null) : margins,
                (mask & 0x00000200) != 0 ? new TextDocument() : flow,
                (mask & 0x00000400) != 0 ? null : modifiedTime,
                new LinkedHashMap()
        );

    }
}

package com.belvalin.core.util;

import documentkind.DocumentKindCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * The two user-visible document types and their file extensions.
 */
public enum DocumentKind {
    /** "<name>.xnote" — a note document. */
    NOTE("xnote"),
    /** "<name>.xcanvas" — a canvas document. */
    CANVAS("xcanvas");

    /**
     * Built once from values(), in declaration order: NOTE, then CANVAS.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * Stored without the leading dot; getSuffix adds it.
     */
    private final String extension;

    DocumentKind(String extension) {
        this.extension = extension;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getExtension() {
        return extension;
    }

    /** The extension with its leading dot. */
    public final String getSuffix() {
        // For example, NOTE gives ".xnote" and CANVAS gives ".xcanvas".
        return "." + extension;
    }

    /** The kind whose suffix the file name ends with (matched case-sensitively, as the file list does), or null. */
    public static DocumentKind fromFileName(String name) {
        for (DocumentKind kind : values()) {
            if (name.endsWith(kind.getSuffix())) {
                return kind;
            }
        }
        return null;
    }

    /** A document's file name as messages show it: without its kind's suffix ("Optics.xnote" gives "Optics"). */
    public static String label(String fileName) {
        DocumentKind kind = fromFileName(fileName);
        return kind == null ? fileName : fileName.substring(0, fileName.length() - kind.getSuffix().length());
    }

    /** The kind stored under its enum name (as a file entry keeps it), or null. */
    public static DocumentKind fromName(String name) {
        for (DocumentKind kind : values()) {
            if (kind.name().equals(name)) {
                return kind;
            }
        }
        return null;
    }

    /** A typed document name cleaned as NameUtils does: no extension, no characters a file name cannot hold. */
    public static String sanitizeName(String name) {
        return util.NameUtils.sanitize(name);
    }

    /** The companion under the name the file list uses. */
    public static final class Companion extends DocumentKindCompanion {
    }
}

/*
 * Supplies the text, colour, icon and page count that a file list row shows for each browse entry.
 * The constructor captures the repository, settings, metadata and count maps, time formatting
 * options, two optional callbacks, and the system time zone at that moment. Every row method then
 * only reads these fields. A subtitle is either the override label, a folder's child count, or a
 * document's date and size. The date shown follows the settings' sort key.
 */
package app.editor2;

import com.belvalin.core.util.DocumentKind;

import app.notes.model.Color2;
import app.pdf.RenderKey;
import app.render2.FileNameHelpers;
import app.settings.DocumentEntry;
import app.settings.SortKeyEnum;

import java.time.ZoneId;
import java.util.List;
import java.util.Map;

public final class FileListState implements ItemStyle {
    public final List folders;
    public final boolean grouped;
    public final List groups;
    public final Map metas;
    public final NoteEditor repository;
    public final ScreenDependencies host;
    public final LocaleStrings words;
    public final DocumentEntry settings;
    public final Map counts;
    public final T2.c_2 onTap;

    public final T2.c_2 labelOverride;
    public final long timeBase;
    public final boolean showSeconds;
    public final String dateStyle;
    public final String sortKey;
    public final ZoneId zone;

    public FileListState(final NoteEditor repository, final DocumentEntry settings, final List folders, final List groups, final Map metas, final Map counts, final long timeBase, final boolean showSeconds, final String dateStyle, final boolean grouped, final String sortKey, final ScreenDependencies host, final LocaleStrings words, final T2.c_2 labelOverride, final T2.c_2 onTap) {
        // The seven arguments named here are passed to U2.j_2.f, and the rest are stored without
        // that call. subtitle treats a null labelOverride as absent. settings is dereferenced in
        // styleOf, subtitle and dateText, so it must not be null.
        U2.j_2.f("folders", (Object)folders);
        U2.j_2.f("groups", (Object)groups);
        U2.j_2.f("metas", (Object)metas);
        U2.j_2.f("counts", (Object)counts);
        U2.j_2.f("dateStyle", (Object)dateStyle);
        U2.j_2.f("host", (Object)host);
        U2.j_2.f("words", (Object)words);
        this.repository = repository;
        this.settings = settings;
        this.folders = folders;
        this.groups = groups;
        this.metas = metas;
        this.counts = counts;
        this.timeBase = timeBase;
        this.showSeconds = showSeconds;
        this.dateStyle = dateStyle;
        this.grouped = grouped;
        this.sortKey = sortKey;
        this.host = host;
        this.words = words;
        this.labelOverride = labelOverride;
        this.onTap = onTap;
        // The zone is fixed when the state is built, so a later device zone change shows only in a
        // newly built state.
        final ZoneId systemDefault = ZoneId.systemDefault();
        U2.j_2.e("systemDefault(...)", (Object)systemDefault);
        this.zone = systemDefault;
    }

    public final Color2 styleOf(final BrowseEntry browseEntry) {
        U2.j_2.f("e", (Object)browseEntry);
        final Color2 color = browseEntry.color;
        Color2 color2;
        // With showColor off every entry yields null, so rows get no colour even when the entry
        // has one.
        if (this.settings.showColor) {
            color2 = color;
        }
        else {
            color2 = null;
        }
        return color2;
    }

    public final EntryInfo decorate(final BrowseEntry e) {
        U2.j_2.f("e", (Object)e);
        // Metadata is looked up by the entry's document URI, and an entry without metadata passes
        // null to buildInfo.
        return ChatDialogs.buildInfo(e, (RenderKey)this.metas.get(e.documentUri));
    }

    /** The kind whose icon the list row shows for an entry: a document's kind by its suffix, null for a folder. */
    public final com.belvalin.core.util.DocumentKind iconKeyOf(final BrowseEntry browseEntry) {
        return ButtonRow.describe(browseEntry, null).kind;
    }

    /** Which entries the rows show as marked. The list is handed no marked set, so none is. */
    public final Marks selection = new Marks(entry -> Boolean.FALSE);

    /** The rows' marked test, over the entry. */
    public static final class Marks {
        /**
         * Asked with an entry, it answers a Boolean. The default selection field answers FALSE for
         * every entry.
         */
        public final T2.c_2 isMarked;

        public Marks(final T2.c_2 isMarked) {
            this.isMarked = isMarked;
        }
    }

    public final String displayName(final BrowseEntry browseEntry) {
        U2.j_2.f("e", (Object)browseEntry);
        final String displayName = browseEntry.displayName;
        // Folders, and every entry of a grouped list, keep the raw display name. Only documents in
        // an ungrouped list go through extractFileBaseName.
        if (!browseEntry.isDir && !this.grouped) {
            final documentkind.DocumentKindCompanion companion = DocumentKind.Companion;
            return FileNameHelpers.extractFileBaseName(displayName);
        }
        return displayName;
    }

    public final String subtitle(final BrowseEntry browseEntry) {
        U2.j_2.f("e", (Object)browseEntry);
        final T2.c_2 labelOverride = this.labelOverride;
        // A non-null override result wins over everything below. A null result, or no override at
        // all, falls through to the default text.
        if (labelOverride != null) {
            final String s = (String)labelOverride.h((Object)browseEntry);
            if (s != null) {
                return s;
            }
        }
        if (browseEntry.isDir) {
            // A folder shows its formatted child count when counts holds its URI. Without that key
            // it shows the date text instead, like a document.
            final Integer value = (Integer)this.counts.get(browseEntry.documentUri);
            if (value == null) {
                return this.dateText(browseEntry, this.settings.withTime);
            }
            return FileName.formatCount(this.words, value);
        }
        final String dateText = this.dateText(browseEntry, this.settings.withTime);
        String date;
        // An empty date becomes null, the same value a hidden size takes, before both parts go to
        // the join with " · " below.
        if (((CharSequence)dateText).length() == 0) {
            date = null;
        }
        else {
            date = dateText;
        }
        final String size = FileName.formatSize(browseEntry.size);
        return G2.o_2.d1(G2.p_2.D0(new String[] { date, this.settings.showSize ? size : null }), " \u00b7 ", null, null, null, 62);
    }

    public final int pageCountOf(final BrowseEntry browseEntry) {
        U2.j_2.f("e", (Object)browseEntry);
        final RenderKey renderKey = (RenderKey)this.metas.get(browseEntry.documentUri);
        int pageIndex;
        if (renderKey != null) {
            // The metadata's pageIndex is reported as the count. An entry with no metadata reports
            // 0.
            pageIndex = renderKey.pageIndex;
        }
        else {
            pageIndex = 0;
        }
        return pageIndex;
    }

    public final String dateText(final BrowseEntry browseEntry, final boolean withTime) {
        U2.j_2.f("e", (Object)browseEntry);
        long time = browseEntry.modified;
        // When the list is sorted by creation time the created time is shown, so the text matches
        // the order. Every other sort key shows the modified time.
        if (this.settings.sortBy == SortKeyEnum.CREATED) {
            time = browseEntry.created;
        }
        return FileName.formatTimestamp(this.words, time, this.timeBase, this.dateStyle, withTime, this.showSeconds, this.zone);
    }
}

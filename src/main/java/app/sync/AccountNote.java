/*
 * Immutable value describing one note entry for account sync. The main constructor sets fourteen
 * base fields and derives alias fields that repeat scope, stamp, id, epoch and uri under other
 * names. New versions come from copy, whose bit mask chooses which fields carry over from the
 * source. toJson, equals, hashCode and toString each cover the same fourteen base fields and
 * ignore the aliases, which always match their sources.
 */
package app.sync;

import app.util.BuilderUtils;
import app.editor.TextHelpers;
import U2.Intrinsics;
import app.notes.HashUtils;
import org.json.JSONException;
import org.json.JSONObject;

public final class AccountNote {
    public final String epoch;
    public final long localRevision;
    public final String stamp;
    public final boolean syncedPinned;
    public final String syncedTitle;
    public final long syncedLocalRevision;
    public final boolean retired;
    public final String hash;
    public final int revision;
    public final boolean pinned;
    public final String title;
    public final String scope;
    public final String uri;
    public final String id;
    /** The names the note list reads scope and stamp by: the account signature and the file's size:modified. */
    public final String signature;
    public final String fingerprint;
    /** The names the record step of a sync matches an entry by: its id, its account and its library epoch. */
    public final String noteId;
    public final String ownerId;
    public final String sourceId;
    /** uri, as the import list names the document an entry stands for. */
    public final String targetUri;

    /**
     * Only uri, scope, hash, syncedTitle and epoch are checked here; id, title and stamp are
     * stored as given, while copy checks all eight strings. The aliases are assigned from the same
     * arguments, so they always equal their source fields.
     */
    public AccountNote(String id, String uri, String scope, String title, boolean pinned, int revision, String hash, boolean retired, long localRevision, long syncedLocalRevision, String syncedTitle, boolean syncedPinned, String epoch, String stamp) {
        Intrinsics.checkNotNull("uri", uri);
        Intrinsics.checkNotNull("scope", scope);
        Intrinsics.checkNotNull("hash", hash);
        Intrinsics.checkNotNull("syncedTitle", syncedTitle);
        Intrinsics.checkNotNull("epoch", epoch);
        this.id = id;
        this.uri = uri;
        this.scope = scope;
        this.title = title;
        this.pinned = pinned;
        this.revision = revision;
        this.hash = hash;
        this.retired = retired;
        this.localRevision = localRevision;
        this.syncedLocalRevision = syncedLocalRevision;
        this.syncedTitle = syncedTitle;
        this.syncedPinned = syncedPinned;
        this.epoch = epoch;
        this.stamp = stamp;
        this.signature = scope;
        this.fingerprint = stamp;
        this.noteId = id;
        this.ownerId = scope;
        this.sourceId = epoch;
        this.targetUri = uri;
    }

    // Bits set in mask replace syncedLocalRevision, syncedTitle, syncedPinned and epoch by their defaults.
    public AccountNote(String id, String uri, String scope, String title, boolean pinned, int revision, String hash, String syncedTitle, boolean syncedPinned, String epoch, int mask) {
        // Fields with no parameter get fixed values: retired false, localRevision 0 and stamp
        // empty, and syncedLocalRevision is 0 unless bit 512 makes it -1. Example: mask 4608 (512
        // | 4096) gives syncedLocalRevision -1 and an empty epoch, while syncedTitle and
        // syncedPinned keep the passed values.
        this(id, uri, scope, title, pinned, revision, hash, false, 0L, (mask & 512) != 0 ? -1L : 0L, (mask & 1024) != 0 ? "" : syncedTitle, (mask & 2048) != 0 ? false : syncedPinned, (mask & 4096) != 0 ? "" : epoch, "");
    }

    // Each bit set in mask keeps the matching field of accountNote; retired becomes true unless its bit is set.
    public static AccountNote copy(AccountNote accountNote, String id, String uri, String scope, String title, boolean pinned, int revision, String hash, long localRevision, long syncedLocalRevision, String syncedTitle, boolean syncedPinned, String epoch, String stamp, int mask) {
        // Bits 1 through 8192 follow constructor order, one per field, with id lowest and stamp
        // highest; a cleared bit takes the argument instead. Example: mask 16383 keeps every field
        // and gives an equal note, while 16375 (bit 8 cleared) changes only the title.
        if ((mask & 1) != 0) {
            id = accountNote.id;
        }
        if ((mask & 2) != 0) {
            uri = accountNote.uri;
        }
        if ((mask & 4) != 0) {
            scope = accountNote.scope;
        }
        if ((mask & 8) != 0) {
            title = accountNote.title;
        }
        if ((mask & 16) != 0) {
            pinned = accountNote.pinned;
        }
        if ((mask & 32) != 0) {
            revision = accountNote.revision;
        }
        if ((mask & 64) != 0) {
            hash = accountNote.hash;
        }
        // retired has no parameter, so clearing bit 128 always yields true: mask 16255 returns the
        // same note marked retired.
        boolean retired = (mask & 128) != 0 ? accountNote.retired : true;
        if ((mask & 256) != 0) {
            localRevision = accountNote.localRevision;
        }
        if ((mask & 512) != 0) {
            syncedLocalRevision = accountNote.syncedLocalRevision;
        }
        if ((mask & 1024) != 0) {
            syncedTitle = accountNote.syncedTitle;
        }
        if ((mask & 2048) != 0) {
            syncedPinned = accountNote.syncedPinned;
        }
        if ((mask & 4096) != 0) {
            epoch = accountNote.epoch;
        }
        if ((mask & 8192) != 0) {
            stamp = accountNote.stamp;
        }
        // Dereferencing accountNote makes a null source fail with NullPointerException even when
        // mask is 0 and no field above was read.
        accountNote.getClass();
        // Checks run on the merged values, so for any field whose bit is set only the value taken
        // from accountNote is checked, never the argument.
        Intrinsics.checkNotNull("id", id);
        Intrinsics.checkNotNull("uri", uri);
        Intrinsics.checkNotNull("scope", scope);
        Intrinsics.checkNotNull("title", title);
        Intrinsics.checkNotNull("hash", hash);
        Intrinsics.checkNotNull("syncedTitle", syncedTitle);
        Intrinsics.checkNotNull("epoch", epoch);
        Intrinsics.checkNotNull("stamp", stamp);
        return new AccountNote(id, uri, scope, title, pinned, revision, hash, retired, localRevision, syncedLocalRevision, syncedTitle, syncedPinned, epoch, stamp);
    }

    /** The name the canvas actions call copy by. */
    public static AccountNote copy$default(AccountNote accountNote, String id, String uri, String scope, String title, boolean pinned, int revision, String hash, long localRevision, long syncedLocalRevision, String syncedTitle, boolean syncedPinned, String epoch, String stamp, int mask) {
        return copy(accountNote, id, uri, scope, title, pinned, revision, hash, localRevision, syncedLocalRevision, syncedTitle, syncedPinned, epoch, stamp, mask);
    }

    public final String getId() {
        return this.id;
    }

    public final JSONObject toJson() throws JSONException {
        // Writes all fourteen base fields under keys equal to their field names; alias fields are
        // not written, since each repeats one of these.
        return new JSONObject().put("id", this.id).put("uri", this.uri).put("scope", this.scope).put("title", this.title).put("pinned", this.pinned).put("revision", this.revision).put("hash", this.hash).put("retired", this.retired).put("localRevision", this.localRevision).put("syncedLocalRevision", this.syncedLocalRevision).put("syncedTitle", this.syncedTitle).put("syncedPinned", this.syncedPinned).put("epoch", this.epoch).put("stamp", this.stamp);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountNote)) {
            return false;
        }
        AccountNote accountNote = (AccountNote) obj;
        // Compares the fourteen base fields; the aliases need no check because the constructor
        // derives them from these.
        if (!Intrinsics.areEqual(this.id, accountNote.id) || !Intrinsics.areEqual(this.uri, accountNote.uri) || !Intrinsics.areEqual(this.scope, accountNote.scope) || !Intrinsics.areEqual(this.title, accountNote.title) || this.pinned != accountNote.pinned || this.revision != accountNote.revision || !Intrinsics.areEqual(this.hash, accountNote.hash) || this.retired != accountNote.retired || this.localRevision != accountNote.localRevision || this.syncedLocalRevision != accountNote.syncedLocalRevision || !Intrinsics.areEqual(this.syncedTitle, accountNote.syncedTitle) || this.syncedPinned != accountNote.syncedPinned || !Intrinsics.areEqual(this.epoch, accountNote.epoch) || !Intrinsics.areEqual(this.stamp, accountNote.stamp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds in the fields in constructor order with multiplier 31 and adds stamp's hash last,
        // covering exactly the fields that equals compares.
        return this.stamp.hashCode() + BuilderUtils.combineHash(TextHelpers.hashBoolCombine(BuilderUtils.combineHash(HashUtils.hashLongCombine(HashUtils.hashLongCombine(TextHelpers.hashBoolCombine(BuilderUtils.combineHash(TextHelpers.hashIntCombine(this.revision, TextHelpers.hashBoolCombine(BuilderUtils.combineHash(BuilderUtils.combineHash(BuilderUtils.combineHash(this.id.hashCode() * 31, 31, this.uri), 31, this.scope), 31, this.title), 31, this.pinned), 31), 31, this.hash), 31, this.retired), 31, this.localRevision), 31, this.syncedLocalRevision), 31, this.syncedTitle), 31, this.syncedPinned), 31, this.epoch);
    }

    public final String toString() {
        // Lists the fourteen base fields as name=value in constructor order, leaving the aliases
        // out.
        StringBuilder concatFive = TextHelpers.concatFive("AccountNote(id=", this.id, ", uri=", this.uri, ", scope=");
        TextHelpers.appendAll(concatFive, this.scope, ", title=", this.title, ", pinned=");
        concatFive.append(this.pinned);
        concatFive.append(", revision=");
        concatFive.append(this.revision);
        concatFive.append(", hash=");
        concatFive.append(this.hash);
        concatFive.append(", retired=");
        concatFive.append(this.retired);
        concatFive.append(", localRevision=");
        concatFive.append(this.localRevision);
        concatFive.append(", syncedLocalRevision=");
        concatFive.append(this.syncedLocalRevision);
        concatFive.append(", syncedTitle=");
        concatFive.append(this.syncedTitle);
        concatFive.append(", syncedPinned=");
        concatFive.append(this.syncedPinned);
        concatFive.append(", epoch=");
        concatFive.append(this.epoch);
        concatFive.append(", stamp=");
        concatFive.append(this.stamp);
        concatFive.append(")");
        return concatFive.toString();
    }
}

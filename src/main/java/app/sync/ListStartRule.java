package app.sync;

/**
 * The account's sync cache (AccountSyncCache) under the name the Java sync callers use: label is
 * the sync epoch it last read, which new index entries record.
 */
public abstract class ListStartRule {
    public String label = "";
}

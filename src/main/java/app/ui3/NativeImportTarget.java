/*
 * Holds a tree URI and a parent document id as an immutable value, with field-by-field equality,
 * hashing and a readable string form.
 */
package app.ui3;

import U2.Intrinsics;

public final class NativeImportTarget {
    public final String parentDocId;
    public final String treeUri;

    /**
     * The arguments come as treeUri then parentDocId, the reverse of the order the fields are
     * declared in. Either one being null makes the constructor throw.
     */
    public NativeImportTarget(String str, String str2) {
        Intrinsics.checkNotNullParameter("treeUri", str);
        Intrinsics.checkNotNullParameter("parentDocId", str2);
        this.treeUri = str;
        this.parentDocId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeImportTarget)) {
            return false;
        }
        NativeImportTarget nativeImportTarget = (NativeImportTarget) obj;
        return Intrinsics.areEqual(this.treeUri, nativeImportTarget.treeUri) && Intrinsics.areEqual(this.parentDocId, nativeImportTarget.parentDocId);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the treeUri hash plus the parentDocId hash, using the same two fields
        // as equals so that equal targets hash alike.
        return this.parentDocId.hashCode() + (this.treeUri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NativeImportTarget(treeUri=" + this.treeUri + ", parentDocId=" + this.parentDocId + ")";
    }
}

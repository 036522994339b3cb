/*
 * Value object for an import source: a uri, plus an optional name and reported size. equals,
 * hashCode and toString all work field by field.
 */
package app.editor2;

public final class NativeImportSource {
    public final String name;
    public final Long reportedSize;
    public final String uri;

    public NativeImportSource(String str, String str2, Long l) {
        U2.j_2.f("uri", str);
        this.uri = str;
        this.name = str2;
        this.reportedSize = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeImportSource)) {
            return false;
        }
        NativeImportSource nativeImportSource = (NativeImportSource) obj;
        return U2.j_2.b(this.uri, nativeImportSource.uri) && U2.j_2.b(this.name, nativeImportSource.name) && U2.j_2.b(this.reportedSize, nativeImportSource.reportedSize);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with 31, where a null name or size counts as 0. A uri hashing to 1 with
        // both others null gives (1*31+0)*31+0 = 961. uri is dereferenced directly.
        int result = (this.uri.hashCode() * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31;
        Long l = this.reportedSize;
        return result + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.uri;
        String str2 = this.name;
        Long l = this.reportedSize;
        // Produces text such as NativeImportSource(uri=a, name=null, reportedSize=12); null fields
        // print as null.
        StringBuilder builder = new StringBuilder("NativeImportSource(uri=");
        builder.append(str);
        builder.append(", name=");
        builder.append(str2);
        builder.append(", reportedSize=");
        builder.append(l);
        builder.append(")");
        return builder.toString();
    }
}

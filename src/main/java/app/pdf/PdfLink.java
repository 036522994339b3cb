/*
 * Immutable value holding a RectF plus a url and a destPage, each of which may be null, with
 * equality, hashing and text form based on all three fields.
 */
package app.pdf;

import U2.Intrinsics;

import android.graphics.RectF;

public final class PdfLink {
    public final RectF frac;
    public final String url;
    public final Integer destPage;

    public PdfLink(RectF frac, String url, Integer destPage) {
        this.frac = frac;
        this.url = url;
        this.destPage = destPage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof PdfLink)) { return false; }
        PdfLink that = (PdfLink) other;
        if (!Intrinsics.areEqual(this.frac, that.frac)) { return false; }
        if (!Intrinsics.areEqual(this.url, that.url)) { return false; }
        if (!Intrinsics.areEqual(this.destPage, that.destPage)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // frac is hashed directly, so it must be non-null here, and a null url or destPage
        // contributes 0. The result is ((hash(frac) × 31) + hash(url)) × 31 + hash(destPage).
        int result = this.frac.hashCode() * 31;
        int h;
        h = this.url == null ? 0 : this.url.hashCode();
        result += h;
        int result2 = result * 31;
        h = this.destPage == null ? 0 : this.destPage.hashCode();
        return result2 + h;
    }

    @Override
    public String toString() {
        return "PdfLink(frac=" + this.frac + ", url=" + this.url + ", destPage=" + this.destPage + ")";
    }
}

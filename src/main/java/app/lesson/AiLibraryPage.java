/*
 * Value holder for a page's text and HTML; the first constructor argument fills both text and
 * title, and only text and html take part in equality and hashing.
 */
package app.lesson;

import U2.Intrinsics;

public final class AiLibraryPage {
    public final String html;
    public final String text;
    /** text, the page title, as the library import reads it. */
    public final String title;

    public AiLibraryPage(String str, String str2) {
        this.text = str;
        this.title = str;
        this.html = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AiLibraryPage) {
                AiLibraryPage aiLibraryPage = (AiLibraryPage) obj;
                if (Intrinsics.areEqual(this.text, aiLibraryPage.text) && Intrinsics.areEqual(this.html, aiLibraryPage.html)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Neither string may be null here; the hash is html.hashCode() plus 31 times
        // text.hashCode().
        return this.html.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AiLibraryPage(title=" + this.text + ", html=" + this.html + ")";
    }
}

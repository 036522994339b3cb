/*
 * Value holder pairing a Bitmap, kept in the bitmap field inherited from SelectionSnapshot, with a
 * JSON selection, and compared by both.
 */
package app.lesson;

import android.graphics.Bitmap;

import org.json.JSONObject;

public final class LessonContentSnapshot extends SelectionSnapshot {
    public final JSONObject selection;

    public LessonContentSnapshot(Bitmap bitmap, JSONObject jSONObject) {
        // bitmap is a field of SelectionSnapshot, assigned here rather than passed to a super
        // constructor.
        this.bitmap = bitmap;
        this.selection = jSONObject;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonContentSnapshot)) {
            return false;
        }
        LessonContentSnapshot lessonContentSnapshot = (LessonContentSnapshot) obj;
        if (!U2.j_2.b(this.bitmap, lessonContentSnapshot.bitmap)) {
            return false;
        }
        return U2.j_2.b(this.selection, lessonContentSnapshot.selection);
    }

    public final int hashCode() {
        // Uses the same two fields as equals, multiplying the bitmap hash by 31 before adding the
        // selection hash.
        return this.selection.hashCode() + (this.bitmap.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LessonContentSnapshot(bitmap=");
        stringBuilder.append(this.bitmap);
        stringBuilder.append(", selection=");
        stringBuilder.append(this.selection);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }
}

/*
 * Immutable value holding loaded lessons, a failure count and an origins map, with equality,
 * hashing and text built from all three fields.
 */
package app.lesson;

import java.util.List;
import java.util.Map;

public final class SavedTeachingLibrary {
    /**
     * Typed as Object although the constructor accepts only a List; equals and hashCode call it
     * directly, so it must not be null.
     */
    public final Object lessons;
    public final int failures;
    public final Map origins;

    public SavedTeachingLibrary(List lessons, int failures, Map origins) {
        this.lessons = lessons;
        this.failures = failures;
        this.origins = origins;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; otherwise all three fields must match, lessons via
        // equals, failures as ints and origins via U2.j_2.b.
        if (this != o) {
            if (o instanceof SavedTeachingLibrary) {
                SavedTeachingLibrary other = (SavedTeachingLibrary) o;
                if (lessons.equals(other.lessons) && failures == other.failures
                        && U2.j_2.b(origins, other.origins)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = lessons.hashCode() * 31;
        // The lessons hash times 31 and the failure count are combined by a2.t_2.c, and the
        // origins hash is then added to that.
        int combined = a2.t_2.c(failures, result, 31);
        return origins.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "SavedTeachingLibrary(lessons=" + lessons + ", failures=" + failures + ", origins=" + origins + ")";
    }
}
